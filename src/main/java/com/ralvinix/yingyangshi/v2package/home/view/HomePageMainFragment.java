/*
 * Home screen fragment that loads a list of package entries from the server and shows them as
 * pages in a ViewPager. onCreateView inflates and binds the layout once, shows a loading dialog,
 * wires the pull-to-refresh layout and the toolbar buttons, then calls initData. initData fetches
 * and parses the list on a worker thread and hands the result to the main-thread handler, which
 * builds the pager adapter. Pull-to-refresh runs initData again after a one-second delay.
 * Selecting another page stops the shared video player.
 */
package com.ralvinix.yingyangshi.v2package.home.view;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.reflect.TypeToken;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.ralvinix.yingyangshi.R;
import com.ralvinix.yingyangshi.commons.CNToolbar;
import com.ralvinix.yingyangshi.commons.NewordkUrl.PackageUrl;
import com.ralvinix.yingyangshi.commons.utils.HttpUtils;
import com.ralvinix.yingyangshi.commons.utils.JsonUtil;
import com.ralvinix.yingyangshi.commons.utils.RefreshHeadOrFootView;
import com.ralvinix.yingyangshi.commons.utils.T;
import com.ralvinix.yingyangshi.commons.utils.WaitingUtil;
import com.ralvinix.yingyangshi.commons.utils.jcdialog.BuildBean;
import com.ralvinix.yingyangshi.commons.utils.jcdialog.DialogUtils;
import com.ralvinix.yingyangshi.commons.view.WrapContentHeightViewPager;
import com.ralvinix.yingyangshi.v2package.home.adapter.HomePageAdapterViewPage;
import com.ralvinix.yingyangshi.v2package.home.bean.IndexPackageId;
import com.xiao.nicevideoplayer.NiceVideoPlayerManager;

import java.util.List;

import org.json.JSONObject;

/**
 * 首页 主Fragment
 */

public class HomePageMainFragment extends Fragment implements ViewPager.OnPageChangeListener {
    /**
     * Cached across onCreateView calls, so inflating, binding, showing the dialog and the first
     * fetch happen only while it is null.
     */
    private View mView;

    /**
     * Set by the worker thread and read by the handler's case 2, which runs only after a message
     * is sent.
     */
    private IndexPackageId mUserPackageId;

    /**
     * Static, so it is shared by all instances; the handler dismisses whichever dialog was stored
     * last.
     */
    public static BuildBean buildBean;//加载对话框
    public static ProgressDialog pd;
    private boolean loadingSuccess = false;//是否加载成功

    /**
     * The no-argument Handler uses the looper of the thread that creates the fragment. The worker
     * thread in initData posts here, so the adapter and ViewPager are changed only on that thread.
     * what 1 means the list is ready; what 2 means the server returned a non-"0" errcode; what 3
     * means the request failed or its reply could not be read. Each closes the loading dialog.
     */
    private Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            // The screen was left before the reply came.
            if (getActivity() == null) return;
            DialogUtils.dismiss(buildBean);

            switch (msg.what) {

                case 1:
                    // A new adapter replaces any earlier one on every successful load, so a
                    // refresh rebuilds the pages from the latest PackageIdData.
                    HomePageAdapterViewPage adapter=new HomePageAdapterViewPage(getChildFragmentManager(),getContext(),PackageIdData);
                    homeMainPackageShowVp.setAdapter(adapter);
                    // Registering this fragment makes onPageSelected run on every page change.
                    homeMainPackageShowVp.addOnPageChangeListener(HomePageMainFragment.this);
                    break;
                case 2://获取失败提醒
                    // errmsg comes from the same response whose errcode was not "0".
                    T.showShort(getContext(),mUserPackageId.getErrmsg());
                    break;
                case 3://网络请求失败
                    T.showShort(getContext(),"网络请求失败");
                    break;
                default:
                    break;
            }
        }
    };
    /**
     * Assigned on the worker thread before message 1 is sent, so the handler sees the parsed list.
     */
    private List<IndexPackageId.DataBean> PackageIdData;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (mView==null){
            mView=inflater.inflate(R.layout.fragment_home_page_main,container,false);
            ButterKnife.bind(this,mView);

            // Stored in the static field so the handler can dismiss it; refreshes do not show it
            // again.
            buildBean= DialogUtils.showLoadingVertical(getContext(),"加载中...",false,false,true);
            buildBean.show();

            // Both calls use bound views, so they must follow ButterKnife.bind.
            initWidget();
            initData();
        }
        // A cached view may still be attached to the previous container, and a view with a parent
        // cannot be added elsewhere, so it is detached before being returned.
        ViewGroup viewGroup=(ViewGroup) mView.getParent();
        if (viewGroup!=null){
            viewGroup.removeView(mView);
        }
        return mView;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * The request runs on a new thread because network calls on the main thread are rejected.
     * Errcode "0" sends message 1 and any other code sends 2. A reply that does not parse or an
     * exception sends 3.
     */
    private void initData() {

        //获取套餐id列表
        new Thread(new Runnable() {
            @Override
            public void run() {

                String PackageTypeUrl= PackageUrl.getPackageId();
                try {
                    String typeJson= HttpUtils.doGet(PackageTypeUrl);
                    // A null result skips to message 3.
                    mUserPackageId=JsonUtil.deserialize(typeJson,IndexPackageId.class);
                    if (mUserPackageId!=null){
                        // A null errcode throws here and is caught below as message 3; equals
                        // already covers the reference check after it.
                        if (mUserPackageId.getErrcode().equals("0")||mUserPackageId.getErrcode()=="0"){

                            // The data array is parsed again from the raw JSON with a TypeToken so
                            // Gson gets the generic List element type that a Class argument cannot
                            // express.
                            JSONObject jsonObject=new JSONObject(typeJson);
                            PackageIdData= (List<IndexPackageId.DataBean>) JsonUtil.fromJson(
                                    jsonObject.getJSONArray("data").toString(),
                                    new TypeToken<List<IndexPackageId.DataBean>>(){}.getType());
                            handler.sendEmptyMessage(1);

                        }else {
                            handler.sendEmptyMessage(2);
                        }

                    }else {
                        handler.sendEmptyMessage(3);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    handler.sendEmptyMessage(3);

                }
            }
        }).start();

        //刷新工具条 结束刷新
        refreshMainHomePage.finishRefreshing();

    }

    //初始化控件 刷新 回调等
    private void initWidget() {
        refreshMainHomePage.setEnableLoadmore(false);//禁用上拉加载功能

        refreshMainHomePage.setHeaderView(RefreshHeadOrFootView.getSinaRefrashViewHead(getContext()));//头部刷新样式
        refreshMainHomePage.setBottomView(RefreshHeadOrFootView.getBallPulseViewfoot(getContext()));//底部加载样式

        refreshMainHomePage.setOverScrollRefreshShow(false);//关闭越界回弹时的刷新显示
        // Each pull starts a new request 1000 ms later; overlapping pulls can start several
        // requests.
        refreshMainHomePage.setOnRefreshListener(new RefreshListenerAdapter() {
            //刷新的回调
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                //延迟1秒后重新加载数据
                WaitingUtil.delayedWaiting(new Runnable() {
                    @Override
                    public void run() {
                        initData();
                    }
                },1000);
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);

            }

        });



        //点击左侧按钮跳转登录页
        homeMainToolbar.setOnLeftButtonClickListener(new CNToolbar.OnLeftButtonClickListener() {
            @Override
            public void onLeftButtonClick() {
                Intent intent = new Intent(getActivity(), UserLoginActivity.class);
                startActivity(intent);
                // Passing 0 for both animations shows the login screen without a transition.
                getActivity().overridePendingTransition(0, 0);
            }

        });

        //点击搜索按钮
        homeMainToolbar.setOnRightButtonClickListener(new CNToolbar.OnRightButtonClickListener() {
            @Override
            public void onRightButtonClick() {
                Intent intent = new Intent(getActivity(), SearchActivity.class);
                startActivity(intent);
            }
        });

    }


    /**
     * Package-private so the binding class in this package can assign these fields.
     */
    @BindView(R.id.home_main_toolbar)
    CNToolbar homeMainToolbar;

    @BindView(R.id.home_main_package_show_vp)
    WrapContentHeightViewPager homeMainPackageShowVp;

    @BindView(R.id.refresh_main_home_page)
    TwinklingRefreshLayout refreshMainHomePage;
    @BindView(R.id.no_data_layout_img)
    ImageView noDataLayoutImg;
    @BindView(R.id.no_data_tip)
    TextView noDataTip;
    @BindView(R.id.no_data_layout)
    RelativeLayout noDataLayout;

    /**
     * Only page selection needs handling; the other two callbacks are required by the interface.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        
    }

    @Override
    public void onPageSelected(int position) {
        // The manager is a single shared instance, so this stops whatever video was playing on the
        // page just left.
        NiceVideoPlayerManager.instance().releaseNiceVideoPlayer();//取消NiceVideoPlayer播放
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

}
