/*
 * A response envelope for a list of question entries: an errcode and errmsg status pair plus a
 * List of nested DataBean items. Each item carries the same fields as the headline item, except
 * that it holds a list of pictures and a list of labels instead of one picture. Both classes are
 * plain Serializable getter and setter holders, so instances can travel in an Intent extra or a
 * Bundle. That only holds while the lists they hold are themselves serializable.
 */
package com.ralvinix.yingyangshi.v2package.find.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 发现问题comment
 */

public class FindNutrition implements Serializable {

    private String errcode;
    private String errmsg;
    /**
     * The list stays null until setData runs. The getter returns this same reference, so any
     * change made through it is seen by the bean.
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

    /**
     * One question entry. The int fields default to 0 and the reference fields to null until they
     * are set.
     */
    public static class DataBean implements Serializable{

        private int replyCount;
        private int quetionId;
        private String pushtime;
        private String title;
        private String username;
        private int roleType;
        private int publisherId;
        /**
         * Both lists are stored and returned by reference, so callers must check them for null
         * before they iterate.
         */
        private List<String> pictureList;
        private List<String> labelList;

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

        public void setPictureList(List<String> pictureList) {
            this.pictureList = pictureList;
        }

        public void setLabelList(List<String> labelList) {
            this.labelList = labelList;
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

        public List<String> getPictureList() {
            return pictureList;
        }

        public List<String> getLabelList() {
            return labelList;
        }
    }
}
