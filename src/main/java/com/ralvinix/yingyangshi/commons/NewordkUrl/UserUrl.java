/*
 * Builds user endpoint addresses on PathUrl.BackstageIp and holds process-wide login state in
 * three mutable static fields that any caller can read or reset.
 */
package com.ralvinix.yingyangshi.commons.NewordkUrl;

import com.ralvinix.yingyangshi.commons.utils.L;
import com.ralvinix.yingyangshi.user.beans.UserInfo;

public class UserUrl {

    /**
     * These start as null, 0 and false, and this class never assigns them again.
     */
    public static UserInfo.DataBean  User_Info=null;
    public static int USER_LOGIN_CODE = 0;
    public static Boolean User_IsLogin = false;


    // 验证手机号是否存在
    public static  String isRegisyter(String phone ){
        String registerUrl= PathUrl.BackstageIp+"user/verify?data="+phone;
        L.i("registerCheck", registerUrl);
        return registerUrl;
    }

    // 注册
    public static  String  Register(String phone,String pwd,String name ){

        String url= PathUrl.BackstageIp+"user/register";
        L.i("Register",url);
        return url;
    }

    // 登录
    public static String Login(String username,String password){

        // 密码不放进地址，随请求体发送
        String url= PathUrl.BackstageIp+"user/login";
        L.i("Login",url);
        return url;
    }

    // 获取用户地址
    public static String UserAddress(String userid,String orderid){
      // orderid must be non-null because isEmpty is called on it, and an empty value leaves out
      // the name parameter, so UserAddress("138","") gives only ?telephone=138.
      String url= PathUrl.BackstageIp+"user/address?telephone="+userid;
        if (!orderid.isEmpty()){
            if (!orderid.equals("")){
                url=url+"&name="+orderid;
            }
        }
        L.i("UserAddress",url);
        return url;
    }




}
