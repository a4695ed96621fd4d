/*
 * Shows a paged, pull-to-refresh list of recommended nutrition items plus one featured video, in a
 * fragment whose view is inflated once and reused. onCreateView binds the views and calls
 * initWidget, which sends a recommend POST and a video GET. Both answer through onSuccess and
 * onFailure, told apart by their request code. addType and currentPage are shared state: the
 * refresh listener sets them before a delayed request, and onSuccess reads addType to replace,
 * append or first create the adapter, then advances currentPage. Pausing, stopping or destroying
 * the fragment releases the player through NiceVideoPlayerManager.
 */
package com.ralvinix.yingyangshi.v2package.find.fragment;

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

import com.bumptech.glide.Glide;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.ralvinix.yingyangshi.R;
import com.ralvinix.yingyangshi.commons.LiveVideoPlayerController;
import com.ralvinix.yingyangshi.commons.NewordkUrl.PathUrl;
import com.ralvinix.yingyangshi.commons.supper.HttpReturnLinsenter;
import com.ralvinix.yingyangshi.commons.utils.JsonUtil;
import com.ralvinix.yingyangshi.commons.utils.OkHttpUtils;
import com.ralvinix.yingyangshi.commons.utils.RecyclerViewInitUntil;
import com.ralvinix.yingyangshi.commons.utils.RefreshHeadOrFootView;
import com.ralvinix.yingyangshi.commons.utils.T;
import com.ralvinix.yingyangshi.commons.utils.WaitingUtil;
import com.ralvinix.yingyangshi.commons.view.RecycleViewDivider;
import com.ralvinix.yingyangshi.v2package.find.adapter.NutritionAdapter;
import com.ralvinix.yingyangshi.v2package.find.bean.FindNutrition;
import com.ralvinix.yingyangshi.v2package.find.bean.VideoBean;
import com.ralvinix.yingyangshi.v2package.home.HomeApi;
import com.xiao.nicevideoplayer.NiceVideoPlayer;
import com.xiao.nicevideoplayer.NiceVideoPlayerManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 类说明：营养界面
 */

public class FindRecommendFragment extends Fragment implements HttpReturnLinsenter {


    @BindView(R.id.recycler_view_find_recommend)
    RecyclerView RecyclerViewFindRecommend;
    private NutritionAdapter recommendAdapter;
    private View mView;
    @BindView(R.id.refresh_commend_find)
    TwinklingRefreshLayout refreshCommendFindLayout;
    /**
     * Tells onSuccess how to merge a recommend page: UP_RELOAD replaces the list, DOWN_RELOAD
     * appends, INIT_LOAD builds the adapter. The starting value 3 is the same as UP_RELOAD.
     */
    private int addType = 3;
    /**
     * Next page number to request, starting at 1; onSuccess only increments it after a full page
     * arrives.
     */
    private int currentPage = 1;
    /**
     * Page size sent as count; a reply with fewer items than this is treated as the last page.
     */
    private int numEachPage = 4;
    /**
     * Backing list handed to NutritionAdapter. It is cleared and refilled in place rather than
     * replaced, so the adapter always sees the current contents.
     */
    private List<FindNutrition.DataBean> recommendList = new ArrayList<>();
    /**
     * Request codes sent with each OkHttpUtils call and handed back to the callbacks to tell the
     * two requests apart.
     */
    private static final int GET_RECOMMEND_CODE = 1;
    private static final int GET_VIDEO_CODE = 2;
    /**
     * Possible values of addType.
     */
    private static final int UP_RELOAD = 3;
    private static final int DOWN_RELOAD = 4;
    private static final int INIT_LOAD = 5;
    @BindView(R.id.video_btn)
    ImageView videoBtn;
    @BindView(R.id.video_remark)
    TextView videoRemark;
    @BindView(R.id.recommend_nice_video_player)
    NiceVideoPlayer recommendNiceVideoPlayer;
    private String decodeType="software";
    private String mediaType="livestream";
    @BindView(R.id.video_recommend_ll)
    LinearLayout videoRecommendLl;
    /**
     * Public and static, so other classes can read the latest video list and it outlives this
     * fragment; each successful video reply replaces it wholesale.
     */
    public static List<VideoBean.DataBean> videoList = new ArrayList<VideoBean.DataBean>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflation, binding and initWidget run only on the first call; later calls reuse mView,
        // so the two initial requests are sent once per fragment instance.
        if (mView == null) {
            mView = inflater.inflate(R.layout.fragment_find_recommend, container, false);
            //view注解
            ButterKnife.bind(this, mView);
            initWidget();
        }
        // A reused view may still be attached to the previous container, and adding a view that
        // already has a parent fails, so it is detached before being returned.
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
    private void getVideoData(){
        // The reply comes back in onSuccess or onFailure with GET_VIDEO_CODE.
        OkHttpUtils.get(HomeApi.FIND_VIDEO, this, GET_VIDEO_CODE);
    }

    /**
     * Requests page 1 and the video, then sets up the list and refresh layout. The adapter is not
     * created here; onSuccess builds it on the first successful recommend reply.
     */
    private void initWidget() {
        currentPage = 1;
        addType = UP_RELOAD;
        getRecommendData(currentPage, numEachPage);
        getVideoData();
        RecyclerViewInitUntil.initRecyclerView(RecyclerViewFindRecommend);
        //分割线
        RecyclerViewFindRecommend.addItemDecoration(new RecycleViewDivider(getContext(), LinearLayoutManager.VERTICAL, R.color.gray));
        refreshCommendFindLayout.setHeaderView(RefreshHeadOrFootView.getSinaRefrashViewHead(getContext()));
        refreshCommendFindLayout.setBottomView(RefreshHeadOrFootView.getBallPulseViewfoot(getContext()));
        refreshCommendFindLayout.setOverScrollRefreshShow(false);
        refreshCommendFindLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                refreshCommendFindLayout.setEnableLoadmore(true);
                addType = UP_RELOAD;
                currentPage = 1;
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
                addType = DOWN_RELOAD;
                WaitingUtil.delayedWaiting(new Runnable() {
                    @Override
                    public void run() {
                        getRecommendData(currentPage, numEachPage);
                    }
                }, 1000);
            }
        });
    }


    /**
     * The parameters shadow the fields of the same name, so the values passed at call time are
     * sent. Both go as strings; for example, page 2 of size 4 posts count=4 and number=2.
     */
    private void getRecommendData(int currentPage, int numEachPage) {
        List<OkHttpUtils.Param> paramList = new ArrayList<>();
        paramList.add(new OkHttpUtils.Param("count", "" + numEachPage));
        paramList.add(new OkHttpUtils.Param("number", "" + currentPage));
        OkHttpUtils.post(HomeApi.FIND_RECOMMEND, this, paramList, GET_RECOMMEND_CODE);
    }


    @Override
    public void onSuccess(String result, int code) {
        switch (code) {
            case GET_RECOMMEND_CODE:
                // If deserialize returns null, this whole branch is skipped, including
                // finishRefreshing and finishLoadmore.
                FindNutrition tempData = JsonUtil.deserialize(result, FindNutrition.class);
                if (tempData != null) {
                    if (tempData.getErrcode().equals("0")) {
                        // While there is no adapter, addType is forced to INIT_LOAD whatever the
                        // caller set. The UP_RELOAD and DOWN_RELOAD branches therefore only run
                        // once an adapter exists.
                        if (recommendAdapter == null) {
                            addType = INIT_LOAD;
                        }
                        switch (addType) {
                            case UP_RELOAD:
                                recommendList.clear();
                                recommendList.addAll(tempData.getData());
                                recommendAdapter.notifyDataSetChanged();
                                break;
                            case DOWN_RELOAD:
                                recommendList.addAll(tempData.getData());
                                recommendAdapter.notifyDataSetChanged();
                                break;
                            case INIT_LOAD:
                                recommendList.clear();
                                recommendList.addAll(tempData.getData());
                                recommendAdapter = new NutritionAdapter(getContext(), recommendList);
                                RecyclerViewFindRecommend.setAdapter(recommendAdapter);
                                break;
                        }
                        // With numEachPage at 4, a reply of 4 items moves currentPage from 1 to 2
                        // for the next load-more. A reply of 3 or 0 items keeps currentPage and
                        // turns load-more off until the next pull-down.
                        if (tempData.getData().size() < numEachPage) {
                            refreshCommendFindLayout.setEnableLoadmore(false);
                        } else {
                            currentPage++;
                        }
                    } else {
                        if (currentPage == 1) {
                        }
                        // A non-zero errcode prints the message to standard output and turns
                        // load-more off.
                        System.out.print(tempData.getErrmsg());
                        refreshCommendFindLayout.setEnableLoadmore(false);
                    }
                    // Both finish calls run for every parsed reply, so whichever indicator is
                    // showing stops.
                    refreshCommendFindLayout.finishRefreshing();
                    refreshCommendFindLayout.finishLoadmore();
                }
                break;
            case GET_VIDEO_CODE:
                VideoBean videoData = JsonUtil.deserialize(result, VideoBean.class);
                if (videoData != null) {
                    if (videoData.getErrcode().equals("0")) {
                        // Only the first video is shown, while the whole list goes into videoList.
                        // An empty list, or a non-zero errcode below, hides the video section
                        // instead.
                        if (videoData.getData().size() > 0) {
                            videoList=videoData.getData();
                            VideoBean.DataBean videoRecommend = videoData.getData().get(0);
                            videoRemark.setText(videoRecommend.getName());
                            recommendNiceVideoPlayer.setPlayerType(222);
                            recommendNiceVideoPlayer.setUp(videoRecommend.getUrl(), null);
                            LiveVideoPlayerController controller = new LiveVideoPlayerController(getContext());
                            // The image path from the reply is appended to PathUrl.ImgIp; Glide
                            // shows g_test_image until it loads, then cross-fades into the
                            // controller's image view.
                            Glide.with(this).load(PathUrl.ImgIp + videoRecommend.getImage())
                                    .placeholder(R.drawable.g_test_image)
                                    .crossFade()
                                    .into(controller.imageView());
                            recommendNiceVideoPlayer.setController(controller);
                        } else {
                            videoRecommendLl.setVisibility(View.GONE);
                        }
                    } else {
                        T.showShort(getContext(), videoData.getErrmsg());
                        videoRecommendLl.setVisibility(View.GONE);
                    }
                }
                // The video case has no break, so it falls into default, which only breaks.
                default:
                    break;
        }

    }

    @Override
    public void onFailure(Exception e, int code) {
        // Only a failed recommend request is handled: both refresh indicators stop and the
        // exception message is shown. A failed video request leaves the video section unchanged.
        if (code == GET_RECOMMEND_CODE) {
            refreshCommendFindLayout.finishRefreshing();
            refreshCommendFindLayout.finishLoadmore();
            T.showShort(getContext(), e.getMessage());
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        //停止播放视频
        NiceVideoPlayerManager.instance().releaseNiceVideoPlayer();
    }

    @Override
    public void onStop() {
        super.onStop();
        NiceVideoPlayerManager.instance().releaseNiceVideoPlayer();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        NiceVideoPlayerManager.instance().releaseNiceVideoPlayer();
    }

}
