package com.ralvinix.yingyangshi.commons;

import android.content.Context;

import com.ralvinix.yingyangshi.commons.NewordkUrl.UserUrl;
import com.ralvinix.yingyangshi.commons.utils.JsonUtil;
import com.ralvinix.yingyangshi.commons.utils.SPUtils;
import com.ralvinix.yingyangshi.user.beans.UserInfo;

/**
 * The signed-in user, as sign-in stored it: SharedPreferences "islogin", "userid" and "userinfo".
 */
public class UserState {

    public static boolean isLogin() {
        return UserUrl.User_IsLogin;
    }

    /**
     * The signed-in user's id, 0 when nobody is signed in.
     */
    public static int getUserId() {
        return (Integer) SPUtils.get(MyApplication.getContext(), "userid", 0);
    }

    public static UserInfo.DataBean getUserInfo(Context context) {
        return JsonUtil.deserialize((String) SPUtils.get(context, "userinfo", ""), UserInfo.DataBean.class);
    }
}
