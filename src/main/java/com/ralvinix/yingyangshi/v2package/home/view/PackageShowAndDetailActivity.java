/*
 * Shows a meal package screen: a banner of package images, a list of single meals, a spinner of
 * package types that loads that type's weekly menu into a day-by-day pager, and a popup of week
 * packages whose details open a bottom sheet for booking a whole week. OkHttpUtils replies come
 * back through onSuccess and are told apart by request code. The menu load for a chosen type runs
 * on its own thread and hands its meal list to the Handler as message 2. The cart is the app-wide
 * MyApplication.selectedList, keyed by product id. Each cart change made here ends in update,
 * which recounts items, sums the price and refreshes the badge and the adapters. isSelectAll,
 * weekReserveList and totleMoney are public and static, so other classes can read and change them.
 */
package com.ralvinix.yingyangshi.v2package.home.view;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.flipboard.bottomsheet.BottomSheetLayout;
import com.flipboard.bottomsheet.OnSheetDismissedListener;
import com.github.clans.fab.FloatingActionMenu;
import com.google.gson.JsonSyntaxException;
import com.ralvinix.yingyangshi.R;
import com.ralvinix.yingyangshi.commons.CNToolbar;
import com.ralvinix.yingyangshi.commons.MyActivity;
import com.ralvinix.yingyangshi.commons.MyApplication;
import com.ralvinix.yingyangshi.commons.NewordkUrl.PackageUrl;
import com.ralvinix.yingyangshi.commons.NewordkUrl.PathUrl;
import com.ralvinix.yingyangshi.commons.NewordkUrl.UserUrl;
import com.ralvinix.yingyangshi.commons.banner.Banner;
import com.ralvinix.yingyangshi.commons.banner.listener.OnBannerListener;
import com.ralvinix.yingyangshi.commons.banner.loader.UniversalImageLoader;
import com.ralvinix.yingyangshi.commons.beans.ShoppingCarBean;
import com.ralvinix.yingyangshi.commons.beans.UserTypeBean;
import com.ralvinix.yingyangshi.commons.supper.HttpReturnLinsenter;
import com.ralvinix.yingyangshi.commons.utils.AutoButtonView;
import com.ralvinix.yingyangshi.commons.utils.CalculateTimeUtil;
import com.ralvinix.yingyangshi.commons.utils.DisplayUtils;
import com.ralvinix.yingyangshi.commons.utils.FiltrateView;
import com.ralvinix.yingyangshi.commons.utils.HttpUtils;
import com.ralvinix.yingyangshi.commons.utils.JsonUtil;
import com.ralvinix.yingyangshi.commons.utils.OkHttpUtils;
import com.ralvinix.yingyangshi.commons.utils.RecyclerViewInitUntil;
import com.ralvinix.yingyangshi.commons.utils.SPUtils;
import com.ralvinix.yingyangshi.commons.utils.T;
import com.ralvinix.yingyangshi.commons.utils.jcdialog.DialogUIListener;
import com.ralvinix.yingyangshi.commons.utils.jcdialog.DialogUtils;
import com.ralvinix.yingyangshi.commons.utils.jcdialog.ToastUitl;
import com.ralvinix.yingyangshi.commons.view.PhotoPopupWindows;
import com.ralvinix.yingyangshi.commons.view.RecycleViewDivider;
import com.ralvinix.yingyangshi.commons.view.WrapContentHeightViewPager;
import com.ralvinix.yingyangshi.user.view.Login;
import com.ralvinix.yingyangshi.v2package.find.adapter.ViewPagerContentAdapter;
import com.ralvinix.yingyangshi.v2package.home.HomeApi;
import com.ralvinix.yingyangshi.v2package.home.adapter.MealListAdapter;
import com.ralvinix.yingyangshi.v2package.home.adapter.ShoppingCarAdapter;
import com.ralvinix.yingyangshi.v2package.home.adapter.UserTypeSpinnerAdapter;
import com.ralvinix.yingyangshi.v2package.home.adapter.WeekPackageAdapter;
import com.ralvinix.yingyangshi.v2package.home.adapter.WeekPackagePopWindowAdapter;
import com.ralvinix.yingyangshi.v2package.home.bean.ImgBannerBean;
import com.ralvinix.yingyangshi.v2package.home.bean.IndexPackageId;
import com.ralvinix.yingyangshi.v2package.home.bean.SingleMealBean;
import com.ralvinix.yingyangshi.v2package.home.bean.WeekPackageBean;
import com.shizhefei.guide.GuideHelper;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Acts as its own banner click listener and as the HttpReturnLinsenter callback for every
 * OkHttpUtils request it sends, so all network replies land in onSuccess or onFailure here.
 */
public class PackageShowAndDetailActivity extends MyActivity implements OnBannerListener, HttpReturnLinsenter {

    /**
     * Two-decimal pattern that update uses to print the cart total; for example 41.5 becomes
     * "41.50".
     */
    public static DecimalFormat df = new DecimalFormat("0.00");
    /**
     * Select-all state of the week sheet: true means weekReserveList holds lunch and dinner for
     * each day of the loaded week. A GET_WEEK_LIST reply sets it back to true.
     */
    public static Boolean isSelectAll = true;
    //套餐类型，Intent获取
    public static String PACKAGE_TYPE = "package_type";
    /**
     * Intent extra keys read in initData, where the type defaults to 1 and the meal id to 3 when
     * the extra is absent.
     */
    public static String PACKAGE_MEAL_ID = "package_id";
    @BindView(R.id.package_show_and_detail_fab_customization)
    com.github.clans.fab.FloatingActionButton packageShowAndDetailFabCustomization;
    @BindView(R.id.package_show_and_detail_fab_car)
    com.github.clans.fab.FloatingActionButton packageShowAndDetailFabCar;
    @BindView(R.id.package_show_and_detail_fab_menu)
    FloatingActionMenu packageShowAndDetailFabMenu;
    @BindView(R.id.package_show_and_detail_FiltrateView)
    FiltrateView packageShowAndDetailFiltrateView;
    @BindView(R.id.package_ic_shopping_car)
    ImageView packageIcShoppingCar;
    @BindView(R.id.activity_place_ll)
    LinearLayout activityPlaceLl;
    @BindView(R.id.production_intro_ll)
    LinearLayout productionIntroLl;
    @BindView(R.id.package_show_calculate_total_money)
    TextView packageShowCalculateTotalMoney;
    @BindView(R.id.buy_ll)
    LinearLayout buyLl;
    @BindView(R.id.package_show_and_detail_commit_order)
    AutoButtonView packageShowAndDetailCommitOrder;
    @BindView(R.id.ic_shopping_car_num)
    TextView icShoppingCarNum;
    @BindView(R.id.packag_day_time_tv)
    TextView packagDayTimeTv;
    @BindView(R.id.package_ic_week_book_tv)
    TextView packageIcWeekBookTv;
    @BindView(R.id.package_week_order_ll)
    LinearLayout packageWeekOrderLl;
    @BindView(R.id.package_show_and_detail_spinner)
    Spinner packageShowAndDetailSpinner;
    @BindView(R.id.package_show_and_detail_toolbar)
    CNToolbar packageShowAndDetailToolbar;
    @BindView(R.id.package_show_and_detail_rv)
    RecyclerView packageShowAndDetailRv;
    @BindView(R.id.package_show_and_detail_banner)
    Banner PackageShowAndDetailBanner;
    @BindView(R.id.package_show_and_detail_vp)
    WrapContentHeightViewPager packageShowAndDetailVp;
    @BindView(R.id.package_show_and_detail_fab)
    FloatingActionButton packageShowAndDetailFab;
    @BindView(R.id.package_shoppingcar_bsl)
    BottomSheetLayout packageShoppingcarBottomSheet;
    @BindView(R.id.week_package_food_price)
    TextView weekPackageFoodPrice;
    /**
     * Request codes handed to OkHttpUtils and given back in onSuccess. The Handler uses its own
     * literal codes, 2 and 3, on a separate channel, so GET_IMG_CODE sharing the value 3 does not
     * clash with handler message 3.
     */
    private static final int GET_MEAL_LIST = 1;
    private static final int GET_IMG_CODE = 3;
    private static final int GET_WEEK_LIST = 4;
    private static final int GET_PACKAGE_LIST = 5;
    private static final int GET_USER_TYPE = 6;
    private Context mContext;
    /**
     * Meals picked in the week sheet, keyed by everyMealId. initWidget replaces it with a new
     * empty SparseArray each time the activity is created.
     */
    public static SparseArray<ShoppingCarBean> weekReserveList;
    /**
     * 套餐类型
     */
    public int type_package;
    private int data_MealId;
    private UserTypeBean mUserType;
    //周套餐信息
    private WeekPackageBean mWeekPackage;
    private List<WeekPackageBean.DataBean.MealListBean> mWeekDataList = new ArrayList<>();
    private List<UserTypeBean.DataBean> userTypeData = new ArrayList<>();
    private ProgressDialog pd;
    private ViewPagerContentAdapter viewPageadapter;
    /**
     * 当前viewPage显示的位置
     */
    private int viewPageposition;
    private View bottomSheet_shoppingCar;
    private View bottomSheet_weekPackage;
    private WeekPackageAdapter weekPackageAdapter;
    /**
     * Cart total that update rebuilds from 0.0 on each call.
     */
    public static Double totleMoney;
    /**
     * 周次开始时间
     */
    private String firstDay;
    /**
     * Week packages listed in the popup. It is filled by a GET_PACKAGE_LIST reply, and the popup
     * opens only while it is non-empty.
     */
    private List<IndexPackageId.DataBean> week_list = new ArrayList<>();
    private WeekPackageBean.DataBean.SetMealInfoBean wholeWeekData;
    private ShoppingCarBean shoppingCarInfo;

    /**
     * Created as a field of the activity, so it is bound to the main looper and its messages run
     * on the UI thread. Background work uses it to reach the views. Message 2 carries a menu list
     * from newThreadVisitNetData, and message 3 means userTypeData is ready for the spinner.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 2: {
                    mWeekDataList = (List<WeekPackageBean.DataBean.MealListBean>) msg.obj;
                    // The date label is taken from the first day, so a reply with an empty meal
                    // list cannot be shown here.
                    String weekday = mWeekDataList.get(0).getWeek();
                    firstDay = mWeekDataList.get(0).getEveryMealDay();
                    packagDayTimeTv.setText(CalculateTimeUtil.StringIntoDate(firstDay, 1) + "--" + weekday);
                    // A new pager adapter is built for each loaded menu and replaces the previous
                    // one, so switching the package type rebuilds every day page.
                    viewPageadapter = new ViewPagerContentAdapter(getSupportFragmentManager(), mContext, type_package, mWeekDataList);
                    packageShowAndDetailVp.setAdapter(viewPageadapter);
                    packageShowAndDetailVp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                        @Override
                        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                        }

                        @Override
                        public void onPageSelected(int position) {
                            // Keeps viewPageposition in step with the visible day so
                            // getCurrentPagerIdx reports it, and moves the date label to that day.
                            viewPageposition = position;
                            String weekday = mWeekDataList.get(position).getWeek();
                            String time = mWeekDataList.get(position).getEveryMealDay();
                            packagDayTimeTv.setText(CalculateTimeUtil.StringIntoDate(time, 1) + "--" + weekday);
                        }

                        @Override
                        public void onPageScrollStateChanged(int state) {

                        }
                    });
                    // The loading dialog shown in onCreate is closed once a menu is in place.
                    pd.dismiss();
                    break;
                }
                case 3: {
                    UserTypeSpinnerAdapter adapter = new UserTypeSpinnerAdapter(mContext, userTypeData);
                    packageShowAndDetailSpinner.setAdapter(adapter);
                    adapter.notifyDataSetChanged();
                    //选中当前套餐类型
                    for (int i = 0; i < userTypeData.size(); i++) {
                        // Matches rows on their type field rather than their position, so the
                        // spinner opens on the type passed in the Intent, even when the server
                        // lists types in another order.
                        if (userTypeData.get(i).getType() == type_package) {
                            packageShowAndDetailSpinner.setSelection(i);
                            break;
                        }
                    }
                    // Android's Spinner also reports its initial selection once it is laid out.
                    // This is the only place that calls newThreadVisitNetData, so the first menu
                    // load and every later type change both start here.
                    packageShowAndDetailSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                            // Takes the row id reported by UserTypeSpinnerAdapter as the new
                            // package type; for example, row id 2 becomes type 2 after the round
                            // trip through its decimal string.
                            type_package = Integer.parseInt(String.valueOf(id));
                            newThreadVisitNetData(type_package);
                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> parent) {

                        }
                    });
                    break;
                }
                default:
                    break;
            }
        }
    };

    /**
     * The order of steps matters. Views are bound before initData and initWidget touch them, and
     * the progress dialog exists before any request is sent, so onSuccess can dismiss it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_package_show_and_detail);
        ButterKnife.bind(this);
        mContext = this;
        pd = ProgressDialog.show(this, "", "正在加载...");
        // Lets the user close the loading dialog by tapping outside it, which is the only way out
        // when no reply arrives.
        pd.setCanceledOnTouchOutside(true);

        initData();

        initWidget();
        //第一次启动时引导
        Boolean First_Guide = (Boolean) SPUtils.get(getApplicationContext(), "first_guide_package", true);
        if (First_Guide) {
            SPUtils.put(getApplicationContext(), "first_guide_package", false);
            guideView();
        }
        // showWeekPackageBottomSheet makes the price label visible, and any sheet dismissal hides
        // it again, including a swipe-away that bypasses the cancel button.
        packageShoppingcarBottomSheet.addOnSheetDismissedListener(new OnSheetDismissedListener() {

            @Override
            public void onDismissed(BottomSheetLayout bottomSheetLayout) {
                weekPackageFoodPrice.setVisibility(View.INVISIBLE);
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        // The cart lives in MyApplication, so it is recounted and the adapters refreshed each time
        // this screen returns to the foreground.
        update(true);
    }

    /**
     * 第一次启动时引导布局，标识周餐预定位置
     */
    private void guideView() {
        // Builds the first-run guide: one page points at the week booking text, and a final
        // centered page closes the guide when tapped.
        final GuideHelper guideHelper = new GuideHelper(this);
        GuideHelper.TipData tipData1 = new GuideHelper.TipData(R.drawable.week_order_guide, Gravity.LEFT | Gravity.TOP, packageIcWeekBookTv);
        guideHelper.addPage(tipData1);
        GuideHelper.TipData tipData2 = new GuideHelper.TipData(R.drawable.left_right_guide, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        tipData2.setLocation(0, -DisplayUtils.dipToPix(getApplicationContext(), 100));
        GuideHelper.TipData tipData4 = new GuideHelper.TipData(R.drawable.finish_guide, Gravity.CENTER);

        tipData4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                guideHelper.dismiss();
            }
        });
        guideHelper.addPage(false, tipData4);
        guideHelper.show(false);
    }

    /**
     * Reads the package type and meal id from the launching Intent, then starts the banner, single
     * meal, week package list and package type requests.
     */
    private void initData() {
        Intent intent = getIntent();
        type_package = intent.getIntExtra(PACKAGE_TYPE, 1);
        data_MealId = intent.getIntExtra(PACKAGE_MEAL_ID, 3);
        // Fires four independent requests. Their replies are told apart by request code in
        // onSuccess.
        getImageBanner(type_package);
        OkHttpUtils.get(HomeApi.SINGLE_MEAl_List, this, GET_MEAL_LIST);
        OkHttpUtils.get(PackageUrl.getPackageId(), this, GET_PACKAGE_LIST);
        OkHttpUtils.get(PackageUrl.getPackageType(), this, GET_USER_TYPE);
    }

    /**
     * 根据前面拿到的id发送请求得到该套餐的详情
     *
     * @param meal_id 套餐id
     */
    private void getWeekDataByMealId(int meal_id) {
        // Requests the details of one week package. The GET_WEEK_LIST branch of onSuccess handles
        // the reply and opens the week sheet.
        String detailUrl = PackageUrl.getPackageUrl(meal_id, 0);
        OkHttpUtils.get(detailUrl, this, GET_WEEK_LIST);

    }

    /**
     * Posts the package type as setmealId. The GET_IMG_CODE branch handles the reply and falls
     * back to local images when it has none.
     */
    private void getImageBanner(int type) {
        List<OkHttpUtils.Param> paramList = new ArrayList<>();
        paramList.add(new OkHttpUtils.Param("setmealId", type + ""));
        OkHttpUtils.post(HomeApi.PIC_BANNER, this, paramList, GET_IMG_CODE);

    }

    /**
     * Reloads the banner, then fetches the type's weekly menu with a blocking HttpUtils.doGet on a
     * new thread. Results reach the UI only through the handler: message 2 on success, or a posted
     * toast on a null reply, an error code or any exception.
     */
    private void newThreadVisitNetData(final int type) {
        getImageBanner(type);
        new Thread(new Runnable() {
            @Override
            public void run() {
                String detailUrl = PackageUrl.getPackageDetailByType(type);
                try {
                    String json = HttpUtils.doGet(detailUrl);
                    WeekPackageBean weekPackage = JsonUtil.deserialize(json, WeekPackageBean.class);
                    if (weekPackage != null) {
                        if (weekPackage.getErrcode().equals("0") || weekPackage.getErrcode() == "0") {
                            // Passes only the meal list to the main thread; the handler stores it
                            // in mWeekDataList before touching any view.
                            handler.obtainMessage(2, weekPackage.getData().getMealList()).sendToTarget();
                        } else {
                            System.out.print("Errcode：" + weekPackage.getErrcode());
                            showWeekLoadError();
                        }
                    } else {
                        showWeekLoadError();
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    showWeekLoadError();
                }
            }
        }).start();
    }

    /**
     * Called from the worker thread, so the toast is posted to the main looper instead of being
     * shown directly.
     */
    private void showWeekLoadError() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                ToastUitl.showToast("获取信息异常");
            }
        });
    }

    /**
     * Wires the toolbar's right button to SearchActivity, sets up the single meal list and creates
     * a new empty weekReserveList.
     */
    private void initWidget() {
        weekReserveList = new SparseArray<>();
        packageShowAndDetailToolbar.setOnRightButtonClickListener(new CNToolbar.OnRightButtonClickListener() {
            @Override
            public void onRightButtonClick() {
                Intent intent = new Intent(getApplicationContext(), SearchActivity.class);
                startActivity(intent);
            }
        });
        packageShowCalculateTotalMoney.setText("金额：￥" + totleMoney);
        RecyclerViewInitUntil.initRecyclerView(packageShowAndDetailRv);
    }


    /**
     * 获取套餐封面图
     */
    public List<String> getData() {
        // Fallback banner images from a string-array resource. They are copied into an ArrayList
        // because Arrays.asList returns a fixed-size list.
        String[] urls = getResources().getStringArray(R.array.url);
        List list = Arrays.asList(urls);
        List<String> images = new ArrayList<>(list);
        return images;
    }

    /**
     * Returns the last page reported by onPageSelected; it stays 0 until the user changes pages.
     */
    public int getCurrentPagerIdx() {
        return viewPageposition;
    }

    /**
     * Starts the banner with the given URLs, loaded by UniversalImageLoader and rotating every
     * 5000 ms, with this activity receiving clicks.
     */
    private void showBanner(List<String> images) {
        PackageShowAndDetailBanner.setImages(images)
                .setImageLoader(new UniversalImageLoader())
                .setOnBannerListener(this)
                .setDelayTime(5000)
                .setBannerStyle(1)
                .setIndicatorGravity(6)
                .start();
    }


    @OnClick({2131755488, 2131755563, 2131755567, 2131755568, 2131755565, 2131755558, 2131755487, 2131755552,
            2131755553, 2131755554, 2131755555})
    public void onViewClicked(View view) {
        // Both commit paths send a logged-out user to Login instead of the order screen and close
        // the cart sheet before leaving.
        switch (view.getId()) {
            case R.id.package_show_and_detail_commit_order:
                if (UserUrl.User_IsLogin) {
                    packageShoppingcarBottomSheet.dismissSheet();
                    Intent intent = new Intent(getApplicationContext(), CommitOrderActivity.class);
                    startActivity(intent);
                } else {
                    startActivity(new Intent(getApplicationContext(), Login.class));
                }
                break;
            case R.id.package_ic_shopping_car:
                showShoppingCarBottomSheet();
                break;

            case R.id.package_week_order_ll:
            case R.id.package_ic_week_book_tv:

                // Closes the cart sheet first so the week popup is not shown over it.
                if (packageShoppingcarBottomSheet.isSheetShowing()) {
                    packageShoppingcarBottomSheet.dismissSheet();
                }
                // With no week packages loaded yet, the tap only shows a message and asks for the
                // list again, so the user has to tap again once the reply arrives.
                if (week_list.size() > 0) {
                    getPopupWindow();
                    popupWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
                } else {
                    T.showShort(this, "暂无数据，请重试");
                    OkHttpUtils.get(PackageUrl.getPackageId(), this, GET_PACKAGE_LIST);
                }
                break;
            case R.id.production_intro_ll:
            case R.id.activity_place_ll:
                T.showShort(getApplicationContext(), "暂无");
                break;
            case R.id.buy_ll:
                // The commit button is enabled by update only while the cart holds at least one
                // item, so its state stands in for "cart not empty" here.
                if (packageShowAndDetailCommitOrder.isEnabled()) {
                    if (UserUrl.User_IsLogin) {
                        packageShoppingcarBottomSheet.dismissSheet();
                        Intent intent = new Intent(getApplicationContext(), CommitOrderActivity.class);
                        startActivity(intent);
                    } else {
                        startActivity(new Intent(getApplicationContext(), Login.class));
                    }
                } else {
                    T.showShort(getApplicationContext(), "您还未选择商品");
                }
                break;
            case R.id.package_show_and_detail_FiltrateView:
                // Each tap flips the filter view between selected and unselected and mirrors that
                // state through setFiltrateSelect.
                if (packageShowAndDetailFiltrateView.isSelected()) {
                    packageShowAndDetailFiltrateView.setSelected(false);
                    packageShowAndDetailFiltrateView.setFiltrateSelect(false);

                } else {
                    packageShowAndDetailFiltrateView.setSelected(true);
                    packageShowAndDetailFiltrateView.setFiltrateSelect(true);
                }
                break;
        }
    }

    @Override
    public void OnBannerClick(int position) {

    }

    /**
     * Lets the video player handle Back first, for example to leave full screen, and closes the
     * activity only when the player did not use it.
     */
    @Override
    public void onBackPressed() {
        if (!JCVideoPlayer.backPress()) {
            super.onBackPressed();
        }
    }

    /**
     * Stops all video playback when the screen loses the foreground.
     */
    @Override
    protected void onPause() {
        super.onPause();
        JCVideoPlayer.releaseAllVideos();
    }

    /**
     * 根据套餐id获取选中商品的数量
     *
     * @param id 套餐id
     * @return 选中数量，未选中时为0
     */
    public int getSelectedItemCountById(int id) {
        // Looks the id up in the shared cart, which is keyed by product id.
        ShoppingCarBean temp = MyApplication.selectedList.get(id);
        return temp == null ? 0 : temp.getCartNum();
    }

    /**
     * 加减临时保存
     *
     * @param type              更新类型
     * @param shoppingCarBean   商品信息
     * @param refreshGoodList   是否刷新商品列表
     */
    public void handlerCarNum(int type, ShoppingCarBean shoppingCarBean, boolean refreshGoodList) {
        // Type 0 treats the bean as the final state: a count of 0 removes the item, otherwise the
        // bean is stored. Type 1 keeps an existing entry and copies only the count onto it; for
        // example, an entry with count 2 and a bean with count 5 leaves the entry at 5. Any other
        // type changes nothing but still calls update.
        if (type == 0) {
            int num = shoppingCarBean.getCartNum();//商品数量
            if (num == 0) {
                MyApplication.selectedList.remove(shoppingCarBean.getProductId());
            } else {
                MyApplication.selectedList.put(shoppingCarBean.getProductId(), shoppingCarBean);
            }
        } else if (type == 1) {
            ShoppingCarBean temp = MyApplication.selectedList.get(shoppingCarBean.getProductId());
            int i = shoppingCarBean.getCartNum();
            if (temp == null) {
                MyApplication.selectedList.append(shoppingCarBean.getProductId(), shoppingCarBean);
            } else {
                temp.setCartNum(i);
                MyApplication.selectedList.put(shoppingCarBean.getProductId(), temp);
            }
        }
        update(refreshGoodList);

    }

    /**
     * 点击加号：未选中时加入购物车，否则数量加一
     *
     * @param shoppingCarBean 商品信息
     * @param refreshGoodList 是否刷新商品列表
     */

    public void handlerCarNumButton(ShoppingCarBean shoppingCarBean, boolean refreshGoodList) {
        // The first tap stores the passed bean itself with count 1, and later taps add one to the
        // stored entry; for example, counts go 1, 2, 3 over three taps.
        ShoppingCarBean temp = MyApplication.selectedList.get(shoppingCarBean.getProductId());
        if (temp == null) {
            shoppingCarBean.setCartNum(1);
            MyApplication.selectedList.append(shoppingCarBean.getProductId(), shoppingCarBean);
        } else {
            int i = temp.getCartNum();
            temp.setCartNum(i + 1);
            MyApplication.selectedList.put(shoppingCarBean.getProductId(), temp);
        }
        update(refreshGoodList);


    }
    /**
     * Works as a toggle: if any sheet is showing it is only closed, though a new sheet view is
     * still built each call.
     */
    private void showWeekPackageBottomSheet() {
        bottomSheet_weekPackage = createWeekPackageBottomSheetView();
        if (packageShoppingcarBottomSheet.isSheetShowing()) {
            packageShoppingcarBottomSheet.dismissSheet();
        } else {
            packageShoppingcarBottomSheet.showWithSheetView(bottomSheet_weekPackage);
            weekPackageFoodPrice.setVisibility(View.VISIBLE);
        }
    }
    /**
     * 创建周套餐底部弹出栏
     */
    private View createWeekPackageBottomSheetView() {
        //创建view
        View view = LayoutInflater.from(this).inflate(R.layout.week_package_reserve_bottom_sheet, (ViewGroup) getWindow().getDecorView(), false);
        // The adapter gets mWeekDataList and type_package, and the price label reads mWeekPackage,
        // so this must run after a GET_WEEK_LIST reply has been stored.
        RecyclerView weekPackageRecyclerview = (RecyclerView) view.findViewById(R.id.week_package_reserve_recycler_view);
        RecyclerViewInitUntil.initRecyclerView(weekPackageRecyclerview);
        weekPackageRecyclerview.addItemDecoration(new RecycleViewDivider(mContext, LinearLayoutManager.VERTICAL, R.color.gray));
        weekPackageAdapter = new WeekPackageAdapter(mContext, mWeekDataList, type_package);
        weekPackageRecyclerview.setAdapter(weekPackageAdapter);
        final TextView selectAllBtn = (TextView) view.findViewById(R.id.week_package_reserve_select_all);
        TextView finishBtn = (TextView) view.findViewById(R.id.week_package_reserve_finish_btn);
        TextView cancelBtn = (TextView) view.findViewById(R.id.week_package_reserve_cancel);
        // The name and price go into a label on the activity layout, outside the sheet; the
        // sheet's dismiss listener hides it again.
        weekPackageFoodPrice.setText(mWeekPackage.getData().getSetMealInfo().getName() + "     价格：￥ " + mWeekPackage.getData().getSetMealInfo().getPrice());
        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                packageShoppingcarBottomSheet.dismissSheet();
            }
        });
        // The button shows the action a tap would take, so it reads "not all" while everything is
        // selected.
        if (isSelectAll) {
            selectAllBtn.setText("不全选");
        } else {
            selectAllBtn.setText("全选");
        }
            selectAllBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clearing before refilling keeps the list from holding stale entries from an
                    // earlier toggle; the adapter is then refreshed to match.
                    if (isSelectAll) {
                        isSelectAll = false;
                        selectAllBtn.setText("全选");
                        weekReserveList.clear();
                    } else {
                        isSelectAll = true;
                        selectAllBtn.setText("不全选");
                        weekReserveList.clear();
                        addAllWeekDataIntoList();
                    }
                    weekPackageAdapter.notifyDataSetChanged();
                }
            });
        finishBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // After the user confirms the delivery start date, the whole week package goes
                // into the cart as one item keyed by its pk_id, separate from the per-meal entries
                // in weekReserveList.
                DialogUtils.showAlert(PackageShowAndDetailActivity.this, "",  "您好，该周餐为"+ "明天"+"（"+ CalculateTimeUtil.StringData() + "）开始配送，持续一周，祝您用餐愉快。", "", "", "确定", "取消", false, new DialogUIListener() {
                    @Override
                    public void onPositive() {

                        wholeWeekData = mWeekPackage.getData().getSetMealInfo();
                        ShoppingCarBean weekData = MyApplication.selectedList.get(wholeWeekData.getPk_id());
                        // A first booking creates an entry with count 1, product type "1", state
                        // "0" and the first menu day as its date. A repeat booking of the same
                        // pk_id adds one to the existing count.
                        if (weekData == null) {
                            ShoppingCarBean newData = new ShoppingCarBean();
                            newData.setState("0");
                            newData.setProductType("1");
                            newData.setCartNum(1);
                            newData.setDayTime(firstDay);
                            newData.setDuringTime(wholeWeekData.getTime());
                            newData.setPackageTitle(wholeWeekData.getName());
                            newData.setPackagePrice(wholeWeekData.getPrice());
                            newData.setProductId(wholeWeekData.getPk_id());
                            newData.setThumbImgUrl(PathUrl.ImgIp + wholeWeekData.getPhotoUrl());
                            MyApplication.selectedList.append(wholeWeekData.getPk_id(), newData);
                        } else {
                            int i = weekData.getCartNum();
                            weekData.setCartNum(i + 1);
                            MyApplication.selectedList.put(weekData.getProductId(), weekData);
                        }
                        // Closing the sheet and calling update(true) shows the new count and total
                        // at once.
                        packageShoppingcarBottomSheet.dismissSheet();
                        update(true);
                    }

                    @Override
                    public void onNegative() {

                    }
                }).show();
            }
        });

        return view;
    }
    /**
     * Turns each day with at least two meal entries into two cart beans: the first entry as lunch
     * (state "1") and the second as dinner (state "2"), both with product type "2". Days with
     * fewer entries are skipped. SparseArray.append replaces an entry whose key is already
     * present, so repeated meal ids keep only the last bean.
     */
    private void addAllWeekDataIntoList() {
        for (int i = 0; i < mWeekDataList.size(); i++) {
            WeekPackageBean.DataBean.MealListBean data = mWeekDataList.get(i);
            //午餐和晚餐都需要存在
            if (data.getEDEMList() != null && data.getEDEMList().size() >= 2) {
                WeekPackageBean.DataBean.MealListBean.EDEMListBean noonData = data.getEDEMList().get(0);
                WeekPackageBean.DataBean.MealListBean.EDEMListBean eveningData = data.getEDEMList().get(1);
                CalculateTimeUtil.StringIntoDate(data.getEveryMealDay(), 1);
                ShoppingCarBean selectedNoonData = new ShoppingCarBean();
                selectedNoonData.setState("1");
                selectedNoonData.setProductType("2");
                selectedNoonData.setProductId(noonData.getEveryMealId());
                selectedNoonData.setPackageTitle(noonData.getName());
                selectedNoonData.setPackagePrice(noonData.getPrice());
                selectedNoonData.setDuringTime(noonData.getEm_type());
                selectedNoonData.setThumbImgUrl(PathUrl.ImgIp + noonData.getImage());
                selectedNoonData.setOriginalPrice(null);
                selectedNoonData.setDayTime(data.getEveryMealDay());

                ShoppingCarBean selectedEveningData = new ShoppingCarBean();
                selectedEveningData.setState("2");
                selectedEveningData.setProductType("2");
                selectedEveningData.setProductId(eveningData.getEveryMealId());
                selectedEveningData.setPackageTitle(eveningData.getName());
                selectedEveningData.setPackagePrice(eveningData.getPrice());
                selectedEveningData.setDuringTime(eveningData.getEm_type());
                selectedEveningData.setThumbImgUrl(PathUrl.ImgIp + eveningData.getImage());
                selectedEveningData.setOriginalPrice(null);
                selectedEveningData.setDayTime(data.getEveryMealDay());
                weekReserveList.append(selectedNoonData.getProductId(), selectedNoonData);
                weekReserveList.append(selectedEveningData.getProductId(), selectedEveningData);
            }
        }
    }
    /**
     * 显示底部弹出栏
     */
    private void showShoppingCarBottomSheet() {
        // Toggles the cart sheet, and shows a message instead of an empty sheet when nothing is
        // selected.
        bottomSheet_shoppingCar = createShoppingCarBottomSheetView();
        if (packageShoppingcarBottomSheet.isSheetShowing()) {
            packageShoppingcarBottomSheet.dismissSheet();
        } else {
            if (MyApplication.selectedList.size() == 0) {
                T.showShort(mContext, "您还未选择商品");
            } else {
                packageShoppingcarBottomSheet.showWithSheetView(bottomSheet_shoppingCar);
                weekPackageFoodPrice.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * 创建底部弹出栏
     */
    private View createShoppingCarBottomSheetView() {
        //创建view
        View view = LayoutInflater.from(this).inflate(R.layout.layout_bottom_sheet, (ViewGroup) getWindow().getDecorView(), false);
        // The adapter wraps MyApplication.selectedList itself, so update's notifyDataSetChanged
        // shows cart changes while the sheet is open. The clear row empties the whole cart.
        RecyclerView BottomProductRecyclerview = (RecyclerView) view.findViewById(R.id.layout_bottom_product_rl);
        RecyclerViewInitUntil.initRecyclerView(BottomProductRecyclerview);
        BottomProductRecyclerview.addItemDecoration(new RecycleViewDivider(mContext, LinearLayoutManager.VERTICAL, R.color.gray));
        LinearLayout clearLayout = (LinearLayout) view.findViewById(R.id.bottom_sheet_shopping_car_delete_ll);
        clearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clearCart();
            }
        });
        shoppingCarAdapter = new ShoppingCarAdapter(MyApplication.selectedList, mContext, 1);
        BottomProductRecyclerview.setAdapter(shoppingCarAdapter);
        return view;
    }

    /**
     * Set when the cart sheet is built; update checks it for null because the sheet may never have
     * been opened.
     */
    private ShoppingCarAdapter shoppingCarAdapter;
    private WeekPackagePopWindowAdapter adapter;

    /**
     * Empties the shared cart. update then zeroes the total and badge and closes an open sheet,
     * since the cart size drops below 1.
     */
    private void clearCart() {
        MyApplication.selectedList.clear();
        update(true);
    }

    /**
     * Rebuilds the totals from the shared cart. For example, an item with count 2 at "10.5" and
     * one with count 1 at "20" give a badge of 3 and a total of 41.0, shown as "41.00". An item
     * with a null price counts toward the badge but adds nothing to the total.
     */
    private void update(boolean refreshGoodList) {
        int size = MyApplication.selectedList.size();
        int count = 0;
        totleMoney = 0.0;
        for (int i = 0; i < size; i++) {
            ShoppingCarBean item = MyApplication.selectedList.valueAt(i);
            count += item.getCartNum();
            if (item.getPackagePrice() != null) {
                totleMoney = totleMoney + item.getCartNum() * Double.parseDouble(item.getPackagePrice());
            }
        }

        packageShowCalculateTotalMoney.setText("金额：￥" + df.format(totleMoney));
        // With no items the badge is hidden and the commit button disabled; buy_ll reads that
        // enabled state.
        if (count < 1) {
            icShoppingCarNum.setVisibility(View.GONE);
            packageShowAndDetailCommitOrder.setEnabled(false);
        } else {
            icShoppingCarNum.setVisibility(View.VISIBLE);
            packageShowAndDetailCommitOrder.setEnabled(true);
        }
        icShoppingCarNum.setText(String.valueOf(count));
        if (shoppingCarAdapter != null) {
            shoppingCarAdapter.notifyDataSetChanged();
        }
        if (viewPageadapter != null) {
            viewPageadapter.notifyDataSetChanged();
        }
        if (weekPackageAdapter != null) {
            weekPackageAdapter.notifyDataSetChanged();
        }
        // Closes an open sheet once the cart becomes empty, so no empty cart list is left on
        // screen.
        if (packageShoppingcarBottomSheet.isSheetShowing() && MyApplication.selectedList.size() < 1) {
            packageShoppingcarBottomSheet.dismissSheet();
        }
    }

    /**
     * Each branch deserializes the reply with JsonUtil, and most act only when errcode is "0";
     * otherwise the earlier data stays on screen.
     */
    @Override
    public void onSuccess(String json, int code) {
        // Any reply closes the loading dialog, so the first of the four requests sent from
        // initData to answer hides it.
        if(pd.isShowing()){
            pd.dismiss();
        }
        switch (code) {
            case GET_MEAL_LIST://单餐列表
                final SingleMealBean singleMealData = JsonUtil.deserialize(json, SingleMealBean.class);
                if (singleMealData != null) {
                    if (singleMealData.getErrcode().equals("0")) {
                        MealListAdapter adapter = new MealListAdapter(this, singleMealData.getData());
                        packageShowAndDetailRv.setAdapter(adapter);

                    }
                }
                break;
            case GET_IMG_CODE://套餐介绍图
                // Falls back to the resource images when the reply is null, carries an error code
                // or lists no images. A good reply of two entries becomes two URLs, each with
                // PathUrl.ImgIp in front of its path.
                ImgBannerBean tempData = JsonUtil.deserialize(json, ImgBannerBean.class);
                if(tempData==null){
                    List<String> imgArray = new ArrayList<>();
                    imgArray = getData();
                    showBanner(imgArray);
                }else{
                    if(tempData.getErrcode().equals("0")){
                        List<String> imgArray = new ArrayList<>();
                        for (int i = 0; i < tempData.getData().size(); i++) {
                            String imgUrl = PathUrl.ImgIp + tempData.getData().get(i).getUrl();
                            imgArray.add(imgUrl);
                        }
                        if(imgArray.size()<1){
                            imgArray = getData();
                        }
                        showBanner(imgArray);
                    }else{
                        List<String> imgArray = new ArrayList<>();
                        imgArray = getData();
                        showBanner(imgArray);
                    }
                }
                break;
            case GET_WEEK_LIST://某套周套餐数据
                // Only JsonSyntaxException is caught here and shown as a toast.
                try {
                    mWeekPackage = JsonUtil.deserialize(json, WeekPackageBean.class);
                    if (mWeekPackage != null) {
                        // Resets select-all (every meal of the week chosen) and opens the week
                        // sheet. firstDay comes from the first day, so the meal list must not be
                        // empty.
                        if (mWeekPackage.getErrcode().equals("0") || mWeekPackage.getErrcode() == "0") {
                            mWeekDataList = mWeekPackage.getData().getMealList();
                            firstDay = mWeekDataList.get(0).getEveryMealDay();
                            isSelectAll = true;
                            weekReserveList.clear();
                            addAllWeekDataIntoList();
                            showWeekPackageBottomSheet();
                        } else {
                            System.out.print("Errcode：" + mWeekPackage.getErrcode());
                        }
                    }else{
                        ToastUitl.showToast("获取周餐异常");
                    }

                } catch (JsonSyntaxException e) {
                    ToastUitl.showToast("获取信息异常");
                }

                break;
            case GET_PACKAGE_LIST://周套餐列表
                // On success the popup's list is replaced; it takes effect for a popup built
                // later.
                IndexPackageId WeekPackageData = JsonUtil.deserialize(json, IndexPackageId.class);
                if (WeekPackageData != null) {
                    if (WeekPackageData.getErrcode().equals("0")) {
                        week_list = WeekPackageData.getData();
                    }
                }

                break;
            case GET_USER_TYPE://用户类型
                // The spinner is built in handler message 3, which also selects the type that came
                // in the Intent.
                mUserType = JsonUtil.deserialize(json, UserTypeBean.class);
                if (mUserType != null && mUserType.getData() != null) {
                    userTypeData = mUserType.getData();
                    handler.sendEmptyMessage(3);
                }
                break;
        }

    }

    /**
     * Failed requests change nothing on screen; the loading dialog stays until another reply
     * arrives or the user taps outside it.
     */
    @Override
    public void onFailure(Exception e, int code) {

    }

    /**
     * Built lazily by initPopuptWindow and set to null when a touch or Back dismisses it, so the
     * next open builds a new one with the current week_list.
     */
    private PopupWindow popupWindow;
    PhotoPopupWindows popMenus;
    private RecyclerView weekListRecyclerView;

    /**
     * Builds the popup only when no instance is held; a held instance is dismissed instead, and
     * the caller then shows it again.
     */
    private void getPopupWindow() {
        if (null != popupWindow) {
            popupWindow.dismiss();
        } else {
            initPopuptWindow();
        }
    }

    /**
     * Builds a full-screen, focusable popup over a half-transparent black background (ARGB
     * 0x80000000) that lists week_list. Picking an item loads that package's week detail and
     * closes the popup.
     */
    private void initPopuptWindow() {
        // 获取周套餐列表弹窗的视图
        final View popupWindow_view = getLayoutInflater().inflate(R.layout.package_type_list, null,
                false);

        weekListRecyclerView = (RecyclerView) popupWindow_view.findViewById(R.id.package_type_list);
        RecyclerViewInitUntil.initRecyclerView(weekListRecyclerView);
        weekListRecyclerView.addItemDecoration(new RecycleViewDivider(getApplicationContext(), LinearLayoutManager.VERTICAL, R.color.gray));
        adapter = new WeekPackagePopWindowAdapter(this, week_list);
        weekListRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new WeekPackagePopWindowAdapter.OnWeekRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int id) {
                // Closes any open sheet before the reply to getWeekDataByMealId opens the week
                // sheet.
                if (packageShoppingcarBottomSheet.isSheetShowing()) {
                    packageShoppingcarBottomSheet.dismissSheet();
                }
                getWeekDataByMealId(id);
                popupWindow.dismiss();
            }
        });
        // The root view must be focusable in touch mode for its key listener below to receive
        // Back.
        popupWindow_view.setFocusable(true);
        popupWindow_view.setFocusableInTouchMode(true);

        popupWindow = new PopupWindow(popupWindow_view, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT, true);

        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x80000000));

        // 触摸弹窗视图时关闭弹窗
        popupWindow_view.setOnTouchListener(new View.OnTouchListener() {
            // Returning false leaves the touch unconsumed, so list items can still get it while
            // the popup closes.
            public boolean onTouch(View v, MotionEvent event) {
                if (popupWindow != null && popupWindow.isShowing()) {
                    popupWindow.dismiss();
                    popupWindow = null;
                }
                return false;
            }
        });

        // 返回键关闭弹窗
        popupWindow_view.setOnKeyListener(new View.OnKeyListener() {
            // Consumes only Back, which closes the popup and drops it; all other keys pass
            // through.
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                boolean isKey = false;
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    popupWindow.dismiss();
                    popupWindow = null;
                    isKey = true;
                }
                return isKey;
            }
        });
    }

}
