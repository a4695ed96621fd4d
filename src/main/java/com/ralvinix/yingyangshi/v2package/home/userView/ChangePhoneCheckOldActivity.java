/*
 * Verifies the account's current phone number with an SMS code as the first step of changing it,
 * then opens ChangePhoneCheckNewActivity for the new number. onCreate fills the number field from
 * UserUrl.User_Info and registers an SMSSDK event handler. That handler reposts each result as a
 * Message to this activity's Handler.Callback. The code button starts a 60-second countdown and
 * requests a code for the stored number, and the commit button submits the typed code one second
 * later. A completed submission seen in handleMessage starts the next screen and finishes this
 * one.
 */
package com.ralvinix.yingyangshi.v2package.home.userView;

import android.app.ProgressDialog;
import android.content.Intent;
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
import com.ralvinix.yingyangshi.commons.NewordkUrl.UserUrl;
import com.ralvinix.yingyangshi.commons.utils.AutoButtonView;
import com.ralvinix.yingyangshi.commons.utils.MyCountDownTimer;
import com.ralvinix.yingyangshi.commons.utils.T;
import com.ralvinix.yingyangshi.commons.utils.WaitingUtil;

import java.util.HashMap;

import org.json.JSONObject;

/**
 * 老手机验证 (当前账户手机)
 */

public class ChangePhoneCheckOldActivity extends MyActivity implements Handler.Callback {


    @BindView(R.id.old_get_security_code)
    AutoButtonView oldGetSecurityCode;
    @BindView(R.id.old_phone_number_et)
    EditText oldPhoneNumberEt;
    @BindView(R.id.old_verification_number_et)
    EditText oldVerificationNumberEt;
    @BindView(R.id.commit_old_check_button)
    AutoButtonView commitOldCheckButton;

    /**
     * Taken from the cached user info in onCreate and not changed afterwards; code requests and
     * submissions use this value, never the text typed into the field.
     */
    private String mPhone;

    EventHandler eh;
    private boolean ready;

    private ProgressDialog pd;
    private OnSendMessageHandler osmHandler;

    private String mCountry = "86";

    private MyCountDownTimer countDownTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_phone_check_old);
        ButterKnife.bind(this);

        mPhone = UserUrl.User_Info.getTelephone();
        oldPhoneNumberEt.setText(mPhone);

        initSMSsdk();
    }

    private void initSMSsdk() {
        SMSSDK.initSDK(this, "YOUR_SMSSDK_APP_KEY", "YOUR_SMSSDK_APP_SECRET");
        // Created on the main thread, so handleMessage runs there and may update views.
        final Handler handler = new Handler(this);
        eh = new EventHandler() {

            @Override
            public void afterEvent(int event, int result, Object data) {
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
        // Every SDK event closes the progress dialog before its result is checked.
        if (pd != null && pd.isShowing()) {
            pd.dismiss();
        }
        if (result == SMSSDK.RESULT_COMPLETE) {

            if (event == SMSSDK.EVENT_SUBMIT_VERIFICATION_CODE) {
                //提交验证码成功
                HashMap<String, Object> phoneMap = (HashMap<String, Object>) data;
                String country = (String) phoneMap.get("country");
                String phone = (String) phoneMap.get("phone");
                // Moving on requires a completed code submission; the new-number screen is started
                // before this one is finished.
                startActivity(new Intent(ChangePhoneCheckOldActivity.this, ChangePhoneCheckNewActivity.class));
                AppManage.getAppManager().finishActivity();

            } else if (event == SMSSDK.EVENT_GET_VERIFICATION_CODE) {
                //发送验证码成功
                commitOldCheckButton.setEnabled(true);
            }
            //回调完成
        } else {
            // Every failure re-enables the commit button before the error payload is inspected.
            commitOldCheckButton.setEnabled(true);
            //回调失败
            try {
                Throwable throwable = (Throwable) data;

                throwable.printStackTrace();
                // If the throwable's message parses as JSON with a positive status and a non-empty
                // detail, that detail is shown. If the cast or the parse throws, a generic retry
                // message is shown instead. In any other case nothing is shown.
                JSONObject object = new JSONObject(throwable.getMessage());
                String des = object.optString("detail");
                int status = object.optInt("status");
                if (status > 0 && !TextUtils.isEmpty(des)) {
                    Toast.makeText(getApplicationContext(), des, Toast.LENGTH_SHORT).show();
                    return false;
                }


            } catch (Exception e) {
                Toast.makeText(getApplicationContext(), "操作失败，请重试", Toast.LENGTH_SHORT).show();
            }
        }
        return false;
    }

    @Override
    protected void onDestroy() {
        if (ready) {
            // Removes only the handler this activity registered, and only if initSMSsdk got as far
            // as registering it.
            SMSSDK.unregisterEventHandler(eh);
        }
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }

        super.onDestroy();
    }

    @OnClick({R.id.old_get_security_code, R.id.commit_old_check_button})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.old_get_security_code:
                // No number check happens here because mPhone comes from the account; the
                // countdown runs 60 seconds in 1-second steps on the code button.
                countDownTimer = new MyCountDownTimer(oldGetSecurityCode, 60 * 1000, 1000);
                countDownTimer.start();
                SMSSDK.getVerificationCode(mCountry, mPhone.trim(), osmHandler);

                break;
            case R.id.commit_old_check_button:
                // Strips all whitespace, so "12 34" is submitted as "1234"; an empty result stops
                // before the dialog opens.
                final String verificationNumber = oldVerificationNumberEt.getText().toString().trim().replaceAll("\\s*", "");
                if (verificationNumber.isEmpty() || verificationNumber.equals("")) {
                    T.showShort(getApplicationContext(), "请输入验证码");
                    return;
                }
                pd = ProgressDialog.show(ChangePhoneCheckOldActivity.this, "", "正在验证");
                pd.setCanceledOnTouchOutside(true);
                WaitingUtil.delayedWaiting(new Runnable() {
                    public void run() {
                        SMSSDK.submitVerificationCode(mCountry, mPhone.trim(), verificationNumber);
                    }
                }, 1000);

                break;
        }
    }


}
