/*
 * Completes sign-up for the phone number passed in the starting Intent. After local checks on
 * password and nickname, it encrypts a RegisterBean and posts it. Network callbacks only post
 * message codes to the Handler, which shows the outcome on the main thread. Message 0 stores the
 * returned user as the logged-in user in UserUrl and SPUtils, opens UserLoginActivity and calls
 * AppManage's finishActivity. If the Intent also carried a BindingPhoneData from a third-party
 * login, the phone is first bound through a second encrypted post. Messages 2 and 3 report a
 * failed registration and an existing user.
 */
package com.ralvinix.yingyangshi.user.view;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralvinix.yingyangshi.R;
import com.ralvinix.yingyangshi.commons.AppManage;
import com.ralvinix.yingyangshi.commons.MyActivity;
import com.ralvinix.yingyangshi.commons.NewordkUrl.UserUrl;
import com.ralvinix.yingyangshi.commons.supper.HttpReturnLinsenter;
import com.ralvinix.yingyangshi.commons.utils.AES256Encryption;
import com.ralvinix.yingyangshi.commons.utils.AutoButtonView;
import com.ralvinix.yingyangshi.commons.utils.JsonUtil;
import com.ralvinix.yingyangshi.commons.utils.OkHttpUtils;
import com.ralvinix.yingyangshi.commons.utils.SPUtils;
import com.ralvinix.yingyangshi.commons.utils.T;
import com.ralvinix.yingyangshi.commons.utils.WaitingUtil;
import com.ralvinix.yingyangshi.user.beans.BindingPhoneData;
import com.ralvinix.yingyangshi.user.beans.RegisterBean;
import com.ralvinix.yingyangshi.user.beans.UserInfo;
import com.ralvinix.yingyangshi.v2package.home.CommonBean;
import com.ralvinix.yingyangshi.v2package.home.HomeApi;
import com.ralvinix.yingyangshi.v2package.home.view.UserLoginActivity;

import java.util.ArrayList;
import java.util.List;

public class UserRegister extends MyActivity implements HttpReturnLinsenter {

    public static final String TAG = UserRegister.class.getSimpleName();

    @BindView(R.id.content_edit)
    LinearLayout contentEdit;
    @BindView(R.id.register_password)
    EditText registerPassword;
    @BindView(R.id.register_password_affirm)
    EditText registerPasswordAffirm;
    @BindView(R.id.register_nickname)
    EditText registerNickname;
    @BindView(R.id.register_button)
    AutoButtonView registerButton;
    @BindView(R.id.activity_user_register)
    LinearLayout activityUserRegister;

    private static final int REG_CODE = 1;
    private static final int GET_Third_Party_Bind_CODE = 2;

    /**
     * Taken from the phone extra. It goes into the register request and, for third-party sign-up,
     * is the number to bind.
     */
    private String phone;

    /**
     * Created only in infoCheck once every check passes. Every handled message dismisses it, so
     * messages are expected only after infoCheck has shown it.
     */
    private ProgressDialog pd;

    /**
     * User returned by a successful registration. Message 0 reads it.
     */
    private UserInfo.DataBean mUserInfo;

    //第三方登录后绑定手机号信息实体类
    private BindingPhoneData bindingPhone = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_register);
        ButterKnife.bind(this);
        Intent intent = getIntent();
        phone = intent.getStringExtra("phone");
        // Non-null only when the Intent carries a BindingPhone extra. That extra switches on the
        // extra bind request in message 0.
        bindingPhone = (BindingPhoneData) intent.getSerializableExtra("BindingPhone");
        initView();
    }

    private void initView() {

    }

    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Dismissed before the switch so the spinner closes whatever the outcome.
            pd.dismiss();
            switch (msg.what) {
                case 0:
                    // The bind request is sent and the flow goes on without waiting. onSuccess
                    // only handles REG_CODE, so the bind reply triggers nothing.
                    if (bindingPhone != null) {
                        bindingPhone.setTelephone(phone);
                        try {
                            String dataString = AES256Encryption.encrypt(bindingPhone);
                            thirdPartyBindingPhoneNum(dataString);
                        } catch (Exception e) {
                            // An encryption error is only logged, and the steps below still treat
                            // the registration as successful.
                            Log.e(TAG, "error : ", e);
                        }
                    }
                    T.showShort(getApplicationContext(), "注册成功！");
                    UserUrl.User_IsLogin = true;
                    // User_Info becomes the same object as mUserInfo. The two setters therefore
                    // also change mUserInfo before it is serialized, copying username into
                    // nickName and fk_photo into photo.
                    UserUrl.User_Info = mUserInfo;
                    UserUrl.User_Info.setNickName(mUserInfo.getUsername());
                    UserUrl.User_Info.setPhoto(mUserInfo.getFk_photo());
                    String json = JsonUtil.serialize(mUserInfo);
                    SPUtils.put(getApplicationContext(), "userinfo", json);
                    SPUtils.put(getApplicationContext(), "userid", mUserInfo.getId());
                    SPUtils.put(getApplicationContext(), "islogin", true);
                    Intent intent = new Intent(getApplicationContext(), UserLoginActivity.class);
                    startActivity(intent);
                    AppManage.getAppManager().finishActivity();
                    break;
                case 1:
                    T.showShort(getApplicationContext(), "json == null");
                    break;
                case 2:
                    T.showShort(getApplicationContext(), "注册失败！");
                    break;
                case 3:
                    T.showShort(getApplicationContext(), "用户已存在！");
                    break;
            }
        }
    };

    @OnClick({R.id.register_button})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.register_button://注册提交
                infoCheck();
                break;
        }
    }

    //用户信息验证，验证通过开始进行网络传输。
    private void infoCheck() {
        String regPassword = registerPassword.getText().toString();
        String regPasswordAffirm = registerPasswordAffirm.getText().toString();
        String nick = registerNickname.getText().toString();
        // The checks run in order: length of at least 6, then a matching confirmation, then a
        // non-empty nickname. Only the first failure is shown. For example, the password abc12 is
        // reported as too short even if the confirmation also differs.
        if (regPassword.length() < 6) {
            T.showShort(getApplicationContext(), "密码不少于6位数");
        } else if (!regPassword.equals(regPasswordAffirm)) {
            T.showShort(getApplicationContext(), "密码错误！请重新确认密码");
        } else if (!nick.equals("") && nick.isEmpty() == false) {
            pd = ProgressDialog.show(this, "", "正在注册...");
            // A touch outside closes the dialog while the request carries on.
            pd.setCanceledOnTouchOutside(true);
            RegisterBean registerBean = new RegisterBean(phone, regPassword, nick);
            try {
                // The whole bean is encrypted and sent as the single form field named data.
                String dataRegister = AES256Encryption.encrypt(registerBean);
                final List<OkHttpUtils.Param> paramList = new ArrayList<>();
                paramList.add(new OkHttpUtils.Param("data", dataRegister));
                // The post is handed to WaitingUtil.delayedWaiting with 1500L instead of being
                // sent at once. paramList is final so the Runnable can capture it.
                WaitingUtil.delayedWaiting(new Runnable() {
                    @Override
                    public void run() {
                        OkHttpUtils.post(HomeApi.USER_REGISTER, UserRegister.this, paramList, REG_CODE);
                    }
                }, 1500L);
            } catch (Exception e) {
                // If encryption throws, nothing is posted and the dialog shown above stays open.
                e.printStackTrace();
            }
        } else {
            T.showShort(getApplicationContext(), "请输入昵称");
        }
    }

    //第三方首次授权后上传手机号
    private void thirdPartyBindingPhoneNum(String data) {
        final List<OkHttpUtils.Param> paramList = new ArrayList<>();
        paramList.add(new OkHttpUtils.Param("data", data));
        OkHttpUtils.post(HomeApi.Authorized_First_BIND_Phone, this, paramList, GET_Third_Party_Bind_CODE);
    }

    @Override
    public void onSuccess(String json, int code) {
        switch (code) {
            case REG_CODE:
                String errorCode;
                String dataDecrypt;
                // A null parse result falls through with no message, so the dialog is not
                // dismissed.
                CommonBean tempBean = JsonUtil.deserialize(json, CommonBean.class);

                if (tempBean != null) {
                    errorCode = tempBean.getErrcode();
                    // An errcode of 0 means the data field holds the encrypted user; any other
                    // errcode is reported as an existing user through message 3. If decryption or
                    // parsing throws, message 2 reports a failed registration.
                    if (errorCode.equals("0") || errorCode == "0") {
                        try {
                            dataDecrypt = AES256Encryption.decrypt(tempBean.getData());
                            mUserInfo = JsonUtil.deserialize(dataDecrypt, UserInfo.DataBean.class);
                            handler.sendEmptyMessage(0);
                        } catch (Exception e) {
                            e.printStackTrace();
                            handler.sendEmptyMessage(2);
                        }
                    } else {
                        handler.sendEmptyMessage(3);
                    }
                }
                break;
        }
    }

    @Override
    public void onFailure(Exception e, int code) {
        // Only registration failures produce a message. A failed bind request is ignored.
        if (code == REG_CODE) {
            handler.sendEmptyMessage(2);
        }
    }


}
