/*
 * Wraps a status code, a message and a list of DataBean entries. Each entry holds a question id, a
 * user name, a publisher id, a push time, content, a role type and a reply flag. Every field is
 * filled through its setter and read back unchanged, and nothing is parsed, so pushtime stays
 * whatever text was stored. Both levels implement Serializable, so the list can travel with its
 * parent.
 */
package com.ralvinix.yingyangshi.v2package.answer.bean;

import java.io.Serializable;
import java.util.List;

/**
 *我的回答
 */

public class MyAnswerBean implements Serializable{

    private String errcode;
    private String errmsg;
    /**
     * getData hands out this same reference, so a caller that edits the returned list edits the
     * bean.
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
        /**
         * Kept as raw text; nothing here parses or checks its format.
         */
        private String pushtime;
        private String content;
        private int roleType;
        /**
         * As an int it reads 0 until set, which the existing comment treats as no answer.
         */
        private int replyCount; //问题是否有回答 1：有，0 无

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

        public void setRoleType(int roleType) {
            this.roleType = roleType;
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

        public int getRoleType() {
            return roleType;
        }
    }
}
