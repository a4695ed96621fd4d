/*
 * Logs a user in with phone number and password. A click on the login button checks that both
 * fields are filled and shows a progress dialog. It then builds a PasswordLoginBean, encrypts it
 * with AES256Encryption and posts it as the data parameter to
 * HomeApi.USER_LOGIN_PASSWORD_AND_ACCOUNT with request code 1. onSuccess and onFailure only decide
 * the outcome and post a message code to the handler. The handler dismisses the dialog and either
 * shows a toast or, on success, stores the user in UserUrl and SPUtils and opens
 * UserLoginActivity; the forget link opens ForgetPasswordActivity instead.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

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
import com.ralvinix.yingyangshi.user.beans.PasswordLoginBean;
import com.ralvinix.yingyangshi.user.beans.UserInfo;
import com.ralvinix.yingyangshi.v2package.home.CommonBean;
import com.ralvinix.yingyangshi.v2package.home.HomeApi;
import com.ralvinix.yingyangshi.v2package.home.userView.ForgetPasswordActivity;
import com.ralvinix.yingyangshi.v2package.home.view.UserLoginActivity;

import java.util.ArrayList;
import java.util.List;

public class PasswordLogin extends MyActivity implements HttpReturnLinsenter{
    public static final String TAG = PasswordLogin.class.getSimpleName();

    @BindView(R.id.login_password_user)
    EditText loginPasswordUser;
    @BindView(R.id.login_password_pw)
    EditText loginPasswordPw;
    @BindView(R.id.content_edit)
    LinearLayout contentEdit;
    @BindView(R.id.login_password_button)
    AutoButtonView loginPasswordButton;
    @BindView(R.id.login_password_forget)
    TextView loginPasswordForget;
    @BindView(R.id.login_tip)
    LinearLayout loginTip;
    @BindView(R.id.activity_login)
    RelativeLayout activityLogin;
    private String userName;
    /**
     * Equals the request code 1 that loginByUserPassword passes to OkHttpUtils.post, which is how
     * onSuccess recognises the login reply.
     */
    private final int REG_CODE = 1;
    /**
     * Created in infoCheck on each submit and dismissed by every handler case; it is null until
     * the first submit.
     */
    private ProgressDialog pd;
    /**
     * Filled by onSuccess with the decrypted user before message 0 is sent; the handler then reads
     * it.
     */
    private UserInfo.DataBean mUserInfo ;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_password_login);
        ButterKnife.bind(this);
        initView();
    }


    private void initView() {

    }

    @OnClick({R.id.login_password_button, R.id.login_password_forget})
    public void onViewClicked(View view) {
        // Both bound ids share this method, so the clicked view's id picks the action.
        switch (view.getId()) {
            case R.id.login_password_button:
                infoCheck();
                break;
            case R.id.login_password_forget:
                startActivity(new Intent(this, ForgetPasswordActivity.class));
                break;
        }
    }

    private void infoCheck() {
        final String phone = loginPasswordUser.getText().toString();
        final String password = loginPasswordPw.getText().toString();
        // Only an empty string is rejected, since both tests make the same check, so a field
        // holding spaces passes. The phone is checked first: with both fields empty, only the
        // phone prompt asking for a phone number appears.
        if (phone.equals("") || phone.isEmpty()) {
            T.showShort(getApplicationContext(), "请输入手机号");
        }else if (password.equals("") || password.isEmpty()){
            T.showShort(getApplicationContext(), "请输入密码");
        }else{
            pd = ProgressDialog.show(this, "", "正在提交...");
            // Touching outside the dialog cancels it, and that is the only way it closes when the
            // reply sends no message to the handler.
            pd.setCanceledOnTouchOutside(true);
            // The request is built inside the runnable handed to WaitingUtil.delayedWaiting
            // together with 1000; phone and password are final so that the runnable can capture
            // them.
            WaitingUtil.delayedWaiting(new Runnable() {
                @Override
                public void run() {
                    PasswordLoginBean loginBean = new PasswordLoginBean();
                    loginBean.setTelephone(phone);
                    loginBean.setPassword(password);
                    String loginUrl = null;
                    // If encryption throws, the error is logged and loginUrl stays null, yet
                    // loginByUserPassword is still called with it.
                    try {
                        loginUrl = AES256Encryption.encrypt(loginBean);
                    }catch (Exception e){
                        Log.e(TAG, "error : ", e);
                    }

                    loginByUserPassword(loginUrl);

                }
            },1000);
        }
    }

    private void loginByUserPassword(String urlReg) {
        List<OkHttpUtils.Param> paramList = new ArrayList<>();
        // The encrypted bean travels as a single form field named data; this activity is passed as
        // the listener and 1 as the request code that onSuccess compares with REG_CODE.
        paramList.add(new OkHttpUtils.Param("data", urlReg));
        OkHttpUtils.post(HomeApi.USER_LOGIN_PASSWORD_AND_ACCOUNT, this, paramList, 1);
    }

    /**
     * Message codes: 0 means login succeeded and mUserInfo is filled; 1 means the reply could not
     * be read; 2 and 3 are server errcodes, both shown as a wrong account or password; 4 means
     * the request failed.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // The handler was created on the thread that constructed the activity, so these cases
            // run on that thread's looper; this is why onSuccess and onFailure only send codes and
            // never touch the dialog or show toasts.
            switch (msg.what) {
                case 0:
                    pd.dismiss();
                    // UserUrl.User_Info becomes the same object as mUserInfo, so the nickname
                    // (from username) and photo (from fk_photo) set next also change mUserInfo,
                    // and the JSON serialized below already carries them.
                    UserUrl.User_IsLogin = true;
                    UserUrl.User_Info = mUserInfo;
                    UserUrl.User_Info.setNickName(mUserInfo.getUsername());
                    UserUrl.User_Info.setPhoto(mUserInfo.getFk_photo());
                    String json = JsonUtil.serialize(mUserInfo);
                    // The login is saved under three keys: the JSON under userinfo, the id under
                    // userid and true under islogin.
                    SPUtils.put(getApplicationContext(), "userinfo", json);
                    SPUtils.put(getApplicationContext(), "userid", mUserInfo.getId());
                    SPUtils.put(getApplicationContext(), "islogin", true);
                    Intent intent;
                        intent = new Intent(getApplicationContext(), UserLoginActivity.class);
                    startActivity(intent);
                    AppManage.getAppManager().finishActivity();
                    break;
                case 1:
                    pd.dismiss();
                    T.showShort(getApplicationContext(), "json == null");
                    break;
                case 2:
                    pd.dismiss();
                    T.showShort(getApplicationContext(), "账号或密码错误");
                    break;
                case 3:
                    pd.dismiss();
                    T.showShort(getApplicationContext(), "账号或密码错误");
                    break;
                case 4:
                    pd.dismiss();
                    T.showShort(getApplicationContext(), "网络异常，请稍后重试");
                    break;
            }
        }
    };

    @Override
    public void onSuccess(String result, int requestCode) {
        switch (requestCode) {
            case REG_CODE:

                // A null CommonBean, or an errcode other than 0, 2 or 3, sends no message at all,
                // so the progress dialog stays open.
                CommonBean COMMON_DATA = JsonUtil.deserialize(result, CommonBean.class);

                if (COMMON_DATA != null) {
                    String code = COMMON_DATA.getErrcode();
                    // Example: errcode "0" with data that decrypts and parses fills mUserInfo and
                    // sends 0; if decryption or parsing throws, 1 is sent instead.
                    if(code.equals("0") || code == "0") {
                        try {
                            String decrypt = AES256Encryption.decrypt(COMMON_DATA.getData());
                            mUserInfo = JsonUtil.deserialize(decrypt, UserInfo.DataBean.class);
                            handler.sendEmptyMessage(0);
                        }catch (Exception e){
                            Log.e(TAG, "error : ", e);
                            handler.sendEmptyMessage(1);
                        }
                    } else if(code.equals("3") || code == "3") {
                        handler.sendEmptyMessage(3);
                    }else if(code.equals("2") || code == "2") {
                        handler.sendEmptyMessage(2);
                    }

                }
                break;
        }
    }

    @Override
    public void onFailure(Exception e, int requestCode) {
        // Every failure, whatever the exception or request code, becomes message 4, the
        // network-error toast.
        Log.e(TAG, "error : ", e);
        handler.sendEmptyMessage(4);
    }
}
