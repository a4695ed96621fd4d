package com.ralvinix.yingyangshi.commons.utils;

import android.content.Context;

import com.lcodecore.tkrefreshlayout.footer.BallPulseView;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;

/**
 * Makes the header and the footer that the lists put on their TwinklingRefreshLayout.
 */
public class RefreshHeadOrFootView {

    /** The pull-down header ("下拉刷新" / "正在刷新"), for setHeaderView. */
    public static SinaRefreshView getSinaRefrashViewHead(Context context) {
        return new SinaRefreshView(context);
    }

    /** The pull-up footer (dots and "加载中"), for setBottomView. */
    public static BallPulseView getBallPulseViewfoot(Context context) {
        return new BallPulseView(context);
    }
}
