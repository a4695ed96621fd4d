package com.ralvinix.yingyangshi.v2package.home;

/**
 * A reply whose data is encrypted: the AES256Encryption ciphertext of the JSON of the signed-in
 * user (UserInfo.DataBean).
 */
public class CommonBean {

    private String errcode;
    private String errmsg;
    private String data;

    public String getErrcode() {
        return errcode;
    }

    public String getErrmsg() {
        return errmsg;
    }

    public String getData() {
        return data;
    }
}
