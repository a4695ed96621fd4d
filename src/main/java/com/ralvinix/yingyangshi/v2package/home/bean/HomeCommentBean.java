/*
 * Holds a list of comments, one DataBean each, alongside whatever fields SupperBean adds. Each
 * DataBean is Serializable on its own, so a single comment can be written with Java serialization,
 * for example into a Bundle, without its wrapper.
 */
package com.ralvinix.yingyangshi.v2package.home.bean;

import com.ralvinix.yingyangshi.commons.beans.SupperBean;

import java.io.Serializable;
import java.util.List;

public class HomeCommentBean extends SupperBean {

    /**
     * getData returns this as set, so it may be null.
     */
    private List<DataBean> data;


    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean implements Serializable{
        /**
         * Both ids are ints, so a missing value reads as 0.
         */
        private int setMealId;
        private int evaluateId; // 评论的ID
        private String describe;//描述
        /**
         * Kept as a String, so any score display has to parse it.
         */
        private String comprehensive;//服务

        private String evaluate_time;//时间

        private String photo;//头像
        private String username;//名字

        /**
         * Nothing here checks the range, so ints other than those in the comment pass through
         * unchanged.
         */
        private int roleType;//1、预览   2、我
        /**
         * May be null or empty; each String is one entry as sent.
         */
        private List<String> photoList;//图片列表

        public void setSetMealId(int setMealId) {
            this.setMealId = setMealId;
        }

        public void setEvaluateId(int evaluateId) {
            this.evaluateId = evaluateId;
        }

        public void setDescribe(String describe) {
            this.describe = describe;
        }

        public void setComprehensive(String comprehensive) {
            this.comprehensive = comprehensive;
        }

        public void setEvaluate_time(String evaluate_time) {
            this.evaluate_time = evaluate_time;
        }

        public void setPhoto(String photo) {
            this.photo = photo;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public void setRoleType(int roleType) {
            this.roleType = roleType;
        }

        public void setPhotoList(List<String> photoList) {
            this.photoList = photoList;
        }

        public int getSetMealId() {
            return setMealId;
        }

        public int getEvaluateId() {
            return evaluateId;
        }

        public String getDescribe() {
            return describe;
        }

        public String getComprehensive() {
            return comprehensive;
        }

        public String getEvaluate_time() {
            return evaluate_time;
        }

        public String getPhoto() {
            return photo;
        }

        public String getUsername() {
            return username;
        }

        public int getRoleType() {
            return roleType;
        }

        public List<String> getPhotoList() {
            return photoList;
        }
    }
}
