/*
 * Wraps a status code, a message and a list of DataBean question entries. Each entry has an id, a
 * user name, a publisher id, a push time, content, a reply count and a photo. No method validates
 * or transforms anything: setters store and getters return. Both classes implement Serializable,
 * so serializing the wrapper also serializes each entry, provided the list object given to setData
 * is itself serializable.
 */
package com.ralvinix.yingyangshi.v2package.answer.bean;

import java.io.Serializable;
import java.util.List;

/**
 *提问
 */

public class NutritionQuestionBean implements Serializable {

    /**
     * Kept as a String, so testing for a particular code needs equals rather than ==.
     */
    private String errcode;
    private String errmsg;
    /**
     * Returned by getData as the same reference, and it is null when setData was never called.
     */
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

    public static class DataBean implements Serializable{

        private int questionId;
        private String username;
        private int publisherId;
        private String pushtime;
        private String content;
        /**
         * As an int it reads 0 until set.
         */
        private int replyCount;
        /**
         * Holds the text as given and is null until set.
         */
        private String photo;

        public String getPhoto() {
            return photo;
        }

        public void setPhoto(String photo) {
            this.photo = photo;
        }

        public void setReplyCount(int replyCount) {
            this.replyCount = replyCount;
        }

        public void setQuestionId(int questionId) {
            this.questionId = questionId;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public void setPublisherId(int publisherId) {
            this.publisherId = publisherId;
        }

        public void setPushtime(String pushtime) {
            this.pushtime = pushtime;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public int getReplyCount() {
            return replyCount;
        }

        public int getQuestionId() {
            return questionId;
        }

        public String getUsername() {
            return username;
        }

        public int getPublisherId() {
            return publisherId;
        }

        public String getPushtime() {
            return pushtime;
        }

        public String getContent() {
            return content;
        }
    }
}
