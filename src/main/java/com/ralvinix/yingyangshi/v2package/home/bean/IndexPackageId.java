/*
 * Holds a list of package entries, one DataBean each, together with the reply's errcode and errmsg
 * as text. Both the wrapper and each entry are Serializable, so a single package entry can be
 * serialized on its own.
 */
package com.ralvinix.yingyangshi.v2package.home.bean;

import java.io.Serializable;
import java.util.List;

public class IndexPackageId implements Serializable {

    private List<DataBean> data;
    private String errcode;
    private String errmsg;

    public void setErrmsg(String errmsg) {
        this.errmsg = errmsg;
    }

    public void setErrcode(String errcode) {
        this.errcode = errcode;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public String getErrmsg() {
        return errmsg;
    }

    public String getErrcode() {
        return errcode;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One package; setMealId is its int id and url is a plain String with no format check here.
     */
    public static class DataBean implements Serializable{

        private int setMealId;
        /**
         * An int with no check, so values other than those in the comment are kept as received,
         * and an unset value reads 0.
         */
        private int type; // 1、 套餐   2 广告套餐
        private String setMealName;
        private String describe;
        /**
         * Price is text, while day_count is an int that reads 0 if the reply lacked it.
         */
        private String price;
        private int day_count;
        /**
         * The dietitian appears here only as a String, not as an id.
         */
        private String dieticianName;
        private String url;

        public void setSetMealId(int setMealId) {
            this.setMealId = setMealId;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setSetMealName(String setMealName) {
            this.setMealName = setMealName;
        }

        public void setDescribe(String describe) {
            this.describe = describe;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setDay_count(int day_count) {
            this.day_count = day_count;
        }

        public void setDieticianName(String dieticianName) {
            this.dieticianName = dieticianName;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public int getSetMealId() {
            return setMealId;
        }

        public int getType() {
            return type;
        }

        public String getSetMealName() {
            return setMealName;
        }

        public String getDescribe() {
            return describe;
        }

        public String getPrice() {
            return price;
        }

        public int getDay_count() {
            return day_count;
        }

        public String getDieticianName() {
            return dieticianName;
        }

        public String getUrl() {
            return url;
        }
    }
}
