/*
 * Holds a list of reply entries with errcode and errmsg as text. Each DataBean pairs a reply
 * (rContent, publisher, photo, replyTime) with the content it answers, a reply count and an int
 * type. The wrapper and its entries are Serializable, so one entry can be passed on alone.
 */
package com.ralvinix.yingyangshi.v2package.home.bean;

import java.io.Serializable;
import java.util.List;

public class MyReplyBean implements Serializable {

    private String errcode;
    private String errmsg;
    private List<DataBean> data;

    public void setErrcode(String errcode) {
        this.errcode = errcode;
    }

    public void setErrmsg(String errmsg) {
        this.errmsg = errmsg;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public String getErrcode() {
        return errcode;
    }

    public String getErrmsg() {
        return errmsg;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        private String rContent;
        private String publisher;
        private String photo;
        private String oContent;
        /**
         * aboutId and pk_id are separate ints; both read 0 when absent.
         */
        private int aboutId;
        private int pk_id;
        /**
         * replyTime is a String, so ordering by it compares text, not times.
         */
        private String replyTime;
        /**
         * A count of replies as an int, kept apart from any reply list, which this bean does not
         * hold.
         */
        private int replyCount;
        private int type;  // 	套餐的时候时服务和描述，食谱的时候是提问和食谱名字
        private String qContent;//套餐和食谱共有的

        /**
         * Unlike getRContent and getOContent, this accessor keeps a lowercase q; renaming any of
         * them changes the property name seen by code that binds through getters.
         */
        public String getqContent() {
            return qContent;
        }

        public void setqContent(String qContent) {
            this.qContent = qContent;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getReplyCount() {
            return replyCount;
        }

        public void setReplyCount(int replyCount) {
            this.replyCount = replyCount;
        }

        public void setAboutId(int aboutId) {
            this.aboutId = aboutId;
        }

        public void setRContent(String rContent) {
            this.rContent = rContent;
        }

        public void setPublisher(String publisher) {
            this.publisher = publisher;
        }

        public void setPhoto(String photo) {
            this.photo = photo;
        }

        public void setOContent(String oContent) {
            this.oContent = oContent;
        }

        public void setPk_id(int pk_id) {
            this.pk_id = pk_id;
        }

        public void setReplyTime(String replyTime) {
            this.replyTime = replyTime;
        }

        public int getAboutId() {
            return aboutId;
        }

        public String getRContent() {
            return rContent;
        }

        public String getPublisher() {
            return publisher;
        }

        public String getPhoto() {
            return photo;
        }

        public String getOContent() {
            return oContent;
        }

        public int getPk_id() {
            return pk_id;
        }

        public String getReplyTime() {
            return replyTime;
        }
    }
}
