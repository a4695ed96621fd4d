/* Stand-in for ShareSDK's Platform (not the real one): a named third-party platform whose sign-in
 * asks no service. Every authorization completes, on the main thread, with the one account of
 * that platform held on this machine (see PlatformDb). */
package cn.sharesdk.framework;

import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;

/**
 * One third-party platform (QQ, WeChat, ...): its name, its stored account and its sign-in.
 */
public class Platform {

    /** Action code passed to the listener for an authorization. */
    public static final int ACTION_AUTHORIZING = 1;

    private final String name;
    private final PlatformDb db = new PlatformDb();
    private PlatformActionListener listener;

    Platform(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    /**
     * The account stored for this platform; empty until an authorization completed.
     */
    public PlatformDb getDb() {
        return db;
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    /**
     * Signs in this machine's account of the platform: stores it in getDb() and calls the
     * listener's onComplete, later, on the main thread.
     */
    public void authorize() {
        final PlatformActionListener l = listener;
        if (l == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                db.signIn(name);
                l.onComplete(Platform.this, ACTION_AUTHORIZING, new HashMap<String, Object>());
            }
        });
    }
}
