package com.ralvinix.yingyangshi.commons.beans;

/**
 * The envelope of every server reply; errcode "0" means success.
 */
public class SupperBean {

    private String errcode;
    private String errmsg;

    public String getErrcode() {
        return errcode;
    }

    public String getErrmsg() {
        return errmsg;
    }
}
