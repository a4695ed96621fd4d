/* Stand-in for ShareSDK's PlatformActionListener (not the real one): the outcome of an action on a
 * Platform. */
package cn.sharesdk.framework;

import java.util.HashMap;

/**
 * Receives the outcome of a platform action such as Platform.ACTION_AUTHORIZING.
 */
public interface PlatformActionListener {

    void onComplete(Platform platform, int action, HashMap<String, Object> res);

    void onError(Platform platform, int action, Throwable t);

    void onCancel(Platform platform, int action);
}
