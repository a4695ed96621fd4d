/*
 * Holds one response made of a status code, a message and a list of DataBean items. Each item
 * describes one question by id, publisher, user name, role type, head image, title, digest,
 * picture and a reply flag. Setters store each value and getters return it unchanged, with no
 * checks or conversion. Both levels implement Serializable, so a whole response, items included,
 * can be written as one object graph.
 */
package com.ralvinix.yingyangshi.v2package.answer.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 营养师问答
 */

public class BeanNutrionistAnswer implements Serializable{

    private String errcode;
    private String errmsg;
    /**
     * Stays null until setData runs, so readers must handle null as well as an empty list.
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

    /**
     * Returns the stored list itself, not a copy, so changes made through it alter this bean.
     */
    public List<DataBean> getData() {
        return data;
    }


    /**
     * Static nested so items can be built without an outer instance; it must stay Serializable or
     * writing the outer list fails with NotSerializableException.
     */
    public static class DataBean implements Serializable{

        /**
         * Int ids read 0 when never set, which cannot be told apart from a real id of 0.
         */
        private int questionId;
        private String username;
        private int roleType;
        private int publisherId;
        private String headImage;
        private String digest;
        private String title;
        private String picture;

        private int replyCount;//1有回复  0没有回复

        public void setQuestionId(int questionId) {
            this.questionId = questionId;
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

        public void setHeadImage(String headImage) {
            this.headImage = headImage;
        }

        public void setDigest(String digest) {
            this.digest = digest;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setPicture(String picture) {
            this.picture = picture;
        }

        public int getQuestionId() {
            return questionId;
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

        public String getHeadImage() {
            return headImage;
        }

        public String getDigest() {
            return digest;
        }

        public String getTitle() {
            return title;
        }

        public String getPicture() {
            return picture;
        }

        public int getReplyCount() {
            return replyCount;
        }

        public void setReplyCount(int replyCount) {
            this.replyCount = replyCount;
        }
    }
}
