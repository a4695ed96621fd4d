/*
 * Writes an info-level message to the Android log under the tag.
 */
package com.ralvinix.yingyangshi.commons.utils;

import android.util.Log;

public class L {

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }
}
