/*
 * Shows the user's saved delivery addresses in a paged list and, when opened with intent_type
 * ORDER, hands a tapped address back to the caller. Each onResume shows a progress dialog and
 * reloads page 1 from ADDRESS_GET; pulling past the bottom passes the next-page fetch to
 * WaitingUtil.delayedWaiting. addType and currentPage are shared by the request methods and
 * onSuccess, which use them to decide whether to build the adapter, replace the list or append to
 * it, and whether more pages remain. Deleting an item removes the row locally, posts
 * ADDRESS_DELETE and reloads page 1. Edit and add open AddOrModifyUserAddrActivity with
 * "addr_option" set to 1 or 2.
 */
package com.ralvinix.yingyangshi.v2package.home.userView;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.ralvinix.yingyangshi.R;
import com.ralvinix.yingyangshi.commons.AppManage;
import com.ralvinix.yingyangshi.commons.CNToolbar;
import com.ralvinix.yingyangshi.commons.MyActivity;
import com.ralvinix.yingyangshi.commons.UserState;
import com.ralvinix.yingyangshi.commons.beans.SupperBean;
import com.ralvinix.yingyangshi.commons.supper.HttpReturnLinsenter;
import com.ralvinix.yingyangshi.commons.utils.JsonUtils;
import com.ralvinix.yingyangshi.commons.utils.OkHttpUtils;
import com.ralvinix.yingyangshi.commons.utils.RecyclerViewInitUntil;
import com.ralvinix.yingyangshi.commons.utils.RefreshHeadOrFootView;
import com.ralvinix.yingyangshi.commons.utils.T;
import com.ralvinix.yingyangshi.commons.utils.WaitingUtil;
import com.ralvinix.yingyangshi.user.beans.UserAddressInfo;
import com.ralvinix.yingyangshi.v2package.home.HomeApi;
import com.ralvinix.yingyangshi.v2package.home.adapter.MyAddressAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * @ description 收货地址管理
 */

public class MyAddrActivity extends MyActivity implements HttpReturnLinsenter {
    /**
     * Values for the intent_type extra; only ORDER changes item taps, so MYADDR, any other value
     * and the -1 default leave taps with no effect.
     */
    public static final int MYADDR = 1;
    public static final int ORDER = 2;
    public static final String intentType = "intent_type";
    /**
     * Read from the starting intent in onCreate; the item listener reads it when a tap happens.
     */
    private int IntType;
    @BindView(R.id.my_addr_toolbar)
    CNToolbar myAddrToolbar;
    @BindView(R.id.my_addr_recyclerview)
    RecyclerView myAddrRecyclerview;
    @BindView(R.id.my_addr_add_addr)
    LinearLayout myAddrAddAddr;
    @BindView(R.id.activity_my_addr)
    LinearLayout activityMyAddr;
    @BindView(R.id.refresh_my_addr_layout)
    TwinklingRefreshLayout refreshMyAddrLayout;
    @BindView(R.id.no_data_layout_img)
    ImageView noDataLayoutImg;
    @BindView(R.id.no_data_tip)
    TextView noDataTip;
    @BindView(R.id.no_data_layout)
    RelativeLayout noDataLayout;
    private static final int GET_week_match_CODE = 1;
    private static final int GET_knowledge_CODE = 2;
    /**
     * Codes handed back to onSuccess, which switches on the matching literals 3, 4 and 5.
     */
    public static final int GET_ADDRESS = 3;
    public static final int ADD_ADDRESS = 2;
    public static final int DELETE_ADDRESS = 4;
    public static final int MODIFY_REQUEST_CODE = 5;
    /**
     * Backing list shared with the adapter; it is cleared and appended in place so that
     * notifyDataSetChanged shows the changes.
     */
    private List<UserAddressInfo.DataBean> mList = new ArrayList<>();
    private MyAddressAdapter addressAdapter;
    /**
     * A new dialog is created on each onResume and dismissed after each reply or failure.
     */
    private ProgressDialog pdAddr;

    /**
     * Load modes: UP_RELOAD replaces the rows, DOWN_RELOAD appends a page, and INIT_LOAD builds
     * the adapter; onSuccess forces INIT_LOAD while no adapter exists.
     */
    private static final int UP_RELOAD = 6;
    private static final int DOWN_RELOAD = 7;
    private static final int INIT_LOAD = 8;
    private int addType = UP_RELOAD;
    /**
     * The next page to request, starting at 1; it advances only after a full page of numEachPage
     * (6) rows.
     */
    private int currentPage = 1;
    private int numEachPage = 6;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_addr);
        ButterKnife.bind(this);
        initWidget();
        // Read after initWidget; it is -1 when the caller set no extra.
        IntType = getIntent().getIntExtra(intentType , -1);

    }


    private void initWidget() {
        RecyclerViewInitUntil.initRecyclerView(myAddrRecyclerview);
        // Pull-down refresh is off and reloads come from onResume; only load-more at the bottom,
        // with a ball-pulse footer, is active.
        refreshMyAddrLayout.setEnableRefresh(false);
        refreshMyAddrLayout.setBottomView(RefreshHeadOrFootView.getBallPulseViewfoot(getApplicationContext()));
        refreshMyAddrLayout.setOverScrollRefreshShow(false);
        refreshMyAddrLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // Set before the fetch is queued so the reply appends rather than replaces.
                addType = DOWN_RELOAD;
                WaitingUtil.delayedWaiting(new Runnable() {
                    @Override
                    public void run() {
                        getAddrData(currentPage, numEachPage);
                    }
                }, 1000);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The dialog and reload also run on returning from the add or edit screen, so the list
        // reflects those changes.
        pdAddr = ProgressDialog.show(this, "", "正在加载...");
        pdAddr.setCanceledOnTouchOutside(true);
        // Resetting to page 1 in replace mode drops rows from earlier pages; on the first resume
        // the adapter is still null, so onSuccess turns this into INIT_LOAD.
        currentPage = 1;
        addType = UP_RELOAD;
        getAddrData(currentPage, numEachPage);
    }

    /**
     * The parameters shadow the fields: count is the page size and number is the page index, both
     * sent as strings.
     */
    private void getAddrData(int currentPage, int numEachPage) {
        List<OkHttpUtils.Param> paramList = new ArrayList<>();
        paramList.add(new OkHttpUtils.Param("uid", UserState.getUserId() + ""));
        paramList.add(new OkHttpUtils.Param("count", numEachPage + ""));
        paramList.add(new OkHttpUtils.Param("number", currentPage + ""));
        OkHttpUtils.post(HomeApi.ADDRESS_GET, this, paramList, GET_ADDRESS);
    }

    /**
     * Called from the adapter's delete callback; the reply comes back as DELETE_ADDRESS and
     * triggers a reload.
     */
    public void addressDel(int addressId) {
        List<OkHttpUtils.Param> params = new ArrayList<>();
        OkHttpUtils.Param param = new OkHttpUtils.Param("addressId", addressId + "");
        params.add(param);
        OkHttpUtils.post(HomeApi.ADDRESS_DELETE, this, params, DELETE_ADDRESS);
    }

    /**
     * Opens the editor in mode 1 with the row as an extra, so DataBean must be storable in an
     * Intent; the list refreshes through onResume when the user returns.
     */
    public void modifyAddr(UserAddressInfo.DataBean data) {
        Intent intent = new Intent(this, AddOrModifyUserAddrActivity.class);
        intent.putExtra("addr_option", 1);
        intent.putExtra("addr_data", data);
        startActivityForResult(intent, MODIFY_REQUEST_CODE);
    }

    @OnClick(R.id.my_addr_add_addr)
    public void onViewClicked() {
        //添加地址接口
        Intent intent = new Intent(this, AddOrModifyUserAddrActivity.class);
        intent.putExtra("addr_option", 2);
        startActivity(intent);
    }

    @Override
    public void onSuccess(String json, int code) {
        switch (code) {
            case 3:
                UserAddressInfo userAddressInfo = JsonUtils.deserialize(json, UserAddressInfo.class);
                if (userAddressInfo.getErrcode().equals("0")) {
                    refreshMyAddrLayout.setVisibility(View.VISIBLE);
                    noDataLayout.setVisibility(View.GONE);

                    // On the first reply after creation the adapter is null, so UP_RELOAD set in
                    // onResume is overridden and the adapter is built instead.
                    if (addressAdapter == null) {
                        addType = INIT_LOAD;
                    }

                    switch (addType) {
                        case INIT_LOAD:
                            mList.clear();
                            mList.addAll(userAddressInfo.getData());
                            addressAdapter = new MyAddressAdapter(this.getApplicationContext(), mList);
                            myAddrRecyclerview.setAdapter(addressAdapter);
                            // Registered once, on the single adapter built in INIT_LOAD, so later
                            // reloads keep the same callbacks.
                            addressAdapter.setOnItemClickListener(new MyAddressAdapter.OnAddressItemClickListener() {
                                @Override
                                public void onItemClick(View view, UserAddressInfo.DataBean data, int position) {

                                    switch (IntType) {
                                        case ORDER:
                                            //针对订单设置
                                            Intent intent = getIntent();
                                            // The starting intent is reused as the result: the
                                            // chosen row goes back under "address_data" with
                                            // result code 4369, and AppManage is asked to finish
                                            // the screen.
                                            intent.putExtra("address_data" ,data);
                                            setResult(4369, intent);
                                            AppManage.getAppManager().finishActivity();
                                            break;
                                    }

                                }

                                @Override
                                public void onItemDeleteClick(View view, int addrID, int position) {
                                    // The row is removed before the server answers; the delete
                                    // reply then reloads page 1 whatever the outcome.
                                    mList.remove(position);
                                    addressAdapter.notifyDataSetChanged();
                                    addressDel(addrID);
                                }

                                @Override
                                public void onItemModifyClick(View view, int position, UserAddressInfo.DataBean data) {
                                    if (data != null) {
                                        modifyAddr(data);
                                    }
                                }
                            });
                            break;
                        case UP_RELOAD:
                            // Load-more is turned back on because a short page from an earlier
                            // load may have disabled it.
                            refreshMyAddrLayout.setEnableLoadmore(true);
                            mList.clear();
                            mList.addAll(userAddressInfo.getData());
                            addressAdapter.notifyDataSetChanged();

                            break;
                        case DOWN_RELOAD:
                            mList.addAll(userAddressInfo.getData());
                            addressAdapter.notifyDataSetChanged();
                            break;
                        default:
                            break;
                    }

                    // With a page size of 6, a reply of 6 rows moves currentPage from 1 to 2 and
                    // keeps load-more on; a reply of 4 rows turns load-more off and leaves the
                    // page number unchanged.
                    if (userAddressInfo.getData().size() < numEachPage) {
                        refreshMyAddrLayout.setEnableLoadmore(false);
                    } else {
                        currentPage++;
                    }
                } else {
                    // A non-zero errcode on page 1 replaces the list with the empty-address
                    // notice; on a later page the rows already shown stay and only load-more
                    // stops.
                    if (currentPage == 1) {
                        refreshMyAddrLayout.setVisibility(View.GONE);
                        noDataLayout.setVisibility(View.VISIBLE);
                        noDataTip.setText("暂无收货地址");
                    }
                    refreshMyAddrLayout.setEnableLoadmore(false);
                    System.out.print(userAddressInfo.getErrmsg());
                }
                // Runs after every address reply to end the footer's loading state, whether or not
                // load-more started it.
                refreshMyAddrLayout.finishLoadmore();
                break;
            case 4://删除
                SupperBean supperBean = JsonUtils.deserialize(json, SupperBean.class);
                if ("0".equals(supperBean.getErrcode())) {
                    T.showShort(this, "删除成功");

                    // Both branches reload page 1 in replace mode, so the list is brought back in
                    // line with the server even when the delete fails.
                    addType = UP_RELOAD;
                    currentPage = 1;
                    getAddrData(currentPage, numEachPage);
                } else {
                    T.showShort(this, supperBean.getErrmsg() + "delect");
                    addType = UP_RELOAD;
                    currentPage = 1;
                    getAddrData(currentPage, numEachPage);
                }
                break;
            case 5://修改
                SupperBean modifyTempData = JsonUtils.deserialize(json, SupperBean.class);
                if ("0".equals(modifyTempData.getErrcode())) {
                    T.showShort(this, "修改成功");
                    // A successful change reloads page 1; a failure only shows the server's
                    // message.
                    addType = UP_RELOAD;
                    currentPage = 1;
                    getAddrData(currentPage, numEachPage);
                } else {
                    T.showShort(this, modifyTempData.getErrmsg());
                }
                break;

        }
        // Runs for every code; pdAddr is set, because onResume creates it before any request can
        // go out.
        pdAddr.dismiss();
    }

    @Override
    public void onFailure(Exception e, int code) {
        // On failure the paging state is left unchanged, so the next load-more asks for the same
        // page again.
        refreshMyAddrLayout.finishLoadmore();
        pdAddr.dismiss();
        T.showShort(this, "网络请求失败");
    }


}
