/*
 * Resets a forgotten password in two stages. First SMSSDK verifies the phone number with an SMS
 * code, and only after SMSSDK confirms the code is the new password sent to the server. The
 * get-code button checks the number, stores it in mPhone, starts a 60-second countdown and asks
 * for a code. The commit button checks the inputs, shows a progress dialog and submits the code
 * 1.5 seconds later. SMSSDK results pass through the Handler into handleMessage, which calls
 * setNewPassWord on success. The HTTP reply lands in onSuccess or onFailure, and onDestroy
 * unregisters the SMS handlers and stops the timer.
 */
package com.ralvinix.yingyangshi.v2package.home.userView;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.smssdk.EventHandler;
import cn.smssdk.OnSendMessageHandler;
import cn.smssdk.SMSSDK;

import com.ralvinix.yingyangshi.R;
import com.ralvinix.yingyangshi.commons.AppManage;
import com.ralvinix.yingyangshi.commons.MyActivity;
import com.ralvinix.yingyangshi.commons.beans.SupperBean;
import com.ralvinix.yingyangshi.commons.supper.HttpReturnLinsenter;
import com.ralvinix.yingyangshi.commons.utils.AES256Encryption;
import com.ralvinix.yingyangshi.commons.utils.AutoButtonView;
import com.ralvinix.yingyangshi.commons.utils.JsonUtils;
import com.ralvinix.yingyangshi.commons.utils.MyCountDownTimer;
import com.ralvinix.yingyangshi.commons.utils.OkHttpUtils;
import com.ralvinix.yingyangshi.commons.utils.T;
import com.ralvinix.yingyangshi.commons.utils.WaitingUtil;
import com.ralvinix.yingyangshi.user.beans.UserInfo;
import com.ralvinix.yingyangshi.v2package.home.HomeApi;
import com.ralvinix.yingyangshi.v2package.home.bean.ForgetPasswordBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONObject;

public class ForgetPasswordActivity extends MyActivity implements Handler.Callback, HttpReturnLinsenter {

    @BindView(R.id.modify_pw_get_security_code)
    AutoButtonView getSecurityCode;

    @BindView(R.id.login_verification_number_et)
    EditText loginVerificationNumberEt;
    @BindView(R.id.login_new_pw_et)
    EditText loginNewPwEt;
    @BindView(R.id.login_check_pw_et)
    EditText loginCheckPwEt;
    @BindView(R.id.commit_new_pw_button)
    AutoButtonView modifyPwButton;
    @BindView(R.id.login_phone_number_et)
    EditText loginPhoneNumberEt;
    /**
     * Set only by the get-code click and reused unchanged by the commit click and setNewPassWord.
     */
    private String mPhone;
    private String mPassword;
    private ProgressDialog pd;
    private UserInfo mUserInfo;
    /**
     * Set only after the event handler is registered, so onDestroy unregisters handlers only when
     * registration took place.
     */
    private boolean ready;
    private OnSendMessageHandler osmHandler;
    /**
     * Country code sent with both the code request and the code submit.
     */
    private String mCountry = "86";
    /**
     * Null until the first code request. Each new request replaces it with a fresh timer.
     */
    private MyCountDownTimer countDownTimer;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modify_password);
        ButterKnife.bind(this);
        initSMSsdk();
    }

    private void initSMSsdk() {
        SMSSDK.initSDK(this, "YOUR_SMSSDK_APP_KEY", "YOUR_SMSSDK_APP_SECRET");
        // The Handler is built during onCreate, so it belongs to the main looper. As a result,
        // handleMessage runs on the UI thread, where toasts and dialogs can be touched.
        Handler handler = new Handler(this);
        eh = new EventHandler() {

            @Override
            public void afterEvent(int event, int result, Object data) {
                // Event, result and data travel in arg1, arg2 and obj, and handleMessage unpacks
                // them from the same slots.
                Message msg = new Message();
                msg.arg1 = event;
                msg.arg2 = result;
                msg.obj = data;
                handler.sendMessage(msg);
            }

        };
        SMSSDK.registerEventHandler(eh);
        ready = true;
    }

    @Override
    public boolean handleMessage(Message msg) {
        int event = msg.arg1;
        int result = msg.arg2;
        Object data = msg.obj;
        // Only a completed submit of the verification code moves on to the password request. A
        // completed code request needs nothing here, because the countdown already started at the
        // click.
        if (result == SMSSDK.RESULT_COMPLETE) {
            //回调完成
            if (event == SMSSDK.EVENT_SUBMIT_VERIFICATION_CODE) {
                //提交验证码成功,如果验证码正确的话,这里返回的data为输入的验证手机和国家代码
                HashMap<String, Object> phoneMap = (HashMap<String, Object>) data;
                String country = (String) phoneMap.get("country");
                String phone = (String) phoneMap.get("phone");

                // Uses mPhone and mPassword as the clicks captured them, not the country and phone
                // returned in the map.
                setNewPassWord();

            } else if (event == SMSSDK.EVENT_GET_VERIFICATION_CODE) {
                //获取验证码成功

            } else if (event == SMSSDK.EVENT_GET_SUPPORTED_COUNTRIES) {
                //返回支持发送验证码的国家列表
            } else if (event == SMSSDK.EVENT_SUBMIT_USER_INFO) {
                T.showShort(getApplicationContext(), "已提交用户信息！");
            }
        } else {
            // Any failed SMSSDK event ends the wait, whether it was a code request or a submit.
            if (pd != null && pd.isShowing()) {
                pd.dismiss();
            }
            try {
                ((Throwable) data).printStackTrace();
                Throwable throwable = (Throwable) data;
                // The throwable's message is parsed as JSON, and its "detail" is shown when
                // "status" is positive and detail is not empty. If data is not a Throwable, the
                // message is not JSON, or the fields are missing, the code falls through to the
                // generic retry message.
                JSONObject object = new JSONObject(throwable.getMessage());
                String des = object.optString("detail");//错误描述
                int status = object.optInt("status");//错误代码
                if (status > 0 && !TextUtils.isEmpty(des)) {
                    Toast.makeText(getApplicationContext(), des, Toast.LENGTH_SHORT).show();
                    return false;
                }
            } catch (Exception e) {
            }
            T.showShort(getApplicationContext(), "验证失败，请重试");
        }
        // Returns false in every case, including after the detail toast.
        return false;
    }

    /**
     * Registered with SMSSDK in initSMSsdk and released through unregisterAllEventHandler in
     * onDestroy.
     */
    EventHandler eh;

    //   设置新密码
    private void setNewPassWord() {
        // Phone and new password are encrypted together and sent as one "data" form field. If
        // encryption or the post throws, the exception is caught and no request goes out.
        ForgetPasswordBean bean = new ForgetPasswordBean(mPhone, mPassword);
        try {
            String s = AES256Encryption.encrypt(bean);
            List<OkHttpUtils.Param> paramList = new ArrayList<>();
            paramList.add(new OkHttpUtils.Param("data", s));
            OkHttpUtils.post(HomeApi.FORGET_PASSWORD, this, paramList, GET_FORGET_CODE);
        } catch (Exception e) {
        }
    }

    /**
     * Request code matched in onSuccess to pick out the password reply.
     */
    private static final int GET_FORGET_CODE = 2;

    @OnClick({R.id.modify_pw_get_security_code, R.id.commit_new_pw_button})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.modify_pw_get_security_code:
                // replaceAll with \\s* strips every whitespace character, so "138 0000 0000"
                // becomes "13800000000".
                mPhone = loginPhoneNumberEt.getText().toString().trim().replaceAll("\\s*", "");
                if (mPhone.isEmpty() || mPhone.equals("")) {
                    T.showShort(getApplicationContext(), "请填写手机号");
                } else {
                    //验证手机号
                    String tel = "^1(3|4|5|6|7|8|9)\\d{9}$";
                    Pattern p = Pattern.compile(tel);
                    Matcher m = p.matcher(mPhone);
                    if (m.matches()) {
                        // Counts down 60000 ms in 1000 ms steps on the get-code button, started
                        // before the code request is sent.
                        countDownTimer = new MyCountDownTimer(getSecurityCode, 60000, 1000);
                        countDownTimer.start();
                        SMSSDK.getVerificationCode(mCountry, mPhone.trim(), osmHandler);
                    } else {
                        T.showShort(getApplicationContext(), "无效的手机号");
                    }
                }

                break;
            case R.id.commit_new_pw_button:
                mPassword = loginNewPwEt.getText().toString().trim().replaceAll("\\s*", "");
                final String verificationNumber = loginVerificationNumberEt.getText().toString().trim().replaceAll("\\s*", "");
                // Only the get-code branch sets mPhone, so this blocks a commit when no code was
                // requested. The number used is the one from request time, even if the field was
                // edited afterwards.
                if (mPhone == null || mPhone.isEmpty() || mPhone.length() != 11) {
                    T.showShort(getApplicationContext(), "请正确输入手机号");
                    break;
                }
                if (verificationNumber.isEmpty() || verificationNumber.equals("")) {
                    T.showShort(getApplicationContext(), "请输入验证码");
                } else if (mPassword.isEmpty() || mPassword.equals("")) {
                    T.showShort(getApplicationContext(), "请输入新密码");
                } else if (!mPassword.equals(loginCheckPwEt.getText().toString().trim().replaceAll("\\s*", ""))) {
                    T.showShort(getApplicationContext(), "两次输入的密码不一致");
                } else {
                    // Touching outside cancels the dialog, so the user can dismiss it while
                    // verification is still running.
                    pd = ProgressDialog.show(this, "", "正在提交...");
                    pd.setCanceledOnTouchOutside(true);
                    // The submit runs 1500 ms after the dialog appears. verificationNumber is
                    // final so the Runnable can capture it.
                    WaitingUtil.delayedWaiting(new Runnable() {
                        @Override
                        public void run() {
                            // 触发操作
                            SMSSDK.submitVerificationCode(mCountry, mPhone.trim(), verificationNumber);
                        }
                    }, 1500);

                }
                break;
        }
    }

    @Override
    public void onSuccess(String json, int code) {
        switch (code) {
            case GET_FORGET_CODE:
                // pd was created by the commit click before the code was submitted, so it exists
                // by the time this reply arrives.
                pd.dismiss();
                SupperBean supperBean = JsonUtils.deserialize(json, SupperBean.class);
                // Errcode "0" means success, "1" means failure and "2" means an unregistered
                // phone. Only "0" closes the screen, and any other value dismisses the dialog
                // without a message.
                if ("0".equals(supperBean.getErrcode())) {
                    // 1:修改密码失败  0：修改密码成功  2：用户不存在
                    T.showShort(this, "设置密码成功");
                    AppManage.getAppManager().finishActivity();
                } else if ("1".equals(supperBean.getErrcode())) {
                    T.showShort(this, "设置密码失败");
                } else if ("2".equals(supperBean.getErrcode())) {
                    T.showShort(this, "手机号未注册");
                }
                break;
        }
    }

    @Override
    public void onFailure(Exception e, int code) {
        // Guarded because this can run after the dialog was dismissed by touch or by a failed SMS
        // event.
        if (pd != null && pd.isShowing()) {
            pd.dismiss();
        }
        T.showShort(this, "网络异常，设置密码失败");
    }

    @Override
    protected void onDestroy() {
        // Skips unregistering when initSMSsdk did not finish.
        if (ready) {
            SMSSDK.unregisterAllEventHandler();
        }
        // Stops the countdown so it no longer updates the button of a destroyed screen.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }
}
