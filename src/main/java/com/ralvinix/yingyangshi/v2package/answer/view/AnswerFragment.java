/*
 * Shows a nutrition Q&A screen with two lists, a paged list of questions and a list of
 * nutritionist answers, both fetched over HTTP through OkHttpUtils with this fragment as the
 * listener. Replies come back to onSuccess or onFailure and are told apart by request code. Paging
 * state lives in currentPage and addType. onResume, pull-down refresh and returning from the ask
 * or detail screens reset to page 1, while load-more asks for the next page. onSuccess reads
 * addType to decide whether to replace, append or first create the question adapter, then decides
 * whether load-more stays on and whether currentPage advances.
 */
package com.ralvinix.yingyangshi.v2package.answer.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.ralvinix.yingyangshi.R;
import com.ralvinix.yingyangshi.commons.CNToolbar;
import com.ralvinix.yingyangshi.commons.UserState;
import com.ralvinix.yingyangshi.commons.supper.HttpReturnLinsenter;
import com.ralvinix.yingyangshi.commons.utils.JsonUtil;
import com.ralvinix.yingyangshi.commons.utils.OkHttpUtils;
import com.ralvinix.yingyangshi.commons.utils.RefreshHeadOrFootView;
import com.ralvinix.yingyangshi.commons.utils.T;
import com.ralvinix.yingyangshi.commons.utils.WaitingUtil;
import com.ralvinix.yingyangshi.commons.view.RecycleViewDivider;
import com.ralvinix.yingyangshi.v2package.answer.adapter.AnswerRecyclerviewAdapter;
import com.ralvinix.yingyangshi.v2package.answer.adapter.questionRecyclerviewAdapter;
import com.ralvinix.yingyangshi.v2package.answer.bean.BeanNutrionistAnswer;
import com.ralvinix.yingyangshi.v2package.answer.bean.NutritionQuestionBean;
import com.ralvinix.yingyangshi.v2package.home.HomeApi;
import com.ralvinix.yingyangshi.v2package.home.view.SearchActivity;
import com.ralvinix.yingyangshi.v2package.home.view.UserLoginActivity;

import java.util.ArrayList;
import java.util.List;

/*
    营养问答
 */

public class AnswerFragment extends Fragment implements HttpReturnLinsenter{

    /**
     * Codes 1 and 6 are startActivityForResult request codes; 2 and 7 tag the two HTTP requests so
     * that onSuccess and onFailure can tell the replies apart.
     */
    private static final int COMMIT_QUESTION_CODE = 1;
    private static final int GET_QUESTION_CODE = 2;
    /**
     * Values 3 to 5 are not request codes but modes held in addType, telling onSuccess how to
     * merge a question page into questionList.
     */
    private static final int UP_RELOAD = 3;
    private static final int DOWN_RELOAD = 4;
    private static final int INIT_LOAD = 5;
    private static final int QUESTION_DETAIL_CODE = 6;
    private static final int GET_ANSWER_CODE = 7;



    @BindView(R.id.refresh_answer_layout)
    TwinklingRefreshLayout refreshAnswerLayout;
    @BindView(R.id.answer_fragment_question_rv)
    RecyclerView answerFragmentQuestionRv;
    @BindView(R.id.answer_fragment_answer_rv)
    RecyclerView answerFragmentAnswerRv;
    @BindView(R.id.answer_toolbar)
    CNToolbar answerToolbar;
    @BindView(R.id.fab_icon_ask_question)
    FloatingActionButton fabIconAskQuestion;

    /**
     * The inflated root is kept across view recreation, so the binding and initWidget run only
     * once per fragment instance.
     */
    private View mView;

    /**
     * Sent as the "number" parameter; only onSuccess moves it forward, after a full page, so
     * load-more always asks for the page after the last full one.
     */
    private int currentPage = 1;//当前页码
    private int numEachPage = 6;//每页条目数

    public AnswerFragment(){

    }

    private questionRecyclerviewAdapter questionAdapter;
    /**
     * Backing list handed to questionAdapter; it is cleared on refresh, appended on load-more and
     * filled on the first load.
     */
    private List<NutritionQuestionBean.DataBean> questionList = new ArrayList<>();

    private BeanNutrionistAnswer mAnswerData;//营养师回答

    private int addType = INIT_LOAD;//数据添加类型：3是下拉刷新，4是上拉加载，5是初始化加载

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if(mView == null){
            mView = inflater.inflate(R.layout.fragment_answer,container,false);
            ButterKnife.bind(this,mView);
            initWidget();
        }
        // A cached view can still be attached to the previous container, and adding a view that
        // already has a parent throws, so it is detached before being returned.
        ViewGroup parent = (ViewGroup) mView.getParent();
        if(parent != null){//这里是进校后去除父容器的子View，用于重建时重新添加的
            parent.removeView(mView);
        }
        return mView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume reloads both lists from page 1, the first resume after creation included.
        // The first question reply then builds the adapter, because questionAdapter is still null.
        currentPage = 1;//页码初始化
        addType = UP_RELOAD;//RecyclerView的数据添加类型：上下
        refreshAnswerLayout.setEnableLoadmore(true);//从第一页重新加载时，确保上拉加载可以使用

        initAnswerHot();
        initQuestionData(currentPage,numEachPage);
    }

    /**
     * 请求问题列表数据
     */
    private void initQuestionData(int currentPage,int numEachPage) {
        List<OkHttpUtils.Param> paramList = new ArrayList<>();
        // Both values are sent as strings: count is the page size and number is the 1-based page,
        // e.g. count=6 and number=2 for the second page.
        paramList.add(new OkHttpUtils.Param("count",numEachPage + ""));
        paramList.add(new OkHttpUtils.Param("number",currentPage + ""));

        OkHttpUtils.post(HomeApi.GET_QUESTION,this,paramList,GET_QUESTION_CODE);
    }

    /**
     * 请求最近问答数据
     */
    private void initAnswerHot() {
        List<OkHttpUtils.Param> paramList = new ArrayList<>();
        // The recent-answers request sends no parameters and is not paged; each reply replaces the
        // answer list's adapter.
        OkHttpUtils.post(HomeApi.NUTRITIONIST_ANSWER,this,paramList,GET_ANSWER_CODE);
    }

    /**
     * 初始化各控件
     */
    private void initWidget() {
        fabIconAskQuestion.setBackgroundDrawable(getResources().getDrawable(R.mipmap.icon_ask_question));
        // Both lists get the same vertical layout setup and the same gray divider.
        initRecyclerView(answerFragmentQuestionRv);//初始化question列表
        answerFragmentQuestionRv.addItemDecoration(new RecycleViewDivider(getContext()
                ,LinearLayoutManager.VERTICAL
                ,R.color.gray));

        initRecyclerView(answerFragmentAnswerRv);//初始化answer列表
        answerFragmentAnswerRv.addItemDecoration(new RecycleViewDivider(getContext()
                , LinearLayoutManager.VERTICAL
                , R.color.gray));

        //设置监听
        answerToolbar.setOnLeftButtonClickListener(new CNToolbar.OnLeftButtonClickListener() {
            @Override
            public void onLeftButtonClick() {
                // The toolbar's left button opens UserLoginActivity and the right one opens
                // SearchActivity; neither expects a result back.
                Intent intent = new Intent(getActivity(), UserLoginActivity.class);
                startActivity(intent);//登录界面
            }
        });
        answerToolbar.setOnRightButtonClickListener(new CNToolbar.OnRightButtonClickListener() {
            @Override
            public void onRightButtonClick() {
                Intent intent = new Intent(getActivity(), SearchActivity.class);
                startActivity(intent);
            }
        });

        //设置刷新控件属性
        refreshAnswerLayout.setHeaderView(RefreshHeadOrFootView.getSinaRefrashViewHead(getContext()));
        refreshAnswerLayout.setBottomView(RefreshHeadOrFootView.getBallPulseViewfoot(getContext()));
        refreshAnswerLayout.setOverScrollRefreshShow(false);
        refreshAnswerLayout.setOnRefreshListener(new RefreshListenerAdapter() {//刷新监听
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                // A short or empty page turns load-more off in onSuccess, so without this, paging
                // would stay disabled after a refresh.
                refreshAnswerLayout.setEnableLoadmore(true);//当下拉刷新时，确保上拉加载可以使用
                addType = UP_RELOAD;//addType重新赋值为下拉刷新
                // The runnable reads currentPage and numEachPage when it fires after the
                // one-second delay, not when it is posted.
                currentPage = 1;//页码初始化
                //延时刷新，让用户更加酷炫
                WaitingUtil.delayedWaiting(new Runnable() {
                    @Override
                    public void run() {
                        initAnswerHot();//刷新！
                        initQuestionData(currentPage, numEachPage);
                    }
                }, 1000L);
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // currentPage is left alone here because onSuccess already advanced it after the
                // last full page. For example, after a first page of 6 it is 2, so this request
                // sends number=2.
                addType = DOWN_RELOAD;

                //延时刷新，让用户更加酷炫
                WaitingUtil.delayedWaiting(new Runnable() {
                    @Override
                    public void run() {
                        initQuestionData(currentPage,numEachPage);//刷新！
                    }
                },1000L);

            }
        });
    }

    /**
     * 初始化列表，设置recyclerview为线性布局
     */
    private void initRecyclerView(RecyclerView recyclerView) {
        // Nested scrolling is turned off for both lists, and each gets a vertical
        // LinearLayoutManager.
        recyclerView.setNestedScrollingEnabled(false);//关闭recycleView惯性滑动

        LinearLayoutManager myLinearLayoutManager = new LinearLayoutManager(getContext());//线性布局
        myLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(myLinearLayoutManager);
    }

    @OnClick({R.id.fab_icon_ask_question, R.id.question_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fab_icon_ask_question:
                // Asking needs a logged-in user; otherwise only a toast is shown and no screen
                // opens.
                if(UserState.isLogin()) {
                    Intent commitIntent = new Intent(getContext(), UserCommitQuestionActivity.class);
                    startActivityForResult(commitIntent, COMMIT_QUESTION_CODE);
                }else {
                    T.showShort(getContext(),"请先登录哦！");
                }
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // resultCode and data are not checked, so returning from either screen reloads page 1 even
        // when the user just backed out.
        switch (requestCode){
            case COMMIT_QUESTION_CODE:
            case QUESTION_DETAIL_CODE:
                addType = UP_RELOAD;
                currentPage = 1;
                initQuestionData(currentPage,numEachPage);//重新请求刷新
        }
    }

    @Override
    public void onSuccess(String result, int requestCode) {
        switch (requestCode) {
            case GET_QUESTION_CODE://问题列表
                NutritionQuestionBean tempData = JsonUtil.deserialize(result, NutritionQuestionBean.class);
                if (tempData != null) {

                    if (tempData.getErrcode().equals("0") && tempData.getData().size() > 0) {//有数据
                        // Without an adapter the reply is treated as the first load whatever
                        // addType says, such as the UP_RELOAD set by onResume before the first
                        // reply arrives.
                        if (questionAdapter == null) {//如果Adapter为空，先添加
                            addType = INIT_LOAD;
                        }

                        switch (addType) {
                            case UP_RELOAD://下拉刷新了，刷新
                                questionList.clear();//清空
                                // This reply is for page 1, so the counter restarts there even
                                // when two page-1 replies arrive.
                                currentPage = 1;
                                questionList.addAll(tempData.getData());//添加数据
                                questionAdapter.notifyDataSetChanged();//刷新
                                break;

                            case DOWN_RELOAD://上拉加载了，添加
                                // The new page goes after earlier ones, so the list keeps page
                                // order as long as pages are requested one at a time.
                                questionList.addAll(tempData.getData());//添加数据
                                questionAdapter.notifyDataSetChanged();//刷新
                                break;

                            case INIT_LOAD://默认加载模式，初始化Adapter
                                questionList.addAll(tempData.getData());//添加数据
                                // The adapter is built over questionList, which the other cases
                                // then change in place before calling notifyDataSetChanged on it.
                                questionAdapter = new questionRecyclerviewAdapter(getContext(), questionList);
                                answerFragmentQuestionRv.setAdapter(questionAdapter);//设置适配器

                                questionAdapter.setOnItemClickListener(new questionRecyclerviewAdapter.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(View view, NutritionQuestionBean.DataBean data, int position) {
                                        //携带ID跳转详情即可，详情界面自己从网络请求数据
                                        Intent intent = new Intent(getContext(), QuestionDetailActivity.class);
                                        // Only the question id is passed, under the key
                                        // "question_intent", and the detail screen is started for
                                        // a result so that onActivityResult reloads the list.
                                        intent.putExtra("question_intent", data.getQuestionId());
                                        startActivityForResult(intent, QUESTION_DETAIL_CODE);//返回后重新刷新问题列表
                                    }
                                });
                        }
                        // A full page of 6 means more may follow, so the page counter advances. A
                        // page of, say, 4 items ends paging, and load-more stays off until the
                        // next pull-down refresh or resume.
                        if (tempData.getData().size() < numEachPage) {//当前页数据不满，视为最后一页

                            if (addType == DOWN_RELOAD) {//若为上拉加载，弹出加载完成对话框
                                T.showShort(getContext(), "加载完成");
                            }

                            refreshAnswerLayout.setEnableLoadmore(false);//关闭上拉加载功能
                        } else {
                            currentPage++;//下次请求需要新的页码
                        }
                    } else {
                        // Only a failed or empty first page gets the no-data toast. For example,
                        // with 12 questions, pages 1 and 2 are full, currentPage reaches 3, and
                        // the empty third reply just turns load-more off.
                        if (currentPage == 1) {
                            T.showShort(getContext(), "营养问答无数据");
                        }
                        refreshAnswerLayout.setEnableLoadmore(false);//关闭上拉加载功能
                        System.out.print(tempData.getErrmsg());
                    }
                }
                // Both animations are stopped on every question reply, even one that fails to
                // parse, so whichever one was running ends.
                refreshAnswerLayout.finishLoadmore();//关闭加载动画
                refreshAnswerLayout.finishRefreshing();

                break;

            case GET_ANSWER_CODE:
                BeanNutrionistAnswer answerData = JsonUtil.deserialize(result,BeanNutrionistAnswer.class);
                if(answerData != null){
                    if(answerData.getErrcode().equals("0")){//有数据
                        // Each answer reply creates a fresh adapter rather than updating the old
                        // one; a non-"0" errcode shows the server's errmsg instead.
                        AnswerRecyclerviewAdapter adapter = new AnswerRecyclerviewAdapter(getContext(),answerData.getData());
                        answerFragmentAnswerRv.setAdapter(adapter);

                    }else {
                        T.showShort(getContext(),answerData.getErrmsg());
                    }
                }
        }
    }

    @Override
    public void onFailure(Exception e,int requestCode) {
        // Only question-list failures are handled here; stopping both animations keeps the refresh
        // layout from staying in its loading state.
        if (requestCode == GET_QUESTION_CODE) {
            T.showShort(getContext(), "网络请求失败");
            refreshAnswerLayout.finishLoadmore();//关闭加载动画
            refreshAnswerLayout.finishRefreshing();
        }
    }
}
