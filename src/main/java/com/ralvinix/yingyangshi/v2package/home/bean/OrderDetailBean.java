package com.ralvinix.yingyangshi.v2package.home.bean;

/**
 * One line of an order, written into OrderAddBean's condition as JSON: product type, meal id,
 * discount, line money, day, meal state and count.
 */
public class OrderDetailBean {

    private String type;
    private String mealId;
    private String discount;
    private String discountDel;
    private String money;
    private String time;
    private String state;
    private String num;

    public void setType(String type) {
        this.type = type;
    }

    public void setMealId(String mealId) {
        this.mealId = mealId;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public void setDiscountDel(String discountDel) {
        this.discountDel = discountDel;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setNum(String num) {
        this.num = num;
    }
}
