/*
 * Shows one article, loaded by a question id taken from the launching Intent, with a paged list of
 * comments below it and a box for posting a comment. Three kinds of request go out through
 * OkHttpUtils with this activity as the listener, each tagged with a request code. onSuccess and
 * onFailure route the responses by that code. The fields currentPage and addType are shared by the
 * refresh callbacks, onResume and the reply handler, which set them before requesting. The comment
 * response reads addType to build the adapter, replace the list or append to it, then advances
 * currentPage.
 */
package com.ralvinix.yingyangshi.v2package.find.fragment;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.orhanobut.logger.Logger;
import com.ralvinix.yingyangshi.R;
import com.ralvinix.yingyangshi.commons.CNToolbar;
import com.ralvinix.yingyangshi.commons.MyActivity;
import com.ralvinix.yingyangshi.commons.NewordkUrl.PathUrl;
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
import com.ralvinix.yingyangshi.v2package.answer.bean.BeanUserQuestion;
import com.ralvinix.yingyangshi.v2package.answer.bean.NutritionAnswerDetailBean;
import com.ralvinix.yingyangshi.v2package.answer.bean.QuestionDetailBean;
import com.ralvinix.yingyangshi.v2package.answer.view.CommentOfCommentActivity;
import com.ralvinix.yingyangshi.v2package.home.HomeApi;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class ArticleDetail2Activity extends MyActivity implements HttpReturnLinsenter {

    /**
     * This is the key for the int extra that holds the question id; an absent extra reads as -1 in
     * initData.
     */
    public static final String Article_INTENT_DATA = "intent_tag";
    /**
     * These are the request codes matched in onSuccess: 1 for the article, 2 for comments and 6
     * (USER_REPLY_CODE) for a reply. Values 3 to 5 from the same chain are list-update modes, not
     * request codes.
     */
    private static final int GET_Article_CODE = 0x01;
    private static final int GET_COMMENT_CODE = GET_Article_CODE + 1;
    /**
     * These modes tell the next comment response what to do: UP_RELOAD (3) replaces the list,
     * DOWN_RELOAD (4) appends to it and INIT_LOAD (5) builds the adapter.
     */
    private static final int UP_RELOAD = GET_COMMENT_CODE + 1;
    private static final int DOWN_RELOAD = UP_RELOAD + 1;
    private static final int INIT_LOAD = DOWN_RELOAD + 1;
    private static final int USER_REPLY_CODE = INIT_LOAD + 1;
    @BindView(R.id.article_detail_toolbar)
    CNToolbar articleDetailToolbar;
    @BindView(R.id.show_package_tv)
    TextView showPackageTv;
    @BindView(R.id.article_detail_title)
    TextView articleDetailTitle;
    @BindView(R.id.article_nutritionist_head_img)
    CircleImageView articleNutritionistHeadImg;
    @BindView(R.id.article_nutritionist_name)
    TextView articleNutritionistName;
    @BindView(R.id.article_nutritionist_title)
    TextView articleNutritionistTitle;
    @BindView(R.id.article_detail_web_view)
    WebView articleDetailWebView;
    @BindView(R.id.article_detail_hot_comments)
    TextView articleDetailHotComments;
    @BindView(R.id.article_hot_comments_rv)
    RecyclerView articleHotCommentsRv;
    @BindView(R.id.refresh_article_layout)
    TwinklingRefreshLayout refreshArticleLayout;
    @BindView(R.id.article_detail_reply_ll)
    LinearLayout articleDetailReplyLl;
    @BindView(R.id.activity_article_detail2)
    RelativeLayout activityArticleDetail2;
    @BindView(R.id.article_detail_write_et)
    EditText articleDetailWriteEt;
    @BindView(R.id.article_detail_send_btn)
    AutoButtonView articleDetailSendBtn;
    @BindView(R.id.article_detail_like_btn)
    ImageView articleDetailLikeBtn;
    @BindView(R.id.article_like_num_tv)
    TextView articleLikeNumTv;
    @BindView(R.id.article_detail_comment_btn)
    ImageView articleDetailCommentBtn;
    @BindView(R.id.article_comment_num_tv)
    TextView articleCommentNumTv;
    @BindView(R.id.article_detail_user_options_rl)
    RelativeLayout articleDetailUserOptionsRl;
    @BindView(R.id.article_no_reply)
    TextView articleNoReply;
    private BeanUserQuestion mQuestionData;
    /**
     * This is only read when a comment response arrives, so it must be set before each
     * getCommentData call. onSuccess overrides it with INIT_LOAD while no adapter exists yet.
     */
    private int addType = UP_RELOAD;
    /**
     * It advances only after a full page arrives, so a load-more request asks for the page after
     * the last full one.
     */
    private int currentPage = 1;//加载评论的请求页码
    private int numEachPage = 4; //每页加载的评论数
    /**
     * The list is changed in place, by clear and addAll, rather than replaced, and the adapter is
     * then notified.
     */
    private List<QuestionDetailBean.DataBean> replyList = new ArrayList<>();
    /**
     * This stays null until the first successful comment response, and that null is what selects
     * INIT_LOAD.
     */
    private CommentQuestionAdapter adapter;
    /**
     * This stays 0 when the extra is missing, because it is only assigned in the else branch of
     * initData.
     */
    private int mQuestionId;
    private int intentData;
    /**
     * The first success or failure callback to arrive dismisses this dialog, whatever its request
     * was; a touch outside it also closes it.
     */
    private ProgressDialog pd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_article_detail2);
        ButterKnife.bind(this);
        pd = ProgressDialog.show(this, "", "正在加载...");
        pd.setCanceledOnTouchOutside(true);
        // Widgets are set up before initData, because the missing-id branch hides the refresh
        // layout.
        iniWidget();
        initData();
    }

    private void initData() {
        intentData = getIntent().getIntExtra(Article_INTENT_DATA, -1);
        // -1 is the default that getIntExtra returns when the Intent carries no
        // Article_INTENT_DATA extra.
        if (intentData == -1) {
            refreshArticleLayout.setVisibility(View.GONE);
            T.showShort(getApplicationContext(), "无法获取QuestionId");
            pd.dismiss();
        } else {
            mQuestionId = intentData;
            getArticleData(mQuestionId);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume runs right after onCreate and again on every return to this screen, for example
        // back from CommentOfCommentActivity. Each time, the first page is fetched and replaces
        // the shown comments.
        currentPage = 1;
        addType = UP_RELOAD;
        getCommentData(mQuestionId, currentPage, numEachPage);
    }

    private void iniWidget() {
        RecyclerViewInitUntil.initRecyclerView(articleHotCommentsRv);
        articleHotCommentsRv.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.VERTICAL, R.color.gray));
        refreshArticleLayout.setHeaderView(RefreshHeadOrFootView.getSinaRefrashViewHead(this));
        refreshArticleLayout.setBottomView(RefreshHeadOrFootView.getBallPulseViewfoot(this));
        refreshArticleLayout.setOverScrollRefreshShow(false);
        refreshArticleLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                // A pull-down restarts from page 1 and replaces the list.
                currentPage = 1;
                addType = UP_RELOAD;
                // The request runs after a 1000 ms delay. The Runnable reads the fields when it
                // runs, not when it is scheduled.
                WaitingUtil.delayedWaiting(new Runnable() {
                    @Override
                    public void run() {
                        getCommentData(mQuestionId, currentPage, numEachPage);

                    }
                }, 1000);


            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);

                // currentPage is left unchanged, because the last full page already advanced it.
                // For example, after page 1 returns 4 items currentPage is 2, so page 2 is
                // fetched.
                addType = DOWN_RELOAD;
                WaitingUtil.delayedWaiting(new Runnable() {
                    @Override
                    public void run() {
                        getCommentData(mQuestionId, currentPage, numEachPage);

                    }
                }, 1000);


            }
        });
        articleDetailWriteEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // The send button is enabled only while the box holds at least one character,
                // whitespace included.
                if (s.toString().length() > 0) {
                    articleDetailSendBtn.setEnabled(true);
                } else {
                    articleDetailSendBtn.setEnabled(false);
                }


            }
        });
    }

    /**
     * Fetches the title, author header and HTML body; the response is handled under
     * GET_Article_CODE.
     */
    private void getArticleData(int id) {

        List<OkHttpUtils.Param> paramList = new ArrayList<>();
        paramList.add(new OkHttpUtils.Param("questionId", "" + id));
        paramList.add(new OkHttpUtils.Param("type", "1"));
        OkHttpUtils.post(HomeApi.ANSWER_DETAIL, this, paramList, GET_Article_CODE);
    }

    /**
     * The parameters shadow the fields, so callers pass the current values explicitly: count
     * carries the page size and number carries the page index.
     */
    private void getCommentData(int questionId, int currentPage, int numEachPage) {
        List<OkHttpUtils.Param> paramList = new ArrayList<>();
        paramList.add(new OkHttpUtils.Param("questionId", "" + questionId));
        paramList.add(new OkHttpUtils.Param("count", "" + numEachPage));
        paramList.add(new OkHttpUtils.Param("number", "" + currentPage));
        OkHttpUtils.post(HomeApi.NUTRITIONIST_COMMENT, this, paramList, GET_COMMENT_CODE);
    }

    /**
     * The response under USER_REPLY_CODE reloads the first page of comments when errcode is "0".
     */
    private void QuestionReply(int uid, int objectid, int type, String comment) {
        List<OkHttpUtils.Param> paramList = new ArrayList<>();
        paramList.add(new OkHttpUtils.Param("uid", "" + uid));
        paramList.add(new OkHttpUtils.Param("objectId", "" + objectid));
        paramList.add(new OkHttpUtils.Param("type", "" + type));
        paramList.add(new OkHttpUtils.Param("content", comment));
        OkHttpUtils.post(HomeApi.QUESTION_REPLY, this, paramList, USER_REPLY_CODE);
    }


    @OnClick(R.id.article_detail_send_btn)
    public void onViewClicked() {
        if (UserState.isLogin()) {
            String comment = articleDetailWriteEt.getText().toString();
            if (!comment.isEmpty() && comment.length() >= 0) {
                // The typed text is cleared as soon as the request is queued, and onSuccess clears
                // it again when the post succeeds.
                articleDetailWriteEt.setText("");
                QuestionReply(UserState.getUserId(), mQuestionId, 1, comment);
            } else {
                T.showShort(getApplicationContext(), "请输入您的回复内容");
            }
        } else {
            T.showShort(getApplicationContext(), "请先登录哦！");
        }
    }


    /**
     * 初始化WebView
     *
     * @param summary HTML内容
     */
    private void initWebView(String summary) {
        //获得webview的配置
        WebSettings mWebSettings = articleDetailWebView.getSettings();
        //设置支持JavaScript
        mWebSettings.setJavaScriptEnabled(true);
        //排版适应屏幕
        mWebSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);

        // Null or empty content shows a fixed placeholder page instead of the article.
        if (TextUtils.isEmpty(summary)) {
            articleDetailWebView.loadData("<html><body><b>暂无数据！！！</b></body></html>", "text/html; charset=UTF-8", null);
        } else {
            // Every "<img" tag gets an inline max-width of 100%, so wide images shrink to the view
            // width instead of overflowing it.
            String s = summary.replace("<img", "<img style=\"display:        ;max-width:100%;\"");
            // The HTML is loaded as it is, decoded as UTF-8.
            articleDetailWebView.loadDataWithBaseURL(null, s, "text/html", "UTF-8", null);
            Logger.i(s);
        }
    }

    @Override
    public void onSuccess(String json, int code) {
        // Whatever the code, each call ends by stopping both refresh animations and dismissing the
        // loading dialog.
        switch (code) {
            case GET_Article_CODE:
                NutritionAnswerDetailBean answerData = JsonUtil.deserialize(json, NutritionAnswerDetailBean.class);
                // A null result from deserialize is skipped, and a non-zero errcode only prints
                // errmsg to standard output; the views keep their layout defaults.
                if (answerData != null) {
                    if (answerData.getErrcode().equals("0")) {
                        articleDetailTitle.setText(answerData.getData().getTitle());
                        // The photo value is joined onto PathUrl.ImgIp by plain string
                        // concatenation.
                        ImageLoader.getInstance().displayImage(PathUrl.ImgIp + answerData.getData().getPhoto(), articleNutritionistHeadImg);
                        articleNutritionistName.setText("营养师：" + answerData.getData().getUserName());
                        articleNutritionistTitle.setText(answerData.getData().getPushtime());
                        initWebView(answerData.getData().getContent());
                    } else {
                        System.out.print(answerData.getErrmsg());
                    }
                }
                break;
            case GET_COMMENT_CODE:
                QuestionDetailBean tempData = JsonUtil.deserialize(json, QuestionDetailBean.class);
                if (tempData != null) {
                    if (tempData.getErrcode().equals("0")) {
                        // The first successful comment response always builds the adapter,
                        // whatever mode the caller set.
                        if (adapter == null) {
                            addType = INIT_LOAD;
                        }
                        switch (addType) {
                            case INIT_LOAD:
                                replyList.clear();
                                replyList.addAll(tempData.getData());
                                adapter = new CommentQuestionAdapter(getApplicationContext(), replyList, 2);
                                articleHotCommentsRv.setAdapter(adapter);
                                // Tapping a comment opens CommentOfCommentActivity with that
                                // comment bean as the extra; returning from it triggers the
                                // onResume reload.
                                adapter.setOnItemClickListener(new CommentQuestionAdapter.OnCommentItemClickListener() {
                                    @Override
                                    public void onItemClick(View view, QuestionDetailBean.DataBean data, int position) {
                                        Intent intent = new Intent(getApplicationContext(), CommentOfCommentActivity.class);
                                        intent.putExtra("comment_of_comment_intent", data);
                                        startActivity(intent);
                                    }
                                });
                                break;
                            case UP_RELOAD:
                                // A refresh turns load-more back on, undoing an earlier
                                // end-of-list cut-off.
                                refreshArticleLayout.setEnableLoadmore(true);
                                replyList.clear();
                                replyList.addAll(tempData.getData());
                                adapter.notifyDataSetChanged();
                                break;
                            case DOWN_RELOAD:
                                replyList.addAll(tempData.getData());
                                adapter.notifyDataSetChanged();
                                break;
                        }
                        // With numEachPage at 4, a reply of 4 items moves currentPage from 1 to 2,
                        // while a reply of 3 items stops load-more and leaves currentPage
                        // unchanged.
                        if (tempData.getData().size() < numEachPage) {//若数据不足numEachPage,则关闭上拉加载
                            refreshArticleLayout.setEnableLoadmore(false);
                        } else {
                            currentPage++;
                        }
                        articleNoReply.setVisibility(View.GONE);
                    } else {
                        // On a non-zero errcode the empty label is shown only while on page 1; on
                        // later pages the list already shown stays.
                        if (currentPage == 1) {
                            articleNoReply.setVisibility(View.VISIBLE);
                        }

                    }
                }
                break;
            case USER_REPLY_CODE:
                SupperBean supperBean = JsonUtils.deserialize(json, SupperBean.class);
                if (supperBean != null) {
                    if ("0".equals(supperBean.getErrcode())) {
                        articleDetailWriteEt.setText("");
                        // After a successful post, the list reloads from page 1 so that the new
                        // comment appears.
                        currentPage = 1;
                        addType = UP_RELOAD;
                        getCommentData(mQuestionId, currentPage, numEachPage);
                        articleNoReply.setVisibility(View.GONE);
                        ToastUitl.showToastWithImg("评论成功", R.drawable.ic_success);
                    } else {
                        ToastUitl.showToastCenter(supperBean.getErrmsg());
                    }
                }
                break;
        }
        // These calls run for every code, so an article response also ends a pending pull-down or
        // load-more animation.
        refreshArticleLayout.finishRefreshing();
        refreshArticleLayout.finishLoadmore();
        if (pd != null)
            pd.dismiss();

    }

    @Override
    public void onFailure(Exception e, int code) {
        // Any failed request, whatever its code, stops the animations, closes the dialog and shows
        // a generic toast. addType and currentPage keep the values set before the request.
        refreshArticleLayout.finishRefreshing();
        refreshArticleLayout.finishLoadmore();
        if (pd != null)
            pd.dismiss();
        T.showShort(getApplicationContext(), "网络请求失败，请稍后重试");
    }
}
