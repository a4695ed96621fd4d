/* Stand-in for MobSDK, the common base of the ShareSDK and SMSSDK services (not the real one):
 * it only keeps the application context for the code that asks for it. */
package com.mob;

import android.content.Context;

/**
 * Holds the application context for the Mob services and the app's callers.
 */
public class MobSDK {

    private static Context context;

    /**
     * Records the application context of the given context; the app key is not used by the
     * stand-in.
     */
    public static void init(Context ctx, String appKey) {
        context = ctx.getApplicationContext();
    }

    /**
     * The application context given to init; before any init, the running application (looked up
     * through android.app.ActivityThread), or null when none can be found.
     */
    public static Context getContext() {
        if (context == null) {
            try {
                Object app = Class.forName("android.app.ActivityThread")
                        .getMethod("currentApplication").invoke(null);
                if (app != null) {
                    context = ((Context) app).getApplicationContext();
                }
            } catch (Exception e) {
                return null;
            }
        }
        return context;
    }
}
