/*
 * Shows a weekly headline block above a paged list, filled from two POST requests whose replies
 * arrive in onSuccess or onFailure and are told apart by request code. onCreateView inflates,
 * binds and loads only once, then reuses the cached root view. initWidget asks for the first page
 * and wires the refresh and load-more gestures of the TwinklingRefreshLayout. addType and
 * currentPage are shared between these: a gesture sets them before a request, and the list reply
 * reads addType to replace or append items and raises currentPage only after a full page. Tapping
 * the headline opens the detail screen with the stored question id.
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
 * The request code given to each OkHttpUtils.post call is the code onSuccess and onFailure switch
 * on, so one listener serves both requests.
 */
public class FindGroupFragment extends Fragment implements HttpReturnLinsenter {

    @BindView(R.id.find_group_week_tv)
    TextView findGroupWeekTv;
    @BindView(R.id.group_headline_info)
    TextView groupHeadlineInfo;
    @BindView(R.id.group_headline_info_img)
    ImageView groupHeadlineInfoImg;
    @BindView(R.id.group_nutrition_tv)
    TextView groupNutritionTv;
    @BindView(R.id.group_nutrition_name)
    TextView groupNutritionName;
    @BindView(R.id.group_nutrition_comment_count)
    TextView groupNutritionCommentCount;
    @BindView(R.id.group_info_time)
    TextView groupInfoTime;
    @BindView(R.id.find_group_knowledge_tv)
    TextView findGroupKnowledgeTv;
    @BindView(R.id.recycler_view_find_group)
    RecyclerView recyclerViewFindGroup;
    @BindView(R.id.refresh_group_find)
    TwinklingRefreshLayout refreshGroupFind;
    @BindView(R.id.group_week_match_ll)
    LinearLayout groupWeekMatchLl;
    /**
     * Cached root view, which keeps the bound views and loaded data across repeated onCreateView
     * calls on the same fragment instance.
     */
    private View mView;
    /**
     * Set from each successful headline reply and sent as "intent_tag" on tap; it stays 0 until a
     * headline has loaded.
     */
    private int headlineQuestionId;
    private int headlineReplyCount;
    private NutritionAdapter mAdapter;
    /**
     * Mode for the next list reply: UP_RELOAD, DOWN_RELOAD or INIT_LOAD. The first value 3 equals
     * UP_RELOAD, but onSuccess turns it into INIT_LOAD while no adapter exists yet.
     */
    private int addType = 3;
    /**
     * One-based page number sent as "number"; onSuccess raises it only after a reply that fills a
     * whole page.
     */
    private int currentPage = 1;
    /**
     * Page size sent as "count"; a reply with fewer items than this is taken as the last page.
     */
    private int numEachPage = 4;
    /**
     * Cleared and refilled in place, never reassigned, and handed to the adapter when the first
     * page loads.
     */
    private List<FindNutrition.DataBean> mList = new ArrayList<>();
    /**
     * Request codes passed with each post and matched in onSuccess and onFailure.
     */
    private static final int GET_week_match_CODE = 1;
    private static final int GET_knowledge_CODE = 2;
    /**
     * Values for addType, chosen by the gesture that started the list request.
     */
    private static final int UP_RELOAD = 3; //刷新
    private static final int DOWN_RELOAD = 4; //加载
    private static final int INIT_LOAD = 5; //第一次进来
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflating, binding and requesting run only on the first call, so coming back to the
        // fragment sends no new requests.
        if (mView == null) {
            mView = inflater.inflate(R.layout.fragment_find_group, container, false);
            ButterKnife.bind(this, mView);
            initWidget();
            groupWeekMatchData();
        }
        //缓存的rootView需要判断是否已经被加过parent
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
     * 初始化关键点
     */
    private void initWidget() {
        //初始化
        currentPage = 1;
        addType = 3;
        getKnowledgeData(currentPage, numEachPage);
        //初始化recyclerView
        RecyclerViewInitUntil.initRecyclerView(recyclerViewFindGroup);
        recyclerViewFindGroup.addItemDecoration(new RecycleViewDivider(
                getContext(), LinearLayoutManager.VERTICAL, R.color.gray));

        //初始化刷新控件
        refreshGroupFind.setHeaderView(RefreshHeadOrFootView.getSinaRefrashViewHead(getContext()));
        refreshGroupFind.setBottomView(RefreshHeadOrFootView.getBallPulseViewfoot(getContext()));
        refreshGroupFind.setOverScrollRefreshShow(false);
        refreshGroupFind.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                // A short page or an error reply disables load-more, so a refresh turns it back
                // on.
                refreshGroupFind.setEnableLoadmore(true);
                addType = UP_RELOAD;
                // Refresh starts again from page 1, and its reply replaces the whole list through
                // UP_RELOAD.
                currentPage = 1;
                WaitingUtil.delayedWaiting(new Runnable() {
                    @Override
                    public void run() {
                        groupWeekMatchData();
                        getKnowledgeData(currentPage, numEachPage);
                    }
                }, 1000);
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // currentPage is left alone here because onSuccess already moved it past the last
                // full page, so this asks for the next one.
                addType = DOWN_RELOAD;
                WaitingUtil.delayedWaiting(new Runnable() {
                    @Override
                    public void run() {
                        getKnowledgeData(currentPage, numEachPage);
                    }
                }, 1000);

            }
        });
    }

    /**
     * 获取养生百科数据
     *
     * @param currentPage
     * @param numEachPage
     */
    private void getKnowledgeData(int currentPage, int numEachPage) {
        // For example, page 2 at 4 items each sends type "2", count "4" and number "2".
        List<OkHttpUtils.Param> paramList = new ArrayList<>();
        paramList.add(new OkHttpUtils.Param("type", "2"));
        paramList.add(new OkHttpUtils.Param("count", "" + numEachPage));
        paramList.add(new OkHttpUtils.Param("number", "" + currentPage));
        OkHttpUtils.post(HomeApi.FIND_GROUP_RECUPERATE, this, paramList, GET_knowledge_CODE);
    }

    /**
     * 本周话题数据获取
     */
    private void groupWeekMatchData() {
        List<OkHttpUtils.Param> paramList = new ArrayList<>();
        paramList.add(new OkHttpUtils.Param("type", "2"));
        OkHttpUtils.post(HomeApi.FIND_HEAD, this, paramList, GET_week_match_CODE);
    }

    @Override
    public void onSuccess(String json, int code) {
        switch (code) {
            case GET_knowledge_CODE:
                FindNutrition tempData = JsonUtil.deserialize(json, FindNutrition.class);
                if (tempData != null) {
                    if (tempData.getErrcode().equals("0")) {
                        // The first successful list reply always builds the adapter, whichever
                        // gesture started it.
                        if (mAdapter == null) {
                            addType = INIT_LOAD;
                        }
                        switch (addType) {
                            case INIT_LOAD: //第一次
                                // INIT_LOAD fills the list, then creates the adapter and attaches
                                // it to the RecyclerView.
                                mList.clear();
                                mList.addAll(tempData.getData());
                                mAdapter = new NutritionAdapter(getContext(), mList);
                                recyclerViewFindGroup.setAdapter(mAdapter);

                                break;
                            case DOWN_RELOAD: //加载
                                // DOWN_RELOAD appends the new page after the items already shown.
                                mList.addAll(tempData.getData());

                                mAdapter.notifyDataSetChanged();
                                break;
                            case UP_RELOAD: //刷新
                                // UP_RELOAD replaces the contents, keeping the same list and
                                // adapter.
                                mList.clear();
                                mList.addAll(tempData.getData());
                                mAdapter.notifyDataSetChanged();
                                break;
                        }
                        // With numEachPage 4, a 4-item reply moves currentPage from 1 to 2, while
                        // a 3-item reply turns load-more off and leaves the page where it is.
                        if (tempData.getData().size() < numEachPage) {
                            refreshGroupFind.setEnableLoadmore(false);
                        } else {
                            currentPage++;
                        }
                    } else {
                        if (currentPage == 1) {

                        }
                        // Any error code ends paging until the next refresh turns it back on.
                        refreshGroupFind.setEnableLoadmore(false);
                        System.out.print(tempData.getErrmsg());
                    }
                }
                // Both indicators are stopped after every list reply, parsed or not, so whichever
                // gesture is running ends.
                refreshGroupFind.finishRefreshing();
                refreshGroupFind.finishLoadmore();

                break;
            case GET_week_match_CODE:
                FindHeadlineBean headLineData = JsonUtil.deserialize(json, FindHeadlineBean.class);
                if (headLineData != null) {
                    if (headLineData.getErrcode().equals("0")) {
                        // Fills the headline views from the reply's data object.
                        groupHeadlineInfo.setText(headLineData.getData().getTitle());
                        // The image address is the PathUrl.ImgIp prefix followed by the picture
                        // path from the reply.
                        MyApplication.mImageLoader.displayImage(PathUrl.ImgIp + headLineData.getData().getPicture(), groupHeadlineInfoImg);
                        groupNutritionName.setText(headLineData.getData().getUsername());
                        groupInfoTime.setText(headLineData.getData().getPushtime());
                        groupNutritionCommentCount.setText(headLineData.getData().getReplyCount() + "条评论");

                        headlineQuestionId = headLineData.getData().getQuetionId();
                        headlineReplyCount = headLineData.getData().getReplyCount();
                        // A successful reply shows the block again after an earlier failure hid
                        // it.
                        groupWeekMatchLl.setVisibility(View.VISIBLE);
                    } else {
                        // The whole headline block is hidden on an error or unparsable reply, and
                        // shown again by the next headline that loads.
                        groupWeekMatchLl.setVisibility(View.GONE);
                    }
                } else {
                    groupWeekMatchLl.setVisibility(View.GONE);
                }
                break;
        }
    }

    @Override
    public void onFailure(Exception e, int code) {
        // Only the list request stops the refresh indicators on failure; a failed headline request
        // leaves the block as it was.
        if (code == GET_knowledge_CODE) {
            refreshGroupFind.finishRefreshing();
            refreshGroupFind.finishLoadmore();
        }
    }


    @OnClick(R.id.group_week_match_ll)
    public void onViewClicked() {
        // Opens ArticleDetail2Activity with "intent_tag" set to headlineQuestionId, which is 0 if
        // no headline has loaded.
        Intent intent = new Intent(MyApplication.getContext(), ArticleDetail2Activity.class);
        intent.putExtra("intent_tag", headlineQuestionId);
        startActivity(intent);
    }

}
