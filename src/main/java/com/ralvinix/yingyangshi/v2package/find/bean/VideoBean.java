/*
 * Holds the reply to the camera stream request: an error code and message as strings, and the list
 * of camera entries, each with a name, a stream url and an image.
 */
package com.ralvinix.yingyangshi.v2package.find.bean;

import java.util.List;

/**
 * 摄像头直播地址 (find/cameraUrl): one entry per camera that has a stream, camera 1 first.
 */

public class VideoBean {

    /**
     * The error code is kept as a string, so callers compare it as text.
     */
    private String errcode;
    private String errmsg;
    private List<DataBean> data;

    public String getErrcode() {
        return errcode;
    }

    public String getErrmsg() {
        return errmsg;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String name;
        private String url;
        private String image;

        public String getName() {
            return name;
        }

        public String getUrl() {
            return url;
        }

        public String getImage() {
            return image;
        }
    }
}
