/*
 * Shows one meal's details and a paged list of its comments. initData reads the meal id from the
 * launching intent and posts a detail request. onSuccess routes each response by the request code
 * passed to OkHttpUtils.post; for the detail, it calls initWidget, which fills the nutrient,
 * title, intro and price text, wires pull-to-refresh and load-more, and shows either the video
 * player or a still image. getRecommendData fetches comment pages, and the refresh callbacks and
 * onSuccess share addType and currentPage to decide whether a response replaces or extends
 * recommendList. The video player is released on pause and stop, and back leaves full screen
 * before closing the screen.
 */
package com.ralvinix.yingyangshi.v2package.home.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.ralvinix.yingyangshi.R;
import com.ralvinix.yingyangshi.commons.AppManage;
import com.ralvinix.yingyangshi.commons.CNToolbar;
import com.ralvinix.yingyangshi.commons.MyActivity;
import com.ralvinix.yingyangshi.commons.MyApplication;
import com.ralvinix.yingyangshi.commons.NewordkUrl.PathUrl;
import com.ralvinix.yingyangshi.commons.supper.HttpReturnLinsenter;
import com.ralvinix.yingyangshi.commons.utils.JsonUtil;
import com.ralvinix.yingyangshi.commons.utils.OkHttpUtils;
import com.ralvinix.yingyangshi.commons.utils.RecyclerViewInitUntil;
import com.ralvinix.yingyangshi.commons.utils.RefreshHeadOrFootView;
import com.ralvinix.yingyangshi.commons.utils.WaitingUtil;
import com.ralvinix.yingyangshi.commons.view.RecycleViewDivider;
import com.ralvinix.yingyangshi.v2package.home.HomeApi;
import com.ralvinix.yingyangshi.v2package.home.adapter.CommentAdapter;
import com.ralvinix.yingyangshi.v2package.home.bean.HomeCommentBean;
import com.ralvinix.yingyangshi.v2package.home.bean.MealDetailInfoBean;
import com.xiao.nicevideoplayer.NiceVideoPlayer;
import com.xiao.nicevideoplayer.NiceVideoPlayerManager;
import com.xiao.nicevideoplayer.TxVideoPlayerController;

import java.util.ArrayList;
import java.util.List;

/**
 * Desc:................// 单餐详情
 */
public class MealDetailActivity extends MyActivity implements HttpReturnLinsenter {

    /**
     * Intent extra key under which the caller passes the meal id; initData reads it as an int.
     */
    public static String INTENT_MEAL_DETAIL_ID = "MEAL_ID";

    @BindView(R.id.meal_detail_nice_video_player)
    NiceVideoPlayer mealDetailNiceVideoPlayer;
    @BindView(R.id.meal_detail_title)
    TextView mealDetailTitle;
    @BindView(R.id.meal_detail_intro)
    TextView mealDetailIntro;
    @BindView(R.id.evening_type_1)
    TextView eveningType1;
    @BindView(R.id.evening_type_2)
    TextView eveningType2;
    @BindView(R.id.evening_type_3)
    TextView eveningType3;
    @BindView(R.id.evening_type_4)
    TextView eveningType4;
    @BindView(R.id.evening_type_5)
    TextView eveningType5;
    @BindView(R.id.package_detail_part_evening_time)
    TextView packageDetailPartEveningTime;
    @BindView(R.id.package_detail_part_evening_element_1)
    TextView packageDetailPartEveningElement1;
    @BindView(R.id.package_detail_part_evening_element_2)
    TextView packageDetailPartEveningElement2;
    @BindView(R.id.package_detail_part_evening_element_3)
    TextView packageDetailPartEveningElement3;
    @BindView(R.id.package_detail_part_evening_element_4)
    TextView packageDetailPartEveningElement4;
    @BindView(R.id.package_detail_part_evening_element_5)
    TextView packageDetailPartEveningElement5;
    @BindView(R.id.meal_deatil_price)
    TextView mealDeatilPrice;
    @BindView(R.id.meal_detail_comments)
    RecyclerView mealDetailComments;
    @BindView(R.id.activity_meal_detail)
    LinearLayout activityMealDetail;
    @BindView(R.id.fresh_meal_detail_comments)
    TwinklingRefreshLayout freshMealDetailComments;
    @BindView(R.id.meal_detail_tool_bar)
    CNToolbar mealDetailToolBar;
    @BindView(R.id.no_data_img)
    ImageView noDataImg;
    @BindView(R.id.img_place_hold)
    ImageView imgPlaceHold;

    private TxVideoPlayerController controller;

    /**
     * Parallel arrays of the five type labels and their value fields, built in initData once the
     * views are bound; initWidget writes nutrient values into eveningTypeNumList by index.
     */
    private TextView[] eveningTypeTextList, eveningTypeNumList;
    /**
     * Next comment page to request, starting at 1; onSuccess advances it only after a full page,
     * and refresh and onResume reset it.
     */
    private int currentPage = 1;
    private int numEachPage = 6;
    /**
     * One of INIT_LOAD, UP_RELOAD or DOWN_RELOAD, telling onSuccess how to merge the next comment
     * response; whoever triggers the request sets it.
     */
    private int addType = INIT_LOAD;
    private CommentAdapter commentAdapter;
    /**
     * Backing list handed to commentAdapter, so it is changed in place and never reassigned.
     */
    private List<HomeCommentBean.DataBean> recommendList = new ArrayList<>();
    private int mealId;

    /**
     * Request codes passed to OkHttpUtils.post and handed back to onSuccess and onFailure to tell
     * the two responses apart.
     */
    private static final int GET_MEAL_DETAIL_LIST = 1;
    private static final int GET_MEAL_COMMENTS_LIST = 2;
    /**
     * Merge modes for comment pages; only their distinctness matters.
     */
    private static final int INIT_LOAD = 5;
    private static final int UP_RELOAD = 3;
    private static final int DOWN_RELOAD = 4;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_meal_detail);
        ButterKnife.bind(this);
        // Reads the bound views into arrays, so it must follow ButterKnife.bind.
        initData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume, including the first after onCreate, reloads comment page 1; UP_RELOAD
        // replaces the list, and on the first load onSuccess switches to INIT_LOAD because no
        // adapter exists yet.
        currentPage = 1;
        addType = UP_RELOAD;
        getRecommendData(currentPage, numEachPage);
    }

    private void initData() {
        eveningTypeTextList = new TextView[]{eveningType1, eveningType2, eveningType3, eveningType4, eveningType5};
        eveningTypeNumList = new TextView[]{packageDetailPartEveningElement1, packageDetailPartEveningElement2, packageDetailPartEveningElement3, packageDetailPartEveningElement4, packageDetailPartEveningElement5};
        Intent intent = getIntent();
        // Falls back to -1 when the extra is missing, and that value is still sent as the meal id.
        mealId = intent.getIntExtra(INTENT_MEAL_DETAIL_ID, -1);

        List<OkHttpUtils.Param> paramList = new ArrayList<>();
        paramList.add(new OkHttpUtils.Param("mealId", mealId + ""));
        // The response arrives in onSuccess with code GET_MEAL_DETAIL_LIST, which then calls
        // initWidget.
        OkHttpUtils.post(HomeApi.SINGLE_MEAl_DETAIL_List, this, paramList, GET_MEAL_DETAIL_LIST);

    }

    /**
     * Runs only after a successful detail response, setting up the comment list, the refresh
     * handlers and the media view from that data.
     */
    private void initWidget(MealDetailInfoBean.DataBean mealData) {
        RecyclerViewInitUntil.initRecyclerView(mealDetailComments);
        mealDetailComments.addItemDecoration(new RecycleViewDivider(MyApplication.getContext(), LinearLayoutManager.VERTICAL, R.color.gray));

        freshMealDetailComments.setHeaderView(RefreshHeadOrFootView.getSinaRefrashViewHead(MyApplication.getContext()));
        freshMealDetailComments.setBottomView(RefreshHeadOrFootView.getBallPulseViewfoot(MyApplication.getContext()));
        freshMealDetailComments.setOverScrollRefreshShow(false);
        freshMealDetailComments.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                // A short page disables load-more in onSuccess; a fresh pull turns it back on.
                freshMealDetailComments.setEnableLoadmore(true);
                addType = UP_RELOAD;
                currentPage = 1;
                // Waits one second before fetching page 1 again; the indicator is stopped when
                // onSuccess or onFailure runs.
                WaitingUtil.delayedWaiting(new Runnable() {
                    @Override
                    public void run() {
                        getRecommendData(currentPage, numEachPage);
                    }
                }, 1000);
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // Keeps currentPage as onSuccess last advanced it, so this requests the page after
                // the last full one; after two full pages of 6 it asks for page 3.
                addType = DOWN_RELOAD;
                WaitingUtil.delayedWaiting(new Runnable() {
                    @Override
                    public void run() {
                        getRecommendData(currentPage, numEachPage);
                    }
                }, 1000);
            }
        });

        // The values getAxunge, protein, energy, dietary fiber and carbohydrate go into the five
        // element fields in this order.
        eveningTypeNumList[0].setText(mealData.getAxunge());
        eveningTypeNumList[1].setText(mealData.getProtein());
        eveningTypeNumList[2].setText(mealData.getEnergy());
        eveningTypeNumList[3].setText(mealData.getDietaryFiber());
        eveningTypeNumList[4].setText(mealData.getCarbohydrate());
        mealDetailTitle.setText(mealData.getEveryMealName());
        mealDetailIntro.setText("单餐详情：" + mealData.getFoods());
        mealDeatilPrice.setText("￥" + mealData.getPrice());


        mealDetailNiceVideoPlayer.setPlayerType(NiceVideoPlayer.TYPE_IJK); // IjkPlayer or MediaPlayer
        // A video path is used only when it is non-null and non-empty; otherwise the player is
        // hidden and the photo is shown in imgPlaceHold.
        if (mealData.getVideo() != null && !mealData.getVideo().equals("") && !mealData.getVideo().isEmpty()) {
            // Server paths get PathUrl.ImgIp prepended, as does the photo below.
            mealDetailNiceVideoPlayer.setUp(PathUrl.ImgIp + mealData.getVideo(), null);
            controller = new TxVideoPlayerController(this);
            // The meal photo is loaded into the controller's image view, with a placeholder while
            // it loads.
            Glide.with(this)
                    .load(PathUrl.ImgIp + mealData.getPhoto())
                    .placeholder(R.drawable.g_test_image)
                    .crossFade()
                    .into(controller.imageView());
            mealDetailNiceVideoPlayer.setController(controller);

        } else {
            mealDetailNiceVideoPlayer.setVisibility(View.GONE);
            imgPlaceHold.setVisibility(View.VISIBLE);

            Glide.with(this)
                    .load(PathUrl.ImgIp + mealData.getPhoto())
                    .placeholder(R.drawable.g_test_image)
                    .crossFade()
                    .into(imgPlaceHold);
        }

    }


    /**
     * The parameters shadow the fields of the same names; the server receives the page size as
     * count and the 1-based page index as number.
     */
    private void getRecommendData(int currentPage, int numEachPage) {
        List<OkHttpUtils.Param> paramList = new ArrayList<>();
        paramList.add(new OkHttpUtils.Param("mealId", mealId + ""));
        paramList.add(new OkHttpUtils.Param("count", numEachPage + ""));
        paramList.add(new OkHttpUtils.Param("number", currentPage + ""));
        OkHttpUtils.post(HomeApi.SINGLE_MEAl_COMMENTS_List, this, paramList, GET_MEAL_COMMENTS_LIST);
    }

    @Override
    public void onSuccess(String json, int code) {
        switch (code) {
            case GET_MEAL_DETAIL_LIST:
                MealDetailInfoBean MealDetailData = JsonUtil.deserialize(json, MealDetailInfoBean.class);
                if (MealDetailData != null) {
                    // Only errcode "0" counts as success; any other value, or a null parse, leaves
                    // the details unfilled.
                    if (MealDetailData.getErrcode().equals("0")) {
                        initWidget(MealDetailData.getData());
                    }
                }
                break;
            case GET_MEAL_COMMENTS_LIST:
                HomeCommentBean tempData = JsonUtil.deserialize(json, HomeCommentBean.class);
                if (tempData != null) {
                    if (tempData.getErrcode().equals("0")) {
                        noDataImg.setVisibility(View.GONE);
                        // Until the first adapter exists, every mode is forced to INIT_LOAD,
                        // because the other branches call notifyDataSetChanged on the adapter.
                        if (commentAdapter == null) {
                            addType = INIT_LOAD;
                        }
                        switch (addType) {
                            case UP_RELOAD:
                                recommendList.clear();
                                recommendList.addAll(tempData.getData());
                                commentAdapter.notifyDataSetChanged();
                                break;
                            case DOWN_RELOAD:
                                recommendList.addAll(tempData.getData());
                                commentAdapter.notifyDataSetChanged();
                                break;
                            case INIT_LOAD:
                                recommendList.clear();
                                recommendList.addAll(tempData.getData());
                                commentAdapter = new CommentAdapter(MyApplication.getContext(), recommendList);
                                mealDetailComments.setAdapter(commentAdapter);
                                break;
                            default:
                                break;
                        }
                        // A page shorter than numEachPage is taken as the last one: with 6 per
                        // page, 6 items advance currentPage, while 4 items disable load-more and
                        // keep the page.
                        if (tempData.getData().size() < numEachPage) {
                            freshMealDetailComments.setEnableLoadmore(false);
                        } else {
                            currentPage++;
                        }
                    } else {
                        // The empty-state image appears only when the failing response was for the
                        // first page.
                        if (currentPage == 1) {
                            noDataImg.setVisibility(View.VISIBLE);
                        }
                        System.out.print(tempData.getErrmsg());
                        freshMealDetailComments.setEnableLoadmore(false);
                    }
                    // Both indicators are stopped whichever gesture started the request; a null
                    // parse skips this.
                    freshMealDetailComments.finishRefreshing();
                    freshMealDetailComments.finishLoadmore();
                }
                break;
            default:
                break;
        }

    }

    @Override
    public void onFailure(Exception e, int code) {
        // The empty-state image is shown only for comment failures with nothing already listed,
        // and the refresh indicators are stopped either way.
        if (code == GET_MEAL_COMMENTS_LIST && recommendList.isEmpty()) {
            noDataImg.setVisibility(View.VISIBLE);
        }
        freshMealDetailComments.finishRefreshing();
        freshMealDetailComments.finishLoadmore();
    }


    @Override
    public void onStop() {
        // The player is released on both pause and stop, so video does not keep playing once the
        // screen is left.
        NiceVideoPlayerManager.instance().releaseNiceVideoPlayer();
        super.onStop();
    }

    @Override
    public void onPause() {
        NiceVideoPlayerManager.instance().releaseNiceVideoPlayer();
        super.onPause();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back in full screen only leaves full screen and returns that result; otherwise the
        // screen is closed through AppManage and false is returned, as it is for every other key.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (mealDetailNiceVideoPlayer.isFullScreen()) {
                return mealDetailNiceVideoPlayer.exitFullScreen();
            } else {
                AppManage.getAppManager().finishActivity();
            }
        }
        return false;
    }
}
