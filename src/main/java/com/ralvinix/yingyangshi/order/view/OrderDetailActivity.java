/*
 * Shows one order's detail screen, starting from the order summary passed in the launching Intent
 * under ORDER_INFO. onCreate binds the views and calls initData, which sets the image, status
 * text, buttons, after-sales labels and order time locally, then issues the detail and phone-list
 * requests. Those requests, and a later cancel request, call back into onSuccess or onFailure with
 * the request code they were given, and onSuccess picks its branch by that code. Clicks cancel,
 * pay, comment, appeal, expand the meal lists or show a phone-list popup. onActivityResult updates
 * the buttons from static flags set by the comment and after-sales screens.
 */
package com.ralvinix.yingyangshi.order.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.orhanobut.logger.Logger;
import com.ralvinix.yingyangshi.R;
import com.ralvinix.yingyangshi.commons.CNToolbar;
import com.ralvinix.yingyangshi.commons.MyActivity;
import com.ralvinix.yingyangshi.commons.NewordkUrl.PathUrl;
import com.ralvinix.yingyangshi.commons.beans.SupperBean;
import com.ralvinix.yingyangshi.commons.supper.HttpReturnLinsenter;
import com.ralvinix.yingyangshi.commons.utils.AutoButtonView;
import com.ralvinix.yingyangshi.commons.utils.DateUtils;
import com.ralvinix.yingyangshi.commons.utils.JsonUtil;
import com.ralvinix.yingyangshi.commons.utils.OkHttpUtils;
import com.ralvinix.yingyangshi.commons.utils.RecyclerViewInitUntil;
import com.ralvinix.yingyangshi.commons.utils.T;
import com.ralvinix.yingyangshi.commons.view.RecycleViewDivider;
import com.ralvinix.yingyangshi.order.beans.OrderDetailBean;
import com.ralvinix.yingyangshi.v2package.home.HomeApi;
import com.ralvinix.yingyangshi.v2package.home.adapter.PhoneListAdapter;
import com.ralvinix.yingyangshi.v2package.home.bean.PhoneListBean;
import com.ralvinix.yingyangshi.v2package.home.view.OnlinePayActivity;
import com.ralvinix.yingyangshi.v2package.something.Adapter.OrderDetailFirstLayerAdapter;
import com.ralvinix.yingyangshi.v2package.something.Adapter.SingleMealOrderListAdapter;
import com.ralvinix.yingyangshi.v2package.something.OrderUrl;
import com.ralvinix.yingyangshi.v2package.something.bean.UserOrderListBean;
import com.ralvinix.yingyangshi.v2package.something.view.ApplyForAfterSalesActivity;
import com.ralvinix.yingyangshi.v2package.something.view.FoodCommentActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单详情
 */
public class OrderDetailActivity extends MyActivity implements HttpReturnLinsenter {

    private static final int ORDER_DETAIL_CODE = 1;
    /**
     * Intent extra key under which callers must put a UserOrderListBean.DataBean. initData reads
     * it with no fallback.
     */
    public static String ORDER_INFO = "order_info";
    @BindView(R.id.order_detail_image)
    ImageView orderDetailImage;
    @BindView(R.id.order_detail_success)
    TextView orderDetailSuccess;
    @BindView(R.id.order_detail_cancle)
    TextView orderDetailCancle;
    @BindView(R.id.order_detail_schedule)
    TextView orderDetailSchedule;
    @BindView(R.id.order_detail_appeal)
    TextView orderDetailAppeal;
    @BindView(R.id.get_product_people)
    TextView getProductPeople;
    @BindView(R.id.address)
    TextView address;
    @BindView(R.id.order_time)
    TextView orderTime;
    @BindView(R.id.order_number)
    TextView orderNumber;
    @BindView(R.id.set_meal_name_tv)
    TextView setMealNameTv;
    @BindView(R.id.pull_down_iv)
    ImageView pullDownIv;
    @BindView(R.id.single_meal_list_ll)
    LinearLayout singleMealListLl;
    @BindView(R.id.ser_meal_detail_rv)
    RecyclerView serMealDetailRv;
    @BindView(R.id.single_meal_detail_rv)
    RecyclerView singleMealDetailRv;
    @BindView(R.id.discount_price_tv)
    TextView discountPriceTv;
    @BindView(R.id.pay_price_tv)
    TextView payPriceTv;
    @BindView(R.id.call_ll)
    LinearLayout callLl;
    @BindView(R.id.textView)
    TextView textView;
    @BindView(R.id.cookhouse_toolbar)
    CNToolbar cookhouseToolbar;
    @BindView(R.id.order_detail_to_pay)
    AutoButtonView orderDetailToPay;
    @BindView(R.id.order_detail_to_comment)
    AutoButtonView orderDetailToComment;
    @BindView(R.id.set_meal_rl)
    RelativeLayout setMealRl;
    /**
     * Order time from dataBean.getTime(), converted by DateUtils. The appeal click subtracts it
     * from System.currentTimeMillis(), so it is treated as epoch milliseconds.
     */
    private long time_reserve;
    /**
     * Created on the first call click that finds phone numbers. It is set back to null when the
     * popup is dismissed by a touch or the back key, so the next click builds a new one.
     */
    private PopupWindow popupWindow;
    private RecyclerView phoneListRecyclerView;
    /**
     * Request codes handed to OkHttpUtils and passed back as the code argument of onSuccess and
     * onFailure. Each request type needs its own value so the switch picks the right branch.
     */
    private static final int GET_PHONE_LIST_CODE=6;
    private static final int GET_DETAIL_CODE=1;
    /**
     * Starts as an empty list so the call click can check its size before the phone-list response
     * arrives. onSuccess replaces it with the server's list.
     */
    private List<PhoneListBean.DataBean> phoneListData=new ArrayList<>();
    private PhoneListAdapter adapter;
    private final int ORDER_CANCEL_CODE=2;
    /**
     * The order summary from the Intent. It supplies pk_id, money, status, refund status, time and
     * image URL to every handler.
     */
    private UserOrderListBean.DataBean dataBean;
    /**
     * startActivityForResult request codes, matched in onActivityResult. They are a separate
     * channel from the network request codes.
     */
    private final int COMMENT_RS_CODE=0x1111;
    private final int AFTER_SALES_CODE=0x2222;
    /**
     * Raw detail JSON, stored only when errcode is "0". It stays null until a successful
     * detail response arrives, and the appeal button needs it.
     */
    private String orderDetailStringData=null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.order_details);
        ButterKnife.bind(this);
        // initData writes to the bound views, so it must run after ButterKnife.bind.
        initData();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * 获取订单详情
     * @param orderId
     */
    private void getOrderDetail(int orderId){
        // Sends orderId as a form parameter in a POST and reuses GET_DETAIL_CODE. Its response
        // therefore goes through the same detail branch of onSuccess as the GET issued in
        // initData.
        List<OkHttpUtils.Param> paramList=new ArrayList<>();
        paramList.add(new OkHttpUtils.Param("orderId",""+orderId));
        OkHttpUtils.post(HomeApi.ORDER_DETAIL,this,paramList,GET_DETAIL_CODE);
    }
    private void initData() {
        dataBean = (UserOrderListBean.DataBean) getIntent().
                getSerializableExtra(ORDER_INFO);
        // The image URL is the server base path joined with the relative URL from the order
        // summary.
        ImageLoader.getInstance().displayImage(PathUrl.Backstage+dataBean.getUrl(),orderDetailImage);
        int status=dataBean.getStatus();
        int refundState=dataBean.getRefundStatus();

        // Buttons and status text are set from the summary right away, before any network reply,
        // so the screen is usable while the detail loads.
        initOrderButton(status);
        /*获取到时间，判断能否申请售后*/
        time_reserve=DateUtils.getStringToDate(dataBean.getTime());
        initAfterSalesButton(refundState);
        // The detail and phone-list requests are independent and either may answer first. The
        // popup needs only phoneListData, while the meal lists need only the detail.
        OkHttpUtils.get(OrderUrl.getOrderDetail(dataBean.getPk_id()),this,GET_DETAIL_CODE);
        getPhoneList();
    }

    /**
     * 初始化售后数据
     * @param refundStatus
     */
    private void initAfterSalesButton(int refundStatus){
        // Both start VISIBLE and the text starts empty, so a refund status outside 0 to 4 leaves
        // the appeal button and an empty schedule label showing.
        int refundState=View.VISIBLE;
        int appeal=View.VISIBLE;
        String refundText="";
        // Example: refundStatus 2 hides the appeal button and shows the schedule label reading
        // 申请中. Status 1 is the only listed case that shows the appeal button.
        switch (refundStatus){
            case 0:
                /*无退款*/
                refundState=View.GONE;
                appeal=View.GONE;
                break;
            case 1:
                refundState=View.GONE;
                appeal=View.VISIBLE;
                break;
            case 2:
                refundState=View.VISIBLE;
                appeal=View.GONE;
                refundText="售后状态：申请中";
                break;
            case 3:
                refundState=View.VISIBLE;
                appeal=View.GONE;
                refundText="售后状态：申请成功";
                break;
            case 4:
                refundState=View.VISIBLE;
                appeal=View.GONE;
                refundText="售后状态：申请失败";
                break;
        }
        orderDetailAppeal.setVisibility(appeal);
        orderDetailSchedule.setText(refundText);
        orderDetailSchedule.setVisibility(refundState);
    }

    private void initOrderButton(int status) {
        // A status outside 0 to 5 keeps all three buttons visible with empty status text.
        int toPay = View.VISIBLE;
        int cancle = View.VISIBLE;
        int comment = View.VISIBLE;
        String str = "";
        // Only status 0 shows pay and cancel, and only status 2 shows comment. Statuses 1, 3, 4
        // and 5 hide all three buttons and differ only in their text.
        switch (status) {
            case 0:
                toPay = View.VISIBLE;
                cancle = View.VISIBLE;
                comment = View.GONE;
                str = "订单待支付";
                break;
            case 1:
                toPay = View.GONE;
                cancle = View.GONE;
                comment = View.GONE;
                str = "订单配送中";
                break;
            case 2:
                toPay = View.GONE;
                cancle = View.GONE;
                comment = View.VISIBLE;
                str = "订单待评价";
                break;
            case 3:
                toPay = View.GONE;
                cancle = View.GONE;
                comment = View.GONE;
                str = "订单已完成";
                break;
            case 4:
                toPay = View.GONE;
                cancle = View.GONE;
                comment = View.GONE;
                str = "订单已取消";
                break;
            case 5:
                toPay = View.GONE;
                cancle = View.GONE;
                comment = View.GONE;
                str = "订单已退款";
                break;
        }
        // The after-sales label and appeal button are left alone here, so changing the order
        // status does not touch the refund display.
        orderDetailSuccess.setText(str);
        orderDetailCancle.setVisibility(cancle);
        orderDetailToPay.setVisibility(toPay);
        orderDetailToComment.setVisibility(comment);
    }

    /**
     * 获取联系电话
     */
    private void getPhoneList(){
        OkHttpUtils.get(HomeApi.PHONE_NUMBER,this,GET_PHONE_LIST_CODE);
    }


    @Override
    public void onSuccess(String json, int code) {
        switch (code) {
            // A null result from JsonUtil skips the branch quietly. An errcode other than "0"
            // shows errmsg as a toast and leaves the header fields as they were.
            case GET_DETAIL_CODE: {
                OrderDetailBean orderDetialBean = JsonUtil.deserialize(json, OrderDetailBean.class);
                if (orderDetialBean != null) {
                    if ("0".equals(orderDetialBean.getErrcode())) {
                        // Stored before rendering so the appeal click can pass this exact JSON to
                        // the after-sales screen.
                        orderDetailStringData=json;
                        orderDetail(orderDetialBean);
                        LoadSetMealList(orderDetialBean.getData().getAllMealList(), orderDetialBean.getData().getEveryMealList());
                    } else {
                        T.showShort(this, orderDetialBean.getErrmsg());
                    }
                }
            }
            break;
            case ORDER_CANCEL_CODE:
                SupperBean supperBean = JsonUtil.deserialize(json, SupperBean.class);
                if (supperBean != null) {
                    if ("0".equals(supperBean.getErrcode())) {
                        T.showShort(this, "取消订单成功");
                        // Reuses the status-4 layout, which hides pay, cancel and comment and
                        // shows the cancelled text, without reloading the detail.
                        initOrderButton(4);
                    } else {
                        T.showShort(this, supperBean.getErrmsg());
                    }
                }
                break;
            case GET_PHONE_LIST_CODE:
                PhoneListBean tempData=JsonUtil.deserialize(json,PhoneListBean.class);
                if (tempData!=null){
                    if (tempData.getErrcode().equals("0")){
                        // Only a response with errcode "0" fills the list. An error leaves it
                        // empty, and the call click then shows the no-contact toast.
                        phoneListData=tempData.getData();
                    }else {
                        T.showShort(getApplicationContext(),tempData.getErrmsg());
                    }
                }

                break;
        }
    }



    @OnClick({R.id.order_detail_cancle, R.id.order_detail_to_pay,R.id.order_detail_to_comment,R.id.order_detail_appeal})
    public void orderOnclcik(View view){
        // Every action reads dataBean, so all four rely on the Intent extra read in initData.
        switch (view.getId()) {
            case R.id.order_detail_cancle:
                cancelOrder(dataBean.getPk_id());
                break;
            case R.id.order_detail_to_pay:
                Intent intent=new Intent(this,OnlinePayActivity.class);
                // Both the discounted amount and the total amount are filled from the same money
                // value of the summary.
                intent.putExtra(OnlinePayActivity.DISCOUNT_MONEY,dataBean.getMoney());
                intent.putExtra(OnlinePayActivity.TOTAL_MONEY,dataBean.getMoney());
                intent.putExtra(OnlinePayActivity.ORDER_ID,dataBean.getPk_id());
                startActivity(intent);
                break;
            case R.id.order_detail_to_comment:
                Intent commentIntent=new Intent(this,FoodCommentActivity.class);
                commentIntent.putExtra("order_id",dataBean.getPk_id());
                // The result comes back to onActivityResult under COMMENT_RS_CODE.
                startActivityForResult(commentIntent,COMMENT_RS_CODE);
                break;
            case R.id.order_detail_appeal:
                long now_time=System.currentTimeMillis();
                // 15 * 60 * 1000 is 900000 ms. An order placed 10 minutes ago gives 600000, which
                // is not above the limit, so the after-sales screen opens. At 16 minutes the
                // difference is 960000, which exceeds the limit, so only the toast shows.
                if ((now_time - time_reserve) > 15 * 60 * 1000) {
                    T.showShort(this, "您的订单已超过15分钟，无法进行售后申请");
                } else {
                    Intent appealIntent = new Intent(this, ApplyForAfterSalesActivity.class);
                    // Until a successful detail response has stored the JSON, the tap does nothing
                    // and shows no message.
                    if (orderDetailStringData==null||orderDetailStringData.toString().isEmpty())
                         break;
                    appealIntent.putExtra(ApplyForAfterSalesActivity.ORDER_DATA_DETAIL,orderDetailStringData);
                    startActivityForResult(appealIntent,AFTER_SALES_CODE);
                    break;
                }
        }
    }
    @OnClick({R.id.set_meal_rl, R.id.call_ll})
    public void Onclick(View view) {
        switch (view.getId()) {
            case R.id.set_meal_rl:
                // serMealDetailRv's visibility is the toggle state, and singleMealListLl follows
                // it when single meals have been loaded.
                if (serMealDetailRv.getVisibility() == View.VISIBLE) {
                    serMealDetailRv.setVisibility(View.GONE);
                    singleMealListLl.setVisibility(View.GONE);
                    pullDownIv.setImageResource(R.drawable.pull_down);
                } else {
                    serMealDetailRv.setVisibility(View.VISIBLE);
                    // singleMealDetailRv gets an adapter only when LoadSetMealList received a
                    // non-empty single-meal list, so an order with no single meals keeps that
                    // section hidden on expand.
                    if (singleMealDetailRv.getAdapter() != null)
                        singleMealListLl.setVisibility(View.VISIBLE);
                    pullDownIv.setImageResource(R.drawable.pull_top);
                }
                break;
            case R.id.call_ll:
                if (phoneListData.size()>0) {
                    getPopupWindow();
                    popupWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
                }else {
                    T.showShort(getApplicationContext(),"暂无联系方式");
                }
                break;
        }
    }
    /**
     * 获取popupWindow
     */
    private void getPopupWindow() {
        // An existing popup is dismissed and then shown again by the caller; otherwise a new one
        // is built. A touch or back-key dismissal clears the field, so after either of those the
        // next click rebuilds it.
        if (null != popupWindow) {
            popupWindow.dismiss();
        } else {
            initPopuptWindow();
        }
    }
    /**
     * 初始化联系电话 PopupWindow
     * */
    private void initPopuptWindow() {
        // 获取联系电话弹窗的视图
        View popupWindow_view = getLayoutInflater().inflate(R.layout.call_phone_dialog,
                null, false);
        phoneListRecyclerView= (RecyclerView) popupWindow_view.findViewById(R.id.call_phone_list);
        RecyclerViewInitUntil.initRecyclerView(phoneListRecyclerView);
        phoneListRecyclerView.addItemDecoration(new RecycleViewDivider(getApplicationContext(), LinearLayoutManager.VERTICAL, R.color.gray));
        adapter=new PhoneListAdapter(this,phoneListData);
        phoneListRecyclerView.setAdapter(adapter);

        // 设置获取焦点，否则无法点击
        popupWindow_view.setFocusable(true);
        popupWindow_view.setFocusableInTouchMode(true);
        // The popup fills the screen and is focusable, so key events such as back go to
        // popupWindow_view's key listener.
        popupWindow = new PopupWindow(popupWindow_view,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);

        // 设置PopupWindow的弹入弹出动画
        popupWindow.setFocusable(true);
        popupWindow.setAnimationStyle(R.style.popwindow_anim_style);
        popupWindow.setOutsideTouchable(true);

        // 触摸弹窗视图时关闭PopupWindow
        popupWindow_view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // A touch reaching the popup's root view dismisses the popup and clears the field.
                // Returning false leaves the touch unconsumed.
                if (null != popupWindow && popupWindow.isShowing()) {
                    popupWindow.dismiss();
                    popupWindow = null;
                }
                return false;
            }

        });
        /***
         * 这里监听手机自带的返回键
         */
        popupWindow_view.setOnKeyListener(new View.OnKeyListener() {

            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // 监听到返回键按下
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    // 退出
                    popupWindow.dismiss();
                    popupWindow = null;
                    // Returning true consumes the back key, so the activity does not handle that
                    // press.
                    return true;
                }
                return false;
            }
        });

    }

    @Override
    public void onFailure(Exception e, int code) {
        // Failures of all three requests only log the message. The screen shows no error and keeps
        // its current state.
        Logger.e(e.getMessage());
    }


    private void LoadSetMealList(List<OrderDetailBean.DataBean.AllMealListBean> mealListBeanList, List<OrderDetailBean.EveryMealList> everyMealList) {
        // Runs once per successful detail response, and each run adds another divider decoration
        // to the list it sets up.
        RecyclerViewInitUntil.initRecyclerView(serMealDetailRv);
        serMealDetailRv.addItemDecoration(new RecycleViewDivider(getApplicationContext(), LinearLayoutManager.VERTICAL, R.color.gray));
        OrderDetailFirstLayerAdapter Adapter = new OrderDetailFirstLayerAdapter(this, 2, mealListBeanList);
        serMealDetailRv.setAdapter(Adapter);

        if (everyMealList != null && everyMealList.size() >= 1) {
            RecyclerViewInitUntil.initRecyclerView(singleMealDetailRv);
            singleMealDetailRv.addItemDecoration(new RecycleViewDivider(getApplicationContext(), LinearLayoutManager.VERTICAL, R.color.gray));
            SingleMealOrderListAdapter Adapter2 = new SingleMealOrderListAdapter(this, everyMealList);
            singleMealDetailRv.setAdapter(Adapter2);
        } else {
            // With no single meals the section is hidden here, and the set-meal toggle keeps it
            // hidden because singleMealDetailRv then has no adapter.
            singleMealListLl.setVisibility(View.GONE);
        }
    }

    /**
     * 订单详情
     */
    private void orderDetail(OrderDetailBean orderDetialBeans) {
        // Example: name A and telephone 123 render as A（联系电话：123). A null string would appear as
        // the text null through concatenation.
        getProductPeople.setText(orderDetialBeans.getData().getName() + "（联系电话：" + orderDetialBeans.getData().getTelephone() + ")");
        address.setText(orderDetialBeans.getData().getAddress());
        orderTime.setText(orderDetialBeans.getData().getTime());
        orderNumber.setText(orderDetialBeans.getData().getOrder_num());
        // Money is shown as received after the 实付: prefix, with no number formatting.
        payPriceTv.setText("实付:" + orderDetialBeans.getData().getMoney());
    }

    /**
     * 订单取消
     */
    public void cancelOrder(int id) {
        // The id is appended as a query string, and the reply is handled by the ORDER_CANCEL_CODE
        // branch of onSuccess.
        OkHttpUtils.get(HomeApi.ORDER_CANCEL + "?orderId=" + id, this, ORDER_CANCEL_CODE);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode and data are ignored. The outcome is read from static flags on the comment
        // and after-sales screens.
        switch (requestCode){
            case COMMENT_RS_CODE:
                // A submitted comment switches to status 3, which hides the comment button and
                // shows the completed text.
                if (FoodCommentActivity.isCommitComment)
                    initOrderButton(3);
                break;
            case AFTER_SALES_CODE:
                // A submitted after-sales request switches to refund status 2, which shows the
                // in-progress label and hides the appeal button.
                if (ApplyForAfterSalesActivity.isCommmitAfterSales)
                    initAfterSalesButton(2);
                break;
        }
    }
}
