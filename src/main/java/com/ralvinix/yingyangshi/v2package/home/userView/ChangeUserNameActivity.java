/*
 * Lets the user enter a new nickname and sends it to the server. On success it updates the cached
 * user info and closes with result code 2. A click on the commit button stores the trimmed text in
 * userName, and setNewUsername posts it with request code GET_USERNAME_CODE. The reply comes back
 * through onSuccess or onFailure. onSuccess reads the same userName field, so it uses the value
 * from the moment of the click.
 */
package com.ralvinix.yingyangshi.v2package.home.userView;

import android.os.Bundle;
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
import com.ralvinix.yingyangshi.commons.MyApplication;
import com.ralvinix.yingyangshi.commons.NewordkUrl.UserUrl;
import com.ralvinix.yingyangshi.commons.UserState;
import com.ralvinix.yingyangshi.commons.beans.SupperBean;
import com.ralvinix.yingyangshi.commons.supper.HttpReturnLinsenter;
import com.ralvinix.yingyangshi.commons.utils.AutoButtonView;
import com.ralvinix.yingyangshi.commons.utils.JsonUtil;
import com.ralvinix.yingyangshi.commons.utils.JsonUtils;
import com.ralvinix.yingyangshi.commons.utils.OkHttpUtils;
import com.ralvinix.yingyangshi.commons.utils.SPUtils;
import com.ralvinix.yingyangshi.commons.utils.T;
import com.ralvinix.yingyangshi.v2package.home.HomeApi;

import java.util.ArrayList;
import java.util.List;

public class ChangeUserNameActivity extends MyActivity implements HttpReturnLinsenter {
    @BindView(R.id.modify_name_toolbar)
    CNToolbar modifyNameToolbar;
    @BindView(R.id.modify_user_name_tv)
    TextView modifyUserNameTv;
    @BindView(R.id.modify_user_name_et)
    EditText modifyUserNameEt;
    @BindView(R.id.content_edit)
    LinearLayout contentEdit;
    @BindView(R.id.commit_modify_name_button)
    AutoButtonView commitModifyNameButton;
    @BindView(R.id.activity_change_user_name)
    LinearLayout activityChangeUserName;
    /**
     * Written by the click handler and read again in onSuccess to update the cached user info.
     */
    private String userName;


    /**
     * Request code given to OkHttpUtils.post and matched in onSuccess. A reply with any other code
     * falls through the switch and does nothing.
     */
    private static final int GET_USERNAME_CODE = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_user_name);
        ButterKnife.bind(this);
    }

    /**
     * Sends three form params: type "nickname", the current user id as a string, and the new
     * value. No progress indicator is shown while the request runs.
     */
    private void setNewUsername(String username) {
        List<OkHttpUtils.Param> paramList = new ArrayList<>();
        paramList.add(new OkHttpUtils.Param("type", "nickname"));
        paramList.add(new OkHttpUtils.Param("uid", UserState.getUserId() + ""));
        paramList.add(new OkHttpUtils.Param("typeValue", username + ""));
        OkHttpUtils.post(HomeApi.Modify_PASSWORD, ChangeUserNameActivity.this, paramList, GET_USERNAME_CODE);
    }


    @Override
    public void onSuccess(String json, int code) {
        switch (code) {
            case GET_USERNAME_CODE:
                SupperBean supperBean = JsonUtils.deserialize(json, SupperBean.class);
                // The server reports success with errcode "0". Any other value shows the server's
                // errmsg and leaves the screen open.
                if ("0".equals(supperBean.getErrcode())) {
                    T.showShort(this, "更改成功");
                    // Sets both username and nickname on the shared User_Info to the same text.
                    // The whole object is then serialized again and saved under "userinfo", so the
                    // stored copy matches the one in memory.
                    UserUrl.User_Info.setUsername(userName);
                    UserUrl.User_Info.setNickName(userName);
                    String s = JsonUtil.serialize(UserUrl.User_Info);
                    SPUtils.put(MyApplication.getContext(), "userinfo", s);
                    // Result code 2 tells the calling screen that the name really changed. It is
                    // set only on this success path.
                    setResult(activity_resultCode_ChangeUserName);
                    AppManage.getAppManager().finishActivity();

                } else {
                    T.showShort(this, supperBean.getErrmsg());
                }
                break;
        }
    }

    private static final int activity_resultCode_ChangeUserName = 2;

    @Override
    public void onFailure(Exception e, int code) {
        // Every transport failure shows the same message. The cached user info is left as it was.
        T.showShort(this, "更改失败");
    }

    /**
     * ButterKnife方法
     */
    @OnClick(R.id.commit_modify_name_button)
    public void onViewClicked() {
        // The text is trimmed, so input of only spaces counts as empty and shows the prompt
        // instead of sending a request.
        userName = modifyUserNameEt.getText().toString().trim();
        if (!userName.isEmpty() && !userName.isEmpty() && !userName.isEmpty()) {
            setNewUsername(userName);
        } else {
            T.showShort(this, "请输入新用户名");
        }
    }
}
