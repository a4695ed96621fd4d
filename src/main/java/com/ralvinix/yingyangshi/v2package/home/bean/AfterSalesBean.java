/*
 * Holds one meal line as plain get/set fields and is Serializable. Its fields repeat those of a
 * meal entry in PackageDataByIdBean (everyMealId, em_type, name, price) and of that meal's day
 * (everyMealDay, week), with eatTime and a count added.
 */
package com.ralvinix.yingyangshi.v2package.home.bean;

import java.io.Serializable;

public class AfterSalesBean implements Serializable {
    private String eatTime;
    private int everyMealId; // 某餐的id

    private int em_type;//今日餐  周图餐

    private String name;//名字  总的餐名
    /**
     * Price is kept as text, like the meal entry's price, so any total over count needs it parsed
     * first.
     */
    private String price;//单价

    /**
     * An unset count stays at Java's default of 0.
     */
    private int count;

    private String everyMealDay;
    private String week;

    public String getEatTime() {
        return eatTime;
    }

    public void setEatTime(String eatTime) {
        this.eatTime = eatTime;
    }

    public void setEveryMealId(int everyMealId) {
        this.everyMealId = everyMealId;
    }

    public void setEm_type(int em_type) {
        this.em_type = em_type;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setEveryMealDay(String everyMealDay) {
        this.everyMealDay = everyMealDay;
    }

    public void setWeek(String week) {
        this.week = week;
    }

    public int getEveryMealId() {
        return everyMealId;
    }

    public int getEm_type() {
        return em_type;
    }

    public String getName() {
        return name;
    }

    public String getPrice() {
        return price;
    }

    public int getCount() {
        return count;
    }

    public String getEveryMealDay() {
        return everyMealDay;
    }

    public String getWeek() {
        return week;
    }
}
