/*
 * Holds a list of order summary rows. Each row is a plain holder for one order's display fields:
 * title, image URL, integer state, price, comment flag, two codes and a time string. Values are
 * only stored and returned, with no parsing, checks or defaults beyond Java's 0, false and null.
 */
package com.ralvinix.yingyangshi.order.beans;

import java.io.Serializable;
import java.util.List;

/**
 * 订单数据bean
 */
public class OrderDataBean implements Serializable {

    /**
     * Stays null until setOrderListData is called. The getter returns this same field reference,
     * so changes made through it are seen by every holder.
     */
    private List<OrderListDataBean> orderListData;

    public List<OrderListDataBean> getOrderListData() {
        return orderListData;
    }

    public void setOrderListData(List<OrderListDataBean> orderListData) {
        this.orderListData = orderListData;
    }

    /**
     * One order row. orderState and orderPrice are ints and start at 0, isComment starts false,
     * and every string starts null.
     */
    public static class OrderListDataBean {

        private String orderTitle;
        private String urlImg;
        private int orderState;
        private String restTask;
        private String orderIntro;
        private int orderPrice;
        private boolean isComment;
        private String orderCode;
        private String PackageCode;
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

        public int getOrderPrice() {
            return orderPrice;
        }

        public void setOrderPrice(int orderPrice) {
            this.orderPrice = orderPrice;
        }

        /**
         * The getter name adds the boolean "is" prefix to a field already named isComment, so
         * bean-style tools read the property as isComment.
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

        /**
         * The parameter differs from the field PackageCode only in case, so the plain assignment
         * reaches the field without a this qualifier.
         */
        public void setPackageCode(String packageCode) {
            PackageCode = packageCode;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }
    }
}
