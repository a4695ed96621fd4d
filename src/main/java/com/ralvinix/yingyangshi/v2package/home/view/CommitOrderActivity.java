/*
 * Order confirmation screen: it shows the cart total, lets the user pick a delivery address and a
 * body index through two result-returning activities, and submits the order. The total comes from
 * PackageShowAndDetailActivity.totleMoney and the items from MyApplication.selectedList. Tapping
 * submit builds an OrderAddBean from this state, checks the address and body-index flags, may
 * confirm the delivery time in a dialog, then posts it to HomeApi.ORDERMEAL_ADD. A successful
 * reply clears the cart and opens OnlinePayActivity with the order id and amount; errors re-enable
 * the submit button.
 */
package com.ralvinix.yingyangshi.v2package.home.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.orhanobut.logger.Logger;
import com.ralvinix.yingyangshi.R;
import com.ralvinix.yingyangshi.commons.AppManage;
import com.ralvinix.yingyangshi.commons.CNToolbar;
import com.ralvinix.yingyangshi.commons.MyActivity;
import com.ralvinix.yingyangshi.commons.MyApplication;
import com.ralvinix.yingyangshi.commons.UserState;
import com.ralvinix.yingyangshi.commons.beans.ShoppingCarBean;
import com.ralvinix.yingyangshi.commons.supper.HttpReturnLinsenter;
import com.ralvinix.yingyangshi.commons.utils.AutoButtonView;
import com.ralvinix.yingyangshi.commons.utils.BeanToOhterUtils;
import com.ralvinix.yingyangshi.commons.utils.JsonUtils;
import com.ralvinix.yingyangshi.commons.utils.OkHttpUtils;
import com.ralvinix.yingyangshi.commons.utils.RecyclerViewInitUntil;
import com.ralvinix.yingyangshi.commons.utils.T;
import com.ralvinix.yingyangshi.commons.utils.jcdialog.DialogUIListener;
import com.ralvinix.yingyangshi.commons.utils.jcdialog.DialogUtils;
import com.ralvinix.yingyangshi.commons.view.RecycleViewDivider;
import com.ralvinix.yingyangshi.user.beans.UserAddressInfo;
import com.ralvinix.yingyangshi.v2package.home.HomeApi;
import com.ralvinix.yingyangshi.v2package.home.adapter.CommitOrderAdapter;
import com.ralvinix.yingyangshi.v2package.home.adapter.MealSampleAdapter;
import com.ralvinix.yingyangshi.v2package.home.bean.OrderAddBean;
import com.ralvinix.yingyangshi.v2package.home.bean.OrderAddReBean;
import com.ralvinix.yingyangshi.v2package.home.bean.OrderDetailBean;
import com.ralvinix.yingyangshi.v2package.home.userView.BodyIndex;
import com.ralvinix.yingyangshi.v2package.home.userView.BodyIndexActivity;
import com.ralvinix.yingyangshi.v2package.home.userView.MyAddrActivity;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class CommitOrderActivity extends MyActivity implements HttpReturnLinsenter {
    @BindView(R.id.commit_order_toolbar)
    CNToolbar commitOrderToolbar;
    @BindView(R.id.commit_order_select_addr_tv)
    TextView commitOrderSelectAddrTv;
    @BindView(R.id.commit_order_select_addr_rl)
    RelativeLayout commitOrderSelectAddrRl;
    @BindView(R.id.commit_order_select_body_tv)
    TextView commitOrderSelectBodyTv;
    @BindView(R.id.commit_order_select_body_rl)
    RelativeLayout commitOrderSelectBodyRl;
    /**
     * Request codes for the address and body-index activities; ORDER_ADD_CODE instead tags the
     * HTTP request so onSuccess can recognise its reply.
     */
    private static final int ADDRESS_CODE = 1;
    private static final int ORDER_ADD_CODE = 2;
    private static final int BODY_REQUEST_CODE = 3;
    /**
     * Set only when a non-null address comes back from MyAddrActivity; submitting requires it.
     */
    private  Boolean isSelectAddr = false;
    /**
     * Set only when a body index comes back from BodyIndexActivity.
     */
    private  Boolean isWriteBodyIndex = false;
    /**
     * isNeedBody and haveMeal start false and are switched on by getOrderAddBean while it walks
     * the cart, so they describe the cart only after submit has built the order.
     */
    private  Boolean isNeedBody = false;
    private  Boolean haveMeal = false;
    @BindView(R.id.commit_order_package_list_recycler_view)
    RecyclerView commitOrderPackageListRecyclerView;
    @BindView(R.id.commit_order_coupon_tv)
    TextView commitOrderCouponTv;
    @BindView(R.id.commit_order_coupon_rl)
    RelativeLayout commitOrderCouponRl;
    /**
     * Nothing in this class changes it, so the paid amount shown equals the total and 0 is passed
     * to the payment screen.
     */
    private int discountMoney = 0;
    @BindView(R.id.commit_order_coupon_hint_tv)
    TextView commitOrderCouponHintTv;
    @BindView(R.id.commit_order_coupon_into)
    ImageView commitOrderCouponInto;
    @BindView(R.id.commit_order_all_tv)
    TextView commitOrderAllTv;
    @BindView(R.id.commit_order_pay_way_tv)
    TextView commitOrderPayWayTv;
    @BindView(R.id.commit_order_pay_way_rl)
    RelativeLayout commitOrderPayWayRl;
    @BindView(R.id.commit_order_pay_way_hint_tv)
    TextView commitOrderPayWayHintTv;
    @BindView(R.id.commit_order_button_tv)
    AutoButtonView commitOrderButtonTv;
    @BindView(R.id.commit_order_total_rl)
    RelativeLayout   commitOrderTotalRl;
    @BindView(R.id.activity_commit_order)
    RelativeLayout activityCommitOrder;
    @BindView(R.id.commit_order_button_money)
    TextView commitOrderButtonMoney;
    @BindView(R.id.commit_order_last_pay_tv)
    TextView commitOrderLastPayTv;

    /**
     * Address returned by MyAddrActivity; null until one is chosen, in which case the order
     * carries no address id.
     */
    private UserAddressInfo.DataBean dataBean;
    /**
     * Order built on the last submit tap; the dialog callback posts this same object, and it is
     * also passed to OnlinePayActivity.
     */
    private OrderAddBean mData;

    /**
     * Starts as an all-empty BodyIndex from onCreate and is replaced by the BodyIndexActivity
     * result.
     */
    private BodyIndex bodyDataBean;

    public UserAddressInfo.DataBean getDataBean() {
        return dataBean;
    }

    public void setDataBean(UserAddressInfo.DataBean dataBean) {
        this.dataBean = dataBean;
    }

    public BodyIndex getBodyDataBean() {
        return bodyDataBean;
    }

    public void setBodyDataBean(BodyIndex bodyDataBean) {
        this.bodyDataBean = bodyDataBean;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_commit_order);
        ButterKnife.bind(this);
        // Widgets are filled first; then a placeholder body index is stored so that
        // getOrderAddBean has an object to serialize as corporeity, even when no body index was
        // entered.
        initWidget();
        //默认的空体质指数
        setBodyDataBean(new BodyIndex("", "", "", ""));

    }

    private void initWidget() {
        // Both amounts are formatted with PackageShowAndDetailActivity.df. The paid figure, after
        // subtracting discountMoney, is also shown beside the submit button and later forwarded as
        // TOTAL_MONEY.
        String money = String.valueOf(PackageShowAndDetailActivity.df.format(PackageShowAndDetailActivity.totleMoney));
        String money2 = String.valueOf(PackageShowAndDetailActivity.df.format(PackageShowAndDetailActivity.totleMoney-discountMoney));     //减钱
        commitOrderAllTv.setText("总计：￥" + money);
        commitOrderLastPayTv.setText("实付：￥" + money2);

        commitOrderButtonMoney.setText("实付：￥"+money2);
        //套餐列表
        RecyclerViewInitUntil.initRecyclerView(commitOrderPackageListRecyclerView);
        commitOrderPackageListRecyclerView.addItemDecoration(
                new RecycleViewDivider(getApplicationContext(), LinearLayoutManager.VERTICAL, R.color.gray));
        CommitOrderAdapter adapter = new CommitOrderAdapter(getApplicationContext());
        commitOrderPackageListRecyclerView.setAdapter(adapter);
    }

    private void ordermealAdd(OrderAddBean orderAddBean) {
        // Every property of the bean becomes a POST parameter; the reply arrives in onSuccess or
        // onFailure with ORDER_ADD_CODE.
        List<OkHttpUtils.Param> params = BeanToOhterUtils.BeanToParamList(orderAddBean);
        OkHttpUtils.post(HomeApi.ORDERMEAL_ADD, this, params, ORDER_ADD_CODE);
    }

    private OrderAddBean orderAddBean;
    public OrderAddBean getOrderAddBean() {
        // A new bean is built on each call and overwrites the field, so a value set through
        // setOrderAddBean does not survive the next call.
        orderAddBean = new OrderAddBean();
        // A user id of 0 leaves uid unset.
        if (UserState.getUserId() != 0){
            orderAddBean.setUid(UserState.getUserId());
        }
        if (getDataBean() != null){
            orderAddBean.setAddressId(getDataBean().getAddressId());
        }

        orderAddBean.setRemark("");
        // The total is rounded to two places with HALF_UP before it becomes a string, e.g. 35.455
        // becomes "35.46".
        orderAddBean.setTotalMoney(BigDecimal.valueOf(PackageShowAndDetailActivity.totleMoney).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue()+"");

        List<OrderDetailBean> orderAddReBeenList = new ArrayList<>();
        //购物车
        for (int i = 0; i < MyApplication.selectedList.size(); i++) {
            OrderDetailBean orderDetailBean = new OrderDetailBean();
            // valueAt walks the cart by index, so every selected item becomes one detail row.
            ShoppingCarBean mSelectedPackage = MyApplication.selectedList.valueAt(i);
            orderDetailBean.setType(mSelectedPackage.getProductType());
            //套餐
            if (mSelectedPackage.getProductType().equals("1")) {
                isNeedBody = true;
            }
            //外卖
            if (mSelectedPackage.getProductType().equals("3")) {
                haveMeal = true;
            }

            orderDetailBean.setMealId(mSelectedPackage.getProductId() + "");
            orderDetailBean.setDiscount("0");
            orderDetailBean.setDiscountDel("暂无");
            // The line amount is unit price times quantity, e.g. price "12.5" with cartNum 3 gives
            // "37.5"; a price that is not a number throws NumberFormatException.
            orderDetailBean.setMoney(BigDecimal.valueOf(Double.parseDouble(mSelectedPackage.getPackagePrice())).multiply(BigDecimal.valueOf(mSelectedPackage.getCartNum())).doubleValue()+"");
            orderDetailBean.setTime(mSelectedPackage.getDayTime());
            orderDetailBean.setState(mSelectedPackage.getState());
            orderDetailBean.setNum(mSelectedPackage.getCartNum() + "");
            orderAddReBeenList.add(orderDetailBean);
        }
        // The detail rows and the body index travel as JSON strings inside the condition and
        // corporeity parameters.
        orderAddBean.setCondition(JsonUtils.serialize(orderAddReBeenList));

        orderAddBean.setCorporeity(JsonUtils.serialize(getBodyDataBean()));
        return orderAddBean;
    }

    public void setOrderAddBean(OrderAddBean orderAddBean) {
        this.orderAddBean = orderAddBean;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result code is not checked; a back press that returns no data intent leaves the
        // previous choice untouched.
        switch (requestCode) {
            case ADDRESS_CODE:
                if (data != null) {
                    java.io.Serializable serializable = data.getExtras().getSerializable("address_data");
                    if (serializable != null){
                        setDataBean((UserAddressInfo.DataBean) serializable);
                        //1 先生  2 女士
                        String sex = "";
                        // Address sex is an int code; any value other than 1 or 2 shows no
                        // salutation.
                        switch (getDataBean().getSex()) {
                            case 1:
                                sex = "先生";
                                break;
                            case 2:
                                sex = "女士";
                                break;
                        }
                        commitOrderSelectAddrTv.setText(getDataBean().getName() + "    " + getDataBean().getTelephone() + "    " + sex + "\n" + getDataBean().getAddress() + "    " + getDataBean().getRemark());
                        isSelectAddr = true;
                    }

                }
                break;
            case BODY_REQUEST_CODE:
                if (data != null) {
                    java.io.Serializable serializable = data.getExtras().getSerializable(BodyIndexActivity.bodyIntentKey);
                    if (serializable != null) {
                        setBodyDataBean((BodyIndex) serializable);
                        //1 男  2 女
                        String sex = "";
                        // Here sex is a String code, matched as "1" or "2"; other values leave it
                        // blank.
                        switch (getBodyDataBean().getSex()) {
                            case "1":
                                sex = "男";
                                break;
                            case "2":
                                sex = "女";
                                break;
                        }
                        commitOrderSelectBodyTv.setText(sex + "    " + getBodyDataBean().getAge() + "岁    身高  " + getBodyDataBean().getHeight() + "cm    体重  " + getBodyDataBean().getWeight() + "kg");
                        isWriteBodyIndex = true;
                    }


                }
                break;
        }

    }
    @OnClick({R.id.commit_order_select_addr_rl,R.id.commit_order_select_body_rl, R.id.commit_order_coupon_rl, R.id.commit_order_button_tv, R.id.commit_order_pay_way_rl})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.commit_order_select_addr_rl:
                Intent intent = new Intent(CommitOrderActivity.this, MyAddrActivity.class);
                intent.putExtra("intent_type", 2);
                startActivityForResult(intent, ADDRESS_CODE);
                break;
            case R.id.commit_order_select_body_rl:
                Intent intent1 = new Intent(CommitOrderActivity.this, BodyIndexActivity.class);
                startActivityForResult(intent1, BODY_REQUEST_CODE);
                break;

            case R.id.commit_order_coupon_rl:
                T.showShort(CommitOrderActivity.this,"暂不开放");
                break;
            case R.id.commit_order_button_tv:
                // The order is built before validation because building it is what sets isNeedBody
                // and haveMeal from the cart.
                mData = getOrderAddBean();
                if (!isSelectAddr) {
                    T.showShort(getApplicationContext(), "要选择收货地址哦");
                    return;
                }
                // Outcomes: a cart with a type 1 item needs a body index. It then confirms the
                // delivery time only if it also holds a type 3 item, and otherwise posts at once.
                // A cart without type 1 items always goes through the delivery-time dialog.
                if (isNeedBody){
                    if (!isWriteBodyIndex) {
                        T.showShort(getApplicationContext(), "要输入体质指数哦");
                        return;
                    }
                    if (haveMeal){
                        // The button is disabled before any request or dialog to block a second
                        // submission; onNegative, a server error or a network failure enable it
                        // again.
                        commitOrderButtonTv.setEnabled(false);
                        tipInfo();
                        return;
                    }
                    commitOrderButtonTv.setEnabled(false);
                    ordermealAdd(mData);
                }else {
                    commitOrderButtonTv.setEnabled(false);
                    tipInfo();
                }
                break;
        }
    }

    private void tipInfo() {
        // The dialog is attached to AppManage's current activity, and its text joins the delivery
        // day and period held in MealSampleAdapter's static fields.
        DialogUtils.showAlert(AppManage.getAppManager().currentActivity(), "", "您好，当前送餐时间为" + MealSampleAdapter.TodayOrTomorrow + MealSampleAdapter.AmOrPm + "，祝您用餐愉快。", "", "", "确定", "取消", false, new DialogUIListener() {
            @Override
            public void onPositive() {
                // Confirming posts the order built on the tap that opened the dialog.
                ordermealAdd(mData);
            }

            @Override
            public void onNegative() {
                commitOrderButtonTv.setEnabled(true);
            }
        }).show();
    }

    @Override
    public void onSuccess(String json, int code) {
        switch (code) {
            case ORDER_ADD_CODE:
                OrderAddReBean orderAddReBean = JsonUtils.deserialize(json, OrderAddReBean.class);
                // Putting the literal first avoids a NullPointerException when errcode is missing.
                if ("0".equals(orderAddReBean.getErrcode())) {
                    com.ralvinix.yingyangshi.commons.utils.T.showShort(CommitOrderActivity.this, "订单已生成");
                    // The cart is cleared only after the server has accepted the order.
                    MyApplication.selectedList.clear();
                    Intent intent = new Intent(getApplicationContext(), OnlinePayActivity.class);
                    intent.putExtra(OnlinePayActivity.DISCOUNT_MONEY,discountMoney);
                    // The forwarded amount is the button's full text, including its 实付：￥ prefix,
                    // not a bare number.
                    intent.putExtra(OnlinePayActivity.TOTAL_MONEY,commitOrderButtonMoney.getText());
                    intent.putExtra(OnlinePayActivity.ORDER_ID,orderAddReBean.getData().getOrderId());
                    intent.putExtra(OnlinePayActivity.ORDER_INFO, mData);
                    startActivity(intent);
                    // Finally AppManage finishes the activity it tracks as current.
                    AppManage.getAppManager().finishActivity();
                }else {
                    com.ralvinix.yingyangshi.commons.utils.T.showShort(CommitOrderActivity.this, orderAddReBean.getErrmsg());
                    commitOrderButtonTv.setEnabled(true);
                }
                break;
        }

    }

    @Override
    public void onFailure(Exception e, int code) {
        // Failures are logged, and the button is re-enabled so the user can retry.
        Logger.e(e.getMessage());
        T.showShort(CommitOrderActivity.this, "网络异常，请重试");
        commitOrderButtonTv.setEnabled(true);
    }
}
