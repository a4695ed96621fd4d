package com.ralvinix.yingyangshi.Index.filtrateFragment;

/**
 * @description:描述：页面管理侦听器
 */


public interface FragmentViewHandleListener {
    //空白区域点击
    void onBlankSpaceClickListener();
}
