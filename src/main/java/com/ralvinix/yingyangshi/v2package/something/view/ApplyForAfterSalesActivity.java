/*
 * Lets a user submit an after-sales refund request for an order, either for the whole amount or
 * for chosen items. onCreate binds views, then initData reads the order detail JSON from the
 * launching Intent and fills two lists, and initWidget wires the refund-type radio group.
 * handlerCarNum records item quantity changes in salesList and calls update to recompute size and
 * totleMoney; onViewClicked checks the reason and selection, CommitAfterSalesData builds a
 * CommitAfterSalesBean and posts it, and onSuccess reads the server reply.
 */
package com.ralvinix.yingyangshi.v2package.something.view;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralvinix.yingyangshi.R;
import com.ralvinix.yingyangshi.commons.AppManage;
import com.ralvinix.yingyangshi.commons.CNToolbar;
import com.ralvinix.yingyangshi.commons.MyActivity;
import com.ralvinix.yingyangshi.commons.beans.SupperBean;
import com.ralvinix.yingyangshi.commons.supper.HttpReturnLinsenter;
import com.ralvinix.yingyangshi.commons.utils.AutoButtonView;
import com.ralvinix.yingyangshi.commons.utils.BeanToOhterUtils;
import com.ralvinix.yingyangshi.commons.utils.JsonUtil;
import com.ralvinix.yingyangshi.commons.utils.JsonUtils;
import com.ralvinix.yingyangshi.commons.utils.OkHttpUtils;
import com.ralvinix.yingyangshi.commons.utils.RecyclerViewInitUntil;
import com.ralvinix.yingyangshi.commons.utils.T;
import com.ralvinix.yingyangshi.commons.view.RecycleViewDivider;
import com.ralvinix.yingyangshi.order.beans.OrderDetailBean;
import com.ralvinix.yingyangshi.v2package.home.HomeApi;
import com.ralvinix.yingyangshi.v2package.home.bean.AfterSalesBean;
import com.ralvinix.yingyangshi.v2package.something.Adapter.OrderDetailFirstLayerAdapter;
import com.ralvinix.yingyangshi.v2package.something.Adapter.SingleAfterSalesAdapter;
import com.ralvinix.yingyangshi.v2package.something.bean.CommitAfterSalesBean;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class ApplyForAfterSalesActivity extends MyActivity implements HttpReturnLinsenter {


    private String OrderNum;
    /**
     * 1 means whole-order refund, 2 partial; starting at 1 makes a submit before any radio change
     * go out as a whole-order request.
     */
    private int afterSalesType = 1;
    /**
     * Intent extra key under which the caller passes the order detail as a JSON string; read in
     * initData.
     */
    public static String ORDER_DATA_DETAIL = "order_data_detail";
    private String refundReason;

    @BindView(R.id.cookhouse_toolbar)
    CNToolbar cookhouseToolbar;
    @BindView(R.id.apply_part_refund_rv)
    RecyclerView applyPartRefundRv;
    @BindView(R.id.apply_part_refund_ll)
    LinearLayout applyPartRefundLl;
    @BindView(R.id.apply_refund_amount)
    TextView applyRefundAmount;
    @BindView(R.id.apply_for_after_sale_et)
    EditText applyForAfterSaleEt;
    @BindView(R.id.submit_apply_btn)
    AutoButtonView submitApplyBtn;
    @BindView(R.id.activity_apply_for_after_sales)
    LinearLayout activityApplyForAfterSales;
    @BindView(R.id.apply_refund_type_all)
    RadioButton applyRefundTypeAll;
    @BindView(R.id.apply_refund_type_part)
    RadioButton applyRefundTypePart;
    @BindView(R.id.apply_refund_type_radioGroup)
    RadioGroup applyRefundTypeRadioGroup;
    @BindView(R.id.single_after_sale_recycler_view)
    RecyclerView singleAfterSaleRecyclerView;
    @BindView(R.id.single_after_sale_ll)
    LinearLayout singleAfterSaleLl;
    private OrderDetailBean orderDetailBean;
    /**
     * Chosen items keyed by getEveryMealId, so each meal appears at most once, kept in key order.
     */
    private SparseArray<AfterSalesBean> salesList;
    private SingleAfterSalesAdapter adapter;
    /**
     * Static, so it outlives this screen and stays true after one successful submit; nothing here
     * sets it back to false.
     */
    public static boolean isCommmitAfterSales = false;
    /**
     * Matched in onSuccess to tell this reply apart from other request codes.
     */
    private static final int COMMIT_AFTER_SALES_CODE = 3;//提交售后申请

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apply_for_after_sales);
        ButterKnife.bind(this);

        // Must follow ButterKnife.bind because initData writes to bound views such as
        // applyRefundAmount.
        initData();
        initWidget();

    }

    private void initWidget() {
        RecyclerViewInitUntil.initRecyclerView(applyPartRefundRv);
        applyPartRefundRv.addItemDecoration(new RecycleViewDivider(getApplicationContext(), LinearLayoutManager.VERTICAL, R.color.gray));
        applyRefundTypeRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                switch (checkedId) {


                    case R.id.apply_refund_type_all:

                        applyPartRefundLl.setVisibility(View.GONE);
                        applyRefundAmount.setText("￥" + orderDetailBean.getData().getMoney());
                        afterSalesType = 1;
                        break;

                    case R.id.apply_refund_type_part:
                        applyPartRefundLl.setVisibility(View.VISIBLE);
                        // Partial mode starts from a zero display; the real sum appears only after
                        // the next update call.
                        applyRefundAmount.setText("￥0.0");
                        afterSalesType = 2;

                        break;

                }
            }
        });

    }

    private void initData() {
        salesList = new SparseArray<>();
        // Null when the extra is missing; then only a toast is shown and orderDetailBean and
        // OrderNum stay null.
        String stringData = getIntent().getStringExtra(ORDER_DATA_DETAIL);
        if (stringData != null) {

            orderDetailBean = JsonUtil.deserialize(stringData, OrderDetailBean.class);
            if (orderDetailBean != null) {
                OrderNum = orderDetailBean.getData().getOrder_num();
                applyRefundAmount.setText("￥" + orderDetailBean.getData().getMoney());
                OrderDetailFirstLayerAdapter Adapter = new OrderDetailFirstLayerAdapter(this, 1, orderDetailBean.getData().getAllMealList());
                applyPartRefundRv.setAdapter(Adapter);


                // A null or empty per-item list hides that section instead of showing an empty
                // list.
                if (orderDetailBean.getData().getEveryMealList() != null && orderDetailBean.getData().getEveryMealList().size() >= 1) {
                    RecyclerViewInitUntil.initRecyclerView(singleAfterSaleRecyclerView);
                    singleAfterSaleRecyclerView.addItemDecoration(new RecycleViewDivider(getApplicationContext(), LinearLayoutManager.VERTICAL, R.color.gray));
                    adapter = new SingleAfterSalesAdapter(this, orderDetailBean.getData().getEveryMealList());

                    singleAfterSaleRecyclerView.setAdapter(adapter);
                } else {
                    singleAfterSaleLl.setVisibility(View.GONE);

                }

            }
        } else {
            T.showShort(getApplicationContext(), "未获得数据!");
        }

    }


    /**
     * Records a quantity change for one item and recomputes the totals. With type 0 a count of 0
     * removes the item and any other count stores this bean; with type 1 an already stored bean
     * only takes the new count, so the first bean object passed for that id stays in the list. Any
     * other type changes nothing but still calls update.
     */
    public void handlerCarNum(int type, AfterSalesBean afterSalesBean) {

        if (type == 0) {

            int num = afterSalesBean.getCount();
            if (num == 0) {
                // Removing a key that is not present does nothing, so a count of 0 for an
                // unselected item leaves salesList unchanged.
                salesList.remove(afterSalesBean.getEveryMealId());
            } else {

                salesList.put(afterSalesBean.getEveryMealId(), afterSalesBean);

            }


        } else if (type == 1) {
            AfterSalesBean temp = salesList.get(afterSalesBean.getEveryMealId());

            int i = afterSalesBean.getCount();
            if (temp == null) {

                // append is SparseArray's put tuned for keys above all present ones; it still
                // keeps key order for smaller keys.
                salesList.append(afterSalesBean.getEveryMealId(), afterSalesBean);
            } else {
                temp.setCount(i);
                salesList.put(afterSalesBean.getEveryMealId(), temp);


            }


        }
        update();

    }

    /**
     * Both hold the values from the last update call and are read later by onViewClicked and
     * CommitAfterSalesData.
     */
    private int size;
    private double totleMoney;

    /**
     * Rebuilds size and totleMoney from salesList each time; items with a null price are skipped
     * and a price string that is not a number throws. Example: count 2 at "12.5" plus count 1 at
     * "3" gives 28.0, shown as "28.00".
     */
    private void update() {
        size = salesList.size();
        totleMoney = 0.0;

        for (int i = 0; i < size; i++) {
            AfterSalesBean item = salesList.valueAt(i);
            if (item.getPrice() != null) {


                totleMoney += item.getCount() * (Double.parseDouble(item.getPrice()));
            }

        }
        // The "#.00" pattern always prints two decimals but no leading zero, so 0.5 becomes ".50";
        // no "￥" is added here.
        DecimalFormat df = new DecimalFormat("#.00");


        applyRefundAmount.setText("" + df.format(totleMoney));


    }


    @OnClick(R.id.submit_apply_btn)
    public void onViewClicked() {
        String reason = applyForAfterSaleEt.getText().toString();
        // Only an empty reason is refused; whitespace alone passes.
        if (reason.isEmpty() || reason.length() < 1) {

            T.showShort(getApplicationContext(), "请填写申请原因");
            return;

        }


        refundReason = reason;

        switch (afterSalesType) {
            case 1:


                CommitAfterSalesData(1);

                break;
            case 2:
                // size reflects salesList only as of the last update, and is 0 until an item has
                // been recorded.
                if (size < 1) {

                    T.showShort(getApplicationContext(), "请选择退款商品");
                    return;
                }

                CommitAfterSalesData(2);

                break;
        }


    }

    /**
     * Builds the request for mode i and posts it with this activity as the listener, so the reply
     * returns to onSuccess or onFailure with COMMIT_AFTER_SALES_CODE.
     */
    private void CommitAfterSalesData(int i) {
        CommitAfterSalesBean commitAfterBean = new CommitAfterSalesBean();
        commitAfterBean.setOrderNum(OrderNum);
        commitAfterBean.setReason(refundReason);

        switch (i) {
            case 1:
                if (orderDetailBean == null) {
                    T.showShort(getApplicationContext(), "未获得数据!");
                    return;
                }
                commitAfterBean.setMoney("" + orderDetailBean.getData().getMoney());

                commitAfterBean.setKind("1");

                break;
            case 2:
                DecimalFormat df = new DecimalFormat("#.00");


                // Uses the same format as the on-screen amount, so the posted money matches what
                // was displayed.
                commitAfterBean.setMoney("" + df.format(totleMoney));

                commitAfterBean.setKind("2");

                List<AfterSalesBean> listData = new ArrayList<>();
                // valueAt walks keys in ascending order, so the JSON list is ordered by
                // getEveryMealId.
                for (int j = 0; j < salesList.size(); j++) {
                    AfterSalesBean tempBean = salesList.valueAt(j);
                    listData.add(tempBean);
                }


                commitAfterBean.setData(JsonUtils.serialize(listData));


                break;
        }
        List<OkHttpUtils.Param> params = BeanToOhterUtils.BeanToParamList(commitAfterBean);

        OkHttpUtils.post(HomeApi.AFTER_SALES,this, params,COMMIT_AFTER_SALES_CODE);


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        salesList.clear();
    }

    @Override
    public void onSuccess(String json, int Requestcode) {
        switch (Requestcode) {
            case COMMIT_AFTER_SALES_CODE:
                SupperBean supperBean = JsonUtils.deserialize(json, SupperBean.class);
                // errcode is compared with the string "0"; any other value, including null, shows
                // errmsg instead.
                if ("0".equals(supperBean.getErrcode())) {
                    T.showShort(this, "提交成功");
                    isCommmitAfterSales = true;
                    // Result code 3 lets the screen that started this one see a successful submit.
                    setResult(3);
                    AppManage.getAppManager().finishActivity();
                } else {
                    T.showShort(this, supperBean.getErrmsg());
                }
                break;
        }
    }

    /**
     * Failures are ignored: no message is shown and the screen stays open for another try.
     */
    @Override
    public void onFailure(Exception e, int Requestcode) {

    }
}
