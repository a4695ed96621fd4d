/*
 * Shows one question with a paged list of its replies, and lets a logged-in user post a reply. The
 * question id arrives as an int intent extra. Each request is a POST through OkHttpUtils, tagged
 * with a request code that onSuccess and onFailure switch on. The fields currentPage and addType
 * are shared by the refresh listener, the send button, onActivityResult and the reply-list
 * callback. Callers set addType, and reset currentPage where needed, before calling
 * getCommentData; the callback then reads addType to decide whether to build the adapter, replace
 * the list or append to it.
 */
package com.ralvinix.yingyangshi.v2package.answer.view;

import android.app.ProgressDialog;
import android.content.Intent;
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
import com.ralvinix.yingyangshi.commons.beans.SupperBean;
import com.ralvinix.yingyangshi.commons.supper.HttpReturnLinsenter;
import com.ralvinix.yingyangshi.commons.utils.AutoButtonView;
import com.ralvinix.yingyangshi.commons.utils.JsonUtil;
import com.ralvinix.yingyangshi.commons.utils.JsonUtils;
import com.ralvinix.yingyangshi.commons.utils.OkHttpUtils;
import com.ralvinix.yingyangshi.commons.utils.RecyclerViewInitUntil;
import com.ralvinix.yingyangshi.commons.utils.RefreshHeadOrFootView;
import com.ralvinix.yingyangshi.commons.utils.T;
import com.ralvinix.yingyangshi.commons.utils.WaitingUtil;
import com.ralvinix.yingyangshi.commons.utils.jcdialog.ToastUitl;
import com.ralvinix.yingyangshi.commons.view.RecycleViewDivider;
import com.ralvinix.yingyangshi.v2package.answer.adapter.CommentQuestionAdapter;
import com.ralvinix.yingyangshi.v2package.answer.bean.QuestionBean;
import com.ralvinix.yingyangshi.v2package.answer.bean.QuestionDetailBean;
import com.ralvinix.yingyangshi.v2package.home.HomeApi;

import java.util.ArrayList;
import java.util.List;

/**
 * Every network result comes back through onSuccess or onFailure, told apart by the int code that
 * was passed to OkHttpUtils.post.
 */
public class QuestionDetailActivity extends MyActivity implements HttpReturnLinsenter {


    @BindView(R.id.question_detail_toolbar)
    CNToolbar questionDetailToolbar;
    @BindView(R.id.question_detail_content)
    TextView questionDetailContent;
    @BindView(R.id.question_detail_user_name)
    TextView questionDetailUserName;
    @BindView(R.id.question_detail_comment_rv)
    RecyclerView questionDetailCommentRv;
    @BindView(R.id.question_detail_write_et)
    EditText questionDetailWriteEt;
    @BindView(R.id.question_detail_send_btn)
    AutoButtonView questionDetailSendBtn;
    @BindView(R.id.question_detail_reply_ll)
    LinearLayout questionDetailReplyLl;
    @BindView(R.id.activity_question_detail)
    RelativeLayout activityQuestionDetail;
    @BindView(R.id.question_no_reply)
    TextView questionNoReply;
    @BindView(R.id.refresh_question_detail_layout)
    TwinklingRefreshLayout refreshQuestionDetailLayout;

    private CommentQuestionAdapter adapter;
    //接收上一页面传值的标识
    public static final String INTENT_DATA = "question_intent";

    /**
     * Request codes handed to OkHttpUtils.post and matched in the callbacks to tell responses
     * apart.
     */
    private static final int GET_COMMENT_LIST_CODE = 1;

    private static final int GET_QUESTION_REPLY_CODE = 2;

    /**
     * Values of addType: UP_RELOAD replaces the list from page one, DOWN_RELOAD appends the next
     * page, and INIT_LOAD builds the adapter from the first page.
     */
    private static final int UP_RELOAD = 3;

    private static final int DOWN_RELOAD = 4;

    private static final int INIT_LOAD = 5;

    /**
     * Result code set for the calling screen whenever a key is pressed here.
     */
    private static final int QUESTION_DETAIL_CODE = 6;

    /**
     * Request code for the comment-of-comment screen, matched in onActivityResult.
     */
    private static final int COMMENT_OF_COMMENT = 6;

    private static final int GET_QUESTION_CODE = 8;

    /**
     * Upload dialog created in onViewClicked and dismissed by the reply callbacks.
     */
    private ProgressDialog pd;
    /**
     * 评论数据列表
     */
    private List<QuestionDetailBean.DataBean> replyList = new ArrayList<>();
    /**
     * 当前页
     */
    private int currentPage = 1;
    /**
     * 每页多少条
     */
    private int numEachPage = 5;

    /**
     * Read by the reply-list callback when a page arrives, so it must be set before each
     * getCommentData call.
     */
    private int addType = INIT_LOAD;
    /**
     * 传递进来的问题ID
     */
    private int questionData;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_question_detail);
        ButterKnife.bind(this);
        initData();
        initWidget();
    }

    /**
     * 初始化 列表中数据
     */
    private void initData() {
        // The default -1 marks a missing extra. Both requests go out only for a real id, and they
        // run independently, so their responses may arrive in either order.
        questionData = getIntent().getIntExtra(INTENT_DATA, -1);
        if (questionData != -1) {
             getQuestionDetailData();
            getCommentData(currentPage, numEachPage);
        } else {
            refreshQuestionDetailLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Runs for any key, not only Back; the default handling that follows is what closes the
        // screen on Back.
        setResult(QUESTION_DETAIL_CODE);
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 加载问题详情
     */
    private void getQuestionDetailData() {
        List<OkHttpUtils.Param> paramList = new ArrayList<>();
        paramList.add(new OkHttpUtils.Param("questionId", questionData+""));
        paramList.add(new OkHttpUtils.Param("type", "2"));
        OkHttpUtils.post(HomeApi.QUESTION_DETAIL
                , this, paramList, GET_QUESTION_CODE);
    }

    /**
     * 加载问题评论列表
     */
    private void getCommentData(int currentPage, int numEachPage) {
        List<OkHttpUtils.Param> paramList = new ArrayList<>();
        paramList.add(new OkHttpUtils.Param("questionId", questionData + ""));
        // count carries the page size and number the page index from currentPage, which starts at
        // 1.
        paramList.add(new OkHttpUtils.Param("count", numEachPage + ""));
        paramList.add(new OkHttpUtils.Param("number", currentPage + ""));
        OkHttpUtils.post(HomeApi.QUESTION_COMMENT
                , this, paramList, GET_COMMENT_LIST_CODE);
    }

    /**
     * 初始化小部件
     */
    private void initWidget() {
        RecyclerViewInitUntil.initRecyclerView(questionDetailCommentRv);
        questionDetailCommentRv.addItemDecoration(new RecycleViewDivider(
                getApplicationContext(),LinearLayoutManager.VERTICAL,
                R.color.gray));
        //设置刷新头部
        refreshQuestionDetailLayout.setHeaderView(RefreshHeadOrFootView.
                getSinaRefrashViewHead(getApplicationContext()));
        //设置刷新尾部
        refreshQuestionDetailLayout.setBottomView(RefreshHeadOrFootView.
                getBallPulseViewfoot(getApplicationContext()));
        //是否显示越界回弹
        refreshQuestionDetailLayout.setOverScrollRefreshShow(false);
        // Pull-down resets to page one and replaces the list. Pull-up keeps currentPage, which the
        // callback already advanced after the last full page.
        refreshQuestionDetailLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                currentPage = 1;
                addType = UP_RELOAD;
                // The fetch runs after a 1000 ms delay through WaitingUtil rather than at once.
                WaitingUtil.delayedWaiting(new Runnable() {
                    @Override
                    public void run() {
                        getCommentData(currentPage,numEachPage);
                    }
                }, 1000);
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // currentPage is left unchanged here because it already points at the next page to
                // load.
                addType = DOWN_RELOAD;
                WaitingUtil.delayedWaiting(new Runnable() {
                    @Override
                    public void run() {
                        getCommentData(currentPage,numEachPage);
                    }
                }, 1000);
            }
        });

        //编辑变化监听
        questionDetailWriteEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The send button is enabled only while the field holds at least one character.
                // Clearing the field after a successful post therefore disables it again.
                if (s.toString().length() > 0) {
                    questionDetailSendBtn.setEnabled(true);
                } else {
                    questionDetailSendBtn.setEnabled(false);
                }
            }
        });
    }


    @OnClick(R.id.question_detail_send_btn)
    public void onViewClicked() {
        // The login check comes first, so a logged-out user gets the login toast even with text
        // entered.
        if (UserState.isLogin()) {
            String comment = questionDetailWriteEt.getText().toString();
            if (!comment.isEmpty() && comment.length() >= 0) {
                // The dialog can be dismissed by an outside touch, but the reply callbacks still
                // call dismiss on it later.
                pd = ProgressDialog.show(this, "", "正在上传");
                pd.setCanceledOnTouchOutside(true);
                // Posts the reply with type 1 and the question id as objectId.
                QuestionReply(UserState.getUserId(), questionData, 1, comment);
            } else {
                T.showShort(getApplicationContext(), "您还没有输入内容哦");
            }
        } else {
            T.showShort(getApplicationContext(), "请先登录哦！");
        }
    }

    /**
     * 提交用户评论
     */
    private void QuestionReply(int uid, int objectid, int type, String comment) {
        List<OkHttpUtils.Param> paramList = new ArrayList<>();
        paramList.add(new OkHttpUtils.Param("uid", uid + ""));
        paramList.add(new OkHttpUtils.Param("objectId", objectid + ""));
        paramList.add(new OkHttpUtils.Param("type", type + ""));
        paramList.add(new OkHttpUtils.Param("content", comment));
        OkHttpUtils.post(HomeApi.QUESTION_REPLY
                , this, paramList, GET_QUESTION_REPLY_CODE);
    }

    @Override
    public void onSuccess(String json, int code) {
        // Dispatches on the request code given when the request was sent.
        switch (code) {
            case GET_COMMENT_LIST_CODE:
                // If parsing yields null, only the refresh and load-more animations are stopped
                // below.
                QuestionDetailBean tempData = JsonUtil.deserialize(json,
                        QuestionDetailBean.class);
                if (tempData != null) {
                    if (tempData.getErrcode().equals("0")) {
                        // While no adapter exists, the first successful page always takes
                        // INIT_LOAD, whatever addType the caller set. This matters because the
                        // other two branches call notifyDataSetChanged on the adapter.
                        if (adapter == null) addType = INIT_LOAD;
                        switch (addType) {
                            case UP_RELOAD:
                                // Load-more is re-enabled on a reload because an earlier short
                                // page may have turned it off.
                                refreshQuestionDetailLayout.setEnableLoadmore(true);
                                replyList.clear();
                                replyList.addAll(tempData.getData());
                                adapter.notifyDataSetChanged();
                                break;
                            case DOWN_RELOAD:
                                replyList.addAll(tempData.getData());
                                adapter.notifyDataSetChanged();
                                break;
                            case INIT_LOAD:
                                replyList.addAll(tempData.getData());
                                adapter = new CommentQuestionAdapter(getApplicationContext(),
                                        replyList,
                                        2);
                                questionDetailCommentRv.setAdapter(adapter);
                                //进入  “评论的评论” 页面
                                adapter.setOnItemClickListener(new CommentQuestionAdapter.OnCommentItemClickListener() {
                                    @Override
                                    public void onItemClick(View view, QuestionDetailBean.DataBean data, int position) {
                                        Intent intent = new Intent(getApplicationContext(), CommentOfCommentActivity.class);
                                        intent.putExtra("comment_of_comment_intent", data);
                                        startActivityForResult(intent, COMMENT_OF_COMMENT);
                                    }
                                });
                                // Once the adapter exists, addType becomes UP_RELOAD, so a later
                                // response not preceded by a pull-up replaces the list.
                                addType = UP_RELOAD;
                                break;
                            default:
                                break;
                        }
                        // A page shorter than numEachPage means there are no more replies. Example
                        // with 5 per page: 3 items turn load-more off and leave currentPage as it
                        // is, while 5 items move currentPage from 1 to 2 for the next pull-up. The
                        // "done" toast appears only when that short page came from a pull-up.
                        if (tempData.getData().size() < numEachPage) {
                            if (addType == DOWN_RELOAD) {
                                T.showShort(getApplicationContext(), "加载完成");
                            }
                            refreshQuestionDetailLayout.setEnableLoadmore(false);
                        } else {
                            currentPage++;
                        }
                        // Any successful page hides the no-reply hint.
                        questionNoReply.setVisibility(View.GONE);
                    } else {
                        System.out.print(tempData.getErrmsg());
                        // The no-reply hint appears only when the error comes on the first page,
                        // so a failing later page keeps the list already shown.
                        if (currentPage == 1) {
                            questionNoReply.setVisibility(View.VISIBLE);
                        }
                    }
                }
                // Both animations are stopped on every outcome of this branch, whichever one was
                // running.
                refreshQuestionDetailLayout.finishLoadmore();
                refreshQuestionDetailLayout.finishRefreshing();
                break;
            case GET_QUESTION_REPLY_CODE:
                SupperBean supperBean = JsonUtils.deserialize(json,SupperBean.class);
                if (supperBean != null) {
                    if ("0".equals(supperBean.getErrcode())){
                        //添加数据成功
                        questionDetailWriteEt.setText("");
                        questionNoReply.setVisibility(View.GONE);
                        // A successful post reloads page one and replaces the list, so the new
                        // reply shows up.
                        addType = UP_RELOAD;
                        currentPage = 1;
                        getCommentData(currentPage,numEachPage);
                        // The dialog is dismissed and the success toast shown after 1000 ms,
                        // independently of the reload that was just started.
                        WaitingUtil.delayedWaiting(new Runnable() {
                            @Override
                            public void run() {
                                pd.dismiss();
                                ToastUitl.showToastWithImg("评论成功", R.drawable.ic_success);
                            }
                        },1000);
                    } else {
                        // On a server-side error, the message is shown and the dialog is closed at
                        // once.
                        T.showShort(this, supperBean.getErrmsg());
                        pd.dismiss();
                    }
                }

                break;
            case GET_QUESTION_CODE:
                QuestionBean questionBean = JsonUtil.deserialize(json,
                        QuestionBean.class);
                if (questionBean != null) {
                    // On errcode "0" the question text and author are filled in; on any other code
                    // the refresh layout is hidden.
                    if (questionBean.getErrcode().equals("0")) {
                        //加载页面
                        questionDetailContent.setText(questionBean.getData().getContent());
                        questionDetailUserName.setText(questionBean.getData().getUserName());
                    } else {
                        T.showShort(getApplicationContext(), questionBean.getErrmsg());
                        refreshQuestionDetailLayout.setVisibility(View.INVISIBLE);
                    }

                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onFailure(Exception e, int code) {
        // Stops the matching UI state for reply-list and post failures. The network-error toast
        // below is shown for every code, including the question-detail request.
        switch (code) {
            case GET_COMMENT_LIST_CODE:
                refreshQuestionDetailLayout.finishLoadmore();
                refreshQuestionDetailLayout.finishRefreshing();
                break;
            case GET_QUESTION_REPLY_CODE:
                pd.dismiss();
                break;
            default:
                break;
        }
        T.showShort(getApplicationContext(), "网络错误，请稍后重试");

    }

    /**
     * 从“评论的评论”页面返回后刷新评论列表
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any return from the comment-of-comment screen reloads page one, whatever resultCode it
        // sent.
        switch (requestCode) {
            case COMMENT_OF_COMMENT:
                addType = UP_RELOAD;
                currentPage = 1;
                getCommentData(1,numEachPage);
                break;
            default:
                break;
        }
    }
}
