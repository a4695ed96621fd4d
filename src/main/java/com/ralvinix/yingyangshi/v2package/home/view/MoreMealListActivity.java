/*
 * Shows a paged grid of meals for one meal group and a shopping-cart bar that sums the app-wide
 * selection held in MyApplication.selectedList. onCreate binds the views, sets up pull-to-refresh
 * and load-more, then asks the server for page 1. Each reply comes back through onSuccess, which
 * picks replace, append or first-fill by addType and advances currentPage only when a full page
 * arrives. Cart changes go through handlerCarNum or handlerCarNumButton, and both end in update,
 * which recomputes the count and the static total on PackageShowAndDetailActivity. The bottom
 * sheet lists the same shared selection and can empty it.
 */
package com.ralvinix.yingyangshi.v2package.home.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.flipboard.bottomsheet.BottomSheetLayout;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.ralvinix.yingyangshi.R;
import com.ralvinix.yingyangshi.commons.AppManage;
import com.ralvinix.yingyangshi.commons.CNToolbar;
import com.ralvinix.yingyangshi.commons.MyActivity;
import com.ralvinix.yingyangshi.commons.MyApplication;
import com.ralvinix.yingyangshi.commons.beans.ShoppingCarBean;
import com.ralvinix.yingyangshi.commons.supper.HttpReturnLinsenter;
import com.ralvinix.yingyangshi.commons.utils.AutoButtonView;
import com.ralvinix.yingyangshi.commons.utils.JsonUtil;
import com.ralvinix.yingyangshi.commons.utils.OkHttpUtils;
import com.ralvinix.yingyangshi.commons.utils.RecyclerViewInitUntil;
import com.ralvinix.yingyangshi.commons.utils.RefreshHeadOrFootView;
import com.ralvinix.yingyangshi.commons.utils.T;
import com.ralvinix.yingyangshi.commons.utils.WaitingUtil;
import com.ralvinix.yingyangshi.commons.view.RecycleViewDivider;
import com.ralvinix.yingyangshi.v2package.home.HomeApi;
import com.ralvinix.yingyangshi.v2package.home.adapter.MealListAdapter;
import com.ralvinix.yingyangshi.v2package.home.adapter.MealSampleAdapter;
import com.ralvinix.yingyangshi.v2package.home.adapter.ShoppingCarAdapter;
import com.ralvinix.yingyangshi.v2package.home.bean.SingleMealBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Receives network replies itself as a HttpReturnLinsenter, telling requests apart by the code
 * passed to OkHttpUtils.post.
 */
public class MoreMealListActivity extends MyActivity implements HttpReturnLinsenter {



    @BindView(R.id.more_meal_list)
    RecyclerView moreMealList;
    @BindView(R.id.activity_more_meal_list)
    RelativeLayout activityMoreMealList;
    @BindView(R.id.frash_more_meal_list)
    TwinklingRefreshLayout frashMoreMealList;
    @BindView(R.id.more_meal_list_tool_bar)
    CNToolbar moreMealListToolBar;
    /**
     * Next page to request, starting at 1; onSuccess raises it after each full page.
     */
    private int currentPage = 1;
    /**
     * Page size sent as "count"; a reply shorter than this marks the last page.
     */
    private int numEachPage = 10;
    private static final int UP_RELOAD = 3;
    private static final int DOWN_RELOAD = 4;
    private static final int INIT_LOAD = 5;
    private int addType = INIT_LOAD; //添加商品列表item时刷新类型标识 默认为初始加载
    private List<SingleMealBean.DataBean.EveryMealListBean> recommendList = new ArrayList<>();
    private MealSampleAdapter adapter;
    /**
     * Request code that routes the list reply to its branch in onSuccess.
     */
    private static final int GET_MORE_MEAL_LIST = 1;
    /**
     * Meal group whose list is shown, read once from the launching intent.
     */
    private int groupMealId;
    @BindView(R.id.package_show_calculate_total_money)
    TextView packageShowCalculateTotalMoney;
    @BindView(R.id.package_show_and_detail_money)
    LinearLayout packageShowAndDetailMoney;
    @BindView(R.id.package_show_and_detail_commit_order)
    AutoButtonView packageShowAndDetailCommitOrder;
    @BindView(R.id.more_meal_list_bottom)
    LinearLayout moreMealListBottom;
    @BindView(R.id.ic_shopping_car_num)
    TextView icShoppingCarNum;
    @BindView(R.id.package_ic_shopping_car)
    ImageView packageIcShoppingCar;
    @BindView(R.id.package_shoppingcar_bsl)
    BottomSheetLayout packageShoppingcarBottomSheet;//底部弹出控件
    private View bottomSheet_shoppingCar;
    /**
     * 购物车适配器
     */
    private ShoppingCarAdapter shoppingCarAdapter;



    /**
     * The layout must be set before ButterKnife.bind, and bind must run before initWidget and
     * initData, which use the bound views.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_more_meal_list);
        ButterKnife.bind(this);
        initWidget();
        initData();
    }

    /**
     * Sets a two-column grid and wires refresh and load-more to the shared paging state.
     */
    private void initWidget(){
        //配置
        RecyclerViewInitUntil.initGridRecyclerView(moreMealList,2,1);
        frashMoreMealList.setHeaderView(RefreshHeadOrFootView.getSinaRefrashViewHead(getApplicationContext()));
        frashMoreMealList.setBottomView(RefreshHeadOrFootView.getBallPulseViewfoot(getApplicationContext()));
        frashMoreMealList.setOverScrollRefreshShow(false);
        frashMoreMealList.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {

                // Pulling down re-enables load-more, because an earlier short page may have turned
                // it off, and restarts at page 1 in replace mode.
                super.onRefresh(refreshLayout);
                //刷新开启上拉加载
                frashMoreMealList.setEnableLoadmore(true);
                //设置刷新类型
                addType = UP_RELOAD;
                currentPage = 1;
                // The request is started after a 1000 ms wait.
                WaitingUtil.delayedWaiting(new Runnable() {
                    @Override
                    public void run() {
                        getMealListData(currentPage,numEachPage);
                    }
                },1000);

            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {

                // Load-more reuses currentPage, which the last full reply already advanced, so the
                // next page is fetched and appended.
                super.onLoadMore(refreshLayout);
                //设置刷新类型
                addType = DOWN_RELOAD;
                //刷新数据
                WaitingUtil.delayedWaiting(new Runnable() {
                    @Override
                    public void run() {
                        getMealListData(currentPage,numEachPage);
                    }
                },1000);

            }

        });

    }

    /**
     * If the intent carries no group id, 1 is used.
     */
    private void initData(){
        Intent intent = getIntent();
        groupMealId = intent.getIntExtra(MealListAdapter.INTENT_MORE_MEAL_LIST,1);
        currentPage = 1;
        // addType is set to replace, but onSuccess switches it to first-fill while no adapter
        // exists yet.
        addType = UP_RELOAD;
        getMealListData(currentPage,numEachPage);
        // Draws the cart bar at once from whatever the shared selection already holds.
        update(true);

    }


    /**
     * The parameters shadow the fields, so the caller fixes which page is sent.
     */
    private void getMealListData( int currentPage,int numEachPage) {

        List<OkHttpUtils.Param> paramList = new ArrayList<>();
        paramList.add(new OkHttpUtils.Param("groupMealId", groupMealId + ""));
        paramList.add(new OkHttpUtils.Param("count", numEachPage + ""));
        paramList.add(new OkHttpUtils.Param("number", currentPage + ""));
        OkHttpUtils.post(HomeApi.SINGLE_MORE_MEAl_List, this, paramList, GET_MORE_MEAL_LIST);


    }

    /**
     * A reply whose errcode is not "0" shows its errmsg and stops load-more; either way both
     * spinners are stopped.
     */
    @Override
    public void onSuccess(String json, int code) {
        switch (code) {
            case GET_MORE_MEAL_LIST:
                SingleMealBean singleMealData = JsonUtil.deserialize(json, SingleMealBean.class);
                if (singleMealData != null) {
                    if (singleMealData.getErrcode().equals("0")) {
                        // The first successful reply always builds the adapter, whatever mode the
                        // caller set.
                        if (adapter == null) {
                            addType = INIT_LOAD;
                        }
                        switch (addType) {
                            case UP_RELOAD:
                                recommendList.clear();
                                // Only the first element of data is used.
                                recommendList.addAll(singleMealData.getData().get(0).getEveryMealList());
                                adapter.notifyDataSetChanged();
                                break;
                            case DOWN_RELOAD:
                                recommendList.addAll(singleMealData.getData().get(0).getEveryMealList());
                                adapter.notifyDataSetChanged();
                                break;
                            case INIT_LOAD:
                                recommendList.clear();
                                recommendList.addAll(singleMealData.getData().get(0).getEveryMealList());
                                adapter = new MealSampleAdapter(MoreMealListActivity.this, recommendList,2);
                                moreMealList.setAdapter(adapter);
                                break;
                            default:
                                break;
                        }
                        // With 10 per page, a reply of 10 items moves currentPage from 1 to 2,
                        // while 7 items disables load-more and leaves the page as it is.
                        if (singleMealData.getData().get(0).getEveryMealList().size() < numEachPage) {
                            frashMoreMealList.setEnableLoadmore(false);
                        }else {
                            currentPage++;
                        }
                    } else {
                        if (currentPage == 1) {
                        }
                        System.out.print(singleMealData.getErrmsg());
                        T.showShort(MyApplication.getContext(),singleMealData.getErrmsg());
                        frashMoreMealList.setEnableLoadmore(false);
                    }
                    frashMoreMealList.finishRefreshing();
                    frashMoreMealList.finishLoadmore();

                }
                break;
            default:
                break;
        }
    }

    /**
     * 获取商品总数量 商品选中
     *
     * @param type
     * @param shoppingCarBean
     */
    public void handlerCarNum(int type, ShoppingCarBean shoppingCarBean, boolean refreshGoodList) {
        /**
         * type 0 列表中查看判断购物车中是否有此商品->对购物车进行增加商品数量操作或者减少商品操作
         * type 1 判断购物车中是否有此商品，若有则更新数量 若没有则新增
         */
        if (type == 0) {
            int num = shoppingCarBean.getCartNum();
            if (num == 0) {
                MyApplication. selectedList.remove(shoppingCarBean.getProductId());
            } else {
                MyApplication. selectedList.put(shoppingCarBean.getProductId(), shoppingCarBean);
            }
        } else if (type == 1) {
            ShoppingCarBean temp = MyApplication. selectedList.get(shoppingCarBean.getProductId());
            int i = shoppingCarBean.getCartNum();
            if (temp == null) {
                MyApplication. selectedList.append(shoppingCarBean.getProductId(), shoppingCarBean);
            } else {
                temp.setCartNum(i);
                MyApplication. selectedList.put(shoppingCarBean.getProductId(), temp);
            }
        }
        update(refreshGoodList);

    }

    /**
     * Adds one unit: a product not yet selected is stored with count 1, and an existing entry has
     * its stored count raised by 1.
     */
    public void handlerCarNumButton(ShoppingCarBean shoppingCarBean, boolean refreshGoodList) {
        ShoppingCarBean temp = MyApplication. selectedList.get(shoppingCarBean.getProductId());
        if (temp == null) {
            shoppingCarBean.setCartNum(1);
            MyApplication. selectedList.append(shoppingCarBean.getProductId(), shoppingCarBean);
        } else {
            int i = temp.getCartNum();
            temp.setCartNum(i + 1);
            MyApplication. selectedList.put(shoppingCarBean.getProductId(), temp);

        }
        update(refreshGoodList);

    }

    // 更新界面 计算总金额，
    // 计算购物车的总数量，把数量显示在购物车的图标上
    private void update(boolean refreshGoodList) {
        int size = MyApplication. selectedList.size();
        int count = 0;
        // The static total is reset before summing, so totals from earlier calls are not carried
        // over.
        PackageShowAndDetailActivity.totleMoney = 0d;
        for (int i = 0; i < size; i++) {
            ShoppingCarBean item = (ShoppingCarBean) MyApplication. selectedList.valueAt(i);
            count += item.getCartNum();//数量
            // Items without a package price add to the count but not to the money. For example,
            // counts 2 at "12.5" and 1 at "8" give a count of 3 and a total of 33.0.
            if (item.getPackagePrice() != null) {
                PackageShowAndDetailActivity.totleMoney += (item.getCartNum() * Double.parseDouble(item.getPackagePrice()));
            }

        }
        packageShowCalculateTotalMoney.setText("金额：￥" + PackageShowAndDetailActivity.df.format(PackageShowAndDetailActivity.totleMoney));
        // An empty cart hides the badge and disables the order button.
        if (count < 1) {
            icShoppingCarNum.setVisibility(View.GONE);
            packageShowAndDetailCommitOrder.setEnabled(false);
        } else {
            icShoppingCarNum.setVisibility(View.VISIBLE);
            packageShowAndDetailCommitOrder.setEnabled(true);
        }
        icShoppingCarNum.setText(String.valueOf(count));
        // The sheet adapter exists only after the sheet has been opened once.
        if (shoppingCarAdapter != null) {
            shoppingCarAdapter.notifyDataSetChanged();
        }
        // Closes an open sheet once the cart has been emptied, for example by clearCart.
        if (packageShoppingcarBottomSheet.isSheetShowing() && MyApplication. selectedList.size() < 1)
            packageShoppingcarBottomSheet.dismissSheet();

    }

    @Override
    public void onFailure(Exception e, int code) {
        T.showShort(MyApplication.getContext(), "网络请求失败");
        frashMoreMealList.finishRefreshing();
        frashMoreMealList.finishLoadmore();
    }

    /**
     * The order button calls AppManage's finishActivity; the cart icon toggles the sheet.
     */
    @OnClick({R.id.package_show_and_detail_commit_order, R.id.package_ic_shopping_car})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.package_show_and_detail_commit_order:
                AppManage.getAppManager().finishActivity();
                break;
            case R.id.package_ic_shopping_car:
                showShoppingCarBottomSheet();
                break;
        }
    }

    //创建并加载底部购物车列表
    private View createShoppingCarBottomSheetView() {
        View view = LayoutInflater.from(this).inflate(R.layout.layout_bottom_sheet, (ViewGroup) getWindow().getDecorView(), false);
        RecyclerView BottomProductRecyclerview = (RecyclerView) view.findViewById(R.id.layout_bottom_product_rl);
        RecyclerViewInitUntil.initRecyclerView(BottomProductRecyclerview);
        BottomProductRecyclerview.addItemDecoration(new RecycleViewDivider(
                this, LinearLayoutManager.VERTICAL, R.color.gray));
        LinearLayout clearLayout = (LinearLayout) view.findViewById(R.id.bottom_sheet_shopping_car_delete_ll);
        clearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clearCart();
            }
        });
        shoppingCarAdapter = new ShoppingCarAdapter(MyApplication. selectedList, this,2);
        BottomProductRecyclerview.setAdapter(shoppingCarAdapter);
        return view;
    }

    //清空购物车
    private void clearCart() {
        // Empties the app-wide selection, so every screen reading it sees an empty cart.
        MyApplication. selectedList.clear();

        update(true);
    }

    /**
     * A new sheet view and adapter are built on every tap, even when the tap only closes the
     * sheet. An empty cart shows a message instead of opening it.
     */
    private void showShoppingCarBottomSheet() {
        bottomSheet_shoppingCar = createShoppingCarBottomSheetView();
        if (packageShoppingcarBottomSheet.isSheetShowing()) {
            packageShoppingcarBottomSheet.dismissSheet();
        } else {
            if (MyApplication. selectedList.size() != 0) {
                packageShoppingcarBottomSheet.showWithSheetView(bottomSheet_shoppingCar);
            } else {
                T.showShort(getApplicationContext(),"购物车是空的哦");
            }

        }
    }
}
