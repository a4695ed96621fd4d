/* Stand-in for the ShareSDK sharing and third-party sign-in service (not the real one): it hands
 * out Platform objects by name; no platform connects to anything, and a sign-in gives this
 * machine's account of the platform. */
package cn.sharesdk.framework;

import android.content.Context;

import com.mob.MobSDK;

import java.util.HashMap;
import java.util.Map;

/**
 * Entry point of the share service: set-up and the platforms by name.
 */
public class ShareSDK {

    private static final Map<String, Platform> platforms = new HashMap<>();

    /**
     * Records the application context with MobSDK; the app key is not used by the stand-in.
     */
    public static void initSDK(Context context, String appKey) {
        MobSDK.init(context, appKey);
    }

    /**
     * The platform of that name (e.g. QQ.NAME), the same object on every call.
     */
    public static synchronized Platform getPlatform(String name) {
        Platform platform = platforms.get(name);
        if (platform == null) {
            platform = new Platform(name);
            platforms.put(name, platform);
        }
        return platform;
    }
}
