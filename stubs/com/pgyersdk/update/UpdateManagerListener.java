/* Stand-in for the pgyer update SDK's UpdateManagerListener (not the real one): the answer of an
 * update check, with the helpers the app's listener calls. */
package com.pgyersdk.update;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.pgyersdk.javabean.AppBean;

import org.json.JSONObject;

/**
 * Receives the outcome of PgyUpdateManager.register on the main thread.
 */
public abstract class UpdateManagerListener {

    public abstract void onNoUpdateAvailable();

    /**
     * A newer version exists; the string describes it (JSON with "downloadURL").
     */
    public abstract void onUpdateAvailable(String result);

    /**
     * Reads the description given to onUpdateAvailable; the URL stays null if it is not JSON.
     */
    public static AppBean getAppBeanFromString(String result) {
        AppBean bean = new AppBean();
        try {
            bean.setDownloadURL(new JSONObject(result).getString("downloadURL"));
        } catch (Exception e) {
            // left without a URL
        }
        return bean;
    }

    /**
     * Hands the download URL to whatever app views it (a browser).
     */
    public static void startDownloadTask(Activity activity, String downloadURL) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(downloadURL)));
    }
}
