package com.ralvinix.yingyangshi.v2package.home.userView;

import java.io.Serializable;

/**
 * Body index entered for a week-package order: sex ("1" man, "2" woman, "" not given), age in
 * years, height in cm and weight in kg, all as text. Sent with the order as JSON (corporeity).
 */
public class BodyIndex implements Serializable {

    private String sex;
    private String age;
    private String height;
    private String weight;

    public BodyIndex() {
        this("", "", "", "");
    }

    public BodyIndex(String sex, String age, String height, String weight) {
        this.sex = sex;
        this.age = age;
        this.height = height;
        this.weight = weight;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getHeight() {
        return height;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }
}
