/*
 * Holds the server's address-list reply: errcode and errmsg with a list of DataBean entries.
 * DataBean is Serializable, so a single address can travel in an Intent extra. Its setters fill
 * one in field by field before it is posted.
 */
package com.ralvinix.yingyangshi.user.beans;

import java.io.Serializable;
import java.util.List;

/**
 * The user's delivery addresses (user/getAddress); one DataBean is also posted field by field to
 * user/saveAddress and user/updateAddress.
 */
public class UserAddressInfo {

    /**
     * errcode and errmsg are kept as strings, so callers compare them as text.
     */
    private String errcode;
    private String errmsg;
    private List<DataBean> data;

    public String getErrcode() {
        return errcode;
    }

    public String getErrmsg() {
        return errmsg;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        /**
         * Read back with getAddressId to tell addresses apart; an entry never given one keeps the
         * int default 0.
         */
        private int addressId;
        private int uid;
        private String name;
        private String telephone;
        private String address;
        private String remark;
        /**
         * 1 先生, 2 女士; 0 when none was chosen.
         */
        private int sex;

        public int getAddressId() {
            return addressId;
        }

        public void setAddressId(int addressId) {
            this.addressId = addressId;
        }

        /**
         * uid is written through this setter and never read back by a getter in this class.
         */
        public void setUid(int uid) {
            this.uid = uid;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getTelephone() {
            return telephone;
        }

        public void setTelephone(String telephone) {
            this.telephone = telephone;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public int getSex() {
            return sex;
        }

        public void setSex(int sex) {
            this.sex = sex;
        }
    }
}
