/*
 * Plays one of the live streams in a video list through a NiceVideoPlayer, with five camera
 * buttons to switch between them. initData takes the list from FindRecommendFragment.videoList
 * when it has items, and otherwise sends a GET whose reply arrives in onSuccess. Both paths call
 * videoUrlInit, which loads item 0 into the player and a new LiveVideoPlayerController. A button
 * tap goes through changeImgBackground, which moves the highlight, rotates centerRotateBtn and
 * points the player at the matching item. current_btn_num holds the selection between taps, and
 * the player is released through NiceVideoPlayerManager on pause, stop and destroy.
 */
package com.ralvinix.yingyangshi.v2package.find.fragment;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.PowerManager;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.ralvinix.yingyangshi.R;
import com.ralvinix.yingyangshi.commons.LiveVideoPlayerController;
import com.ralvinix.yingyangshi.commons.NewordkUrl.PathUrl;
import com.ralvinix.yingyangshi.commons.supper.HttpReturnLinsenter;
import com.ralvinix.yingyangshi.commons.utils.JsonUtil;
import com.ralvinix.yingyangshi.commons.utils.OkHttpUtils;
import com.ralvinix.yingyangshi.commons.utils.T;
import com.ralvinix.yingyangshi.v2package.find.bean.VideoBean;
import com.ralvinix.yingyangshi.v2package.home.HomeApi;
import com.xiao.nicevideoplayer.NiceVideoPlayer;
import com.xiao.nicevideoplayer.NiceVideoPlayerManager;

import java.util.ArrayList;
import java.util.List;

public class FindLiveVideoFragment extends Fragment implements HttpReturnLinsenter {
    @BindView(R.id.live_video_nice_video_player)
    NiceVideoPlayer liveVideoNiceVideoPlayer;
    @BindView(R.id.center_rotate_btn)
    ImageView centerRotateBtn;
    @BindView(R.id.live_video_btn)
    ImageView liveVideoBtn;

    @BindView(R.id.video_btn_1)
    ImageView videoBtn1;
    @BindView(R.id.video_btn_point_1)
    ImageView videoBtnPoint1;
    @BindView(R.id.video_btn_2)
    ImageView videoBtn2;
    @BindView(R.id.video_btn_point_2)
    ImageView videoBtnPoint2;
    @BindView(R.id.video_btn_3)
    ImageView videoBtn3;
    @BindView(R.id.video_btn_point_3)
    ImageView videoBtnPoint3;
    @BindView(R.id.video_btn_4)
    ImageView videoBtn4;
    @BindView(R.id.video_btn_point_4)
    ImageView videoBtnPoint4;
    @BindView(R.id.video_btn_5)
    ImageView videoBtn5;
    @BindView(R.id.video_btn_point_5)
    ImageView videoBtnPoint5;
    @BindView(R.id.live_video_title)
    TextView liveVideoTitle;
    private View mView;
    private View mRootView;
    /**
     * Created in videoUrlInit. changeImgBackground only reaches it when ListData holds at least
     * btn items, and ListData only gets items on paths that then call videoUrlInit.
     */
    private LiveVideoPlayerController controller;
    private PowerManager.WakeLock wakeLock;
    private String decodeType = "software";
    private String mediaType = "livestream";
    /**
     * Item i-1 belongs to button i. It may be the very list object held in
     * FindRecommendFragment.videoList, because it is assigned by reference.
     */
    private List<VideoBean.DataBean> ListData = new ArrayList<>();
    private Bitmap bitMap;
    private static final int GET_VIDEO_CODE = 2;
    private int camNum = 1;
    /**
     * Selected button from 1 to 5; it starts at 1 to match item 0, which videoUrlInit loads.
     */
    private int current_btn_num = 1;
    Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflating, binding and loading data happen only on the first call; later calls reuse the
        // cached view.
        if (mView == null) {
            mView = inflater.inflate(R.layout.fragment_find_live_video, container, false);
            ButterKnife.bind(this, mView);
            initWidget();
            initData();
        }
        //缓存的rootView需要判断是否已经被加过parent
        ViewGroup parent = (ViewGroup) mView.getParent();
        if (parent != null) {
            parent.removeView(mView);
        }
        unbinder = ButterKnife.bind(this, mView);
        return mView;
    }

    private void initWidget() {

    }

    private void initData() {
        // The list is reused when it already has items, which saves a request.
        if (FindRecommendFragment.videoList != null && FindRecommendFragment.videoList.size() > 0) {
            ListData = FindRecommendFragment.videoList;
            videoUrlInit();
        } else {
            // The reply comes back to onSuccess tagged with GET_VIDEO_CODE.
            OkHttpUtils.get(HomeApi.FIND_VIDEO, this, GET_VIDEO_CODE);
        }
    }

    /**
     * 初始化视频播放器
     */
    private void videoUrlInit() {
        // ListData must hold at least one item here; both callers check this before calling.
        liveVideoTitle.setText(ListData.get(0).getName());
        liveVideoNiceVideoPlayer.setPlayerType(222);
        liveVideoNiceVideoPlayer.setUp(ListData.get(0).getUrl(), null);
        //控制器初始化
        controller = new LiveVideoPlayerController(getContext());
        // The cover image address is the PathUrl.ImgIp prefix plus the item's image path, with a
        // placeholder shown until it loads.
        Glide.with(this).load(PathUrl.ImgIp + ListData.get(0).getImage())
                .placeholder(R.drawable.g_test_image)
                .crossFade()
                .into(controller.imageView());
        liveVideoNiceVideoPlayer.setController(controller);
    }

    @Override
    public void onSuccess(String json, int code) {
        switch (code) {
            case GET_VIDEO_CODE:
                VideoBean videoData = JsonUtil.deserialize(json, VideoBean.class);
                if (videoData != null) {
                    if (videoData.getErrcode().equals("0")) {
                        // An empty list leaves the player as it was.
                        if (videoData.getData().size() > 0) {

                            ListData = videoData.getData();
                            videoUrlInit();
                        }

                    }
                }
                break;

        }
    }


    @Override
    public void onFailure(Exception e, int code) {

    }

    /**
     * One handler serves all five buttons; tapping the button that is already selected does
     * nothing.
     */
    @OnClick({R.id.video_btn_1, R.id.video_btn_2, R.id.video_btn_3, R.id.video_btn_4, R.id.video_btn_5})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.video_btn_1:
                if (current_btn_num != 1) {
                    changeImgBackground(current_btn_num, 1);
                }
                break;
            case R.id.video_btn_2:
                if (current_btn_num != 2) {
                    changeImgBackground(current_btn_num, 2);
                }
                break;
            case R.id.video_btn_3:
                if (current_btn_num != 3) {
                    changeImgBackground(current_btn_num, 3);
                }
                break;
            case R.id.video_btn_4:
                if (current_btn_num != 4) {
                    changeImgBackground(current_btn_num, 4);
                }
                break;
            case R.id.video_btn_5:
                if (current_btn_num != 5) {
                    changeImgBackground(current_btn_num, 5);
                }
                break;
            default:
        }

    }

    private void changeImgBackground(int current_num, int btn) {
        // For example, with 3 items, tapping button 5 fails this check, so the highlight and
        // player stay as they are and only the message is shown.
        if (ListData!=null&&ListData.size()>=btn) {
            // The previously selected button goes back to its normal icon and black point.
            switch (current_num) {
                case 1:
                    videoBtn1.setImageResource(R.mipmap.icon_camera_normal);
                    videoBtnPoint1.setImageResource(R.drawable.video_point_black);
                    break;
                case 2:
                    videoBtn2.setImageResource(R.mipmap.icon_camera_normal);
                    videoBtnPoint2.setImageResource(R.drawable.video_point_black);
                    break;
                case 3:
                    videoBtn3.setImageResource(R.mipmap.icon_camera_normal);
                    videoBtnPoint3.setImageResource(R.drawable.video_point_black);
                    break;
                case 4:
                    videoBtn4.setImageResource(R.mipmap.icon_camera_normal);
                    videoBtnPoint4.setImageResource(R.drawable.video_point_black);
                    break;
                case 5:
                    videoBtn5.setImageResource(R.mipmap.icon_camera_normal);
                    videoBtnPoint5.setImageResource(R.drawable.video_point_black);
                    break;
                default:
            }
            current_btn_num = btn;
            // Each button step turns the view 45 degrees: button 1 gives 0, button 3 gives 90 and
            // button 5 gives 180.
            centerRotateBtn.setRotation((current_btn_num - 1) * 45);
            switch (btn) {
                case 1:
                    videoBtn1.setImageResource(R.mipmap.icon_camera_light);
                    videoBtnPoint1.setImageResource(R.drawable.tel_shape);
                    break;
                case 2:
                    videoBtn2.setImageResource(R.mipmap.icon_camera_light);
                    videoBtnPoint2.setImageResource(R.drawable.tel_shape);
                    break;
                case 3:
                    videoBtn3.setImageResource(R.mipmap.icon_camera_light);
                    videoBtnPoint3.setImageResource(R.drawable.tel_shape);
                    break;
                case 4:
                    videoBtn4.setImageResource(R.mipmap.icon_camera_light);
                    videoBtnPoint4.setImageResource(R.drawable.tel_shape);
                    break;
                case 5:
                    videoBtn5.setImageResource(R.mipmap.icon_camera_light);
                    videoBtnPoint5.setImageResource(R.drawable.tel_shape);
                    break;
                default:
            }
            if (btn > ListData.size()) {
                //摄像头数量少于选择的视频
                T.showShort(getContext(), btn + "号摄像头暂无直播");
                NiceVideoPlayerManager.instance().setCurrentNiceVideoPlayer(null);
                controller.setVisibility(View.INVISIBLE);

            } else {
                // Button numbers start at 1, so button 2 plays item 1.
                liveVideoTitle.setText(ListData.get(btn - 1).getName());
                //设置播放地址
                liveVideoNiceVideoPlayer.setUp(ListData.get(btn - 1).getUrl(), null);
                //更换图片
                Glide.with(this).load(PathUrl.ImgIp + ListData.get(btn - 1).getImage())
                        .placeholder(R.drawable.g_test_image)
                        .crossFade()
                        .into(controller.imageView());
                controller.setVisibility(View.VISIBLE);
                liveVideoNiceVideoPlayer.setController(controller);
                // The player is registered with NiceVideoPlayerManager, the same manager whose
                // release runs in onPause, onStop and onDestroy.
                NiceVideoPlayerManager.instance().setCurrentNiceVideoPlayer(liveVideoNiceVideoPlayer);
            }
        } else {
            T.showShort(getContext(), btn + "号摄像头暂无直播");
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        // Every exit from the screen ends with the release going through the manager, not through
        // liveVideoNiceVideoPlayer directly.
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

    /**
     * Created with the looper of the thread that builds the fragment. A message with what 1 sets
     * bitMap as liveVideoBtn's background; other codes are ignored.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    Drawable drawable = new BitmapDrawable(bitMap);
                    liveVideoBtn.setBackground(drawable);
                    break;
            }

        }
    };

}
