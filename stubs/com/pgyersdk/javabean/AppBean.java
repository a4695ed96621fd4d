/* Stand-in for the pgyer update SDK's AppBean (not the real one): the description of a newer
 * version. */
package com.pgyersdk.javabean;

/**
 * A newer version of the app: where to download it.
 */
public class AppBean {

    private String downloadURL;

    public String getDownloadURL() {
        return downloadURL;
    }

    public void setDownloadURL(String downloadURL) {
        this.downloadURL = downloadURL;
    }
}
