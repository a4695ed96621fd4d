/*
 * Builds the account page and refreshes it on every resume. iniView reads the "islogin" value
 * through SPUtils, with false as the default. When that value is true and UserUrl.User_Info is
 * set, it fills in the nickname and avatar, shows the logged-in sections and posts a grade
 * request. Otherwise it shows a default head image and a login prompt and hides those sections.
 * The grade request passes this activity as the HttpReturnLinsenter, so the reply reaches
 * onSuccess, which matches it by GET_GRADE_CODE and writes the score and level text. Clicks on the
 * bound rows all go to onViewClicked, which picks the next screen by view id.
 */
package com.ralvinix.yingyangshi.v2package.home.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.ralvinix.yingyangshi.R;
import com.ralvinix.yingyangshi.commons.AppManage;
import com.ralvinix.yingyangshi.commons.CNToolbar;
import com.ralvinix.yingyangshi.commons.MyActivity;
import com.ralvinix.yingyangshi.commons.NewordkUrl.PathUrl;
import com.ralvinix.yingyangshi.commons.NewordkUrl.UserUrl;
import com.ralvinix.yingyangshi.commons.UserState;
import com.ralvinix.yingyangshi.commons.supper.HttpReturnLinsenter;
import com.ralvinix.yingyangshi.commons.utils.JsonUtil;
import com.ralvinix.yingyangshi.commons.utils.OkHttpUtils;
import com.ralvinix.yingyangshi.commons.utils.SPUtils;
import com.ralvinix.yingyangshi.commons.utils.T;
import com.ralvinix.yingyangshi.user.view.AccountSecurityActivity;
import com.ralvinix.yingyangshi.user.view.Login;
import com.ralvinix.yingyangshi.user.view.UserSetupActivity;
import com.ralvinix.yingyangshi.v2package.home.HomeApi;
import com.ralvinix.yingyangshi.v2package.home.bean.UserGradeBean;
import com.ralvinix.yingyangshi.v2package.home.userView.AboutUsActivity;
import com.ralvinix.yingyangshi.v2package.home.userView.AdviceFeedbackActivity;
import com.ralvinix.yingyangshi.v2package.home.userView.MyAddrActivity;
import com.ralvinix.yingyangshi.v2package.home.userView.MyCommentActivity;
import com.ralvinix.yingyangshi.v2package.home.userView.Version2MyAnswerActivity;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

/*
*
*  顶部：个人信息显示，等级显示
*  中间：等级，优惠券，积分
*  底部：地址，评论，解答，设置，意见反馈，关于我们
*
*
* */
public class UserLoginActivity extends MyActivity implements HttpReturnLinsenter {

    /**
     * Request code given to OkHttpUtils.post and handed back to the listener callbacks, where
     * onSuccess uses it to tell the grade reply apart from any other request served by this
     * listener.
     */
    private static final int GET_GRADE_CODE = 1;
    @BindView(R.id.user_login_toolbar)
    CNToolbar userLoginToolbar;
    @BindView(R.id.user_login_head_image)
    CircleImageView userLoginHeadImage;
    @BindView(R.id.user_login_user_name)
    TextView userLoginUserName;
    @BindView(R.id.user_login_after_class_tv)
    TextView userLoginAfterClassTv;
    @BindView(R.id.user_login_after_class)
    LinearLayout userLoginAfterClass;
    @BindView(R.id.user_login_after_coupons_tv)
    TextView userLoginAfterCouponsTv;
    @BindView(R.id.user_login_after_coupons)
    LinearLayout userLoginAfterCoupons;
    @BindView(R.id.user_login_score_tv)
    TextView userLoginScoreTv;
    @BindView(R.id.user_login_after_score)
    LinearLayout userLoginAfterScore;
    @BindView(R.id.user_login_address)
    LinearLayout userLoginAddress;
    @BindView(R.id.user_login_comment)
    LinearLayout userLoginComment;
    @BindView(R.id.user_login_answer)
    LinearLayout userLoginAnswer;
    @BindView(R.id.user_login_after_login)
    LinearLayout userLoginAfterLogin;
    @BindView(R.id.user_login_after_user_class)
    LinearLayout userLoginAfterUsreClass;
    @BindView(R.id.user_login_other_set)
    LinearLayout userLoginOtherSet;
    @BindView(R.id.user_login_advice_feedback)
    LinearLayout userLoginAdviceFeedback;
    @BindView(R.id.user_login_about_us)
    LinearLayout userLoginAboutUs;
    @BindView(R.id.activity_user_login)
    LinearLayout activityUserLogin;
    /**
     * Boxed login flag set by each iniView call and read later by the head-image click, so that
     * branch follows the state the page last showed; it stays null until the first onResume.
     */
    private Boolean isLogin;
    private String userDataString;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_login);
        ButterKnife.bind(this);
    }

    /**
     * The page is rebuilt here instead of in onCreate, so a login state changed on another screen
     * shows when this activity comes back to the front, and the grade data is fetched again each
     * time.
     */
    @Override
    protected void onResume() {
        super.onResume();
        iniView();
    }

    private void iniView() {
        isLogin = (Boolean) SPUtils.get(getApplicationContext(),"islogin",false);
        // Both the flag and the cached User_Info must be present; a true flag with a null user
        // object falls through to the logged-out view, so the user object is never dereferenced
        // when it is missing.
        if (isLogin && UserUrl.User_Info != null) {
            userLoginUserName.setText(UserUrl.User_Info.getNickName());
            // The avatar address is PathUrl.ImgIp with the photo string appended as returned; no
            // separator is added here.
            ImageLoader.getInstance().displayImage(PathUrl.ImgIp + UserUrl.User_Info.getPhoto(), userLoginHeadImage);
            userLoginAfterUsreClass.setVisibility(View.VISIBLE);
            userLoginAfterLogin.setVisibility(View.VISIBLE);
            //获取等级信息
            getGradeData(UserUrl.User_Info.getId());

        }else {
            userLoginHeadImage.setImageResource(R.drawable.head);
            userLoginUserName.setText("请登录");
            userLoginAfterUsreClass.setVisibility(View.GONE);
            userLoginAfterLogin.setVisibility(View.GONE);
        }

    }

    //获取等级信息
    private void getGradeData(int uid) {
        // Sends uid as a string form field, so uid 42 becomes the pair ("uid","42"). The outcome
        // comes back through this activity's callbacks tagged with GET_GRADE_CODE.
        List<OkHttpUtils.Param> paramList = new ArrayList<>();
        paramList.add(new OkHttpUtils.Param("uid","" + uid));
        OkHttpUtils.post(HomeApi.USER_GRADE,this,paramList,GET_GRADE_CODE);
    }

    /**
     * Every id in this list routes here, and the switch picks the screen by view id; an id with no
     * matching case does nothing.
     */
    @OnClick({R.id.user_login_head_image, R.id.user_login_after_class, R.id.user_login_after_coupons, R.id.user_login_after_score, R.id.user_login_address, R.id.user_login_comment, R.id.user_login_answer, R.id.user_login_other_set, R.id.user_login_advice_feedback, R.id.user_login_about_us})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            // The head image opens account security when the last iniView saw a login and opens
            // the login screen otherwise. In both cases AppManage is then asked to finish an
            // activity, after the new screen has been started.
            case R.id.user_login_head_image:
//                如果已近登录
                if (isLogin) {
                    intent = new Intent(this,AccountSecurityActivity.class);
                    startActivity(intent);
                }else {
                    startActivity(new Intent(this, Login.class));
                }
                AppManage.getAppManager().finishActivity();
                break;
            case R.id.user_login_address:
                intent = new Intent(this, MyAddrActivity.class);
                // MyAddrActivity gets the integer extra intent_type set to 1 from this entry
                // point.
                intent.putExtra("intent_type",1);
                startActivity(intent);
                break;
            case R.id.user_login_comment:
                startActivity(new Intent(this, MyCommentActivity.class));
                break;
            case R.id.user_login_answer:
                startActivity(new Intent(this, Version2MyAnswerActivity.class));
                break;
            case R.id.user_login_other_set:
                startActivity(new Intent(this, UserSetupActivity.class));
                break;
            case R.id.user_login_advice_feedback:
                // Feedback checks login through UserState.isLogin() instead of the isLogin field.
                // When that call returns false, only a short notice is shown and no screen opens.
                if (UserState.isLogin()) {
                    startActivity(new Intent(this, AdviceFeedbackActivity.class));
                }else {
                    T.showShort(getApplicationContext(),"请先登录哦");
                }
                break;
            case R.id.user_login_about_us:
                startActivity(new Intent(this, AboutUsActivity.class));
                break;

        }
    }

    @Override
    public void onSuccess(String json, int code) {
        switch (code) {
            case GET_GRADE_CODE:
                // If the reply does not turn into a UserGradeBean and the result is null, it is
                // ignored, and the score and level views keep their previous text.
                UserGradeBean tempData = JsonUtil.deserialize(json,UserGradeBean.class);
                if (tempData != null) {
                    // errcode is compared as the string "0". On success the integral is shown as
                    // plain text and the level gets the suffix 用户, so integral 120 with level 2
                    // shows "120" and "2用户".
                    if (tempData.getErrcode().equals("0")) {
                        userLoginScoreTv.setText(""+tempData.getData().getIntegral());
                        userLoginAfterClassTv.setText(tempData.getData().getIntegralLevel() +"用户");
                    }else {
                        System.out.print(tempData.getErrmsg());
                    }

                }
                break;
            default:
        }
    }

    @Override
    public void onFailure(Exception e, int code) {

    }
}
