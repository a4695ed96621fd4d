/*
 * Phone sign-in by SMS code and WeChat or QQ sign-in share one flow. A code request or code check
 * goes to SMSSDK, whose events reach handleMessage on the main thread; an accepted code posts the
 * phone to the server (VERIFY_CODE). A third-party authorization posts the account id
 * (AUTHORIZE_CODE). On a first sign-in the account is kept in bindingPhone so the next verified
 * phone gets bound to it (BIND_CODE). Every reply lands in onSuccess or onFailure, which first
 * dismiss pd, so each request is preceded by showing it. signIn stores the user and opens
 * UserLoginActivity.
 */
package com.ralvinix.yingyangshi.user.view;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;
import cn.smssdk.EventHandler;
import cn.smssdk.SMSSDK;

import com.ralvinix.yingyangshi.R;
import com.ralvinix.yingyangshi.commons.AppManage;
import com.ralvinix.yingyangshi.commons.MyActivity;
import com.ralvinix.yingyangshi.commons.NewordkUrl.UserUrl;
import com.ralvinix.yingyangshi.commons.supper.HttpReturnLinsenter;
import com.ralvinix.yingyangshi.commons.utils.AES256Encryption;
import com.ralvinix.yingyangshi.commons.utils.AutoButtonView;
import com.ralvinix.yingyangshi.commons.utils.JsonUtil;
import com.ralvinix.yingyangshi.commons.utils.MyCountDownTimer;
import com.ralvinix.yingyangshi.commons.utils.OkHttpUtils;
import com.ralvinix.yingyangshi.commons.utils.SPUtils;
import com.ralvinix.yingyangshi.commons.utils.T;
import com.ralvinix.yingyangshi.user.beans.BindingPhoneData;
import com.ralvinix.yingyangshi.user.beans.UserInfo;
import com.ralvinix.yingyangshi.user.mobLogin.LoginApi;
import com.ralvinix.yingyangshi.user.mobLogin.OnLoginListener;
import com.ralvinix.yingyangshi.v2package.home.CommonBean;
import com.ralvinix.yingyangshi.v2package.home.HomeApi;
import com.ralvinix.yingyangshi.v2package.home.bean.AuthorizedLoginBean;
import com.ralvinix.yingyangshi.v2package.home.view.UserLoginActivity;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Pattern;

/**
 * Sign-in with a phone number and an SMS code. A known phone is signed in; a new one goes on to
 * UserRegister with its "phone". Also leads to PasswordLogin, and signs in with WeChat or QQ: a
 * bound account signs in as its phone, a first one is bound to the phone verified next (or to the
 * account UserRegister makes, through "BindingPhone").
 */
public class Login extends MyActivity implements View.OnClickListener, Handler.Callback, HttpReturnLinsenter {

    public static final String TAG = Login.class.getSimpleName();

    /**
     * Request codes handed to OkHttpUtils.post and returned to onSuccess and onFailure, which
     * switch on them to tell the three replies apart.
     */
    private static final int VERIFY_CODE = 1;
    private static final int AUTHORIZE_CODE = 2;
    private static final int BIND_CODE = 3;

    private EditText loginPhone;
    private EditText loginCode;
    private AutoButtonView loginGetCode;
    private ProgressDialog pd;
    private MyCountDownTimer countDownTimer;
    /**
     * Either the phone whose code was last submitted or the phone the server returned for an
     * authorized account; onSuccess uses it once the server answers.
     */
    private String mPhone;
    private String mCountry = "86";
    private EventHandler eh;
    private Platform mPlatform;
    /**
     * The third-party account of a first sign-in, waiting for a verified phone; null otherwise.
     */
    private BindingPhoneData bindingPhone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        loginPhone = (EditText) findViewById(R.id.login_phone);
        loginCode = (EditText) findViewById(R.id.login_code);
        loginGetCode = (AutoButtonView) findViewById(R.id.login_get_code);
        loginGetCode.setOnClickListener(this);
        findViewById(R.id.login_button).setOnClickListener(this);
        findViewById(R.id.login_to_password).setOnClickListener(this);
        findViewById(R.id.login_wechat).setOnClickListener(this);
        findViewById(R.id.login_qq).setOnClickListener(this);

        SMSSDK.initSDK(this, "YOUR_SMSSDK_APP_KEY", "YOUR_SMSSDK_APP_SECRET");
        // Created on the main thread in onCreate. Whatever thread SMSSDK's afterEvent runs on, its
        // event is re-posted here, so handleMessage does its UI work on the main thread.
        final Handler handler = new Handler(this);
        eh = new EventHandler() {
            @Override
            public void afterEvent(int event, int result, Object data) {
                // The event goes in arg1, the result in arg2 and the payload in obj, which is
                // where handleMessage reads them back.
                Message msg = new Message();
                msg.arg1 = event;
                msg.arg2 = result;
                msg.obj = data;
                handler.sendMessage(msg);
            }
        };
        SMSSDK.registerEventHandler(eh);
    }

    @Override
    public void onClick(View view) {
        // Read once for every button, though only the code and login buttons use it.
        String phone = loginPhone.getText().toString().trim();
        switch (view.getId()) {
            case R.id.login_get_code:
                if (phone.isEmpty()) {
                    T.showShort(getApplicationContext(), "请输入手机号");
                } else if (!Pattern.matches("^1(3|4|5|6|7|8|9)\\d{9}$", phone)) {
                    T.showShort(getApplicationContext(), "无效的手机号");
                } else {
                    // A new timer tied to loginGetCode is made for each request, with 60000 and
                    // 1000 ms; onDestroy cancels only the latest one.
                    countDownTimer = new MyCountDownTimer(loginGetCode, 60000, 1000);
                    countDownTimer.start();
                    SMSSDK.getVerificationCode(mCountry, phone, null);
                }
                break;
            case R.id.login_button:
                String code = loginCode.getText().toString().trim();
                if (phone.isEmpty()) {
                    T.showShort(getApplicationContext(), "请输入手机号");
                } else if (code.isEmpty()) {
                    T.showShort(getApplicationContext(), "请输入验证码");
                } else {
                    // Stored because the SMSSDK answer carries no phone; handleMessage verifies
                    // this one.
                    mPhone = phone;
                    // Shown before submitting, because either handleMessage or the server reply
                    // dismisses it.
                    pd = ProgressDialog.show(this, "", "正在登录...");
                    SMSSDK.submitVerificationCode(mCountry, phone, code);
                }
                break;
            case R.id.login_to_password:
                startActivity(new Intent(this, PasswordLogin.class));
                AppManage.getAppManager().finishActivity();
                break;
            case R.id.login_wechat:
                thirdPartyLogin(Wechat.NAME);
                break;
            case R.id.login_qq:
                thirdPartyLogin(QQ.NAME);
                break;
        }
    }

    /**
     * SMS outcomes: a code accepted for mPhone asks the server about the phone.
     */
    @Override
    public boolean handleMessage(Message msg) {
        // Only code submission matters here; the outcome of a code request is ignored.
        if (msg.arg1 != SMSSDK.EVENT_SUBMIT_VERIFICATION_CODE) {
            return false;
        }
        if (msg.arg2 == SMSSDK.RESULT_COMPLETE) {
            verifyPhone(mPhone);
        } else {
            pd.dismiss();
            try {
                // On failure, the Throwable's message is parsed as JSON and its "detail" text is
                // shown. A message that is not JSON is only logged.
                String detail = new JSONObject(((Throwable) msg.obj).getMessage()).optString("detail");
                if (!TextUtils.isEmpty(detail)) {
                    T.showShort(getApplicationContext(), detail);
                }
            } catch (Exception e) {
                Log.e(TAG, "error : ", e);
            }
        }
        return false;
    }

    private void verifyPhone(String phone) {
        List<OkHttpUtils.Param> paramList = new ArrayList<>();
        paramList.add(new OkHttpUtils.Param("data", phone));
        // Sends the phone in plain form as "data"; the reply comes back with VERIFY_CODE.
        OkHttpUtils.post(HomeApi.USER_LOGIN_PHONE_NUM_VERIFY, this, paramList, VERIFY_CODE);
    }

    private void thirdPartyLogin(String platformName) {
        // Kept in mPlatform because onLogin reads the account from getDb() rather than from res.
        mPlatform = ShareSDK.getPlatform(platformName);
        LoginApi api = new LoginApi();
        api.setPlatform(platformName);
        api.setOnLoginListener(new OnLoginListener() {
            @Override
            public boolean onLogin(String platform, HashMap<String, Object> res) {
                // bindingPhone is filled before the server says whether the account is new, so a
                // first sign-in can later be bound without asking the platform again.
                bindingPhone = new BindingPhoneData();
                bindingPhone.setAuthorizeId(mPlatform.getDb().getUserId());
                bindingPhone.setNickname(mPlatform.getDb().getUserName());
                // Type "1" for QQ and "2" for anything else, which here can only be WeChat; the
                // same mapping is sent as "type" below.
                bindingPhone.setType(QQ.NAME.equals(platform) ? "1" : "2");
                pd = ProgressDialog.show(Login.this, "", "正在登录...");
                List<OkHttpUtils.Param> paramList = new ArrayList<>();
                paramList.add(new OkHttpUtils.Param("authorizeId", mPlatform.getDb().getUserId()));
                paramList.add(new OkHttpUtils.Param("type", QQ.NAME.equals(platform) ? "1" : "2"));
                OkHttpUtils.post(HomeApi.Authorized_To_Login, Login.this, paramList, AUTHORIZE_CODE);
                return false;
            }

            @Override
            public boolean onRegister(com.ralvinix.yingyangshi.user.mobLogin.UserInfo userInfo) {
                return false;
            }
        });
        api.login(this);
    }

    @Override
    public void onSuccess(String json, int code) {
        // Dismisses whichever progress dialog the request showed; a null bean is then dropped
        // without a message.
        pd.dismiss();
        switch (code) {
            case VERIFY_CODE:
                CommonBean verify = JsonUtil.deserialize(json, CommonBean.class);
                if (verify == null) {
                    break;
                }
                // errcode "0" means the phone has an account. With a pending third-party account
                // the phone is bound to it; otherwise the reply's data signs the user in.
                if ("0".equals(verify.getErrcode())) {
                    if (bindingPhone != null) {
                        bindingPhone.setTelephone(mPhone);
                        try {
                            List<OkHttpUtils.Param> paramList = new ArrayList<>();
                            // If encryption throws, only a log follows: no dialog is shown and
                            // nothing is posted.
                            paramList.add(new OkHttpUtils.Param("data", AES256Encryption.encrypt(bindingPhone)));
                            pd = ProgressDialog.show(this, "", "正在绑定...");
                            OkHttpUtils.post(HomeApi.Authorized_First_BIND_Phone, this, paramList, BIND_CODE);
                        } catch (Exception e) {
                            Log.e(TAG, "error : ", e);
                        }
                    } else {
                        signIn(verify.getData());
                    }
                } else if ("2".equals(verify.getErrcode())) {
                    Intent intent = new Intent(this, UserRegister.class);
                    intent.putExtra("phone", mPhone);
                    intent.putExtra("BindingPhone", bindingPhone);
                    startActivity(intent);
                    AppManage.getAppManager().finishActivity();
                } else {
                    T.showShort(getApplicationContext(), verify.getErrmsg());
                }
                break;
            case AUTHORIZE_CODE:
                AuthorizedLoginBean authorized = JsonUtil.deserialize(json, AuthorizedLoginBean.class);
                if (authorized == null) {
                    break;
                }
                if (!"0".equals(authorized.getErrcode())) {
                    T.showShort(getApplicationContext(), authorized.getErrmsg());
                } else if ("1".equals(authorized.getData().getIsFirst())) {
                    T.showShort(getApplicationContext(), "首次登录，请验证手机号");
                } else {
                    // A bound account signs in as its registered phone. Clearing bindingPhone
                    // sends the VERIFY_CODE reply to signIn instead of binding again.
                    bindingPhone = null;
                    mPhone = authorized.getData().getEnroll();
                    pd = ProgressDialog.show(this, "", "正在登录...");
                    verifyPhone(mPhone);
                }
                break;
            case BIND_CODE:
                CommonBean bind = JsonUtil.deserialize(json, CommonBean.class);
                if (bind != null && "0".equals(bind.getErrcode())) {
                    // The bind reply carries the same encrypted user data as a verify reply, so it
                    // signs in the same way.
                    signIn(bind.getData());
                } else if (bind != null) {
                    T.showShort(getApplicationContext(), bind.getErrmsg());
                }
                break;
        }
    }

    /**
     * Saves the signed-in user as PasswordLogin does, then opens the "me" page.
     */
    private void signIn(String data) {
        UserInfo.DataBean mUserInfo;
        try {
            // The data is decrypted before parsing. If either step throws, the method returns
            // after logging and the user stays on this screen.
            mUserInfo = JsonUtil.deserialize(AES256Encryption.decrypt(data), UserInfo.DataBean.class);
        } catch (Exception e) {
            Log.e(TAG, "error : ", e);
            return;
        }
        // Sets the process-wide login state first, then saves the user through SPUtils under
        // "userinfo", "userid" and "islogin".
        UserUrl.User_IsLogin = true;
        UserUrl.User_Info = mUserInfo;
        // The server's username and fk_photo are copied into nickName and photo on the stored
        // user.
        UserUrl.User_Info.setNickName(mUserInfo.getUsername());
        UserUrl.User_Info.setPhoto(mUserInfo.getFk_photo());
        SPUtils.put(getApplicationContext(), "userinfo", JsonUtil.serialize(mUserInfo));
        SPUtils.put(getApplicationContext(), "userid", mUserInfo.getId());
        SPUtils.put(getApplicationContext(), "islogin", true);
        startActivity(new Intent(getApplicationContext(), UserLoginActivity.class));
        AppManage.getAppManager().finishActivity();
    }

    @Override
    public void onFailure(Exception e, int code) {
        // Every failed request ends the same way, whatever its code: the dialog closes and a
        // network hint is shown.
        pd.dismiss();
        T.showShort(getApplicationContext(), "请检查网络...");
    }

    @Override
    protected void onDestroy() {
        // Removes every registered SMSSDK handler, including the one set in onCreate, so no events
        // reach this finished activity; the latest timer is stopped too.
        SMSSDK.unregisterAllEventHandler();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }
}
