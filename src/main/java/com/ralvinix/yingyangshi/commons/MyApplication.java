/*
 * Runs once per process, before any screen: it stores itself in a static field, initializes the
 * global image loader with default settings and restores the sign-in state from SharedPreferences
 * into UserUrl's static fields. Other classes reach these values through static members, so they
 * hold only after onCreate has run.
 */
package com.ralvinix.yingyangshi.commons;

import android.app.Application;
import android.content.Context;
import android.util.SparseArray;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.ralvinix.yingyangshi.commons.NewordkUrl.UserUrl;
import com.ralvinix.yingyangshi.commons.beans.ShoppingCarBean;
import com.ralvinix.yingyangshi.commons.utils.JsonUtil;
import com.ralvinix.yingyangshi.commons.utils.SPUtils;
import com.ralvinix.yingyangshi.user.beans.UserInfo;
import com.ralvinix.yingyangshi.v2package.home.HomeApi;

/**
 * Sets up the image loader, holds the shopping cart and restores the signed-in user at start.
 */
public class MyApplication extends Application {

    public static ImageLoader mImageLoader;
    /**
     * The shopping cart, keyed by meal id.
     */
    public static SparseArray<ShoppingCarBean> selectedList = new SparseArray<>();
    public static String wx_app_id = HomeApi.APP_ID;

    private static MyApplication instance;

    public static MyApplication getInstance() {
        return instance;
    }

    public static Context getContext() {
        return instance.getApplicationContext();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set first, so getInstance and getContext already work for code that runs during the rest
        // of onCreate.
        instance = this;
        mImageLoader = ImageLoader.getInstance();
        mImageLoader.init(ImageLoaderConfiguration.createDefault(this));
        // The cast expects "islogin" to be stored as a boolean; when the key is absent, the
        // default false applies.
        UserUrl.User_IsLogin = (Boolean) SPUtils.get(this, "islogin", false);
        UserUrl.User_Info = JsonUtil.deserialize((String) SPUtils.get(this, "userinfo", ""), UserInfo.DataBean.class);
    }
}
