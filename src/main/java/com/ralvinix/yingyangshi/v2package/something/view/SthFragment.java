/*
 * Shows the signed-in user's order list in a pull-to-refresh RecyclerView, loads it page by page
 * from the server, and lets orders be cancelled or deleted. The root view is inflated once and
 * reused. Each onResume resets paging to page 1 and fetches if the user is logged in; otherwise it
 * shows a not-logged-in placeholder. Each request passes this fragment and a request code, and
 * results come back through onSuccess or onFailure. There the shared fields currentPage and
 * addType decide whether a fetched page replaces the list, extends it or first builds the adapter.
 */
package com.ralvinix.yingyangshi.v2package.something.view;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.orhanobut.logger.Logger;
import com.ralvinix.yingyangshi.R;
import com.ralvinix.yingyangshi.commons.CNToolbar;
import com.ralvinix.yingyangshi.commons.NewordkUrl.UserUrl;
import com.ralvinix.yingyangshi.commons.UserState;
import com.ralvinix.yingyangshi.commons.beans.SupperBean;
import com.ralvinix.yingyangshi.commons.supper.HttpReturnLinsenter;
import com.ralvinix.yingyangshi.commons.utils.JsonUtil;
import com.ralvinix.yingyangshi.commons.utils.OkHttpUtils;
import com.ralvinix.yingyangshi.commons.utils.RecyclerViewInitUntil;
import com.ralvinix.yingyangshi.commons.utils.RefreshHeadOrFootView;
import com.ralvinix.yingyangshi.commons.utils.T;
import com.ralvinix.yingyangshi.commons.utils.WaitingUtil;
import com.ralvinix.yingyangshi.commons.utils.jcdialog.BuildBean;
import com.ralvinix.yingyangshi.commons.utils.jcdialog.DialogUtils;
import com.ralvinix.yingyangshi.v2package.home.HomeApi;
import com.ralvinix.yingyangshi.v2package.home.view.SearchActivity;
import com.ralvinix.yingyangshi.v2package.home.view.UserLoginActivity;
import com.ralvinix.yingyangshi.v2package.something.Adapter.OrderRecyclerViewAdapter;
import com.ralvinix.yingyangshi.v2package.something.OrderUrl;
import com.ralvinix.yingyangshi.v2package.something.bean.UserOrderListBean;

import java.util.ArrayList;
import java.util.List;

public class SthFragment extends Fragment implements HttpReturnLinsenter {
    @BindView(R.id.sth_toolbar)
    CNToolbar sthToolbar;
    @BindView(R.id.sth_my_order_tv)
    TextView sthMyOrderTv;
    @BindView(R.id.sth_user_order_recycler_view)
    RecyclerView sthUserOrderRecyclerView;
    @BindView(R.id.refresh_sth_layout)
    TwinklingRefreshLayout refreshSthLayout;
    @BindView(R.id.no_data_layout_img)
    ImageView noDataLayoutImg;
    @BindView(R.id.no_data_tip)
    TextView noDataTip;
    @BindView(R.id.no_data_layout)
    RelativeLayout noDataLayout;
    /**
     * Cached root view, kept across onCreateView calls so the inflated layout, bound views and
     * adapter survive when the fragment's view is recreated.
     */
    private View mView;
    //当前页
    private int currentPage = 1;
    //每页显示数量
    private int numEachPage = 6;
    /**
     * Null until the first successful list fetch; onSuccess uses the null to force the INIT_LOAD
     * path that creates and attaches it.
     */
    private OrderRecyclerViewAdapter mAdapter;
    /**
     * Loading dialog shown when the view is first inflated and dismissed at the end of onResume.
     */
    private BuildBean buildBean;
    //刷新增加模式
    private int addType = 3;
    /**
     * Load modes stored in addType: UP_RELOAD replaces the list with page 1, DOWN_RELOAD appends
     * the next page, INIT_LOAD builds the adapter. addType starts at 3, which is UP_RELOAD.
     */
    private static final int UP_RELOAD = 3;
    private static final int DOWN_RELOAD = 4;
    private static final int INIT_LOAD = 5;

    /**
     * Request codes given to OkHttpUtils and switched on in onSuccess and onFailure; they are a
     * separate set of values from the load modes above.
     */
    private final int ORDER_CANCEL_CODE = 1;
    private final int ORDER_DELETE_CODE = 2;
    private final int GET_ORDER_CODE = 6;

    /**
     * Backing list handed to the adapter; it is changed in place and followed by
     * notifyDataSetChanged, so the adapter keeps working on the same instance.
     */
    private List<UserOrderListBean.DataBean> mList = new ArrayList<>();
    public static ProgressDialog pd;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflating, binding, showing the loading dialog and wiring listeners happen only on the
        // first call; later calls return the same view.
        if (null == mView) {
            mView = inflater.inflate(R.layout.fragment_sth, container, false);
            ButterKnife.bind(this, mView);
            buildBean = DialogUtils.showLoadingVertical(getContext(), "加载中...", true,
                    false, true);
            buildBean.show();
            initWidget();

        }
        // A reused view may still be attached to the container from its previous creation, and
        // Android refuses to add a view that already has a parent, so it is detached first.
        ViewGroup p = (ViewGroup) mView.getParent();
        if (null != p) {
            p.removeView(mView);
        }
        return mView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume restarts paging at page 1 in replace mode and re-enables load-more, which an
        // earlier short page may have turned off.
        currentPage = 1;
        addType = UP_RELOAD;
        refreshSthLayout.setEnableLoadmore(true);
        // When not logged in, no request is sent and the placeholder replaces the list.
        if (UserUrl.User_IsLogin) {
            getOrderData(currentPage, numEachPage);
            refreshSthLayout.setVisibility(View.VISIBLE);
            noDataLayout.setVisibility(View.GONE);
        } else {
            refreshSthLayout.setVisibility(View.GONE);
            noDataLayout.setVisibility(View.VISIBLE);
            noDataTip.setText("您尚未登录");
        }
        DialogUtils.dismiss(buildBean);
    }


    private void initWidget() {
        refreshSthLayout.setHeaderView(RefreshHeadOrFootView.getSinaRefrashViewHead(getContext()));
        refreshSthLayout.setBottomView(RefreshHeadOrFootView.getBallPulseViewfoot(getContext()));
        refreshSthLayout.setOverScrollRefreshShow(false);
        refreshSthLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                // Pull-down restarts at page 1 in replace mode; the fetch runs after a 1000 ms
                // delay through WaitingUtil.
                refreshSthLayout.setEnableLoadmore(true);
                addType = UP_RELOAD;
                currentPage = 1;
                WaitingUtil.delayedWaiting(new Runnable() {
                    @Override
                    public void run() {
                        getOrderData(currentPage, numEachPage);
                    }
                }, 1000);
            }

            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // Load-more appends and reuses currentPage, which onSuccess already advanced after
                // the last full page; for example, after a full first page of 6, currentPage is 2
                // here.
                addType = DOWN_RELOAD;
                WaitingUtil.delayedWaiting(new Runnable() {
                    @Override
                    public void run() {
                        getOrderData(currentPage, numEachPage);
                    }
                }, 1000);
            }
        });

        sthToolbar.setOnLeftButtonClickListener(new CNToolbar.OnLeftButtonClickListener() {
            @Override
            public void onLeftButtonClick() {
                Intent intent = new Intent(getActivity(), UserLoginActivity.class);
                startActivity(intent);
            }
        });
        sthToolbar.setOnRightButtonClickListener(new CNToolbar.OnRightButtonClickListener() {
            @Override
            public void onRightButtonClick() {
                Intent intent = new Intent(getActivity(), SearchActivity.class);
                startActivity(intent);
            }
        });
        RecyclerViewInitUntil.initRecyclerView(sthUserOrderRecyclerView);
    }

    /**
     * 获取用户订单列表
     */
    private void getOrderData(int currentPage, int numEachPage) {
        // The parameters shadow the fields of the same name; the URL combines the stored user id,
        // page number and page size, and the reply arrives in onSuccess under GET_ORDER_CODE.
        String getUserOrderUrl = OrderUrl.getOrderList(UserState.getUserId(), currentPage, numEachPage);
        new ArrayList<>();
        OkHttpUtils.get(getUserOrderUrl, this, GET_ORDER_CODE);
    }

    //取消订单
    public void cancelOrder(int id) {
        // The adapter is constructed with this fragment; a successful cancel reply triggers a
        // fresh page-1 fetch.
        OkHttpUtils.get(HomeApi.ORDER_CANCEL + "?orderId=" + id, this, ORDER_CANCEL_CODE);
    }

    //删除订单
    public void deleteOrder(int id) {
        OkHttpUtils.get(HomeApi.ORDER_DELETE + "?orderId=" + id, this, ORDER_DELETE_CODE);
    }

    @Override
    public void onSuccess(String response, int requestCode) {
        switch (requestCode) {
            case ORDER_CANCEL_CODE:
                SupperBean cancelBean = JsonUtil.deserialize(response, SupperBean.class);
                if (cancelBean != null) {
                    // Errcode "0" means success: reset to page 1 in replace mode and refetch so
                    // the list shows the cancelled order's new state; otherwise the server message
                    // is shown. A null parse result does nothing.
                    if ("0".equals(cancelBean.getErrcode())) {
                        T.showShort(getActivity(), "取消订单成功");
                        currentPage = 1;
                        addType = UP_RELOAD;
                        getOrderData(currentPage, numEachPage);
                    } else
                        T.showShort(getActivity(), cancelBean.getErrmsg());
                }
                break;

            case ORDER_DELETE_CODE:
                SupperBean orderBean = JsonUtil.deserialize(response, SupperBean.class);
                if (orderBean != null) {
                    // Same flow as cancel: refetching page 1 in replace mode removes the deleted
                    // order from the list.
                    if ("0".equals(orderBean.getErrcode())) {
                        T.showShort(getActivity(), "删除订单成功");
                        currentPage = 1;
                        addType = UP_RELOAD;
                        getOrderData(currentPage, numEachPage);
                    } else
                        T.showShort(getActivity(), orderBean.getErrmsg());
                }
                break;

            case GET_ORDER_CODE:
                UserOrderListBean tempData = JsonUtil.deserialize(response, UserOrderListBean.class);
                if (tempData != null) {
                    if (tempData.getErrcode().equals("0")) {
                        // Before the adapter exists, any mode is overridden to INIT_LOAD, because
                        // the other two branches call notifyDataSetChanged on mAdapter.
                        if (mAdapter == null) addType = INIT_LOAD;
                        switch (addType) {
                            case UP_RELOAD:
                                mList.clear();
                                mList.addAll(tempData.getData());
                                mAdapter.notifyDataSetChanged();
                                break;

                            case DOWN_RELOAD:
                                mList.addAll(tempData.getData());
                                mAdapter.notifyDataSetChanged();
                                break;

                            case INIT_LOAD:
                                mList.clear();
                                mList.addAll(tempData.getData());
                                mAdapter = new OrderRecyclerViewAdapter(getContext(), mList, this);
                                sthUserOrderRecyclerView.setAdapter(mAdapter);
                                break;
                        }
                        // A page shorter than numEachPage is treated as the last one and turns off
                        // load-more, with a toast only when it came from load-more; a full page
                        // advances currentPage. Example: 6 items on page 1 make currentPage 2,
                        // then 4 items on page 2 end paging with currentPage still 2.
                        if (tempData.getData().size() < numEachPage) {
                            if (addType == DOWN_RELOAD)
                                T.showShort(getContext(), "加载完成");
                            refreshSthLayout.setEnableLoadmore(false);
                        } else
                            currentPage = currentPage + 1;
                    } else {
                        // An error reply on page 1 swaps the list for the no-orders placeholder;
                        // on later pages the shown list stays and only load-more is turned off.
                        if (currentPage == 1) {
                            refreshSthLayout.setVisibility(View.GONE);
                            noDataLayout.setVisibility(View.VISIBLE);
                            noDataTip.setText("没有您的订单数据");
                        }
                        refreshSthLayout.setEnableLoadmore(false);
                        System.out.print(tempData.getErrmsg());
                    }
                }
                // Both indicators are stopped in every case, including a null parse, because
                // either a pull-down or a load-more may have started this fetch.
                refreshSthLayout.finishLoadmore();
                refreshSthLayout.finishRefreshing();
                break;
        }
    }

    @Override
    public void onFailure(Exception e, int requestCode) {
        Logger.e(e.getMessage());
        // List fetch failures only stop the indicators without a message; cancel and delete
        // failures show a network-error toast.
        if (requestCode == GET_ORDER_CODE) {
            refreshSthLayout.finishLoadmore();
            refreshSthLayout.finishRefreshing();
        } else if (requestCode == ORDER_CANCEL_CODE || requestCode == ORDER_DELETE_CODE) {
            T.showShort(getActivity(), "网络错误，请稍后重试");
        }
    }
}
