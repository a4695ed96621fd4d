/*
 * Shows one meal's name, dietician, food list and video, read from a serialized EDEMListBean
 * passed in the fragment arguments under ARG_SINGLE_MEAL. The root view is inflated, bound and
 * filled only once, then reused on later onCreateView calls. Pause, stop and destroy each release
 * whichever player NiceVideoPlayerManager currently holds.
 */
package com.ralvinix.yingyangshi.v2package.home.view;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.ralvinix.yingyangshi.R;
import com.ralvinix.yingyangshi.commons.MyApplication;
import com.ralvinix.yingyangshi.commons.NewordkUrl.PathUrl;
import com.ralvinix.yingyangshi.commons.utils.jcdialog.DialogUtils;
import com.ralvinix.yingyangshi.v2package.home.bean.PackageDataByIdBean;
import com.xiao.nicevideoplayer.NiceVideoPlayer;
import com.xiao.nicevideoplayer.NiceVideoPlayerManager;
import com.xiao.nicevideoplayer.TxVideoPlayerController;

/**
 * 单餐情景
 */

public class SingleMealVPFragment extends Fragment {

    public static String ARG_SINGLE_MEAL = "single_meal";
    @BindView(R.id.food_scene_title)
    TextView foodSceneTitle;
    @BindView(R.id.food_scene_cooker)
    TextView foodSceneCooker;
    @BindView(R.id.food_scene_material_intro)
    TextView foodSceneMaterialIntro;
    @BindView(R.id.food_scene_material_detail)
    TextView foodSceneMaterialDetail;
    @BindView(R.id.home_page_video_nice_video_player)
    NiceVideoPlayer homePageVideoNiceVideoPlayer;
    /**
     * Cached root view; once it is non-null, later onCreateView calls skip inflating, binding and
     * data setup.
     */
    private View mView;
    private PackageDataByIdBean.DataBean.MealListBean.EDEMListBean mDayRecommendData;
    private TxVideoPlayerController controller;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (mView == null) {
            mView = inflater.inflate(R.layout.fragment_vp_meal_single, container, false);
            ButterKnife.bind(this, mView);
            iniData();
            initWidget();
        }
        // A reused view may still be attached to its old container, and Android throws
        // IllegalStateException when adding a child that already has a parent, so it is detached
        // here first.
        ViewGroup parent = (ViewGroup) mView.getParent();
        if (parent != null) {
            parent.removeView(mView);
        }
        // Closes the dialog held in HomePageMainFragment.buildBean every time this page hands out
        // its view.
        DialogUtils.dismiss(HomePageMainFragment.buildBean);
        return mView;
    }

    private void iniData() {
        // Arguments must be set before the view is created; a Bundle without the key yields null,
        // which sends initWidget to its placeholder branch.
        Bundle args = this.getArguments();
        mDayRecommendData = (PackageDataByIdBean.DataBean.MealListBean.EDEMListBean) args.getSerializable(ARG_SINGLE_MEAL);
    }


    private void initWidget() {
        // The video and cover paths from the bean are both prefixed with PathUrl.ImgIp to form the
        // URLs that are loaded.
        if (mDayRecommendData != null) {
            foodSceneTitle.setText(mDayRecommendData.getName());
            foodSceneCooker.setText("厨师：" + mDayRecommendData.getDietician());
            foodSceneMaterialDetail.setText(mDayRecommendData.getFoods());
            homePageVideoNiceVideoPlayer.setPlayerType(NiceVideoPlayer.TYPE_IJK); // IjkPlayer or MediaPlayer
            homePageVideoNiceVideoPlayer.setUp(PathUrl.ImgIp + mDayRecommendData.getVideo(), null);
            controller = new TxVideoPlayerController(MyApplication.getContext());
            // Glide draws the cover into the controller's image view and shows g_test_image until
            // it loads; the controller is attached to the player only afterwards.
            Glide.with(this)
                    .load(PathUrl.ImgIp + mDayRecommendData.getVideoImg())
                    .placeholder(R.drawable.g_test_image)
                    .crossFade()
                    .into(controller.imageView());
            homePageVideoNiceVideoPlayer.setController(controller);
        } else {
            // With no meal data the page still shows a player, using empty URLs, "暂无" as the cook
            // and "暂无可用视频" as the controller title.
            foodSceneTitle.setText("");
            foodSceneCooker.setText("暂无");
            foodSceneMaterialDetail.setText("");
            homePageVideoNiceVideoPlayer.setPlayerType(NiceVideoPlayer.TYPE_IJK); // IjkPlayer or MediaPlayer
            homePageVideoNiceVideoPlayer.setUp("", null);
            controller = new TxVideoPlayerController(getContext());
            Glide.with(this)
                    .load("")
                    .placeholder(R.drawable.g_test_image)
                    .crossFade()
                    .into(controller.imageView());
            controller.setTitle("暂无可用视频");
            homePageVideoNiceVideoPlayer.setController(controller);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // All three lifecycle hooks make this same call, so the video is released at whichever
        // step comes first, and the later steps repeat the release.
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
