/*
 * Holds one grade result as Serializable data: a string code, a string message, and a nested
 * DataBean that carries an int integral and a string integralLevel. Each value is only stored and
 * returned by its accessors.
 */
package com.ralvinix.yingyangshi.v2package.home.bean;

import java.io.Serializable;

public class UserGradeBean implements Serializable {

    private String errcode;
    private DataBean data;
    private String errmsg;

    public void setErrcode(String errcode) {
        this.errcode = errcode;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setErrmsg(String errmsg) {
        this.errmsg = errmsg;
    }

    public String getErrcode() {
        return errcode;
    }

    public DataBean getData() {
        return data;
    }

    public String getErrmsg() {
        return errmsg;
    }

    /**
     * Shares its simple name with WeekPackageBean.DataBean, so code using both must qualify it as
     * UserGradeBean.DataBean. An unset integral reads 0.
     */
    public static class DataBean implements Serializable{

        private int integral;
        private String integralLevel;

        public void setIntegral(int integral) {
            this.integral = integral;
        }

        public void setIntegralLevel(String integralLevel) {
            this.integralLevel = integralLevel;
        }

        public int getIntegral() {
            return integral;
        }

        public String getIntegralLevel() {
            return integralLevel;
        }
    }
}
