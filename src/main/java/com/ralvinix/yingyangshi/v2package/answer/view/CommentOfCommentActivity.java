/*
 * Shows one comment, passed in through the intent, above a paged list of its replies, and lets a
 * logged-in user post a new reply. Both requests go through OkHttpUtils.post with this activity as
 * the listener, and each carries a request code that onSuccess and onFailure switch on. The shared
 * fields addType and currentPage decide what a list response does: replace the list (refresh),
 * append to it (load more), or create the adapter (first load). onSuccess advances currentPage
 * after each full page, and load-more reuses it. A successful reply resets to page 1 and reloads
 * the list.
 */
package com.ralvinix.yingyangshi.v2package.answer.view;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.ralvinix.yingyangshi.R;
import com.ralvinix.yingyangshi.commons.CNToolbar;
import com.ralvinix.yingyangshi.commons.MyActivity;
import com.ralvinix.yingyangshi.commons.UserState;
import com.ralvinix.yingyangshi.commons.supper.HttpReturnLinsenter;
import com.ralvinix.yingyangshi.commons.utils.AutoButtonView;
import com.ralvinix.yingyangshi.commons.utils.JsonUtil;
import com.ralvinix.yingyangshi.commons.utils.OkHttpUtils;
import com.ralvinix.yingyangshi.commons.utils.RecyclerViewInitUntil;
import com.ralvinix.yingyangshi.commons.utils.RefreshHeadOrFootView;
import com.ralvinix.yingyangshi.commons.utils.T;
import com.ralvinix.yingyangshi.commons.utils.WaitingUtil;
import com.ralvinix.yingyangshi.commons.view.RecycleViewDivider;
import com.ralvinix.yingyangshi.v2package.answer.adapter.CommentQuestionAdapter;
import com.ralvinix.yingyangshi.v2package.answer.bean.QuestionDetailBean;
import com.ralvinix.yingyangshi.v2package.answer.bean.QuestionDetailBean.DataBean;
import com.ralvinix.yingyangshi.v2package.home.HomeApi;

import java.util.ArrayList;
import java.util.List;

/**
 * 评论的评论详情
 */
public class CommentOfCommentActivity extends MyActivity implements HttpReturnLinsenter {
    /**
     * Intent extra key under which the caller puts the parent comment as a Serializable DataBean.
     */
    public static final String COMMENT_INTENT_DATA = "comment_of_comment_intent";
    /**
     * Request codes are handed to OkHttpUtils.post and come back in onSuccess/onFailure, so one
     * listener can tell the two requests apart.
     */
    private static final int COMMENT_OF_COMMENT_LIST_CODE = 1;//获取评论的评论列表
    /**
     * Also sent as the "type" form field of the reply request (see onViewClicked), so changing it
     * changes what the server receives.
     */
    private static final int COMMENT_REPLY_CODE = 2;//回复评论的请求
    /**
     * The three values below are stored in addType and choose how onSuccess merges a list response
     * into commentOfCommentList.
     */
    private static final int UP_RELOAD = 3;//刷新
    private static final int DOWN_RELOAD = 4;//加载更多
    private static final int INIT_LOAD = 5;//初始化加载
    /**
     * Result code set whenever a key is pressed in onKeyDown.
     */
    private static final int COMMENT_OF_COMMENT_ACTIVITY=6;//评论列表返回
    @BindView(R.id.refresh_comment_of_comment_layout)
    TwinklingRefreshLayout refreshCommentOfCommentLayout;
    @BindView(R.id.comment_detail_toolbar)
    CNToolbar commentDetailToolbar;
    @BindView(R.id.comment_detail_user_name)
    TextView commentDetailUserName;
    @BindView(R.id.comment_detail_content)
    TextView commentDetailContent;
    @BindView(R.id.comment_no_reply)
    TextView commentNoReply;
    @BindView(R.id.comment_detail_comment_rv)
    RecyclerView commentDetailCommentRv;
    @BindView(R.id.comment_detail_write_et)
    EditText commentDetailWriteEt;
    @BindView(R.id.comment_detail_send_btn)
    AutoButtonView commentDetailSendBtn;
    @BindView(R.id.comment_detail_reply_ll)
    LinearLayout commentDetailReplyLl;
    @BindView(R.id.activity_comment_of_comment)
    RelativeLayout activityCommentOfComment;


    /**
     * 1-based number of the next page to request. Only onSuccess increments it, and only after
     * receiving a full page.
     */
    private int currentPage = 1;
    /**
     * Page size sent as "count". It is also the threshold onSuccess uses to detect the last page.
     */
    private int numEachPage = 10;
    private CommentQuestionAdapter adapter;
    /**
     * Starts as INIT_LOAD. The first successful list response switches it to UP_RELOAD.
     */
    private int addType = INIT_LOAD;

    /**
     * The same list instance is handed to the adapter, so it is mutated in place and followed by
     * notifyDataSetChanged rather than replaced.
     */
    private List<DataBean> commentOfCommentList = new ArrayList<>();
    private QuestionDetailBean.DataBean commentData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_comment_of_comment);
        ButterKnife.bind(this);
        // initData must run first because initWidget reads commentData, which initData fills from
        // the intent.
        initData();
        initWidget();
    }

    private void initData() {
        commentData = (DataBean) getIntent().getSerializableExtra(COMMENT_INTENT_DATA);
        // With zero replies no request is made and the "no reply" label stays visible. A later
        // pull-to-refresh can still load replies.
        if (commentData != null && commentData.getReplyCount() > 0) {//评论的回复有数量才进行网络请求
            getCommentData(currentPage, numEachPage);
            commentNoReply.setVisibility(View.GONE);
        } else {
            commentNoReply.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 获取评论的评论
     */
    private void getCommentData(int currentPage, int numEachPage) {
        List<OkHttpUtils.Param> paramList = new ArrayList<>();
        // Example: the second page of 10 sends replyId=<parent id>, count=10, number=2.
        paramList.add(new OkHttpUtils.Param("replyId", commentData.getReplyId() + ""));
        paramList.add(new OkHttpUtils.Param("count", numEachPage + ""));
        paramList.add(new OkHttpUtils.Param("number", currentPage + ""));
        OkHttpUtils.post(HomeApi.COMMENT_OF_COMMENT, this, paramList, COMMENT_OF_COMMENT_LIST_CODE);
    }

    private void initWidget() {
        commentDetailWriteEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The send button is enabled only while the box holds at least one character.
                if (s.toString().length() > 0) {
                    commentDetailSendBtn.setEnabled(true);
                } else {
                    commentDetailSendBtn.setEnabled(false);
                }
            }
        });
        commentDetailContent.setText(commentData.getContent());
        commentDetailUserName.setText(commentData.getReplierName());

        RecyclerViewInitUntil.initRecyclerView(commentDetailCommentRv);
        //为RecyclerView添加下边线
        commentDetailCommentRv.addItemDecoration(new RecycleViewDivider(getApplicationContext(), LinearLayoutManager.VERTICAL, R.color.gray));
        refreshCommentOfCommentLayout.setHeaderView(RefreshHeadOrFootView.getSinaRefrashViewHead(getApplicationContext()));
        refreshCommentOfCommentLayout.setBottomView(RefreshHeadOrFootView.getBallPulseViewfoot(getApplicationContext()));
        refreshCommentOfCommentLayout.setOverScrollRefreshShow(false);
        //设置加载和刷新监听
        refreshCommentOfCommentLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                // Load-more is re-enabled here because reaching a short page in onSuccess turns it
                // off.
                refreshCommentOfCommentLayout.setEnableLoadmore(true);
                addType = UP_RELOAD;
                currentPage = 1;
                // The fetch runs after a 1000 ms delay via WaitingUtil. currentPage has already
                // been reset to 1 for the delayed call.
                WaitingUtil.delayedWaiting(new Runnable() {
                    @Override
                    public void run() {
                        getCommentData(currentPage, numEachPage);
                    }
                }, 1000);
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // currentPage is not changed here. It already points at the next page because
                // onSuccess incremented it after the last full page.
                addType = DOWN_RELOAD;
                WaitingUtil.delayedWaiting(new Runnable() {
                    @Override
                    public void run() {
                        getCommentData(currentPage, numEachPage);
                    }
                }, 1000);
            }
        });
    }

    @OnClick(R.id.comment_detail_send_btn)
    public void onViewClicked() {
        // Posting requires a logged-in user. Otherwise only a toast is shown.
        if (UserState.isLogin()) {//已登录
            String comment = commentDetailWriteEt.getText().toString();
            if (!comment.isEmpty() && comment.length() >= 0) {
                // The input box is cleared before the request is sent.
                commentDetailWriteEt.setText("");
                // The parent comment's replyId is the reply target. COMMENT_REPLY_CODE doubles as
                // the type value.
                CommentOfCommentReply(UserState.getUserId(), commentData.getReplyId(), COMMENT_REPLY_CODE, comment);
            } else {
                T.showShort(getApplicationContext(), "回复，我们是认真的！");
            }
        } else {
            T.showShort(getApplicationContext(), "请先登录哦！");
        }
    }

    /**
     * 评论评论的回复
     *
     * @param uid      用户id
     * @param objectid 回复对象id
     * @param type     回复对象类型
     * @param comment  回复内容
     */
    private void CommentOfCommentReply(int uid, int objectid, int type, String comment) {
        List<OkHttpUtils.Param> paramList = new ArrayList<>();
        paramList.add(new OkHttpUtils.Param("uid", uid + ""));
        paramList.add(new OkHttpUtils.Param("objectId", objectid + ""));
        paramList.add(new OkHttpUtils.Param("type", type + ""));
        paramList.add(new OkHttpUtils.Param("content", comment));
        OkHttpUtils.post(HomeApi.QUESTION_REPLY, this, paramList, COMMENT_REPLY_CODE);
    }

    @Override
    public void onSuccess(String json, int code) {
        switch (code) {
            case COMMENT_OF_COMMENT_LIST_CODE://获取评论的评论列表
                QuestionDetailBean tempData = JsonUtil.deserialize(json, QuestionDetailBean.class);
                if (tempData != null) {
                    // An errcode of "0" marks a successful response. Any other value takes the
                    // else branch below.
                    if (tempData.getErrcode().equals("0")) {
                        // While no adapter exists, any list response is forced to INIT_LOAD,
                        // whatever addType says. This keeps the UP_RELOAD and DOWN_RELOAD branches
                        // from running with a null adapter, for example when a refresh or a reply
                        // finishes before any list has loaded.
                        if (adapter == null) {
                            addType = INIT_LOAD;
                        }
                        switch (addType) {
                            case UP_RELOAD:
                                commentOfCommentList.clear();
                                commentOfCommentList.addAll(tempData.getData());
                                adapter.notifyDataSetChanged();
                                break;
                            case DOWN_RELOAD:
                                commentOfCommentList.addAll(tempData.getData());
                                adapter.notifyDataSetChanged();
                                break;
                            case INIT_LOAD:
                                commentOfCommentList.addAll(tempData.getData());
                                adapter = new CommentQuestionAdapter(getApplicationContext(), commentOfCommentList, 1);
                                commentDetailCommentRv.setAdapter(adapter);
                                adapter.setOnItemClickListener(new CommentQuestionAdapter.OnCommentItemClickListener() {
                                    @Override
                                    public void onItemClick(View view, DataBean data, int position) {

                                    }
                                });
                                // Later responses default to refresh. Because of this switch, the
                                // check below never shows the "loaded" toast after a first load.
                                addType = UP_RELOAD;
                                break;
                        }
                        // A short page means there are no more pages. With a page size of 10, 7
                        // items disable load-more, while 10 items advance currentPage from 1 to 2.
                        // When the total is an exact multiple of 10, the next load-more returns 0
                        // items and disables it then.
                        if (tempData.getData().size() < numEachPage) {
                            if (addType == DOWN_RELOAD) {
                                T.showShort(getApplicationContext(), "加载完成");
                            }
                            refreshCommentOfCommentLayout.setEnableLoadmore(false);
                        } else {
                            currentPage++;
                        }
                    } else {
                        // The "no data" toast appears only when page 1 fails. Load-more is
                        // disabled in every error case.
                        if (currentPage == 1) {
                            T.showShort(getApplicationContext(), "无数据");
                        }
                        refreshCommentOfCommentLayout.setEnableLoadmore(false);
                        System.out.print(tempData.getErrmsg());
                    }
                }
                // Both indicators are stopped on every list response, including one that does not
                // deserialize, so the refresh layout does not keep spinning.
                refreshCommentOfCommentLayout.finishLoadmore();
                refreshCommentOfCommentLayout.finishRefreshing();
                break;
            case COMMENT_REPLY_CODE://回复评论成功
                // After a reply is posted, the list is refetched from page 1 and replaced. If no
                // adapter exists yet, the check above turns this into a first load.
                commentDetailWriteEt.setText("");
                commentNoReply.setVisibility(View.GONE);
                addType = UP_RELOAD;//刷新数据
                currentPage = 1;
                getCommentData(1, numEachPage);
                break;
        }
    }

    @Override
    public void onFailure(Exception e, int code) {
        // Only a failed reply gets a toast. A failed list request just stops the refresh and
        // load-more indicators.
        if (code == COMMENT_REPLY_CODE) {
            T.showShort(getApplicationContext(), "回复失败，请重试");
        }
        refreshCommentOfCommentLayout.finishLoadmore();
        refreshCommentOfCommentLayout.finishRefreshing();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
       // The result is set on every key press, not only Back, before the default handling runs.
       setResult(COMMENT_OF_COMMENT_ACTIVITY);
        return super.onKeyDown(keyCode, event);
    }
}
