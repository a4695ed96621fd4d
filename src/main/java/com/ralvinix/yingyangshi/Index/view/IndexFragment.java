/*
 * Drives a home screen with a rotating headline, an image banner and a vertical package list,
 * filled from resources and a bundled JSON asset. onCreateView inflates and binds the layout once.
 * initData then starts a worker thread that loads the data and posts numbered messages to handler,
 * which makes every view update. Message 1 starts a self-repeating headline loop, 2 starts the
 * banner with the static images and titles, and 3 shows mPackageList in the RecyclerView.
 * Pull-to-refresh and the search click reuse the same mPackageList, and onStart, onStop and
 * onDestroy pause the banner and clear pending messages.
 */
package com.ralvinix.yingyangshi.Index.view;

import android.content.Intent;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralvinix.yingyangshi.Index.adapter.PackageListAdapter;
import com.ralvinix.yingyangshi.Index.beans.ADInfo;
import com.ralvinix.yingyangshi.Index.beans.Home;
import com.ralvinix.yingyangshi.Index.beans.PackageListBean;
import com.ralvinix.yingyangshi.Index.url.IndexUrl;
import com.ralvinix.yingyangshi.R;
import com.ralvinix.yingyangshi.commons.CNToolbar;
import com.ralvinix.yingyangshi.commons.banner.Banner;
import com.ralvinix.yingyangshi.commons.banner.listener.OnBannerListener;
import com.ralvinix.yingyangshi.commons.banner.loader.UniversalImageLoader;
import com.ralvinix.yingyangshi.commons.utils.AssetsUtils;
import com.ralvinix.yingyangshi.commons.utils.FiltrateView;
import com.ralvinix.yingyangshi.commons.utils.JsonUtil;
import com.ralvinix.yingyangshi.commons.utils.T;
import com.ralvinix.yingyangshi.commons.utils.UpDownTextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * @describe (推荐类)
 */
public class IndexFragment extends Fragment implements OnBannerListener {


    @BindView(R.id.index_toolbar)
    CNToolbar indexToolbar;
    @BindView(R.id.image_view_search_button)
    ImageView imageViewSearchButton;
    @BindView(R.id.headline_text_view)
    UpDownTextView headlineTextView;
    @BindView(R.id.select_package_type)
    FiltrateView selectPackageType;
    @BindView(R.id.index_recycler_view)
    RecyclerView indexRecyclerView;
    @BindView(R.id.index_swipe_refresh_layout)
    SwipeRefreshLayout indexSwipeRefreshLayout;
    @BindView(R.id.index_banner)
    Banner indexBanner;
    @BindView(R.id.toolbar_leftButton)
    ImageView toolbarLeftButton;
    @BindView(R.id.toolbar_first_title)
    TextView toolbarFirstTitle;
    @BindView(R.id.toolbar_relativelayout)
    RelativeLayout toolbarRelativelayout;
    @BindView(R.id.main_search_tv)
    TextView mainSearchTv;
    @BindView(R.id.search_frameLayout)
    FrameLayout searchFrameLayout;

    private View mView;
    private ArrayAdapter<String> adapter;
    /**
     * Static, so these lists are shared by every IndexFragment instance; getData and initData
     * replace them wholesale rather than adding to them.
     */
    public static List<?> images = new ArrayList<>();//轮播图图片集合
    public static List<String> titles = new ArrayList<>();//轮播图标题集合
    public static List<String> adNews = new ArrayList<>();//头条新闻轮播集合
    /**
     * Index of the headline currently shown; it is advanced before each display, so the first
     * headline shown is element 1, not 0.
     */
    int index = 0;//头条新闻集合的角标
    /**
     * Delay in milliseconds used when message 1 reschedules itself.
     */
    private int TIME = 3000;//头条轮播时间

    private ArrayList<ADInfo> infos = null;

    private LocationManager locationManager;
    private Bundle locaiton;
    private List<Home> listshome = null;
    private LinearLayoutManager linearLayoutManager;

    /**
     * Written by the worker thread in initData and read on the main thread by message 3,
     * pull-to-refresh and the search click; it stays null until the asset has been parsed.
     */
    private PackageListBean mPackageList;//套餐数据
    private final int location_code = 1;
    private List<PackageListBean.PackageBean> tempData = new ArrayList<>();//要显示的数据集合

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The root view is cached, so inflation, binding and data loading happen only on the first
        // call; later calls return the same view with its state intact.
        if (mView == null) {
            mView = inflater.inflate(R.layout.fragment_index, container, false);
            ButterKnife.bind(this, mView);
            initWidget();
            initData();
        }
        //缓存的rootView需要判断是否已经被加过parent， 如果有parent需要从parent删除，要不然会发生这个rootview已经有parent的错误。
        ViewGroup parent = (ViewGroup) mView.getParent();
        if (parent != null) {
            parent.removeView(mView);
        }
        return mView;
    }

    /**
     * Must run after ButterKnife.bind because it touches the bound views; the layout manager is
     * set here before any adapter arrives through message 3.
     */
    private void initWidget() {
        initLocation();
        addSwipeRefreshListen();
        indexRecyclerView.setNestedScrollingEnabled(false);//禁止滑动
        linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        indexRecyclerView.setLayoutManager(linearLayoutManager);

    }

    //添加下拉刷新监听
    private void addSwipeRefreshListen() {

        indexSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh redisplays the already loaded mPackageList instead of rereading the
                // asset, and showPackageRecyclerView then turns the spinner off.
                showPackageRecyclerView(mPackageList);
            }
        });
    }

    //显示套餐列表
    private void showPackageRecyclerView(PackageListBean packsgeData) {
        //刷新列表数据
        indexRecyclerView.setAdapter(new PackageListAdapter(getContext(), packsgeData));//自定义的适配器
        //刷新成功后，消失进度条
        indexSwipeRefreshLayout.setRefreshing(false);
    }

    private void initData() {
        // The order of the posts matters: headlines are assigned before message 1, images and
        // titles before message 2, and message 3 is sent only when the JSON parses to a non-null
        // bean.
        new Thread(new Runnable() {
            @Override
            public void run() {
                String[] news = getResources().getStringArray(R.array.headline);
                List list = Arrays.asList(news);
                adNews = new ArrayList<>(list);//头条新闻数据初始化
                handler.sendEmptyMessage(1);
                IndexUrl.getHomeList();
                try {
                    getData();
                    handler.sendEmptyMessage(2);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                //读取本地json
                String json_addr = AssetsUtils.getJson(getContext(), "packageList.json");
                mPackageList = JsonUtil.deserialize(json_addr,
                        PackageListBean.class);
                if (mPackageList != null) {
                    handler.sendEmptyMessage(3);
                }

            }
        }).start();
    }

    /**
     * All view changes happen here on the handler's looper, because the worker thread in initData
     * does not touch views itself.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1://初始化头条新闻
                    // Worked example with 3 headlines: index goes 0→1, then 1→2, then 2→3, which
                    // equals the size and wraps to 0. The list must be non-empty, because
                    // get(index) below runs regardless.
                    if (index < adNews.size()) {
                        index++;
                        if (index == adNews.size()) {
                            index = 0;
                        }
                    }
                    headlineTextView.setText(adNews.get(index));
                    Log.e("headlineTextView>>>", "index--" + index);
                    // Reposting itself keeps the headline rotating every TIME ms until onDestroy
                    // clears the queue.
                    handler.sendEmptyMessageDelayed(1, TIME);
                    break;
                case 2://初始化轮播图
                    initImageCycleView();
                    break;
                case 3:
                    showPackageRecyclerView(mPackageList);
                    break;
                case 4:
                    toolbarFirstTitle.setEllipsize(TextUtils.TruncateAt.MARQUEE);
                    toolbarFirstTitle.setSingleLine(true);
                    toolbarFirstTitle.setSelected(true);
                    toolbarFirstTitle.setFocusable(true);
                    toolbarFirstTitle.setFocusableInTouchMode(true);
                    // Shows the text after the first '省'. If there is none, indexOf returns -1,
                    // the start becomes 0 and the whole string is shown, so "位置···" appears
                    // unchanged.
                    toolbarFirstTitle.setText(user_location.substring(user_location.indexOf('省') + 1));
                    break;
            }
        }

    };


    private void initImageCycleView() {
        // Relies on getData having filled the static images and titles first, which the order of
        // message 2 ensures; slides change every 5000 ms.
        indexBanner.setImages(images)
                .setBannerTitles(titles)
                .setImageLoader(new UniversalImageLoader())
                .setOnBannerListener(this)
                .setDelayTime(5000)
                .setBannerStyle(5)
                .start();


    }


    /**
     * 从资源文件获取轮播图片和标题的集合
     */

    public void getData() {
        String[] urls = getResources().getStringArray(R.array.url);
        List list = Arrays.asList(urls);
        IndexFragment.images = new ArrayList<>(list);

        String[] tips = getResources().getStringArray(R.array.title);
        List list1 = Arrays.asList(tips);
        IndexFragment.titles = new ArrayList<>(list1);

    }


    /**
     * One method handles the bound clickable views: ButterKnife routes each click here, and the
     * switch picks the action by view id.
     */
    @OnClick({R.id.toolbar_leftButton, R.id.main_search_tv, R.id.headline_text_view, R.id.select_package_type, R.id.image_view_search_button})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbar_leftButton://位置
                initLocation();
                break;
            case R.id.main_search_tv:
                Intent intentAnimotion = new Intent(getActivity(),
                        SearchPackageActivity.class);
                // The search field's on-screen coordinates go to the next activity as "x" and "y",
                // and overridePendingTransition(0,0) drops the default window animation.
                int[] location=new int[2];
                mainSearchTv.getLocationOnScreen(location);
                intentAnimotion.putExtra("x", location[0]);
                intentAnimotion.putExtra("y",location[1]);
                // putExtra accepts the bean, so PackageListBean is Serializable or Parcelable; the
                // value is null if the asset has not been parsed yet.
                intentAnimotion.putExtra("searchPackageData",mPackageList);
                startActivity(intentAnimotion);
                getActivity().overridePendingTransition(0,0);
                break;
            case R.id.headline_text_view:
                Intent intent = new Intent(getActivity(), HeadlineDetailsActivity.class);
                // Sends the headline text at the current index as the "headline_url" extra.
                intent.putExtra("headline_url", adNews.get(index));
                startActivity(intent);
                break;
            case R.id.select_package_type://套餐类型切换
                // isSelected doubles as the toggle state: each click swaps the text colour,
                // background and arrow icon between the two styles and flips the selection.
                if (selectPackageType.isSelected()){
                    selectPackageType.setFiltrateTextColor(getResources().getColor(R.color.foot_font));
                    selectPackageType.setLayoutBackgroundDrawable(getResources().getDrawable(R.drawable.shape_box_black));
                    selectPackageType.setUpDownIconDrawable(getResources().getDrawable(R.drawable.down_black));
                    selectPackageType.setSelected(false);
                }else {
                    selectPackageType.setFiltrateTextColor(getResources().getColor(R.color.colorPrimary));
                    selectPackageType.setLayoutBackgroundDrawable(getResources().getDrawable(R.drawable.shape_box_color_primary));
                    selectPackageType.setUpDownIconDrawable(getResources().getDrawable(R.drawable.up_bule));
                    selectPackageType.setSelected(true);
                }


                break;
        }
    }

    /**
     * Text used by message 4, which cuts it after the first '占' before showing it in the toolbar
     * title.
     */
    private String user_location = "位置···";

    public void initLocation() {
    }

    @Override
    public void OnBannerClick(int position) {
        // Shows the zero-based banner position as a short toast.
        T.showShort(getContext(), position + "");
    }

    /**
     * Auto-play is stopped in onStop and restarted in onStart, so the banner cycles only while the
     * fragment is started.
     */
    @Override
    public void onStop() {
        super.onStop();
        //停止轮播
        indexBanner.stopAutoPlay();
    }

    @Override
    public void onStart() {
        super.onStart();
        //开始轮播
        indexBanner.startAutoPlay();
    }

    @Override
    public void onDestroy() {
        // Dropping all queued messages stops the repeating headline post and keeps pending updates
        // from reaching views after the fragment is destroyed.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
