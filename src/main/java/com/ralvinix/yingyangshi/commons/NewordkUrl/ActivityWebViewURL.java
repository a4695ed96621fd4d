/*
 * Holds three mutable static page addresses for the user agreement, the about page and the service
 * agreement; all three currently hold the same value.
 */
package com.ralvinix.yingyangshi.commons.NewordkUrl;

public class ActivityWebViewURL {

    // 用户协议
    public static  String  userAgreemnet="https://mp.weixin.qq.com/s/lhOx56ijHcshTs9wPrlLwg";

    // 关于我们
    public static  String  aboutAPP ="https://mp.weixin.qq.com/s/lhOx56ijHcshTs9wPrlLwg";

    // 服务协议
    public static  String  serviceAgreement ="https://mp.weixin.qq.com/s/lhOx56ijHcshTs9wPrlLwg";

}
