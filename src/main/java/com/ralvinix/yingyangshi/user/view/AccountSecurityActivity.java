/*
 * Shows the signed-in user's phone number, nickname, avatar and QQ/WeChat binding state, and opens
 * editors for those details or binds and unbinds the third-party accounts. Each onResume calls
 * iniData, which fills the labels and the IsQQBinding/IsWechatBinding flags from UserState; taps
 * go through onViewClicked. Binding runs the platform's login through LoginApi and then posts an
 * encrypted payload. Unbinding asks for confirmation and then posts the telephone number and a
 * type code. Both replies reach onSuccess keyed by callback code, update and persist
 * UserUrl.User_Info, re-run iniData and dismiss pd, so pd, platformType and unbindingType must be
 * set before the request whose reply reads them.
 */
package com.ralvinix.yingyangshi.user.view;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

import com.ralvinix.yingyangshi.R;
import com.ralvinix.yingyangshi.commons.CNToolbar;
import com.ralvinix.yingyangshi.commons.MyActivity;
import com.ralvinix.yingyangshi.commons.MyApplication;
import com.ralvinix.yingyangshi.commons.NewordkUrl.PathUrl;
import com.ralvinix.yingyangshi.commons.NewordkUrl.UserUrl;
import com.ralvinix.yingyangshi.commons.UserState;
import com.ralvinix.yingyangshi.commons.beans.SupperBean;
import com.ralvinix.yingyangshi.commons.supper.HttpReturnLinsenter;
import com.ralvinix.yingyangshi.commons.utils.AES256Encryption;
import com.ralvinix.yingyangshi.commons.utils.JsonUtil;
import com.ralvinix.yingyangshi.commons.utils.OkHttpUtils;
import com.ralvinix.yingyangshi.commons.utils.SPUtils;
import com.ralvinix.yingyangshi.commons.utils.T;
import com.ralvinix.yingyangshi.commons.utils.WaitingUtil;
import com.ralvinix.yingyangshi.commons.utils.jcdialog.DialogUIListener;
import com.ralvinix.yingyangshi.commons.utils.jcdialog.DialogUtils;
import com.ralvinix.yingyangshi.user.beans.BindingPhoneData;
import com.ralvinix.yingyangshi.user.beans.UserInfo;
import com.ralvinix.yingyangshi.user.mobLogin.LoginApi;
import com.ralvinix.yingyangshi.user.mobLogin.OnLoginListener;
import com.ralvinix.yingyangshi.v2package.home.CommonBean;
import com.ralvinix.yingyangshi.v2package.home.HomeApi;
import com.ralvinix.yingyangshi.v2package.home.userView.ChangePhoneCheckOldActivity;
import com.ralvinix.yingyangshi.v2package.home.userView.ChangeUserNameActivity;
import com.ralvinix.yingyangshi.v2package.home.userView.ModifyPasswordActivity;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Implements HttpReturnLinsenter so that OkHttpUtils.post, given this object and a callback code,
 * reports each reply to onSuccess or onFailure with that same code.
 */
public class AccountSecurityActivity extends MyActivity implements HttpReturnLinsenter {

    public static final String TAG = AccountSecurityActivity.class.getSimpleName();
    @BindView(R.id.main_toolbar)
    CNToolbar mainToolbar;
    @BindView(R.id.image_head_account_security)
    CircleImageView imageHeadAccountSecurity;
    @BindView(R.id.account_security_phone_number)
    TextView accountSecurityPhoneNumber;
    @BindView(R.id.activity_account_security_phone)
    LinearLayout activityAccountSecurityPhone;
    @BindView(R.id.account_security_email_con)
    TextView accountSecurityEmailCon;
    @BindView(R.id.activity_account_security_email)
    LinearLayout activityAccountSecurityEmail;
    @BindView(R.id.account_security_wechat_con)
    TextView accountSecurityWechatCon;
    @BindView(R.id.activity_account_security_wechat)
    LinearLayout activityAccountSecurityWechat;
    @BindView(R.id.account_security_qq_con)
    TextView accountSecurityQqCon;
    @BindView(R.id.activity_account_security_qq)
    LinearLayout activityAccountSecurityQq;
    @BindView(R.id.account_security_sina_con)
    TextView accountSecuritySinaCon;
    @BindView(R.id.activity_account_security_sina)
    LinearLayout activityAccountSecuritySina;
    @BindView(R.id.account_security_taobao_con)
    TextView accountSecurityTaobaoCon;
    @BindView(R.id.activity_account_security_taobao)
    LinearLayout activityAccountSecurityTaobao;
    @BindView(R.id.account_security_login_pw)
    LinearLayout accountSecurityLoginPw;
    @BindView(R.id.textView2)
    TextView textView2;
    @BindView(R.id.account_security_pay_pw)
    LinearLayout accountSecurityPayPw;
    @BindView(R.id.account_security_no_pw)
    LinearLayout accountSecurityNoPw;
    @BindView(R.id.activity_account_security)
    LinearLayout activityAccountSecurity;
    @BindView(R.id.user_info_head_img)
    RelativeLayout userInfoHeadImg;
    @BindView(R.id.user_info_name_tv)
    TextView userInfoNameTv;
    @BindView(R.id.account_security_user_name)
    LinearLayout accountSecurityUserName;
    public static final String USER_INFO = "user_info";
    private Activity activity;
    private Uri imgUri;
    private PopupWindow popupWindow;
    private static final int PICK_FROM_CAMERA = 1;
    private static final int CROP_FROM_CAMERA = 2;
    private static final int PICK_FROM_FILE = 3;

//修改用户名
    private static final int activity_requestCode_ChangeUserName = 1;
    /**
     * Callback codes passed to OkHttpUtils.post and switched on in onSuccess. They must differ
     * from each other so bind and unbind replies can be told apart. They are a separate numbering
     * from the activity request code above, so sharing a value with it does not clash.
     */
    private static final int GET_Third_Party_Bind_CODE = 2;
    private static final int GET_UNBIND_THIRTY_PARTY_CODE = 3;

    /**
     * 第三方授权平台
     */
    private Platform mPlatform;
    /**
     * platformType is "1" for QQ or "2" for WeChat, set in onLogin and read in onSuccess to choose
     * which authorize id to copy; openId is the platform user id read from mPlatform.
     */
    private String platformType, openId;
    /**
     * 1 means QQ and 2 means WeChat. It is set before the confirmation dialog and read by the
     * unbind reply to choose which id to clear; it stays 0 until the first unbind tap.
     */
    private int unbindingType = 0;
    /**
     * The progress dialog shown most recently. Each step overwrites it, and onSuccess and
     * onFailure dismiss whichever dialog it holds at that moment.
     */
    private ProgressDialog pd;
    /**
     * These mirror whether the stored authorize id is non-empty, and they decide whether a tap on
     * the row unbinds or binds.
     */
    private boolean IsWechatBinding, IsQQBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_security);
        ButterKnife.bind(this);
        activity = this;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshing here rather than in onCreate lets changes made in the head image, phone or
        // password screens show when the user returns.
        iniData();

    }

    private void iniData() {
        UserInfo.DataBean user = UserState.getUserInfo(getApplicationContext());
        accountSecurityPhoneNumber.setText(user.getTelephone().toString());
        //微信 qq 状态

        if (user.getQqAuthorizeId() != null && !user.getQqAuthorizeId().isEmpty()) {
            accountSecurityQqCon.setText("已绑定");
            IsQQBinding = true;
        } else {
            accountSecurityQqCon.setText("未绑定");
            IsQQBinding = false;
        }

        if (user.getWeiXinAuthorizeId() != null && !user.getWeiXinAuthorizeId().isEmpty()) {
            accountSecurityWechatCon.setText("已绑定");
            IsWechatBinding = true;
        } else {
            accountSecurityWechatCon.setText("未绑定");
            IsWechatBinding = false;
        }

        userInfoNameTv.setText(user.getNickName());
        // The avatar URL is the PathUrl.ImgIp prefix joined directly with the stored photo path.
        MyApplication.mImageLoader.displayImage(PathUrl.ImgIp + user.getPhoto(), imageHeadAccountSecurity);

    }


    /**
     * One handler serves seven view ids; the round head image and its surrounding container share
     * a case and open the same screen.
     */
    @OnClick({R.id.user_info_head_img, R.id.image_head_account_security, R.id.account_security_user_name,
            R.id.activity_account_security_phone, R.id.activity_account_security_qq
            , R.id.activity_account_security_wechat, R.id.account_security_login_pw})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.user_info_head_img:
            case R.id.image_head_account_security:
                startActivity(new Intent(this, UserHeadImgActivity.class));
                break;
            case R.id.account_security_user_name:
                // Started for a result so that onActivityResult re-runs iniData when the name
                // editor returns.
                startActivityForResult(new Intent(this, ChangeUserNameActivity.class), activity_requestCode_ChangeUserName);
                break;
            case R.id.activity_account_security_phone:
                startActivity(new Intent(this, ChangePhoneCheckOldActivity.class));
                break;
            case R.id.activity_account_security_wechat:
                // An already bound row offers unbinding with type 2. Otherwise WeChat
                // authorization starts.
                if (IsWechatBinding) {
                    unbindingType = 2;

                    dialogShow(unbindingType);

                } else {
                    // The launch dialog is captured in a final local so the delayed task dismisses
                    // this dialog even if onLogin has already replaced pd within that second.
                    final ProgressDialog launchPd = ProgressDialog.show(this, "", "正在调起微信...");
                    pd = launchPd;
                    pd.setCanceledOnTouchOutside(true);

                    WaitingUtil.delayedWaiting(new Runnable() {
                        @Override
                        public void run() {

                            launchPd.dismiss();
                        }
                    }, 1000);
                    // Kept in a field because onLogin reads the platform's stored user id and
                    // nickname from mPlatform.
                    mPlatform = ShareSDK.getPlatform(Wechat.NAME);
                    login(mPlatform.getName());
                }
                break;
            case R.id.activity_account_security_qq:

                if (IsQQBinding) {

                    // Type 1 marks QQ for both the dialog text and the unbind reply.
                    unbindingType = 1;
                    dialogShow(unbindingType);

                } else {
                    final ProgressDialog launchPd = ProgressDialog.show(this, "", "正在调起QQ...");
                    pd = launchPd;
                    pd.setCanceledOnTouchOutside(true);

                    WaitingUtil.delayedWaiting(new Runnable() {
                        @Override
                        public void run() {

                            launchPd.dismiss();
                        }
                    }, 1000);

                    mPlatform = ShareSDK.getPlatform(QQ.NAME);
                    login(mPlatform.getName());
                }

                break;
            case R.id.account_security_login_pw:
                startActivity(new Intent(this, ModifyPasswordActivity.class));
                break;
        }
    }

    /**
     * Maps type 1 to "QQ" and type 2 to "微信"; any other value leaves the name empty in the
     * message. Only the positive button acts: it shows a progress dialog and posts the unbind
     * request. The negative button does nothing.
     */
    private void dialogShow(final int type) {
        String thirtyType = "";
        switch (type) {
            case 1:
                thirtyType = "QQ";
                break;
            case 2:
                thirtyType = "微信";
                break;
        }
        DialogUtils.showAlert(activity, "解除绑定", "确定要解除账号与" + thirtyType + "的关联吗？", "", "", "确定", "取消", false, new DialogUIListener() {
            @Override
            public void onPositive() {
                // Assigned to pd so the reply handlers dismiss this dialog.
                pd = ProgressDialog.show(AccountSecurityActivity.this, "", "正在解绑");
                pd.setCanceledOnTouchOutside(true);
                thirdPartyUnBinding(type);
            }

            @Override
            public void onNegative() {

            }
        }).show();


    }

    /**
     * Asks LoginApi to authorize the named platform. On success, onLogin maps the platform to a
     * type code, shows a binding dialog and builds a BindingPhoneData from the platform's user id
     * and nickname plus the stored telephone number.
     */
    private void login(String platformName) {
        LoginApi api = new LoginApi();
        api.setPlatform(platformName);

        api.setOnLoginListener(new OnLoginListener() {
            @Override
            public boolean onLogin(String platform, HashMap<String, Object> res) {
                platformType = "";
                // "QQ" gives "1" and "Wechat" gives "2". Any other name leaves platformType empty
                // and pd unchanged, so the reply copies no id.
                switch (platform) {
                    case "QQ":

                        pd = ProgressDialog.show(AccountSecurityActivity.this, "", "正在绑定QQ...");
                        pd.setCanceledOnTouchOutside(true);

                        platformType = "1";
                        break;
                    case "Wechat":

                        pd = ProgressDialog.show(AccountSecurityActivity.this, "", "正在绑定微信...");
                        pd.setCanceledOnTouchOutside(true);

                        platformType = "2";
                        break;
                }

                // The id and nickname come from mPlatform's db, not from the res map passed in.
                openId = mPlatform.getDb().getUserId();
                String nickname = mPlatform.getDb().getUserName();

                final BindingPhoneData data = new BindingPhoneData();
                data.setAuthorizeId(openId);
                data.setNickname(nickname);

                //绑定接口所需参数
                data.setType(platformType);
                // The telephone number comes from UserUrl.User_Info, not from the UserState copy
                // used by iniData.
                data.setTelephone(UserUrl.User_Info.getTelephone());


                // The request goes out after a 1000 ms delay via WaitingUtil. If encryption
                // throws, the error is only logged and no request is sent.
                WaitingUtil.delayedWaiting(new Runnable() {
                    @Override
                    public void run() {

                        try {
                            String data1 = AES256Encryption.encrypt(data);
                            thirdPartyBindingPhoneNum(data1);
                        } catch (Exception e) {
                            Log.e(TAG, "error : ", e);
                        }

                    }
                }, 1000);

                return false;
            }

            @Override
            public boolean onRegister(com.ralvinix.yingyangshi.user.mobLogin.UserInfo info) {
                return false;
            }
        });
        api.login(this);
    }

    /**
     * Sends the encrypted payload as a single "data" form field; the reply arrives with
     * GET_Third_Party_Bind_CODE.
     */
    private void thirdPartyBindingPhoneNum(String data) {
        List<OkHttpUtils.Param> paramList = new ArrayList<>();

        paramList.add(new OkHttpUtils.Param("data", data));

        com.ralvinix.yingyangshi.commons.utils.OkHttpUtils.post(HomeApi.Authorized_First_BIND_Phone, this, paramList, GET_Third_Party_Bind_CODE);
    }

    //解除第三方账号绑定
    private void thirdPartyUnBinding(int type) {
        // Sends the telephone number and type as plain fields; the type is turned into text by
        // concatenation, for example 1 becomes "1".
        List<OkHttpUtils.Param> paramList = new ArrayList<>();

        paramList.add(new OkHttpUtils.Param("telephone", UserUrl.User_Info.getTelephone()));
        paramList.add(new OkHttpUtils.Param("type", type + ""));

        com.ralvinix.yingyangshi.commons.utils.OkHttpUtils.post(HomeApi.NUBINDING_THIRD_PARTY, this, paramList, GET_UNBIND_THIRTY_PARTY_CODE);
    }


    /**
     * Dispatches on the callback code, where errcode "0" means success. Whatever the code, it ends
     * by refreshing the labels and dismissing pd.
     */
    @Override
    public void onSuccess(String userInfoJson, int callbackCode) {
        switch (callbackCode) {

            case GET_Third_Party_Bind_CODE:

                CommonBean tempBean = JsonUtil.deserialize(userInfoJson, CommonBean.class);

                if (tempBean != null) {
                    String errorCode = tempBean.getErrcode();

                    switch (errorCode) {
                        case "0":
                            try {
                                // The reply's data field is decrypted and parsed as
                                // UserInfo.DataBean, and only the id matching platformType is
                                // copied into User_Info. If decryption or parsing fails, the trace
                                // is printed, but the "已绑定" toast and the save below still run.
                                String dataDecrypt = AES256Encryption.decrypt(tempBean.getData());
                                UserInfo.DataBean tempData = JsonUtil.deserialize(dataDecrypt, UserInfo.DataBean.class);
                                switch (platformType) {
                                    case "1":
                                        UserUrl.User_Info.setQqAuthorizeId(tempData.getQqAuthorizeId());
                                        break;
                                    case "2":
                                        UserUrl.User_Info.setWeiXinAuthorizeId(tempData.getWeiXinAuthorizeId());
                                        break;


                                }


                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            T.showShort(getApplicationContext(), "已绑定");

                            // The whole User_Info object is serialized and stored under the
                            // "userinfo" key.
                            String jsonStr = JsonUtil.serialize(UserUrl.User_Info);
                            SPUtils.put(MyApplication.getContext(), "userinfo", jsonStr);
                            break;

                        default:
                            T.showShort(getApplicationContext(), tempBean.getErrmsg());
                            break;
                    }


                }

                break;

            case GET_UNBIND_THIRTY_PARTY_CODE:
                SupperBean supperBean = JsonUtil.deserialize(userInfoJson, SupperBean.class);
                if (supperBean != null) {
                    // Putting the "0" literal first means a null errcode falls into the error
                    // toast.
                    if ("0".equals(supperBean.getErrcode())) {
                        switch (unbindingType) {

                            case 1:
                                // An empty string is what iniData treats as unbound, so the row
                                // flips to its unbound label on the refresh below.
                                UserUrl.User_Info.setQqAuthorizeId("");
                                break;
                            case 2:
                                UserUrl.User_Info.setWeiXinAuthorizeId("");
                                break;
                        }


                        T.showShort(getApplicationContext(), "已解绑");


                        String jsonStr = JsonUtil.serialize(UserUrl.User_Info);
                        SPUtils.put(MyApplication.getContext(), "userinfo", jsonStr);
                    } else
                        T.showLong(this, supperBean.getErrmsg());

                }


                break;


        }
        // Runs for both codes and for any other code, so the labels always reflect the latest
        // stored state before the dialog closes.
        iniData();
        pd.dismiss();

    }

    @Override
    public void onFailure(Exception error, int callbackCode) {
        // A failed request only closes the dialog; no stored state changes and the labels stay as
        // they were.
        pd.dismiss();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the user-name request triggers a refresh, and resultCode is ignored, so even a
        // cancelled edit reloads the labels.
        switch (requestCode) {
            case activity_requestCode_ChangeUserName:
                iniData();
                break;
        }
    }
}
