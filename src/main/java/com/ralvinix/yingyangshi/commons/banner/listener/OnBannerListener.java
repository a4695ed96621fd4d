/*
 * Callback that receives the position of a clicked banner item.
 */
package com.ralvinix.yingyangshi.commons.banner.listener;

public interface OnBannerListener {
    void OnBannerClick(int position);
}
