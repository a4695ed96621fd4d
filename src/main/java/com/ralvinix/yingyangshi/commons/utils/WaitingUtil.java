package com.ralvinix.yingyangshi.commons.utils;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs a task on the main thread after a delay.
 */
public class WaitingUtil {

    public static void delayedWaiting(Runnable runnable, long delayMillis) {
        new Handler(Looper.getMainLooper()).postDelayed(runnable, delayMillis);
    }
}
