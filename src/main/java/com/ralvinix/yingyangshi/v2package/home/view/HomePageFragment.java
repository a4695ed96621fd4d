/*
 * Shows one meal package on the home screen: its photo, name, dietitian and stated reason, a pager
 * of the first meal-list entry's items, and up to three user comments. onCreateView inflates the
 * layout once and calls initData, which reads the package from the arguments and fetches its
 * details on a background thread. The handler then fills the views on the main thread and sends
 * the comment request, whose result comes back through onSuccess. The package info and the
 * haveComments flag set along this path are read later by onViewClicked. On first run,
 * onViewCreated also shows a three-page guide overlay once layout is done.
 */
package com.ralvinix.yingyangshi.v2package.home.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.orhanobut.logger.Logger;
import com.ralvinix.yingyangshi.R;
import com.ralvinix.yingyangshi.commons.MyApplication;
import com.ralvinix.yingyangshi.commons.NewordkUrl.PackageUrl;
import com.ralvinix.yingyangshi.commons.NewordkUrl.PathUrl;
import com.ralvinix.yingyangshi.commons.supper.HttpReturnLinsenter;
import com.ralvinix.yingyangshi.commons.utils.DisplayUtils;
import com.ralvinix.yingyangshi.commons.utils.HttpUtils;
import com.ralvinix.yingyangshi.commons.utils.JsonUtil;
import com.ralvinix.yingyangshi.commons.utils.OkHttpUtils;
import com.ralvinix.yingyangshi.commons.utils.RecyclerViewInitUntil;
import com.ralvinix.yingyangshi.commons.utils.SPUtils;
import com.ralvinix.yingyangshi.commons.utils.T;
import com.ralvinix.yingyangshi.commons.utils.jcdialog.DialogUtils;
import com.ralvinix.yingyangshi.commons.view.RecycleViewDivider;
import com.ralvinix.yingyangshi.commons.view.WrapContentHeightViewPager;
import com.ralvinix.yingyangshi.v2package.home.HomeApi;
import com.ralvinix.yingyangshi.v2package.home.adapter.CommentAdapter;
import com.ralvinix.yingyangshi.v2package.home.adapter.homeSingleMealViewPagerContentAdapter;
import com.ralvinix.yingyangshi.v2package.home.bean.HomeCommentBean;
import com.ralvinix.yingyangshi.v2package.home.bean.IndexPackageId;
import com.ralvinix.yingyangshi.v2package.home.bean.PackageDataByIdBean;
import com.shizhefei.guide.GuideHelper;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 首页二级界面
 */
public class HomePageFragment extends Fragment implements HttpReturnLinsenter{
    /**
     * Static, so every instance shares them; only getData replaces them.
     */
    public static List<?>  images = new ArrayList<Object>();
    public static List<String>  titles = new ArrayList<String>();
    @BindView(R.id.get_more_info_tv)
    TextView getMoreInfoTv;
    @BindView(R.id.home_view_page)
    WrapContentHeightViewPager homeViewPage;
    @BindView(R.id.home_food_recommend_img)
    ImageView homeFoodRecommendImg;
    @BindView(R.id.food_recommend_package_name)
    TextView foodRecommendPackageName;
    @BindView(R.id.food_recommend_nutritionist)
    TextView foodRecommendNutritionist;
    @BindView(R.id.food_recommend_intro)
    TextView foodRecommendIntro;
    @BindView(R.id.home_page_comment_rv)
    RecyclerView homePageCommentRv;
    @BindView(R.id.home_food_user_comment_ll)
    LinearLayout homeFoodUserCommentLl;
    @BindView(R.id.home_food_recommend_tv)
    TextView homeFoodRecommendTv;
    @BindView(R.id.home_food_user_comment_tv)
    TextView homeFoodUserCommentTv;
    @BindView(R.id.home_food_make_tv)
    TextView homeFoodMakeTv;
    @BindView(R.id.home_food_make_live_ll)
    LinearLayout homeFoodMakeLiveLl;
    @BindView(R.id.icon_into_circle)
    ImageView iconIntoCircle;

    /**
     * Package entry taken from the arguments under ARG_PACKAGE_TYPE. Its type and set-meal id are
     * copied into the two ints below, which feed both the package request and the detail screen's
     * intent.
     */
    private IndexPackageId.DataBean IndexPackageIdData;
    public static String ARG_PACKAGE_TYPE = "type";

    private int data_Type;
    private int data_MealId;

    private View mView;
    /**
     * Items of the first meal-list entry. The background thread replaces this list, and the
     * handler reads it after message 2.
     */
    private List<PackageDataByIdBean.DataBean.MealListBean.EDEMListBean> mDayRecommendData = new ArrayList<>();
    /**
     * Passed with the meal id to PackageUrl.getPackageUrl to build the package request URL.
     */
    private final int GET_SET_MEAL = 1;

    //套餐内容
    private PackageDataByIdBean.DataBean.SetMealInfoBean mPackageInfo;
    private ImageLoader loader;
    private homeSingleMealViewPagerContentAdapter viewPageadapter;
    private Context mcontext;
    /**
     * Set true only by a successful comment response with at least one item. Until then, tapping
     * the more link shows a short notice instead of opening the comment screen.
     */
    private boolean haveComments;

    /**
     * Page size and page number for the comment request; with these values the query asks for 3
     * comments from page 1.
     */
    private int commentCount = 3;
    private int commentCurrentPageNum  = 1;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is kept across view recreation, so inflating, binding and the package request
        // happen only once per fragment instance.
        if (mView == null) {
            mView = inflater.inflate(R.layout.fragment_home_page, container, false);
            ButterKnife.bind(this, mView);
            initData();
            initWidget();
        }

        //判null
        ViewGroup parent = (ViewGroup) mView.getParent();
        // A reused view can still be attached to its old container, and a view that already has a
        // parent cannot be added to another. It is therefore detached before being returned.
        if (parent != null) {
            parent.removeView(mView);
        }

        //hiden dialog
        DialogUtils.dismiss(HomePageMainFragment.buildBean);

        return mView;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The stored flag defaults to true, so the guide shows on first run. It is saved as false
        // right away, before the guide appears.
        Boolean First_Guide = (Boolean) SPUtils.get(getContext(), "first_guide_index",true);
        if (First_Guide) {
            SPUtils.put(getContext(),"first_guide_index",false);
            // The guide waits for the first global layout so its anchor view has a position. The
            // listener removes itself first, so the guide runs only once; below API 16 it uses the
            // older removal method.
            getActivity().getWindow().getDecorView().getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    if (Build.VERSION.SDK_INT >= 16) {
                        getActivity().getWindow().getDecorView().getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    } else {
                        getActivity().getWindow().getDecorView().getViewTreeObserver().removeGlobalOnLayoutListener(this);
                    }
                    guideView();
                }
            });
        }
    }

    private void guideView() {
        Activity acty = getActivity();
        final GuideHelper guideHelper = new GuideHelper(acty);

        // Page one is anchored to the circle icon and placed with offsets of 50 dp and -20 dp.
        GuideHelper.TipData p1tip1 = new GuideHelper.TipData(R.drawable.package_detail_guide, Gravity.BOTTOM|Gravity.LEFT, iconIntoCircle);
        p1tip1.setLocation(DisplayUtils.dipToPix(getContext(),50),-DisplayUtils.dipToPix(getContext(),20));
        guideHelper.addPage(p1tip1);

        GuideHelper.TipData p2tip1 = new GuideHelper.TipData(R.drawable.left_right_guide, Gravity.CENTER);
        guideHelper.addPage(p2tip1);

        GuideHelper.TipData p3tip1 = new GuideHelper.TipData(R.drawable.up_slide_more_guide, Gravity.BOTTOM|Gravity.CENTER_HORIZONTAL);
        GuideHelper.TipData p3tip2 = new GuideHelper.TipData(R.drawable.finish_guide, Gravity.CENTER);
        p3tip2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                guideHelper.dismiss();
            }
        });
        // The third page shows two tips together, and only the second one dismisses the guide when
        // tapped.
        guideHelper.addPage(false,p3tip1,p3tip2);


        guideHelper.show(false);
    }

    private void initData() {
        Bundle args = getArguments();
        // initData relies on the arguments holding this entry, because getType and getSetMealId
        // are called on it directly.
        IndexPackageIdData = (IndexPackageId.DataBean) args.getSerializable(ARG_PACKAGE_TYPE);
        data_Type = IndexPackageIdData.getType();
        data_MealId = IndexPackageIdData.getSetMealId();
        // The network call runs off the main thread. Results go back through handler message 2,
        // since views may only be touched on the main thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                String packageUrl = PackageUrl.getPackageUrl(data_MealId, GET_SET_MEAL);
                String json;
                try {
                    json = HttpUtils.doGet(packageUrl);
                    //获取recommend套餐json数据
                    PackageDataByIdBean mPackageRecommend = JsonUtil.deserialize(json, PackageDataByIdBean.class);
                    if (mPackageRecommend != null) {
                        // Only error code "0" counts as success. Any other code is printed and no
                        // message is sent, and exceptions, including a response with no meal list,
                        // are printed the same way, so the views stay unfilled.
                        if (mPackageRecommend.getErrcode().equals("0")||mPackageRecommend.getErrcode()=="0") {
                            //今日推荐信息
                            mDayRecommendData = mPackageRecommend.getData().getMealList().get(0).getEDEMList();
                            //套餐信息
                            mPackageInfo = mPackageRecommend.getData().getSetMealInfo();
                            // Sent only after both fields are assigned, so the handler reads the
                            // new values.
                            handler.sendEmptyMessage(2);
                        }else {
                            System.out.print("Errcode："+mPackageRecommend.getErrcode());
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    private void initWidget() {
        loader = ImageLoader.getInstance();
    }

    /**
     * Handles only message 2, on the main thread, where it fills the package views and then asks
     * for comments.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 2:
                    // The response can arrive after the fragment has been detached; in that case
                    // nothing is filled in and no comment request is made.
                    if (!isAdded()) {
                        break;
                    }
                    // The image URL is the image server prefix followed by the package's photo
                    // path.
                    loader.displayImage(PathUrl.ImgIp+mPackageInfo.getPhotoUrl(),homeFoodRecommendImg);
                    foodRecommendPackageName.setText(mPackageInfo.getName());
                    foodRecommendNutritionist.setText("营养师："+mPackageInfo.getDietician());
                    foodRecommendIntro.setText("推荐理由："+ mPackageInfo.getDescribe());
                    // 加载ViewPager
                    if(mDayRecommendData.size()>0){
                        // The pager is filled only when the list has items, otherwise
                        // homeFoodMakeLiveLl is hidden. The adapter gets the child fragment
                        // manager, so its pages are managed within this fragment.
                        viewPageadapter = new homeSingleMealViewPagerContentAdapter(
                                getChildFragmentManager(),getContext(), mDayRecommendData);
                        homeViewPage.setAdapter(viewPageadapter);
                    }else{
                        homeFoodMakeLiveLl.setVisibility(View.GONE);
                    }
                    //获取评论列表的信息
                    getCommentList(mPackageInfo.getPk_id());
                    break;
            }
        }
    };

    /**
     * Loads the url and title string-array resources into new lists that replace the static images
     * and titles.
     */
    public void getData() {
        String[] urls = getResources().getStringArray(R.array.url);
        List list = Arrays.asList(urls);
        images = new ArrayList<Object>(list);

        String[] tips = getResources().getStringArray(R.array.title);
        List list1 = Arrays.asList(tips);
        titles = new ArrayList<String>(list1);
    }

    @OnClick({R.id.icon_into_circle, R.id.home_food_recommend_img, R.id.get_more_info_tv})
    public void onViewClicked(View view) {
        // Tapping the icon or the image opens the package detail screen with type and meal id; the
        // more link opens the full comment list only when haveComments is set.
        switch (view.getId()) {
            case R.id.icon_into_circle:
            case R.id.home_food_recommend_img:
                boolean testBool = isAdded();
                Log.i("isAdded>>>>___>>>>>","" +testBool);
                // Starting an activity from a fragment that is not added fails, so the intent is
                // built only after this check.
                if (isAdded()) {
                    Intent intent = new Intent(mView.getContext(), PackageShowAndDetailActivity.class);
                    intent.putExtra(PackageShowAndDetailActivity.PACKAGE_TYPE, data_Type);
                    intent.putExtra(PackageShowAndDetailActivity.PACKAGE_MEAL_ID, data_MealId);
                    startActivity(intent);
                }
                break;
            case R.id.get_more_info_tv:
                if (haveComments){
                    Intent intent2 = new Intent(getContext(), UserCommentActivity.class);
                    // The comment screen gets the package's pk_id, the same id that was used for
                    // the comment request.
                    intent2.putExtra("user_comment",mPackageInfo.getPk_id());
                    startActivity(intent2);
                }else {
                    T.showShort(getContext(),"暂无评价");
                }
                break;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Releases every JCVideoPlayer whenever this fragment pauses.
        JCVideoPlayer.releaseAllVideos();
    }

    private void getCommentList(int setMealId) {
        // The response comes back to onSuccess with code 1, which is how it is told apart from
        // other requests. For example, set-meal id 12 appends "?setMealId=12&count=3&number=1" to
        // HOME_GET_COMMENT.
        OkHttpUtils.get(HomeApi.HOME_GET_COMMENT + "?setMealId="+setMealId+"&count="+commentCount+"&number="+commentCurrentPageNum,this,1);
    }

    private void loadCommentList(HomeCommentBean homeCommentBean) {
        // An empty list hides homeFoodUserCommentLl and leaves haveComments false.
        if(homeCommentBean.getData().size()>0){
            getMoreInfoTv.setText("查看更多");
            haveComments = true;
            RecyclerViewInitUntil.initRecyclerView(homePageCommentRv);
            // Adds a new divider every time it runs; here it runs once per successful response.
            homePageCommentRv.addItemDecoration(new RecycleViewDivider(
                    MyApplication.getContext(), LinearLayoutManager.VERTICAL,R.color.gray));
            CommentAdapter commentAdapter = new CommentAdapter(getActivity(),homeCommentBean.getData());
            homePageCommentRv.setAdapter(commentAdapter);
        }else {
            homeFoodUserCommentLl.setVisibility(View.GONE);
        }
    }

    @Override
    public void onSuccess(String json, int code) {
        switch (code){
            case 1:
                HomeCommentBean homeCommentBean = JsonUtil.deserialize(json, HomeCommentBean.class);
                if(homeCommentBean!=null){
                    // A non-zero code sets the no-comment text and clears haveComments, while a
                    // null parse result changes nothing.
                    if ("0".equals(homeCommentBean.getErrcode())) {
                        loadCommentList(homeCommentBean);
                    }else {
                        getMoreInfoTv.setText("暂无评论");
                        haveComments = false;
                    }
                }
                break;
        }
    }

    @Override
    public void onFailure(Exception e, int code) {
        // Failures are only logged, so the comment area keeps whatever the layout showed by
        // default.
        Logger.e(e.getMessage());
    }
}
