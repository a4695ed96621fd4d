/*
 * Holds a status code, a message and one DataBean, not a list. The DataBean describes a single
 * question by id, publisher, user name, role type, push and reply times, content, photo and a
 * description. Setters store and getters return each value unchanged. Both classes implement
 * Serializable.
 */
package com.ralvinix.yingyangshi.v2package.answer.bean;

import java.io.Serializable;

/**
 *提问成功
 */

public class QuestionBean implements Serializable{

    private String errcode;
    /**
     * A single object rather than a list, and null until setData is called.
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

    public static class DataBean implements Serializable {

        private int roleType;
        private String pushtime;
        private String content;
        /**
         * Typed as Object, so it can hold any value; a reader must check its runtime type before
         * casting or a ClassCastException follows. For it to serialize with the bean, whatever is
         * stored must also be Serializable.
         */
        private Object describe;
        private String photo;
        private int publisherId;
        private String replyTime;
        private String userName;
        private int questionId;

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public void setDescribe(Object describe) {
            this.describe = describe;
        }

        public void setPublisherId(int publisherId) {
            this.publisherId = publisherId;
        }

        public void setPhoto(String photo) {
            this.photo = photo;
        }

        public void setRoleType(int roleType) {
            this.roleType = roleType;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setPushtime(String pushtime) {
            this.pushtime = pushtime;
        }

        public void setQuestionId(int questionId) {
            this.questionId = questionId;
        }

        public void setReplyTime(String replyTime) {
            this.replyTime = replyTime;
        }

        public String getUserName() {
            return userName;
        }

        /**
         * Returns the stored Object as is; it is null when no description was set.
         */
        public Object getDescribe() {
            return describe;
        }

        public int getPublisherId() {
            return publisherId;
        }

        public String getPhoto() {
            return photo;
        }

        public int getRoleType() {
            return roleType;
        }

        public String getContent() {
            return content;
        }

        public String getPushtime() {
            return pushtime;
        }

        public int getQuestionId() {
            return questionId;
        }

        public String getReplyTime() {
            return replyTime;
        }
    }
}
