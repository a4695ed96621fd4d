/*
 * Holds the reply of the phone list request: an error code and message, next to the entries that
 * PhoneListAdapter shows one row each.
 */
package com.ralvinix.yingyangshi.v2package.home.bean;

import java.util.List;

/**
 * Reply of user/businessPhone: the service phone numbers, each with what it is for.
 */
public class PhoneListBean {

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

    public static class DataBean {

        private String name;
        private String phone;

        public String getName() {
            return name;
        }

        public String getPhone() {
            return phone;
        }
    }
}
