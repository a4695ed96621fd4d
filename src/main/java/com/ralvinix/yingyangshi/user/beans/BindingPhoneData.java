package com.ralvinix.yingyangshi.user.beans;

import java.io.Serializable;

/**
 * A third-party account (type "1" QQ, "2" WeChat) to bind to a phone number, sent encrypted to
 * user/firstAuthorizeLogin.
 */
public class BindingPhoneData implements Serializable {

    private String authorizeId;
    private String nickname;
    private String type;
    private String telephone;

    public void setAuthorizeId(String authorizeId) {
        this.authorizeId = authorizeId;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }
}
