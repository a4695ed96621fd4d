/*
 * Callback that takes the clicked banner position; OnBannerListener declares the same method.
 */
package com.ralvinix.yingyangshi.commons.banner.listener;

/**
 * 使用OnBannerListener
 */

@Deprecated
public interface OnBannerClickListener {
    void OnBannerClick(int position);
}
