package com.ralvinix.yingyangshi.v2package.home.bean;

import java.io.Serializable;

/**
 * An order as posted to ordermeal/placeOrder: each field is sent as one form parameter of its own
 * name (fields left null are not sent). condition is the JSON list of OrderDetailBean lines and
 * corporeity the JSON of the body index.
 */
public class OrderAddBean implements Serializable {

    private Integer uid;
    private Integer addressId;
    private String remark;
    private String totalMoney;
    private String condition;
    private String corporeity;

    public void setUid(int uid) {
        this.uid = uid;
    }

    public void setAddressId(int addressId) {
        this.addressId = addressId;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setTotalMoney(String totalMoney) {
        this.totalMoney = totalMoney;
    }

    public void setCondition(String condition) {
        this.condition = condition;
    }

    public void setCorporeity(String corporeity) {
        this.corporeity = corporeity;
    }
}
