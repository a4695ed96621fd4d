/*
 * Lists comments for one question whose int id arrives in the INTENT_QUESTION_ID extra. Each
 * onResume posts page 1 of up to ten comments to HomeApi.QUESTION_COMMENT, and onSuccess merges
 * the reply into replyList according to addType. The first reply builds the adapter around
 * replyList; later replies replace its contents in place. replyList and the adapter are state
 * shared across replies, so the list is mutated, never swapped. Tapping a comment opens
 * CommentOfCommentActivity with that comment.
 */
package com.ralvinix.yingyangshi.v2package.home.userView;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.ralvinix.yingyangshi.R;
import com.ralvinix.yingyangshi.commons.CNToolbar;
import com.ralvinix.yingyangshi.commons.MyActivity;
import com.ralvinix.yingyangshi.commons.supper.HttpReturnLinsenter;
import com.ralvinix.yingyangshi.commons.utils.AutoButtonView;
import com.ralvinix.yingyangshi.commons.utils.JsonUtil;
import com.ralvinix.yingyangshi.commons.utils.OkHttpUtils;
import com.ralvinix.yingyangshi.commons.utils.RecyclerViewInitUntil;
import com.ralvinix.yingyangshi.commons.view.RecycleViewDivider;
import com.ralvinix.yingyangshi.v2package.answer.adapter.CommentQuestionAdapter;
import com.ralvinix.yingyangshi.v2package.answer.bean.QuestionDetailBean;
import com.ralvinix.yingyangshi.v2package.answer.view.CommentOfCommentActivity;
import com.ralvinix.yingyangshi.v2package.home.HomeApi;

import java.util.ArrayList;
import java.util.List;

public class MyAnswerDeatilActivity extends MyActivity implements HttpReturnLinsenter{
    /**
     * Extra key for the question id; a missing extra yields 0, which is still sent as questionId.
     */
    public static final String INTENT_QUESTION_ID = "question_intent";
    @BindView(R.id.my_answer_detail_toolbar)
    CNToolbar myAnswerDetailToolbar;
    @BindView(R.id.my_answer_detail_comment_rv)
    RecyclerView myAnswerDetailCommentRv;
    @BindView(R.id.refresh_my_answer_detail_layout)
    TwinklingRefreshLayout refreshMyAnswerDetailLayout;
    @BindView(R.id.my_answer_detail_write_et)
    EditText myAnswerDetailWriteEt;
    @BindView(R.id.my_answer_detail_send_btn)
    AutoButtonView myAnswerDetailSendBtn;
    @BindView(R.id.my_answer_detail_reply_ll)
    LinearLayout myAnswerDetailReplyLl;
    @BindView(R.id.activity_my_answer_deatil)
    RelativeLayout activityMyAnswerDeatil;
    private int currentPage = 1;
    private int numEachPage = 10;//一页的条目数
    private static final int UP_RELOAD = 0x3;
    private static final int DOWN_RELOAD = 0x4;
    private static final int GET_COMMENT_LIST_CODE = 0x1;
    private static final int INIT_LOAD = 0x5;
    /**
     * Chooses how the next reply is merged: INIT_LOAD builds the adapter, UP_RELOAD replaces the
     * list and DOWN_RELOAD appends to it.
     */
    private int addType = INIT_LOAD;
    /**
     * Owned by this activity and handed to the adapter at INIT_LOAD; later loads edit this same
     * list and then notify the adapter.
     */
    private List<QuestionDetailBean.DataBean> replyList = new ArrayList<>();
    private CommentQuestionAdapter adapter;
    private int mQuestionId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_answer_deatil);
        ButterKnife.bind(this);
        mQuestionId = getIntent().getIntExtra(INTENT_QUESTION_ID,0);
        initWidget();
    }
    /**
     * Runs once from onCreate, so the divider is not added again on each resume.
     */
    private void initWidget() {
        RecyclerViewInitUntil.initRecyclerView(myAnswerDetailCommentRv);
        myAnswerDetailCommentRv.addItemDecoration(new RecycleViewDivider(getApplicationContext(), LinearLayoutManager.VERTICAL, R.color.gray));
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Always page 1 with numEachPage entries, for example questionId=7, count=10, number=1.
        getCommentData(1, numEachPage);//获取主评论
        // Set right after posting. The first reply still takes INIT_LOAD because onSuccess forces
        // it while adapter is null. Later resumes use UP_RELOAD to refresh the whole list.
        addType = UP_RELOAD;
    }
    /**
     * The parameters shadow the fields of the same name. The reply reaches onSuccess or onFailure
     * tagged with GET_COMMENT_LIST_CODE.
     */
    private void getCommentData(int currentPage, int numEachPage) {
        List<OkHttpUtils.Param> paramList = new ArrayList<>();
        paramList.add(new OkHttpUtils.Param("questionId", ""+mQuestionId));
        paramList.add(new OkHttpUtils.Param("count", "" + numEachPage));
        paramList.add(new OkHttpUtils.Param("number", "" + currentPage));
        OkHttpUtils.post(HomeApi.QUESTION_COMMENT, this, paramList, GET_COMMENT_LIST_CODE);
    }

    @Override
    public void onSuccess(String json, int code) {
        switch (code) {
            case GET_COMMENT_LIST_CODE:
                QuestionDetailBean tempData = JsonUtil.deserialize(json, QuestionDetailBean.class);
                if (tempData != null) {
                    if (tempData.getErrcode().equals("0")) {
                        // Without an adapter, the UP_RELOAD and DOWN_RELOAD branches would call
                        // notifyDataSetChanged on null. The first successful reply is therefore
                        // routed to INIT_LOAD.
                        if (adapter == null)
                            addType = INIT_LOAD;
                        switch (addType) {
                            case UP_RELOAD:
                                // Clear then addAll keeps the same list object the adapter was
                                // given. For example, with 3 rows shown and 4 returned, the result
                                // is 4 rows, not 7.
                                replyList.clear();
                                replyList.addAll(tempData.getData());
                                adapter.notifyDataSetChanged();
                                break;
                            case DOWN_RELOAD:
                                // Appends, so with 10 rows shown and 10 returned the list holds
                                // 20.
                                replyList.addAll(tempData.getData());
                                adapter.notifyDataSetChanged();
                                break;
                            case INIT_LOAD:
                                replyList.addAll(tempData.getData());
                                // Passes replyList itself, so later in-place edits are what
                                // notifyDataSetChanged reports.
                                adapter = new CommentQuestionAdapter(getApplicationContext(), replyList, 2);
                                myAnswerDetailCommentRv.setAdapter(adapter);
                                adapter.setOnItemClickListener(new CommentQuestionAdapter.OnCommentItemClickListener() {
                                    @Override
                                    public void onItemClick(View view, QuestionDetailBean.DataBean data,int position) {
                                        // The Intent carries the clicked DataBean under
                                        // 'comment_of_comment_intent'; startActivity is called on
                                        // this activity.
                                        Intent intent = new Intent(getApplicationContext(),CommentOfCommentActivity.class);
                                        intent.putExtra("comment_of_comment_intent",data);
                                        startActivity(intent);
                                    }
                                });
                                // Switches later replies to replace rather than append.
                                addType = UP_RELOAD;
                                break;
                        }
                    } else {
                        // A non-zero errcode only prints the server message; the list keeps its
                        // previous contents.
                        System.out.print(tempData.getErrmsg());
                    }
                }
                break;
        }
    }

    /**
     * Failures change nothing: no tip is shown and the list keeps its last contents.
     */
    @Override
    public void onFailure(Exception e, int code) {

    }
}
