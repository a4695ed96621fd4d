/*
 * Carries one order review: the user, the order, the review text, four ratings, the anonymity flag
 * and the pictures, all set through setters.
 */
package com.ralvinix.yingyangshi.v2package.something.bean;

/**
 * Request of ordermeal/evaluateOrder. Each field becomes a POST parameter of the same name.
 */
public class CommentRqBean {

    private int uid;
    private String orderId;
    private String describe;//评价内容
    /**
     * The four ratings are kept as strings, in the form they are sent.
     */
    private String comprehensive;//总体
    private String look;//菜色
    private String taste;//味道
    private String service;//服务
    private String anonymous;//1匿名 2不匿名
    /**
     * All pictures travel as one JSON string whose keys key0, key1 and so on each hold one base64
     * image.
     */
    private String data;//图片 {"key0":base64,...}

    public void setUid(int uid) {
        this.uid = uid;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public void setComprehensive(String comprehensive) {
        this.comprehensive = comprehensive;
    }

    public void setLook(String look) {
        this.look = look;
    }

    public void setTaste(String taste) {
        this.taste = taste;
    }

    public void setService(String service) {
        this.service = service;
    }

    public void setAnonymous(String anonymous) {
        this.anonymous = anonymous;
    }

    public void setData(String data) {
        this.data = data;
    }
}
