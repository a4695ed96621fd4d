/* Stand-in for ShareSDK's Platform (not the real one): a named third-party platform whose
 * sign-in is not available, so every authorization ends as cancelled. */
package cn.sharesdk.framework;

import android.os.Handler;
import android.os.Looper;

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
     * The account stored for this platform; it stays empty, as no authorization completes.
     */
    public PlatformDb getDb() {
        return db;
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    /**
     * Asks for the user's authorization. The stand-in has no sign-in service to ask, so the
     * listener's onCancel is called, later, on the main thread.
     */
    public void authorize() {
        final PlatformActionListener l = listener;
        if (l == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                l.onCancel(Platform.this, ACTION_AUTHORIZING);
            }
        });
    }
}
