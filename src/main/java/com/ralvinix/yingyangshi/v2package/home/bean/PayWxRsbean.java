/*
 * Holds the data of a WeChat pay reply. getData gives the six values a pay request needs: partner,
 * prepay id, package, nonce, time stamp and signature.
 */
package com.ralvinix.yingyangshi.v2package.home.bean;

import com.google.gson.annotations.SerializedName;
import com.ralvinix.yingyangshi.commons.beans.SupperBean;

/**
 * Reply of pay/weChatAppPay: the parameters of a WeChat pay request for one order.
 */
public class PayWxRsbean extends SupperBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String partnerId;
        private String prepayId;
        /**
         * The reply's key is package, which is a Java keyword. The field therefore takes another
         * name, and this annotation maps it back to that key.
         */
        @SerializedName("package")
        private String packageX;
        private String nonceStr;
        private String timeStamp;
        private String sign;

        public String getPartnerId() {
            return partnerId;
        }

        public String getPrepayId() {
            return prepayId;
        }

        public String getPackageX() {
            return packageX;
        }

        public String getNonceStr() {
            return nonceStr;
        }

        public String getTimeStamp() {
            return timeStamp;
        }

        public String getSign() {
            return sign;
        }
    }
}
