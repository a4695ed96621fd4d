package com.ralvinix.yingyangshi.commons.utils;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.ralvinix.yingyangshi.commons.MyApplication;

/**
 * Opens an app's detail page in an app market.
 */
public class MarketUtils {

    /**
     * Opens the page of appPkg in the market app marketPkg, or, when marketPkg is empty, in
     * whichever market the user picks.
     */
    public static void launchAppDetail(String appPkg, String marketPkg) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPkg));
        if (!TextUtils.isEmpty(marketPkg)) {
            intent.setPackage(marketPkg);
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        MyApplication.getContext().startActivity(intent);
    }
}
