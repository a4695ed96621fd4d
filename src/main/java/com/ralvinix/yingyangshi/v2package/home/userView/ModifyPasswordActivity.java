/*
 * Lets the signed-in user change their password. The commit button requires the old, new and
 * confirmation fields to be non-empty after trimming, and the new and confirmation values to
 * match; it then posts the change through OkHttpUtils, with this activity as the
 * HttpReturnLinsenter. The request code GET_MODIFY_CODE comes back with the reply. An errcode of
 * "0" shows a success toast and asks AppManage to finish the screen; any other errcode shows the
 * server's errmsg, and a network failure shows a fixed failure toast. The forget-password link
 * starts ForgetPasswordActivity and then asks AppManage to finish.
 */
package com.ralvinix.yingyangshi.v2package.home.userView;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralvinix.yingyangshi.R;
import com.ralvinix.yingyangshi.commons.AppManage;
import com.ralvinix.yingyangshi.commons.CNToolbar;
import com.ralvinix.yingyangshi.commons.MyActivity;
import com.ralvinix.yingyangshi.commons.UserState;
import com.ralvinix.yingyangshi.commons.beans.SupperBean;
import com.ralvinix.yingyangshi.commons.supper.HttpReturnLinsenter;
import com.ralvinix.yingyangshi.commons.utils.AutoButtonView;
import com.ralvinix.yingyangshi.commons.utils.JsonUtils;
import com.ralvinix.yingyangshi.commons.utils.OkHttpUtils;
import com.ralvinix.yingyangshi.commons.utils.T;
import com.ralvinix.yingyangshi.v2package.home.HomeApi;

import java.util.ArrayList;
import java.util.List;

public class ModifyPasswordActivity extends MyActivity implements HttpReturnLinsenter {

    @BindView(R.id.modify_pw_toolbar)
    CNToolbar modifyPwToolbar;
    @BindView(R.id.modify_pw_old_tv)
    TextView modifyPwOldTv;
    @BindView(R.id.modify_old_pw_et)
    EditText modifyOldPwEt;
    @BindView(R.id.modify_pw_new_tv)
    TextView modifyPwNewTv;
    @BindView(R.id.modify_new_pw_et)
    EditText modifyNewPwEt;
    @BindView(R.id.modify_pw_check_tv)
    TextView modifyPwCheckTv;
    @BindView(R.id.modify_check_pw_et)
    EditText modifyCheckPwEt;
    @BindView(R.id.content_edit)
    LinearLayout contentEdit;
    @BindView(R.id.forget_password_btn)
    TextView forgetPasswordBtn;
    @BindView(R.id.commit_modify_pw_button)
    AutoButtonView commitModifyPwButton;
    @BindView(R.id.activity_modify_password2)
    LinearLayout activityModifyPassword2;

    /**
     * Request code sent with the post and handed back to onSuccess and onFailure; it is the only
     * code this screen sends, so onSuccess handles just this case.
     */
    private static final int GET_MODIFY_CODE = 1;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modify_password2);
        // Binding has to follow setContentView so that the @BindView fields find their views and
        // both clickable views route to onViewClicked.
        ButterKnife.bind(this);
    }

    /**
     * One handler serves both views and dispatches on the clicked view's id.
     */
    @OnClick({R.id.forget_password_btn, R.id.commit_modify_pw_button})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.forget_password_btn:
                startActivity(new Intent(this ,ForgetPasswordActivity.class));
                AppManage.getAppManager().finishActivity();
                break;
            case R.id.commit_modify_pw_button:
                // The trimmed values are the ones sent, so leading and trailing spaces are
                // dropped, and a field holding only spaces counts as empty.
                String oldPw = modifyOldPwEt.getText().toString().trim() ;
                String newPw = modifyNewPwEt.getText().toString().trim();
                String checkPw = modifyCheckPwEt.getText().toString().trim();
                if (oldPw.isEmpty() || newPw.isEmpty() || checkPw.isEmpty()) {
                    T.showShort(this , "请将信息填写完整");
                    return;
                }
                // Only the new password and its confirmation are compared here; the old password
                // is not checked locally and goes out as typed.
                if ( !newPw.equals(checkPw)) {
                    T.showShort(this, "密码不一致");
                    return ;
                }
                setNewPassWord(oldPw,newPw);
                break;
        }
    }



    /**
     * Builds the form: type "password", the user's uid from UserState, typeValue carrying the new
     * password and oldPassword carrying the current one; the reply arrives later in onSuccess or
     * onFailure.
     */
    private void setNewPassWord(String oldPw, String newPw) {
        List<OkHttpUtils.Param> paramList = new ArrayList<>();
        paramList.add(new OkHttpUtils.Param("type","password"));
        paramList.add(new OkHttpUtils.Param("uid",UserState.getUserId() + ""));
        paramList.add(new OkHttpUtils.Param("typeValue",newPw + ""));
        paramList.add(new OkHttpUtils.Param("oldPassword",oldPw + ""));
        OkHttpUtils.post(HomeApi.Modify_PASSWORD,this,paramList,GET_MODIFY_CODE);
    }

    @Override
    public void onSuccess(String json, int code) {
        switch (code) {
            case GET_MODIFY_CODE:

                SupperBean supperBean = JsonUtils.deserialize(json, SupperBean.class);
                // Calling equals on the literal keeps a null errcode from throwing; a null errcode
                // falls to the errmsg branch.
                if ("0".equals(supperBean.getErrcode())) {
                    T.showShort(this, "设置密码成功");
                    AppManage.getAppManager().finishActivity();
                }else {
                    T.showShort(this, supperBean.getErrmsg());
                }
                break;
        }
    }

    @Override
    public void onFailure(Exception e, int code) {
        // The same message is shown for every exception and request code, and the screen stays
        // open so the user can retry.
        T.showShort(this, "网络异常，设置密码失败");
    }


}
