/*
 * Holds a response of rating entries: a status code, a message and a list of DataBean items. Each
 * item has an int key, two text fields, an order number and a rating time, all plain values passed
 * through setters and getters without checks. Both classes implement Serializable, so the list is
 * written along with its parent.
 */
package com.ralvinix.yingyangshi.v2package.answer.bean;

import java.io.Serializable;
import java.util.List;

/**
 *我的评价
 */

public class MyCommentBean implements Serializable{

    private String errcode;
    private String errmsg;
    private List<DataBean> data;

    public void setErrcode(String errcode) {
        this.errcode = errcode;
    }

    public void setErrmsg(String errmsg) {
        this.errmsg = errmsg;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public String getErrcode() {
        return errcode;
    }

    public String getErrmsg() {
        return errmsg;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable{

        /**
         * Accessor names copy the underscore field names (getPk_id, setOrder_num), so renaming a
         * field means renaming both of its accessors.
         */
        private int pk_id;
        private String describe;
        private String comprehensive;
        /**
         * Held as a String rather than a number, so leading zeros or non-digit characters survive
         * unchanged.
         */
        private String order_num;
        private String evaluate_time;

        public void setPk_id(int pk_id) {
            this.pk_id = pk_id;
        }

        public void setDescribe(String describe) {
            this.describe = describe;
        }

        public void setComprehensive(String comprehensive) {
            this.comprehensive = comprehensive;
        }

        public void setOrder_num(String order_num) {
            this.order_num = order_num;
        }

        public void setEvaluate_time(String evaluate_time) {
            this.evaluate_time = evaluate_time;
        }

        public int getPk_id() {
            return pk_id;
        }

        public String getDescribe() {
            return describe;
        }

        public String getComprehensive() {
            return comprehensive;
        }

        public String getOrder_num() {
            return order_num;
        }

        public String getEvaluate_time() {
            return evaluate_time;
        }
    }
}
