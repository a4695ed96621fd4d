/*
 * Holds a status code, a message and a list of DataBean reply entries. Each entry carries its own
 * reply id, replier name and id, role type, photo, content, reply time, user name and reply count.
 * The count is therefore repeated on every entry rather than stored once on the wrapper. Values
 * pass through setters and getters without checks, and both classes implement Serializable.
 */
package com.ralvinix.yingyangshi.v2package.answer.bean;

import java.io.Serializable;
import java.util.List;

/**
 *问答详情
 */

public class QuestionDetailBean implements Serializable{

    private String errcode;
    private String errmsg;
    /**
     * getData returns this reference itself, and it is null until setData is called.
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

        /**
         * Kept on each item; nothing in this class ties it to the size of the list.
         */
        private int replyCount;
        /**
         * Ids are ints and read 0 when never set.
         */
        private int replyId;
        private int roleType;
        private String replierName;
        private int replierId;
        private String photo;
        private String content;
        private String replyTime;
        /**
         * Stored as a field separate from replierName, and the two are set and read independently.
         */
        private String username;

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public void setReplyCount(int replyCount) {
            this.replyCount = replyCount;
        }

        public void setReplyId(int replyId) {
            this.replyId = replyId;
        }

        public void setRoleType(int roleType) {
            this.roleType = roleType;
        }

        public void setReplierName(String replierName) {
            this.replierName = replierName;
        }

        public void setReplierId(int replierId) {
            this.replierId = replierId;
        }

        public void setPhoto(String photo) {
            this.photo = photo;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setReplyTime(String replyTime) {
            this.replyTime = replyTime;
        }

        public int getReplyCount() {
            return replyCount;
        }

        public int getReplyId() {
            return replyId;
        }

        public int getRoleType() {
            return roleType;
        }

        public String getReplierName() {
            return replierName;
        }

        public int getReplierId() {
            return replierId;
        }

        public String getPhoto() {
            return photo;
        }

        public String getContent() {
            return content;
        }

        public String getReplyTime() {
            return replyTime;
        }
    }
}
