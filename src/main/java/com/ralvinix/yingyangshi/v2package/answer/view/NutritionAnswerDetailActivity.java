/*
 * Shows one nutrition question with a nutritionist's answer and a paged list of user replies, and
 * lets the user post a reply. onCreate reads the question id from the launching intent and
 * requests the answer detail. When the intent's reply count is positive it also requests the first
 * page of replies. Every request passes this activity as the callback along with a request code,
 * and onSuccess dispatches on that code. The addType field decides how a reply page merges into
 * replyList: the first page builds the adapter, and later reloads clear and refill the same list.
 * Posting a reply, or coming back from the comment-of-comment screen, sets addType to reload and
 * requests the current page again.
 */
package com.ralvinix.yingyangshi.v2package.answer.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.ralvinix.yingyangshi.R;
import com.ralvinix.yingyangshi.commons.CNToolbar;
import com.ralvinix.yingyangshi.commons.MyActivity;
import com.ralvinix.yingyangshi.commons.NewordkUrl.PathUrl;
import com.ralvinix.yingyangshi.commons.UserState;
import com.ralvinix.yingyangshi.commons.supper.HttpReturnLinsenter;
import com.ralvinix.yingyangshi.commons.utils.AutoButtonView;
import com.ralvinix.yingyangshi.commons.utils.JsonUtil;
import com.ralvinix.yingyangshi.commons.utils.OkHttpUtils;
import com.ralvinix.yingyangshi.commons.utils.RecyclerViewInitUntil;
import com.ralvinix.yingyangshi.commons.utils.T;
import com.ralvinix.yingyangshi.commons.view.RecycleViewDivider;
import com.ralvinix.yingyangshi.v2package.answer.adapter.CommentQuestionAdapter;
import com.ralvinix.yingyangshi.v2package.answer.bean.NutritionAnswerDetailBean;
import com.ralvinix.yingyangshi.v2package.answer.bean.QuestionDetailBean;
import com.ralvinix.yingyangshi.v2package.home.HomeApi;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class NutritionAnswerDetailActivity extends MyActivity implements HttpReturnLinsenter {

    /**
     * Request codes passed to OkHttpUtils.post and handed back to onSuccess and onFailure, which
     * use them to tell the three requests apart.
     */
    private static final int NUTRITION_QUESTION_CODE = 1;
    private static final int NUTRITIONIST_COMMENT_CODE = 2;
    private static final int NUTRITION_QUESTION_REPLY_CODE = 3;
    /**
     * Used as the startActivityForResult code, not as a network request code; onActivityResult
     * matches on it.
     */
    private static final int NUTRITION_COMMENT_OF_COMMENT = 7;
    @BindView(R.id.nutrition_answer_detail_toolbar)
    CNToolbar nutritionAnswerDetailToolbar;
    @BindView(R.id.nutrition_question_tv)
    TextView nutritionQuestionTv;
    @BindView(R.id.show_package_tv)
    TextView showPackageTv;
    @BindView(R.id.nutrition_question_nutritionist_head_img)
    CircleImageView nutritionQuestionNutritionistHeadImg;
    @BindView(R.id.nutrition_question_nutritionist_name)
    TextView nutritionQuestionNutritionistName;
    @BindView(R.id.nutrition_question_nutritionist_title)
    TextView nutritionQuestionNutritionistTitle;
    @BindView(R.id.answer_detail_hot_comments)
    TextView answerDetailHotComments;
    @BindView(R.id.nutrition_question_hot_comments_rv)
    RecyclerView nutritionQuestionHotCommentsRv;
    @BindView(R.id.nutrition_answer_detail_scrollview)
    ScrollView nutritionAnswerDetailScrollview;
    @BindView(R.id.answer_detail_like_btn)
    ImageView answerDetailLikeBtn;
    @BindView(R.id.answer_detail_comment_btn)
    ImageView answerDetailCommentBtn;
    @BindView(R.id.answer_like_num_tv)
    TextView answerLikeNumTv;
    @BindView(R.id.answer_comment_num_tv)
    TextView answerCommentNumTv;
    @BindView(R.id.answer_detail_user_options_rl)
    RelativeLayout answerDetailUserOptionsRl;
    @BindView(R.id.activity_nutreition_answer_detail)
    RelativeLayout activityNutreitionAnswerDetail;
    @BindView(R.id.nutrition_answer_detail_write_et)
    EditText nutritionAnswerDetailWriteEt;
    @BindView(R.id.nutrition_answer_detail_send_btn)
    AutoButtonView nutritionAnswerDetailSendBtn;
    @BindView(R.id.nutrition_answer_detail_reply_ll)
    LinearLayout nutritionAnswerDetailReplyLl;
    @BindView(R.id.nutrition_question_web_view)
    WebView nutritionQuestionWebView;
    @BindView(R.id.nutrition_answer_content_tv)
    TextView nutritionAnswerContentTv;
    @BindView(R.id.nutrition_question_no_reply)
    TextView nutritionQuestionNoReply;

    /**
     * Intent extra keys. The id is required, and a missing id hides the scroll view. The count
     * only decides whether replies are fetched at start.
     */
    public static final String INTENT_NUTRITION_ID = "intent_nutrition_id";
    public static final String INTENT_NUTRITION_Count = "intent_nutrition_count";


    /**
     * Question id from the intent, or -1 when the extra is absent; every reply and reload request
     * reuses it.
     */
    private int question;
    /**
     * Page index and page size are sent as "number" and "count". Both are only read in this class,
     * so every reload requests page 1 with 8 items.
     */
    private int currentPage = 1;
    private int numEachPage = 8;
    private static final int UP_RELOAD = 3;// 上拉刷新
    private static final int DOWN_RELOAD = 4;// 下拉加载
    private static final int INIT_LOAD = 5;// 初次加载
    /**
     * Merge mode for the next reply page. It starts as INIT_LOAD so the first successful page
     * creates the adapter.
     */
    private int addType = INIT_LOAD;

    /**
     * Null until the first reply page arrives; onSuccess checks for null to force INIT_LOAD.
     */
    private CommentQuestionAdapter adapter;
    /**
     * Backing list handed to the adapter, so it is cleared and refilled in place and never
     * reassigned.
     */
    private List<QuestionDetailBean.DataBean> replyList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nutrition_answer_detail);
        // Binding must come before initData, which touches the scroll view and the no-reply label.
        ButterKnife.bind(this);
        initData();
        initWidget();
    }

    private void initData() {
        // -1 marks a missing extra. For example, starting without INTENT_NUTRITION_ID hides the
        // whole scroll view and sends no request.
        question = getIntent().getIntExtra(INTENT_NUTRITION_ID, -1);
        if (question == -1) {
            nutritionAnswerDetailScrollview.setVisibility(View.GONE);
            T.showShort(getApplicationContext(), "无法获取QuestionId");
        } else {
            initNtritionData(question);
            // A missing or zero count leaves the no-reply label visible and skips the reply
            // request. A count of 3, say, hides the label and loads page 1.
            if (getIntent().getIntExtra(INTENT_NUTRITION_Count, -1) > 0) {
                nutritionQuestionNoReply.setVisibility(View.GONE);
                initCommentData(question, currentPage, numEachPage);
            }
        }
    }


    private void initWidget() {
        RecyclerViewInitUntil.initRecyclerView(nutritionQuestionHotCommentsRv);
        nutritionQuestionHotCommentsRv.addItemDecoration(new RecycleViewDivider(getApplicationContext(),
                LinearLayoutManager.VERTICAL, R.color.gray));



        //如果输入框文字变化
        nutritionAnswerDetailWriteEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            // Keeps the send button enabled only while the box holds at least one character, so
            // clearing the box after a send disables it again.
            @Override
            public void afterTextChanged(Editable s) {
                //点亮发送按钮
                if (s.toString().length() > 0) {
                    nutritionAnswerDetailSendBtn.setEnabled(true);
                } else {
                    nutritionAnswerDetailSendBtn.setEnabled(false);
                }
            }
        });
    }


    /**
     * Requests the question and its answer, sending the id with a fixed "type" of "1"; the
     * response comes back under NUTRITION_QUESTION_CODE.
     */
    private void initNtritionData(int questionId) {
        List<OkHttpUtils.Param> paramList = new ArrayList<>();
        paramList.add(new OkHttpUtils.Param("questionId", questionId + ""));
        paramList.add(new OkHttpUtils.Param("type", "1"));
        OkHttpUtils.post(HomeApi.ANSWER_DETAIL, this, paramList,
                NUTRITION_QUESTION_CODE);

    }


    /**
     * Requests one page of replies, where "count" is the page size and "number" is the page index.
     */
    private void initCommentData(int questionId, int currentPage, int numEachPage) {
        List<OkHttpUtils.Param> paramList = new ArrayList<>();
        paramList.add(new OkHttpUtils.Param("questionId", questionId + ""));
        paramList.add(new OkHttpUtils.Param("count", numEachPage + ""));
        paramList.add(new OkHttpUtils.Param("number", currentPage + ""));
        OkHttpUtils.post(HomeApi.NUTRITIONIST_COMMENT, this, paramList,
                NUTRITIONIST_COMMENT_CODE);
    }


    /**
     * Posts the typed text as a type 1 reply from the current user to this question, and clears
     * the box before the request goes out. Empty input sends nothing and only shows a short
     * message.
     */
    @OnClick(R.id.nutrition_answer_detail_send_btn)
    public void onViewClicked() {
        String comment = nutritionAnswerDetailWriteEt.getText().toString();
        if (!comment.isEmpty()) {
            if (comment.length() >= 0) {
                nutritionAnswerDetailWriteEt.setText("");
                QuestionReply(UserState.getUserId(), question, 1, comment);
            }

        } else {
            T.showShort(getApplicationContext(), "回复，我们是认真的！");
        }

    }

    /**
     * Sends the reply. On success, onSuccess reloads the replies; on failure, onFailure shows the
     * reply-specific message.
     */
    private void QuestionReply(int uid, int objectid, int type, String comment) {
        List<OkHttpUtils.Param> paramList = new ArrayList<>();
        paramList.add(new OkHttpUtils.Param("uid", uid + ""));
        paramList.add(new OkHttpUtils.Param("objectId", objectid + ""));
        paramList.add(new OkHttpUtils.Param("type", type + ""));
        paramList.add(new OkHttpUtils.Param("content", comment));
        OkHttpUtils.post(HomeApi.QUESTION_REPLY, this, paramList,
                NUTRITION_QUESTION_REPLY_CODE);
    }

    /**
     * Dispatches each response by request code. A body that does not parse (a null bean) is
     * ignored, and an errcode other than "0" is only printed to standard output.
     */
    @Override
    public void onSuccess(String json, int code) {

        switch (code) {
            case NUTRITION_QUESTION_CODE:
                NutritionAnswerDetailBean answerData = JsonUtil.deserialize(json, NutritionAnswerDetailBean.class);
                if (answerData != null) {
                    if (answerData.getErrcode().equals("0")) {
                        nutritionQuestionTv.setText(answerData.getData().getTitle());
                        // The avatar URL is the image host prefix joined directly to the photo
                        // path from the response.
                        ImageLoader.getInstance().displayImage(PathUrl.ImgIp+answerData.getData().getPhoto(), nutritionQuestionNutritionistHeadImg);
                        nutritionQuestionNutritionistName.setText("营养师："+answerData.getData().getUserName());
                        nutritionQuestionNutritionistTitle.setText(answerData.getData().getDescribe());
                        // The content is loaded as a raw HTML string with no base URL, decoded as
                        // UTF-8.
                        nutritionQuestionWebView.loadDataWithBaseURL(null, answerData.getData().getContent(), "text/html", "UTF-8", null);
                    } else {
                        System.out.print(answerData.getErrmsg());
                    }
                }
                break;
            case NUTRITIONIST_COMMENT_CODE:
                QuestionDetailBean tempData = JsonUtil.deserialize(json, QuestionDetailBean.class);
                if (tempData != null) {
                    if (tempData.getErrcode().equals("0")) {
                        // Without an adapter the list has never been shown, so the page must take
                        // the INIT_LOAD branch whatever mode was set. For example, a reply posted
                        // before the first page arrives sets UP_RELOAD, which would otherwise call
                        // notifyDataSetChanged on a null adapter.
                        if (adapter == null) {
                            addType = INIT_LOAD;
                        }
                        switch (addType) {
                            // Replaces the whole list with the fetched page; this path runs after
                            // posting a reply or returning from the comment-of-comment screen.
                            case UP_RELOAD:
                                replyList.clear();
                                replyList.addAll(tempData.getData());
                                adapter.notifyDataSetChanged();
                                break;
                            // Appends the fetched page after the items already shown.
                            case DOWN_RELOAD:
                                replyList.addAll(tempData.getData());
                                adapter.notifyDataSetChanged();
                                break;
                            case INIT_LOAD:
                                replyList.addAll(tempData.getData());
                                // The adapter is built once over replyList, and the other branches
                                // refill that list and notify it.
                                adapter = new CommentQuestionAdapter(getApplicationContext(), replyList, 2);
                                nutritionQuestionHotCommentsRv.setAdapter(adapter);
                                //当对某个条目的评论，进入二级评论的实现
                                adapter.setOnItemClickListener(new CommentQuestionAdapter.OnCommentItemClickListener() {
                                    @Override
                                    public void onItemClick(View view, QuestionDetailBean.DataBean data, int position) {
                                        // Opens the comment-of-comment screen with the tapped
                                        // reply; its return triggers a reload in onActivityResult.
                                        Intent intent = new Intent(getApplicationContext(), CommentOfCommentActivity.class);
                                        intent.putExtra("comment_of_comment_intent", data);
                                        startActivityForResult(intent,NUTRITION_COMMENT_OF_COMMENT);
                                    }
                                });
                                // After the first page, later responses replace the list instead
                                // of appending unless addType is changed.
                                addType = UP_RELOAD;
                                break;
                        }
                    } else {
                        System.out.print(tempData.getErrmsg());
                    }
                }
                break;
            // The response body is not parsed. A successful post clears the box, hides the
            // no-reply label and reloads page 1 in replace mode.
            case NUTRITION_QUESTION_REPLY_CODE:
                nutritionAnswerDetailWriteEt.setText("");
                nutritionQuestionNoReply.setVisibility(View.GONE);
                addType = UP_RELOAD;
                initCommentData(question, currentPage, numEachPage);
                break;

        }
    }

    @Override
    public void onFailure(Exception e, int code) {
        // A failed reply post gets its own message; every other failed request shares one generic
        // message.
        T.showShort(getApplicationContext(), code == NUTRITION_QUESTION_REPLY_CODE ? "回复发送失败，请重试" : "网络请求失败");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any return from the comment-of-comment screen, whatever resultCode it carries, reloads
        // page 1 in replace mode.
        switch (requestCode) {
            case NUTRITION_COMMENT_OF_COMMENT:
                addType = UP_RELOAD;
                initCommentData(question, currentPage, numEachPage);
                break;
        }
    }
}
