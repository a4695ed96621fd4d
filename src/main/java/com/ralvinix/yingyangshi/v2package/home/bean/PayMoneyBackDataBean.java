package com.ralvinix.yingyangshi.v2package.home.bean;

import com.ralvinix.yingyangshi.commons.beans.SupperBean;

/**
 * Reply of pay/alipayAppPay: data is the signed order string handed to Alipay's PayTask.
 */
public class PayMoneyBackDataBean extends SupperBean {

    private String data;

    public String getData() {
        return data;
    }
}
