/*
 * Holds one shopping-cart entry as plain mutable fields with getters and setters and no checks. It
 * implements Serializable and every field is an int or a String, so an entry can be written whole
 * by Java serialization. Prices, discount and times are kept as text, so any arithmetic on them
 * needs parsing first.
 */
package com.ralvinix.yingyangshi.commons.beans;

import java.io.Serializable;

public class ShoppingCarBean implements Serializable{
    /**
     * productId and cartNum default to 0 and every String field to null until a setter runs.
     */
    private int productId;
    private String packageTitle;
    /**
     * Price, original price and discount are free-form strings that nothing here validates or
     * parses.
     */
    private String packagePrice;
    private String originalPrice;
    private String thumbImgUrl;
    private String duringTime;
    /**
     * cartNum is stored as given, so zero or negative counts are accepted.
     */
    private int cartNum;
    private String dayTime;
    /**
     * discount and discountDescribe are set independently, and nothing keeps them consistent.
     */
    private String discount;
    private String discountDescribe;
    private String state;//状态
    private String productType;


    public String getProductType() {
        return productType;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public String getDiscount() {
        return discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public String getDiscountDescribe() {
        return discountDescribe;
    }

    public void setDiscountDescribe(String discountDescribe) {
        this.discountDescribe = discountDescribe;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }


    public void setProductId(int productId) {
        this.productId = productId;
    }

    public void setPackageTitle(String packageTitle) {
        this.packageTitle = packageTitle;
    }

    public void setPackagePrice(String packagePrice) {
        this.packagePrice = packagePrice;
    }

    public void setOriginalPrice(String originalPrice) {
        this.originalPrice = originalPrice;
    }

    public void setThumbImgUrl(String thumbImgUrl) {
        this.thumbImgUrl = thumbImgUrl;
    }

    public void setDuringTime(String duringTime) {
        this.duringTime = duringTime;
    }

    public void setCartNum(int cartNum) {
        this.cartNum = cartNum;
    }

    public int getProductId() {
        return productId;
    }

    public String getPackageTitle() {
        return packageTitle;
    }

    public String getPackagePrice() {
        return packagePrice;
    }

    public String getOriginalPrice() {
        return originalPrice;
    }

    public String getThumbImgUrl() {
        return thumbImgUrl;
    }

    public String getDuringTime() {
        return duringTime;
    }

    public int getCartNum() {
        return cartNum;
    }

    public String getDayTime() {
        return dayTime;
    }

    public void setDayTime(String dayTime) {
        this.dayTime = dayTime;
    }
}
