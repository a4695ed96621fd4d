package com.ralvinix.yingyangshi.user.mobLogin;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;

import com.ralvinix.yingyangshi.commons.utils.T;

import java.util.HashMap;

/**
 * Third-party sign-in: asks the named ShareSDK platform to authorize the user and reports the
 * outcome on the main thread. Only a completed authorization reaches OnLoginListener.onLogin,
 * with the platform's name and the data it returned; the caller then reads the account from
 * that platform's getDb() (AccountSecurityActivity binds it to the phone number). A cancelled or
 * failed authorization calls no listener method and shows a short toast, so the caller's screen
 * stays as it was ("未绑定"). The ShareSDK stand-in in this build asks no sign-in service: every
 * authorization completes with the one account of that platform held on this machine.
 */
public class LoginApi {

    private static final String TAG = "LoginApi";

    private String platform;
    private OnLoginListener loginListener;

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void setOnLoginListener(OnLoginListener loginListener) {
        this.loginListener = loginListener;
    }

    /**
     * Starts the authorization on the platform set with setPlatform.
     */
    public void login(Context context) {
        final Context appContext = context.getApplicationContext();
        final Handler mainHandler = new Handler(Looper.getMainLooper());
        Platform plat = ShareSDK.getPlatform(platform);
        plat.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(final Platform p, int action, final HashMap<String, Object> res) {
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (loginListener != null) {
                            loginListener.onLogin(p.getName(), res);
                        }
                    }
                });
            }

            @Override
            public void onError(final Platform p, int action, final Throwable t) {
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        Log.e(TAG, p.getName() + " authorization failed", t);
                        T.showShort(appContext, "授权失败");
                    }
                });
            }

            @Override
            public void onCancel(final Platform p, int action) {
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        Log.i(TAG, p.getName() + " authorization cancelled");
                        T.showShort(appContext, "授权已取消");
                    }
                });
            }
        });
        plat.authorize();
    }
}
