/*
 * Holds one page of the user's orders. Each row has its ids, picture, name, detail, order time,
 * money, rate, order status and after-sale status, and the whole row can be handed on to another
 * screen.
 */
package com.ralvinix.yingyangshi.v2package.something.bean;

import com.ralvinix.yingyangshi.commons.beans.SupperBean;

import java.io.Serializable;
import java.util.List;

/**
 * 我的订单列表 (one page of ordermeal/getOrderList).
 */
public class UserOrderListBean extends SupperBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One order row. Serializable, because the whole row is passed to the order detail screen.
     */
    public static class DataBean implements Serializable {
        /**
         * pk_id and order_num keep the key names used in the reply.
         */
        private int pk_id;
        private String order_num;
        private String url;//图片
        private String name;
        private String detail;
        private String time;//下单时间 yyyy-MM-dd HH:mm:ss
        /**
         * Money and rate stay as text, in the form they arrive.
         */
        private String money;
        private String rate;
        private int status;//订单状态：0待支付，1配送中，2未评价，3已完成，4已取消，5已退款
        /**
         * This after-sale state is kept apart from status, so an order row carries both codes at
         * once.
         */
        private int refundStatus;//售后状态：0无退款，1可申请，2申请中，3申请成功，4申请失败

        public int getPk_id() {
            return pk_id;
        }

        public String getOrder_num() {
            return order_num;
        }

        public String getUrl() {
            return url;
        }

        public String getName() {
            return name;
        }

        public String getDetail() {
            return detail;
        }

        public String getTime() {
            return time;
        }

        public String getMoney() {
            return money;
        }

        public String getRate() {
            return rate;
        }

        public int getStatus() {
            return status;
        }

        public int getRefundStatus() {
            return refundStatus;
        }
    }
}
