package com.ralvinix.yingyangshi.user.beans;

/**
 * A new account: phone, password and nickname, sent encrypted as the "data" of user/register.
 */
public class RegisterBean {

    private String telephone;
    private String password;
    private String nickName;

    public RegisterBean(String telephone, String password, String nickName) {
        this.telephone = telephone;
        this.password = password;
        this.nickName = nickName;
    }
}
