/*
 * Holds one after-sales request as strings; ApplyForAfterSalesActivity fills it through the
 * setters and passes it to BeanToOhterUtils.BeanToParamList, whose result is posted.
 */
package com.ralvinix.yingyangshi.v2package.something.bean;

import java.io.Serializable;

public class CommitAfterSalesBean implements Serializable {

    /**
     * orderNum :
     * reason :
     * money :
     * data :
     */

    private String orderNum;
    private String reason;
    private String money;
    /**
     * Set to "1" for a whole-order refund or "2" for a partial one.
     */
    private String kind;


    /**
     * JSON array of the chosen items; only set for kind "2", otherwise left null.
     */
    private String data;

    public void setOrderNum(String orderNum) {
        this.orderNum = orderNum;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public void setKind(String kind) {
        this.kind = kind;
    }

    public void setData(String data) {
        this.data = data;
    }

    public String getOrderNum() {
        return orderNum;
    }

    public String getReason() {
        return reason;
    }

    public String getMoney() {
        return money;
    }



    public String getKind() {
        return kind;
    }

    public String getData() {
        return data;
    }

}
