/*
 * A response envelope for a single headline entry: an errcode and errmsg status pair plus one
 * nested DataBean holding the item. It has only getters and setters, so data goes in through the
 * setters, for example from a JSON mapper, and is read back unchanged. Both classes implement
 * Serializable, so a filled instance can be put into an Intent extra or a Bundle. Its nested data
 * type must also stay Serializable for that to work.
 */
package com.ralvinix.yingyangshi.v2package.find.bean;

import java.io.Serializable;

/**
 * 客户端－>发现－>头条
 */

public class FindHeadlineBean implements Serializable {

    /**
     * The status is kept as text rather than an int, so it has to be compared as a string value.
     */
    private String errcode;
    /**
     * This holds one item, not a list; FindNutrition's envelope holds a List of its DataBean
     * instead.
     */
    private DataBean data;
    private String errmsg;

    public void setErrcode(String errcode) {
        this.errcode = errcode;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setErrmsg(String errmsg) {
        this.errmsg = errmsg;
    }

    public String getErrcode() {
        return errcode;
    }

    public DataBean getData() {
        return data;
    }

    public String getErrmsg() {
        return errmsg;
    }

    /**
     * One headline item. There is no constructor logic, so int fields read 0 and String fields
     * read null until their setters run.
     */
    public static class DataBean implements Serializable {

        private int replyCount;
        private int quetionId;
        private String pushtime;
        private String title;
        private String username;
        private int roleType;
        private int publisherId;
        /**
         * This is a single picture string, unlike the pictureList that FindNutrition.DataBean
         * carries.
         */
        private String picture;

        public void setReplyCount(int replyCount) {
            this.replyCount = replyCount;
        }

        public void setQuetionId(int quetionId) {
            this.quetionId = quetionId;
        }

        public void setPushtime(String pushtime) {
            this.pushtime = pushtime;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public void setRoleType(int roleType) {
            this.roleType = roleType;
        }

        public void setPublisherId(int publisherId) {
            this.publisherId = publisherId;
        }

        public void setPicture(String picture) {
            this.picture = picture;
        }

        public int getReplyCount() {
            return replyCount;
        }

        public int getQuetionId() {
            return quetionId;
        }

        public String getPushtime() {
            return pushtime;
        }

        public String getTitle() {
            return title;
        }

        public String getUsername() {
            return username;
        }

        public int getRoleType() {
            return roleType;
        }

        public int getPublisherId() {
            return publisherId;
        }

        public String getPicture() {
            return picture;
        }
    }
}
