/*
 * Lets a user verify a new phone number with an SMS code, then saves that number to the account on
 * the server and locally. Tapping the code button validates the typed number and asks SMSSDK to
 * send a code while a 60-second countdown runs on the button. Tapping commit submits the typed
 * code after a one-second delay. SMSSDK results come back through the EventHandler registered in
 * initSMSsdk, which forwards them as Messages to a Handler whose callback is this activity. A
 * successful submission triggers changePhone, whose HTTP reply lands in onSuccess or onFailure; a
 * server errcode of "0" updates the cached user info, stores it and finishes.
 */
package com.ralvinix.yingyangshi.v2package.home.userView;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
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
import com.ralvinix.yingyangshi.commons.MyApplication;
import com.ralvinix.yingyangshi.commons.NewordkUrl.UserUrl;
import com.ralvinix.yingyangshi.commons.UserState;
import com.ralvinix.yingyangshi.commons.beans.SupperBean;
import com.ralvinix.yingyangshi.commons.supper.HttpReturnLinsenter;
import com.ralvinix.yingyangshi.commons.utils.AutoButtonView;
import com.ralvinix.yingyangshi.commons.utils.JsonUtil;
import com.ralvinix.yingyangshi.commons.utils.MyCountDownTimer;
import com.ralvinix.yingyangshi.commons.utils.OkHttpUtils;
import com.ralvinix.yingyangshi.commons.utils.SPUtils;
import com.ralvinix.yingyangshi.commons.utils.T;
import com.ralvinix.yingyangshi.commons.utils.WaitingUtil;
import com.ralvinix.yingyangshi.v2package.home.HomeApi;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONObject;

/**
 * 新手机验证
 */

public class ChangePhoneCheckNewActivity extends MyActivity implements HttpReturnLinsenter, Handler.Callback {
    @BindView(R.id.new_get_security_code)
    AutoButtonView newGetSecurityCode;
    @BindView(R.id.new_phone_number_et)
    EditText newPhoneNumberEt;
    @BindView(R.id.new_verification_number_et)
    EditText newVerificationNumberEt;
    @BindView(R.id.commit_new_phone_button)
    AutoButtonView commitNewPhoneButton;

    private static final int GET_CHECK_NEW_CODE = 1;

    /**
     * Created anew on each code request and kept so onDestroy can cancel a running countdown.
     */
    private MyCountDownTimer countDownTimer;
    /**
     * Overwritten from the input on each click of either button, so changePhone sends whatever
     * number was in the field at commit time.
     */
    private String mPhone;
    private String mCountry = "86";//默认是中国区号
    EventHandler eh;
    /**
     * Set once the SMSSDK handler is registered; onDestroy only unregisters when it is true.
     */
    private boolean ready;
    private ProgressDialog pd;
    private OnSendMessageHandler osmHandler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_phone_check_new);
        ButterKnife.bind(this);

        initSMSsdk();
    }

    private void initSMSsdk() {

        SMSSDK.initSDK(this, "YOUR_SMSSDK_APP_KEY", "YOUR_SMSSDK_APP_SECRET");

        // Built on the main thread during onCreate, so messages posted from SDK callbacks are
        // handled there and may update views.
        final Handler handler = new Handler(this);

        eh = new EventHandler() {
            @Override
            public void afterEvent(int event, int result, Object data) {
                Log.i("msg", event + "");
                // Event type, result code and payload go into arg1, arg2 and obj, the same slots
                // handleMessage reads them from.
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
        // The progress dialog is closed for every SDK event, success or failure, before the result
        // is examined.
        if (pd != null && pd.isShowing()) {
            pd.dismiss();
        }
        if (result == SMSSDK.RESULT_COMPLETE) {

            // Only a completed code submission leads on to the server call; a completed send-code
            // event falls through with nothing further done.
            if (event == SMSSDK.EVENT_SUBMIT_VERIFICATION_CODE) {
                //提交验证码成功
                HashMap<String, Object> phoneMap = (HashMap<String, Object>) data;
                changePhone();

            }
            //回调完成
        } else {
            // Re-enables the commit button after any failed SDK event so the user can try again.
            commitNewPhoneButton.setEnabled(true);
            //回调失败
            try {
                Throwable throwable = (Throwable) data;

                throwable.printStackTrace();
                // The error payload is parsed as JSON from the throwable's message. A positive
                // status with a non-empty detail shows that detail and skips the generic message.
                // Otherwise, including when the cast or the parse throws, the generic retry
                // message follows.
                JSONObject object = new JSONObject(throwable.getMessage());
                String des = object.optString("detail");
                int status = object.optInt("status");
                if (status > 0 && !TextUtils.isEmpty(des)) {
                    Toast.makeText(getApplicationContext(), des, Toast.LENGTH_SHORT).show();
                    return false;
                }


            } catch (Exception e) {
                e.printStackTrace();
            }
            T.showShort(getApplicationContext(), "验证失败，请重试");
        }
        return false;
    }

    /**
     * 更换新手机号
     */
    private void changePhone() {
        List<OkHttpUtils.Param> paramList = new ArrayList<>();
        paramList.add(new OkHttpUtils.Param("telephone", "" + mPhone));
        paramList.add(new OkHttpUtils.Param("uid", "" + UserState.getUserId()));
        // Request code 1 comes back to onSuccess and onFailure, and onSuccess uses it to pick the
        // branch for this call.
        OkHttpUtils.post(HomeApi.CHANGE_PHONE, this, paramList, 1);
    }

    @Override
    public void onSuccess(String json, int code) {
        pd.dismiss();
        switch (code) {
            case 1:
                SupperBean supperBean = JsonUtil.deserialize(json, SupperBean.class);
                if (supperBean != null) {
                    // Only errcode "0" counts as success. The phone is updated in the in-memory
                    // User_Info first, so the serialized copy stored under "userinfo" carries the
                    // new number.
                    if ("0".equals(supperBean.getErrcode())) {
                        UserUrl.User_Info.setTelephone(mPhone);
                        T.showShort(getApplicationContext(), "换绑手机成功");
                        String jsonStr = JsonUtil.serialize(UserUrl.User_Info);
                        SPUtils.put(MyApplication.getContext(), "userinfo", jsonStr);
                        AppManage.getAppManager().finishActivity();
                    } else {
                        T.showLong(this, supperBean.getErrmsg());
                    }
                }
                break;
        }
    }

    @Override
    public void onFailure(Exception e, int code) {
        pd.dismiss();
        T.showShort(getApplicationContext(), "换绑手机失败，请重试");
    }

    @OnClick({R.id.new_get_security_code, R.id.commit_new_phone_button})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.new_get_security_code:
                //获取手机号
                mPhone = newPhoneNumberEt.getText().toString().trim().replaceAll("\\s*", "");
                if (mPhone.isEmpty() || mPhone.equals("")) {
                    T.showShort(getApplicationContext(), "请填写手机号");
                    return;
                }
                //验证手机号
                Pattern p = Pattern.compile("^((13[0-9])|(14[0-9])|(15[^4,\\D])|(16[0-9])|(17[0-9])|(18[0-9])|(19[0-9]))\\d{8}$"); //验证手机号
                // The pattern requires 11 digits starting with 13, 14, 16, 17, 18 or 19, or with
                // 15 followed by any digit but 4. So "13812345678" matches, while "15412345678"
                // and "12812345678" do not.
                Matcher m = p.matcher(mPhone);
                if (!m.matches()) {
                    T.showShort(getApplicationContext(), "无效的手机号");
                    return;
                }
                // Counts down 60 seconds in 1-second ticks on the code button; the code request is
                // sent right after the timer starts.
                countDownTimer = new MyCountDownTimer(newGetSecurityCode, 60 * 1000, 1000);
                countDownTimer.start();
                SMSSDK.getVerificationCode(mCountry, mPhone.trim(), osmHandler);
                break;
            case R.id.commit_new_phone_button:
                mPhone = newPhoneNumberEt.getText().toString().trim().replaceAll("\\s*", "");
                final String verificationNumber = newVerificationNumberEt.getText().toString().trim().replaceAll("\\s*", "");
                // Commit only checks for 11 characters, not the pattern used when requesting the
                // code.
                if (mPhone.isEmpty() || mPhone.length() != 11) {
                    T.showShort(getApplicationContext(), "请正确输入手机号");
                    return;
                }
                if (verificationNumber.isEmpty() || verificationNumber.equals("")) {
                    T.showShort(getApplicationContext(), "请输入验证码");
                    return;
                }
                pd = ProgressDialog.show(ChangePhoneCheckNewActivity.this, "", "正在绑定");
                pd.setCanceledOnTouchOutside(true);
                // The code is handed to SMSSDK one second later through WaitingUtil, and its
                // outcome arrives in handleMessage.
                WaitingUtil.delayedWaiting(new Runnable() {
                    public void run() {
                        Log.i("submitVerificationCode", "submitVerificationCode");
                        SMSSDK.submitVerificationCode(mCountry, mPhone.trim(), verificationNumber);
                    }
                }, 1000);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Skipped if initSMSsdk never registered a handler.
        if (ready) {
            // destroy EventHandler
            SMSSDK.unregisterAllEventHandler();
        }
        // Cancels a countdown that may still be running on the code button before the activity
        // goes away.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }

        super.onDestroy();
    }
}
