package com.ralvinix.yingyangshi.user.beans;

/**
 * The splash ad (user/appPicture): its picture, its name and the page it links to.
 */
public class AdBean {

    private String errcode;
    private DataBean data;

    public String getErrcode() {
        return errcode;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String url;//图片路径
        private String name;
        private String link;//点击后打开的网页

        public String getUrl() {
            return url;
        }

        public String getName() {
            return name;
        }

        public String getLink() {
            return link;
        }
    }
}
