/*
 * Collects a written feedback message and posts it, together with the current user id, to
 * HomeApi.FEEDBACK. A click on the button checks the text length and then calls commitQuestion,
 * which builds the request and tags it with COMMIT_FEEDBACK_CODE. When the reply carries errcode
 * "0", onSuccess shows a progress dialog and hands a delayed task to WaitingUtil, which closes the
 * dialog, confirms the feedback and closes the screen. Other errcodes show the server message, and
 * failures of this request show a retry prompt.
 */
package com.ralvinix.yingyangshi.v2package.home.userView;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.LinearLayout;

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
import com.ralvinix.yingyangshi.commons.utils.WaitingUtil;
import com.ralvinix.yingyangshi.commons.utils.jcdialog.ToastUitl;
import com.ralvinix.yingyangshi.v2package.home.HomeApi;

import java.util.ArrayList;
import java.util.List;

public class AdviceFeedbackActivity extends MyActivity implements HttpReturnLinsenter {

    /**
     * Request code passed to OkHttpUtils.post and matched in onSuccess and onFailure.
     */
    public static final int COMMIT_FEEDBACK_CODE = 0x01;


    @BindView(R.id.user_commit_feebback_toolbar)
    CNToolbar userCommitFeedbackToolbar;
    @BindView(R.id.feedback_edit_text)
    EditText feedbackEditText;
    @BindView(R.id.feedback_commit_btn)
    AutoButtonView feedbackCommitBtn;
    @BindView(R.id.activity_advice_feedback)
    LinearLayout activityAdviceFeedback;

    /**
     * Created only after the server reports success; the delayed task dismisses it.
     */
    private ProgressDialog pd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_advice_feedback);
        ButterKnife.bind(this);
    }

    @OnClick(R.id.feedback_commit_btn)
    public void onViewClicked() {
        // Length >= 8 already means the text is not empty, so the second check never changes the
        // result. "abcdefgh" passes, seven characters fail, and spaces count toward the length.
        if (feedbackEditText.getText().length() >= 8 && !feedbackEditText.getText().toString().isEmpty()) {
            commitQuestion();
        } else {
            ToastUitl.showToastCenter("请详细描述您的问题");
        }
    }

    private void commitQuestion() {
        int userID = UserState.getUserId();
        String content = feedbackEditText.getText().toString();
        List<OkHttpUtils.Param> paramList = new ArrayList<>();
        // The user id is sent as a decimal string.
        paramList.add(new OkHttpUtils.Param("uid", "" + userID));
        paramList.add(new OkHttpUtils.Param("content", "" + content));
        OkHttpUtils.post(HomeApi.FEEDBACK, this, paramList, COMMIT_FEEDBACK_CODE);

    }

    @Override
    public void onSuccess(String json, int code) {
        switch (code) {
            case COMMIT_FEEDBACK_CODE:
                SupperBean supperBean = JsonUtils.deserialize(json, SupperBean.class);
                if ("0".equals(supperBean.getErrcode())) {
                    // The dialog appears after the request has finished; touching outside can
                    // close it early, and the delayed task still dismisses it and closes the
                    // screen.
                    pd = ProgressDialog.show(this, "", "正在提交...");
                    pd.setCanceledOnTouchOutside(true);
                    // The task is handed to WaitingUtil with the value 1500.
                    WaitingUtil.delayedWaiting(new Runnable() {
                        @Override
                        public void run() {
                            pd.dismiss();
                            T.showShort(getApplicationContext(), "反馈成功");
                            AppManage.getAppManager().finishActivity();
                        }
                    }, 1500);
                } else {
                    T.showShort(this, supperBean.getErrmsg());
                }
                break;
        }
    }

    @Override
    public void onFailure(Exception e, int code) {
        // Only failures carrying this request code show the retry prompt.
        if (code == COMMIT_FEEDBACK_CODE) {
            T.showShort(this, "提交失败，请稍后重试");
        }
    }


}
