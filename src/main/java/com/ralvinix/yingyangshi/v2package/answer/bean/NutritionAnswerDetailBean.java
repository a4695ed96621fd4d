/*
 * Holds the detail of one question and its answer as a single DataBean, not a list. That DataBean
 * carries a role type, push and reply times, content, description, photo, publisher id, user name,
 * title, question id and title picture. Anything beyond this data is inherited from SupperBean.
 * Each setter stores its argument as given and each getter returns it unchanged.
 */
package com.ralvinix.yingyangshi.v2package.answer.bean;

import com.ralvinix.yingyangshi.commons.beans.SupperBean;

import java.io.Serializable;

public class NutritionAnswerDetailBean extends SupperBean {

    /**
     * Null until setData runs, so a caller must check it before reading any field of the detail.
     */
    private DataBean data;

    public void setData(DataBean data) {
        this.data = data;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * Declares Serializable on its own, so the detail can be serialized apart from the outer
     * wrapper.
     */
    public static class DataBean implements Serializable {

        private int roleType;
        /**
         * Both time fields are plain strings, and their format is whatever the setter received.
         */
        private String pushtime;
        private String content;
        private String describe;
        private String photo;
        private int publisherId;
        private String userName;
        private String title;
        /**
         * Reads 0 when unset, the same as the other int ids here.
         */
        private int questionId;
        private String titlePicture;
        private String replyTime;

        public void setRoleType(int roleType) {
            this.roleType = roleType;
        }

        public void setPushtime(String pushtime) {
            this.pushtime = pushtime;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setDescribe(String describe) {
            this.describe = describe;
        }

        public void setPhoto(String photo) {
            this.photo = photo;
        }

        public void setPublisherId(int publisherId) {
            this.publisherId = publisherId;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setQuestionId(int questionId) {
            this.questionId = questionId;
        }

        public void setTitlePicture(String titlePicture) {
            this.titlePicture = titlePicture;
        }

        public void setReplyTime(String replyTime) {
            this.replyTime = replyTime;
        }

        public int getRoleType() {
            return roleType;
        }

        public String getPushtime() {
            return pushtime;
        }

        public String getContent() {
            return content;
        }

        public String getDescribe() {
            return describe;
        }

        public String getPhoto() {
            return photo;
        }

        public int getPublisherId() {
            return publisherId;
        }

        public String getUserName() {
            return userName;
        }

        public String getTitle() {
            return title;
        }

        public int getQuestionId() {
            return questionId;
        }

        public String getTitlePicture() {
            return titlePicture;
        }

        public String getReplyTime() {
            return replyTime;
        }
    }
}
