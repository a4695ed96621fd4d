/*
 * Carries the result of an authorized login as an envelope: errcode and errmsg as text, plus a
 * DataBean with the user's details. The user is read through getData, which stays null if no data
 * object was set.
 */
package com.ralvinix.yingyangshi.v2package.home.bean;

import java.io.Serializable;

public class AuthorizedLoginBean implements Serializable {

    /**
     * Held as a String, so codes are compared as text and not as numbers.
     */
    private String errcode;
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
     * User fields from the login reply; uid and type are ints that stay 0 when unset, and the rest
     * are Strings that stay null.
     */
    public static class DataBean {

        private int uid;
        private String name;
        private String headImageUrl;
        private String enroll;
        private int type;
        /**
         * isFirst and passwordIsEmpty are Strings, not booleans, so their values have to be
         * matched as text.
         */
        private String isFirst;
        private String passwordIsEmpty;

        public String getPasswordIsEmpty() {
            return passwordIsEmpty;
        }

        public void setPasswordIsEmpty(String passwordIsEmpty) {
            this.passwordIsEmpty = passwordIsEmpty;
        }


        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setUid(int uid) {
            this.uid = uid;
        }

        public void setHeadImageUrl(String headImageUrl) {
            this.headImageUrl = headImageUrl;
        }

        public void setEnroll(String enroll) {
            this.enroll = enroll;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setIsFirst(String isFirst) {
            this.isFirst = isFirst;
        }

        public int getUid() {
            return uid;
        }

        public String getHeadImageUrl() {
            return headImageUrl;
        }

        public String getEnroll() {
            return enroll;
        }

        public int getType() {
            return type;
        }

        public String getIsFirst() {
            return isFirst;
        }
    }
}
