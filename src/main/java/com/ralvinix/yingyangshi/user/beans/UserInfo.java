/*
 * Holds one user response: an error code and message kept as strings, and a DataBean with the
 * account's details. Both classes are plain holders whose getters return exactly what the setters
 * stored, with no checks or conversion. A field that is never set keeps Java's default: null for
 * strings and objects, 0 for ints.
 */
package com.ralvinix.yingyangshi.user.beans;

import java.io.Serializable;

public class UserInfo implements Serializable {

    /**
     * Kept as a String, so any check on it compares text rather than numbers.
     */
    private String errcode;
    /**
     * Null until setData is called; getData returns the stored object as is, so callers reading
     * nested fields must handle null.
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
     * Account details with one getter and setter per field and no logic. Several fields store as
     * strings values that might look numeric or boolean, such as sex and isFirst, and callers must
     * compare them as text.
     */
    public static class DataBean {

        /**
         * Like every int field here, id is 0 until set, so a zero id cannot be told apart from an
         * id that was never filled.
         */
        private int id;
        /**
         * Stored and returned as given, with no encoding or masking by this class.
         */
        private String password;
        private String telephone;
        private String email;
        /**
         * A String here, unlike the sex value of an address entry, which the address adapter
         * switches on with the numbers 1 and 2.
         */
        private String sex;
        private int enabled;
        private String user_role;
        /**
         * Starts with a capital letter, unlike the other fields; its accessors are
         * getQqAuthorizeId and setQqAuthorizeId.
         */
        private String QqAuthorizeId;
        private String qqNickname;
        private String weiXinAuthorizeId;
        private String weiXinNickname;
        private int authorizeType;
        private int type;
        private int certification;
        private String describe;
        /**
         * Under JavaBeans naming, the accessors getQState and setQState give a property called
         * QState, not qState; the same holds for wState.
         */
        private int qState;
        private int wState;
        private String nickName;
        private String photo;
        private String fk_photo;
        /**
         * A String rather than a boolean, so its value is text that callers compare as strings.
         */
        private String isFirst;
        private String username;

        public String getFk_photo() {
            return fk_photo;
        }

        public void setFk_photo(String fk_photo) {
            this.fk_photo = fk_photo;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public String getIsFirst() {
            return isFirst;
        }

        public void setIsFirst(String isFirst) {
            this.isFirst = isFirst;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setPassword(String password) {
            this.password = password;
        }

        public void setTelephone(String telephone) {
            this.telephone = telephone;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public void setEnabled(int enabled) {
            this.enabled = enabled;
        }

        public void setUser_role(String user_role) {
            this.user_role = user_role;
        }

        public void setQqAuthorizeId(String QqAuthorizeId) {
            this.QqAuthorizeId = QqAuthorizeId;
        }

        public void setQqNickname(String qqNickname) {
            this.qqNickname = qqNickname;
        }

        public void setWeiXinAuthorizeId(String weiXinAuthorizeId) {
            this.weiXinAuthorizeId = weiXinAuthorizeId;
        }

        public void setWeiXinNickname(String weiXinNickname) {
            this.weiXinNickname = weiXinNickname;
        }

        public void setAuthorizeType(int authorizeType) {
            this.authorizeType = authorizeType;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setCertification(int certification) {
            this.certification = certification;
        }

        public void setDescribe(String describe) {
            this.describe = describe;
        }

        /**
         * The accessor name capitalizes the Q while the field keeps it lowercase; anything that
         * maps by name must use the accessor form.
         */
        public void setQState(int qState) {
            this.qState = qState;
        }

        public void setWState(int wState) {
            this.wState = wState;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public void setPhoto(String photo) {
            this.photo = photo;
        }

        /**
         * Every getter below returns the stored field unchanged, so an unset int reads as 0 and an
         * unset string as null.
         */
        public int getId() {
            return id;
        }

        public String getPassword() {
            return password;
        }

        public String getTelephone() {
            return telephone;
        }

        public String getEmail() {
            return email;
        }

        public String getSex() {
            return sex;
        }

        public int getEnabled() {
            return enabled;
        }

        public String getUser_role() {
            return user_role;
        }

        public String getQqAuthorizeId() {
            return QqAuthorizeId;
        }

        public String getQqNickname() {
            return qqNickname;
        }

        public String getWeiXinAuthorizeId() {
            return weiXinAuthorizeId;
        }

        public String getWeiXinNickname() {
            return weiXinNickname;
        }

        public int getAuthorizeType() {
            return authorizeType;
        }

        public int getType() {
            return type;
        }

        public int getCertification() {
            return certification;
        }

        public String getDescribe() {
            return describe;
        }

        public int getQState() {
            return qState;
        }

        public int getWState() {
            return wState;
        }

        public String getNickName() {
            return nickName;
        }

        /**
         * Returned as stored; the separate fk_photo field has its own accessors and is not derived
         * from this one.
         */
        public String getPhoto() {
            return photo;
        }
    }
}
