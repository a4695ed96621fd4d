package com.ralvinix.yingyangshi.v2package.home.bean;

/**
 * The new password for a phone number, sent encrypted to user/forgetPassword after the SMS code
 * was checked.
 */
public class ForgetPasswordBean {

    private String telephone;
    private String password;

    public ForgetPasswordBean(String telephone, String password) {
        this.telephone = telephone;
        this.password = password;
    }
}
