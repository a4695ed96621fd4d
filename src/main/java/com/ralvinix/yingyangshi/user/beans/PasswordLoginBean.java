package com.ralvinix.yingyangshi.user.beans;

/**
 * Phone and password of a sign-in, sent encrypted as the "data" of user/login.
 */
public class PasswordLoginBean {

    private String telephone;
    private String password;

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
