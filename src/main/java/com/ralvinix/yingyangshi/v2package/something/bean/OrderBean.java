/*
 * Models a list of orders: OrderBean only wraps a list of OrderDataBean entries, and each entry
 * holds one order's display fields, codes, price and quantity. Both classes implement
 * Serializable, so the whole graph can be serialized when the list implementation also is.
 */
package com.ralvinix.yingyangshi.v2package.something.bean;

import java.io.Serializable;
import java.util.List;

public class OrderBean implements Serializable {
    private List<OrderDataBean> orderData;

    /**
     * Returns the stored list itself, not a copy, so callers edit the bean's own data; null until
     * it is set.
     */
    public List<OrderDataBean> getOrderData() {
        return orderData;
    }

    public void setOrderData(List<OrderDataBean> orderData) {
        this.orderData = orderData;
    }

    /**
     * Static nested, so entries can be created without an OrderBean instance.
     */
    public static class OrderDataBean implements Serializable {
        /**
         * orderTitle : d
         * urlImg : tusdj
         * orderState : 2
         * restTask : 1223:22
         * orderIntro : 火烤云彩牛
         * stapleFood : 米饭
         * orderPrice : 100
         * isComment : true
         * orderCode : 201257626546
         * PackageCode : 12334123
         * num : 2
         * time : 到店自取
         */

        private String orderTitle;
        private String urlImg;
        /**
         * Numeric state code; its values are not interpreted anywhere here.
         */
        private int orderState;
        private String restTask;
        private String orderIntro;
        private String stapleFood;
        /**
         * Whole-number price, so fractional amounts cannot be stored here, unlike the string money
         * in CommitAfterSalesBean.
         */
        private int orderPrice;
        private boolean isComment;
        private String orderCode;
        /**
         * Capitalised to match the PackageCode key in the sample above, unlike the other fields.
         */
        private String PackageCode;
        /**
         * Quantity; stays 0 when never set.
         */
        private int num;
        /**
         * Holds free text in the sample rather than a clock value, and nothing here parses it.
         */
        private String time;

        public String getOrderTitle() {
            return orderTitle;
        }

        public void setOrderTitle(String orderTitle) {
            this.orderTitle = orderTitle;
        }

        public String getUrlImg() {
            return urlImg;
        }

        public void setUrlImg(String urlImg) {
            this.urlImg = urlImg;
        }

        public int getOrderState() {
            return orderState;
        }

        public void setOrderState(int orderState) {
            this.orderState = orderState;
        }

        public String getRestTask() {
            return restTask;
        }

        public void setRestTask(String restTask) {
            this.restTask = restTask;
        }

        public String getOrderIntro() {
            return orderIntro;
        }

        public void setOrderIntro(String orderIntro) {
            this.orderIntro = orderIntro;
        }

        public String getStapleFood() {
            return stapleFood;
        }

        public void setStapleFood(String stapleFood) {
            this.stapleFood = stapleFood;
        }

        public int getOrderPrice() {
            return orderPrice;
        }

        public void setOrderPrice(int orderPrice) {
            this.orderPrice = orderPrice;
        }

        /**
         * The accessor names keep the "is" of the field, so under JavaBeans naming this pair
         * describes a property called isComment, not comment.
         */
        public boolean isIsComment() {
            return isComment;
        }

        public void setIsComment(boolean isComment) {
            this.isComment = isComment;
        }

        public String getOrderCode() {
            return orderCode;
        }

        public void setOrderCode(String orderCode) {
            this.orderCode = orderCode;
        }

        public String getPackageCode() {
            return PackageCode;
        }

        public void setPackageCode(String PackageCode) {
            this.PackageCode = PackageCode;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }
    }
}
