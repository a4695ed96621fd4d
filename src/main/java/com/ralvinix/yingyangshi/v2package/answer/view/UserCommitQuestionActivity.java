/*
 * Lets the user type a question and post it. The button first checks the length, then builds a
 * small bean holding the user id and text, converts it to POST parameters and sends it under
 * COMMIT_QUESTION_CODE. On errcode "0" it shows a success toast, returns that code as the activity
 * result and finishes; on any other errcode it shows the server message, and a network failure
 * only shows a toast.
 */
package com.ralvinix.yingyangshi.v2package.answer.view;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralvinix.yingyangshi.R;
import com.ralvinix.yingyangshi.commons.CNToolbar;
import com.ralvinix.yingyangshi.commons.MyActivity;
import com.ralvinix.yingyangshi.commons.UserState;
import com.ralvinix.yingyangshi.commons.beans.SupperBean;
import com.ralvinix.yingyangshi.commons.supper.HttpReturnLinsenter;
import com.ralvinix.yingyangshi.commons.utils.AutoButtonView;
import com.ralvinix.yingyangshi.commons.utils.BeanToOhterUtils;
import com.ralvinix.yingyangshi.commons.utils.JsonUtils;
import com.ralvinix.yingyangshi.commons.utils.OkHttpUtils;
import com.ralvinix.yingyangshi.commons.utils.T;
import com.ralvinix.yingyangshi.commons.utils.jcdialog.ToastUitl;
import com.ralvinix.yingyangshi.v2package.home.HomeApi;

import java.util.List;

public class UserCommitQuestionActivity extends MyActivity implements HttpReturnLinsenter {

    @BindView(R.id.user_commit_question_toolbar)
    CNToolbar userCommitQuestionToolbar;
    @BindView(R.id.user_commit_question_et)
    EditText userCommitQuestionEt;
    @BindView(R.id.user_commit_question_btn)
    AutoButtonView userCommitQuestionBtn;
    @BindView(R.id.activity_user_commit_question)
    LinearLayout activityUserCommitQuestion;
    //提交问题返回数据
    private static final int COMMIT_QUESTION_CODE = 3;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_commit_question);
        ButterKnife.bind(this);
    }

    @Override
    public void onSuccess(String json, int code) {
        switch (code) {
            case COMMIT_QUESTION_CODE:
                SupperBean supperBean =  JsonUtils.deserialize(json,SupperBean.class);
                // Only errcode "0" counts as success. The request code doubles as the activity
                // result code.
                if ("0".equals(supperBean.getErrcode())) {
                    ToastUitl.showToastWithImg("提交成功", R.drawable.ic_success);
                    setResult(COMMIT_QUESTION_CODE);
                    finish();
                } else {
                    T.showShort(this, supperBean.getErrmsg());
                }
                break;
        }
    }

    @Override
    public void onFailure(Exception e, int code) {
        T.showShort(this, "提交失败，请检查网络后重试");
    }



    @OnClick(R.id.user_commit_question_btn)
    public void onViewClicked() {
        // The text must be at least 8 characters long; for example, 7 characters shows the hint
        // toast and sends nothing.
        if (userCommitQuestionEt.getText().length() >= 8 &&
                !userCommitQuestionEt.getText().toString().isEmpty()) {
            commitQuestion();
        } else {
            ToastUitl.showToastCenter("请详细描述您的问题");
        }
    }


    /**
     * 提交用户提问的信息
     */
    private void commitQuestion() {
        // The user id is read from UserState when the question is sent.
        int userID = UserState.getUserId();
        String content = userCommitQuestionEt.getText().toString();
        QuestionBean questionBean = new QuestionBean();
        questionBean.setUid(userID);
        questionBean.setContent(content);
        // BeanToOhterUtils builds the POST parameter list from the bean.
        List<OkHttpUtils.Param> params = BeanToOhterUtils.BeanToParamList(questionBean);
        OkHttpUtils.post(HomeApi.ASK_QUESTION, this, params, COMMIT_QUESTION_CODE);
    }


    /**
     * Carries only the two values sent with a question: the user id and the text.
     */
    private class QuestionBean {
        int uid;
        String content;

        public String getContent() {

            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public int getUid() {

            return uid;
        }

        public void setUid(int uid) {
            this.uid = uid;
        }
    }
}
