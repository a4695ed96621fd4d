/*
 * Carries the reply to adding an order: besides whatever SupperBean holds, a DataBean with the new
 * order's int orderId and its orderNum as text.
 */
package com.ralvinix.yingyangshi.v2package.home.bean;

import com.ralvinix.yingyangshi.commons.beans.SupperBean;

import java.io.Serializable;

public class OrderAddReBean extends SupperBean {

    private DataBean data;


    public void setData(DataBean data) {
        this.data = data;
    }


    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        /**
         * orderId reads 0 if the reply carried none.
         */
        private int orderId;
        private String orderNum;

        public void setOrderId(int orderId) {
            this.orderId = orderId;
        }

        public void setOrderNum(String orderNum) {
            this.orderNum = orderNum;
        }

        public int getOrderId() {
            return orderId;
        }

        public String getOrderNum() {
            return orderNum;
        }
    }
}
