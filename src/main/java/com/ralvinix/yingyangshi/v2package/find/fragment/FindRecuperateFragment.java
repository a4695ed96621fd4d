/*
 * Fills a find page with one headline card and a paged knowledge list. Both are fetched by POST
 * requests whose replies come back through onSuccess and onFailure, keyed by request code. The
 * first onCreateView binds the views, sets up the list and refresh layout, and fires the headline
 * and first-page requests. Pull-down refresh and pull-up load-more set addType and re-request
 * after a one-second delay. onSuccess then reads addType to replace the list, append to it or
 * build the adapter, and turns load-more on or off, with currentPage, mList and mAdapter shared
 * across these callbacks.
 */
package com.ralvinix.yingyangshi.v2package.find.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.ralvinix.yingyangshi.R;
import com.ralvinix.yingyangshi.commons.MyApplication;
import com.ralvinix.yingyangshi.commons.NewordkUrl.PathUrl;
import com.ralvinix.yingyangshi.commons.supper.HttpReturnLinsenter;
import com.ralvinix.yingyangshi.commons.utils.JsonUtil;
import com.ralvinix.yingyangshi.commons.utils.OkHttpUtils;
import com.ralvinix.yingyangshi.commons.utils.RecyclerViewInitUntil;
import com.ralvinix.yingyangshi.commons.utils.RefreshHeadOrFootView;
import com.ralvinix.yingyangshi.commons.utils.WaitingUtil;
import com.ralvinix.yingyangshi.commons.view.RecycleViewDivider;
import com.ralvinix.yingyangshi.v2package.find.adapter.NutritionAdapter;
import com.ralvinix.yingyangshi.v2package.find.bean.FindHeadlineBean;
import com.ralvinix.yingyangshi.v2package.find.bean.FindNutrition;
import com.ralvinix.yingyangshi.v2package.home.HomeApi;

import java.util.ArrayList;
import java.util.List;

/**
 *  Find页面
 *  digest: 康复
 */
public class FindRecuperateFragment extends Fragment implements HttpReturnLinsenter {
    /**
     * Cached root view. onCreateView inflates and binds only while this is null, so later calls
     * reuse the same views and skip the initial requests.
     */
    private View mView;
    @BindView(R.id.refresh_recuperate_find)
    TwinklingRefreshLayout refreshRecuperateFind;
    @BindView(R.id.recuperate_headline_title)
    TextView recuperateHeadlineTitle;
    @BindView(R.id.find_recuperate_nutrition_headline)
    LinearLayout findRecuperateNutritionHeadline;
    @BindView(R.id.recuperate_headline_info)
    TextView recuperateHeadlineInfo;
    @BindView(R.id.recuperate_headline_info_img)
    ImageView recuperateHeadlineInfoImg;
    @BindView(R.id.recuperate_headline_nutrition_title)
    TextView recuperateHeadlineNutritionTitle;
    @BindView(R.id.recuperate_headline_nutrition_name)
    TextView recuperateHeadlineNutritionName;
    @BindView(R.id.recuperate_headline_info_time)
    TextView recuperateHeadlineInfoTime;
    @BindView(R.id.recuperate_headline_reply_count)
    TextView recuperateHeadlineReplyCount;
    @BindView(R.id.recuperate_knowledge_title)
    TextView recuperateKnowledgeTitle;
    @BindView(R.id.recuperate_knowledge_recycler_view)
    RecyclerView recuperateKnowledgeRecyclerView;
    /**
     * 获取头条数据的请求code
     */
    private static final int GET_headline_CODE = 1;
    /**
     * Question id from the last successful headline reply, passed to the detail screen on click;
     * stays 0 until a headline loads.
     */
    private int headlineQuestionId;
    /**
     * Stored from the headline reply alongside the id, though the on-screen count is read straight
     * from the reply.
     */
    private int headlineReplyCount;
    private static final int GET_knowledge_CODE = 2;
    /**
     * 每次加载知识数据的类型，
     * addType == 3 ---------> 下拉刷新
     * addType == 4 ---------> 上拉加载
     * addType == 5 ---------> 用于初始化数据
     */
    private static final int UP_RELOAD = 3;
    private static final int DOWN_RELOAD = 4;
    private static final int INIT_LOAD = 5;

    /**
     * Load mode that onSuccess reads for knowledge replies. It is set before each request and
     * forced to INIT_LOAD whenever no adapter exists yet.
     */
    private int addType = 3;
    /**
     * 加载每页的页码 currentPage
     */
    private int currentPage = 1;
    /**
     * Page size sent as count. A reply with fewer items than this is treated as the last page.
     */
    private int numEachPage = 4;
    private NutritionAdapter mAdapter;
    /**
     * Backing list shared with the adapter. It is cleared and refilled or appended in place, so
     * the adapter keeps seeing the same list object.
     */
    private List<FindNutrition.DataBean> mList = new ArrayList<>();


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (mView == null) {
            mView = inflater.inflate(R.layout.fragment_find_recuperate, container, false);
            // ButterKnife 框架初始化
            ButterKnife.bind(this, mView);
            initWidget();
            //加载数据
            recuperateHeadllineData();
        }
        // A cached view can still be attached to the container of an earlier creation. Detaching
        // it lets the caller add it again, since Android refuses a child that already has a
        // parent.
        ViewGroup parent = (ViewGroup) mView.getParent();
        if (parent != null) {
            parent.removeView(mView);
        }
        return mView;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Resets paging to page 1 in replace mode and requests it. It runs from initWidget before any
     * adapter exists, so its reply takes the INIT_LOAD path.
     */
    private void initData() {
        currentPage = 1;
        addType = UP_RELOAD;
        getKnowledgeData(currentPage, numEachPage);
    }

    private void initWidget() {
        initData();
        RecyclerViewInitUntil.initRecyclerView(recuperateKnowledgeRecyclerView);
        recuperateKnowledgeRecyclerView.addItemDecoration(new RecycleViewDivider(
                getContext(), LinearLayoutManager.VERTICAL, R.color.gray));

        refreshRecuperateFind.setHeaderView(RefreshHeadOrFootView.getSinaRefrashViewHead(getContext()));
        refreshRecuperateFind.setBottomView(RefreshHeadOrFootView.getBallPulseViewfoot(getContext()));
        refreshRecuperateFind.setOverScrollRefreshShow(false);
        // Both handlers set addType at once but send the request only after 1000 ms. The reply,
        // not these handlers, ends the refresh or load-more animation.
        refreshRecuperateFind.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                addType = UP_RELOAD;
                WaitingUtil.delayedWaiting(new Runnable() {
                    @Override
                    public void run() {
                        recuperateHeadllineData();
                        // Refresh reloads the headline too and restarts paging from page 1;
                        // onSuccess advances currentPage once a full page comes back.
                        currentPage = 1;
                        getKnowledgeData(1, numEachPage);
                    }
                }, 1000);
            }

            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                addType = DOWN_RELOAD;
                WaitingUtil.delayedWaiting(new Runnable() {
                    @Override
                    public void run() {
                        // Requests whatever page currentPage points at, already advanced by the
                        // last full reply. For example, after a first page of 4 items this asks
                        // for page 2.
                        getKnowledgeData(currentPage, numEachPage);
                    }
                }, 1000);
            }
        });
    }

    /**
     * 获取知识手段数据
     */
    private void getKnowledgeData(int currentPage, int numEachPage) {
        // Request fields: type is fixed at 1, count is the page size and number is the 1-based
        // page. The parameters shadow the fields of the same names.
        List<OkHttpUtils.Param> paramList = new ArrayList<>();
        paramList.add(new OkHttpUtils.Param("type", "1"));
        paramList.add(new OkHttpUtils.Param("count", "" + numEachPage));
        paramList.add(new OkHttpUtils.Param("number", "" + currentPage));
        OkHttpUtils.post(HomeApi.FIND_GROUP_RECUPERATE, this, paramList, GET_knowledge_CODE);
    }

    /**
     * 获取指定类型头条
     */
    private void recuperateHeadllineData() {
        List<OkHttpUtils.Param> paramList = new ArrayList<>();
        paramList.add(new OkHttpUtils.Param("type", "1"));
        // The reply is routed to onSuccess or onFailure under GET_headline_CODE.
        OkHttpUtils.post(HomeApi.FIND_HEAD, this, paramList, GET_headline_CODE);
    }

    @OnClick({R.id.recuperate_headline_title, R.id.find_recuperate_nutrition_headline})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.recuperate_headline_title:
            case R.id.find_recuperate_nutrition_headline:
                // Both the title and the headline card open the same detail screen, with
                // headlineQuestionId under the intent_tag key.
                Intent intent = new Intent(MyApplication.getContext(), ArticleDetail2Activity.class);
                intent.putExtra("intent_tag", headlineQuestionId);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void onSuccess(String json, int requestCode) {
        switch (requestCode) {
            case GET_headline_CODE:
                // A null parse or a non-zero errcode hides the headline card; errcode 0 fills it
                // and makes it visible.
                FindHeadlineBean headLineData = JsonUtil.deserialize(json, FindHeadlineBean.class);
                if (headLineData != null) {
                    if (headLineData.getErrcode().equals("0")) {
                        headlineQuestionId = headLineData.getData().getQuetionId();
                        headlineReplyCount = headLineData.getData().getReplyCount();
                        recuperateHeadlineInfo.setText(headLineData.getData().getTitle());
                        // The picture path from the reply is appended to PathUrl.ImgIp to form the
                        // image address.
                        MyApplication.mImageLoader.displayImage(PathUrl.ImgIp+headLineData.getData().getPicture(),recuperateHeadlineInfoImg);
                        recuperateHeadlineNutritionName.setText(headLineData.getData().getUsername());
                        recuperateHeadlineInfoTime.setText(headLineData.getData().getPushtime());
                        recuperateHeadlineReplyCount.setText(headLineData.getData().getReplyCount()+"条评论");
                        findRecuperateNutritionHeadline.setVisibility(View.VISIBLE);
                    } else {
                      findRecuperateNutritionHeadline.setVisibility(View.GONE);
                    }
                }else{
                    findRecuperateNutritionHeadline.setVisibility(View.GONE);
                }
                break;
            case GET_knowledge_CODE:
                FindNutrition tempData = JsonUtil.deserialize(json, FindNutrition.class);
                if (tempData != null) {
                    if (tempData.getErrcode().equals("0")) {
                        // The first knowledge reply finds no adapter, so whatever addType says, it
                        // takes the INIT_LOAD path that builds the adapter around mList.
                        if (mAdapter == null) {
                            addType = INIT_LOAD;
                        }
                        switch (addType) {
                            // Refresh re-enables load-more, since an earlier short page may have
                            // turned it off, and replaces the list contents.
                            case UP_RELOAD:
                                refreshRecuperateFind.setEnableLoadmore(true);
                                mList.clear();
                                mList.addAll(tempData.getData());
                                mAdapter.notifyDataSetChanged();
                                break;
                            // Load-more appends the new page after the existing items.
                            case DOWN_RELOAD:
                                mList.addAll(tempData.getData());
                                mAdapter.notifyDataSetChanged();
                                break;
                            case INIT_LOAD:
                                refreshRecuperateFind.setEnableLoadmore(true);
                                mList.clear();
                                mList.addAll(tempData.getData());
                                // 初始化adapter
                                mAdapter = new NutritionAdapter(getContext(), mList);
                                recuperateKnowledgeRecyclerView.setAdapter(mAdapter);
                                break;
                        }
                        // A short page marks the end and disables load-more, while a full page
                        // advances currentPage. With page size 4, replies of 4 then 2 items leave
                        // currentPage at 2 and load-more off.
                        if (tempData.getData().size() < numEachPage) {
                            if (addType == DOWN_RELOAD) {

                            } else {

                            }
                            refreshRecuperateFind.setEnableLoadmore(false);
                        } else {
                            currentPage++;
                        }
                    } else {
                        if (currentPage == 1) {

                        }
                        // A non-zero errcode leaves the list as it was and stops further
                        // load-more. The message is only printed to standard output.
                        refreshRecuperateFind.setEnableLoadmore(false);
                        System.out.print(tempData.getErrmsg());
                    }
                }
                // Both animations stop for every knowledge reply, including a null parse, so
                // whichever gesture started the request is closed.
                refreshRecuperateFind.finishRefreshing();
                refreshRecuperateFind.finishLoadmore();
                break;
        }
    }

    @Override
    public void onFailure(Exception e, int requestCode) {
        // Failure of either request only ends the refresh and load-more animations; views and
        // paging state keep their previous values.
        refreshRecuperateFind.finishRefreshing();
        refreshRecuperateFind.finishLoadmore();
    }
}
