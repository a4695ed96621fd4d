package com.ralvinix.yingyangshi.commons.utils;

import android.content.Context;

/**
 * Converts density-independent pixels to pixels for the screen's density.
 */
public class DisplayUtils {

    public static int dipToPix(Context context, int dip) {
        return (int) (dip * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
