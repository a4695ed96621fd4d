/* Stand-in for the pgyer update service (not the real one): no server is asked, and the answer
 * is always that no update is available. */
package com.pgyersdk.update;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/**
 * Checks for a newer version of the app.
 */
public class PgyUpdateManager {

    /**
     * Starts a check; the listener's onNoUpdateAvailable is then called on the main thread.
     */
    public static void register(Activity activity, String appId, final UpdateManagerListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onNoUpdateAvailable();
            }
        });
    }
}
