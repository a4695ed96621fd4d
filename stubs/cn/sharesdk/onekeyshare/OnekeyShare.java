/* Stand-in for ShareSDK's OnekeyShare module (not the real one): it collects what would be shared,
 * writes it to the log and tells the user in a Toast that sharing is not available; nothing is sent. */
package cn.sharesdk.onekeyshare;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * One share: its content and options, set one by one, then show.
 */
public class OnekeyShare {

    private static final String TAG = "OnekeyShare";

    private final Map<String, Object> params = new LinkedHashMap<>();

    public void setSilent(boolean silent) {
        params.put("silent", silent);
    }

    public void setPlatform(String platform) {
        params.put("platform", platform);
    }

    public void setDialogMode() {
        params.put("dialogMode", true);
    }

    public void disableSSOWhenAuthorize() {
        params.put("disableSSO", true);
    }

    public void setTitle(String title) {
        params.put("title", title);
    }

    public void setTitleUrl(String titleUrl) {
        params.put("titleUrl", titleUrl);
    }

    public void setText(String text) {
        params.put("text", text);
    }

    public void setUrl(String url) {
        params.put("url", url);
    }

    public void setComment(String comment) {
        params.put("comment", comment);
    }

    public void setSite(String site) {
        params.put("site", site);
    }

    public void setSiteUrl(String siteUrl) {
        params.put("siteUrl", siteUrl);
    }

    public void setImageUrl(String imageUrl) {
        params.put("imageUrl", imageUrl);
    }

    /**
     * Logs the share (tag "OnekeyShare") and shows a short Toast; no share page is opened.
     */
    public void show(Context context) {
        Log.i(TAG, "share not sent (stand-in): " + params);
        Toast.makeText(context.getApplicationContext(), "分享服务未接入", Toast.LENGTH_SHORT).show();
    }
}
