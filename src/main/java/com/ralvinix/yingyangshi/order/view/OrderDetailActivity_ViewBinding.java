/*
 * Looks up every view the order detail screen uses inside a source view and stores each one in the
 * matching field of the target activity. It also gives six of those views debounced click
 * listeners that forward to the activity's orderOnclcik or Onclick handler. All lookups happen in
 * the constructor, so a missing or wrongly typed view fails when the binding is built rather than
 * on first use. The six extra fields keep the clickable views so unbind can detach their listeners
 * after the activity's own fields have been nulled; unbind works once and throws on a second call.
 */
package com.ralvinix.yingyangshi.order.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralvinix.yingyangshi.R;
import com.ralvinix.yingyangshi.commons.CNToolbar;
import com.ralvinix.yingyangshi.commons.utils.AutoButtonView;

/**
 * Only fields declared on OrderDetailActivity are touched, so the type parameter lets the same
 * binding fill an instance of any subclass of it.
 */
public class OrderDetailActivity_ViewBinding<T extends OrderDetailActivity> implements Unbinder {
    /**
     * Set by the constructor and nulled at the end of unbind; a null value is what the guard in
     * unbind reads as bindings already cleared.
     */
    protected T target;

    /**
     * This and the five fields below hold the clickable views only for unbind, which needs them
     * because the activity's references to the same views are cleared before the listeners are
     * removed.
     */
    private View view2131756037;

    private View view2131756038;

    private View view2131756134;

    private View view2131756135;

    private View view2131756148;

    private View view2131756039;

    @UiThread
    public OrderDetailActivity_ViewBinding(final T target, View source) {
        this.target = target;

        // Reused for each clickable view: the untyped lookup result is cast into the activity
        // field, saved in its own field for unbind, and then given its listener, all on the same
        // instance.
        View view;
        target.cookhouseToolbar = Utils.findRequiredViewAsType(source, R.id.cookhouse_toolbar, "field 'cookhouseToolbar'", CNToolbar.class);
        target.orderDetailImage = Utils.findRequiredViewAsType(source, R.id.order_detail_image, "field 'orderDetailImage'", ImageView.class);
        target.orderDetailSuccess = Utils.findRequiredViewAsType(source, R.id.order_detail_success, "field 'orderDetailSuccess'", TextView.class);
        view = Utils.findRequiredView(source, R.id.order_detail_cancle, "field 'orderDetailCancle' and method 'orderOnclcik'");
        target.orderDetailCancle = Utils.castView(view, R.id.order_detail_cancle, "field 'orderDetailCancle'", TextView.class);
        view2131756037 = view;
        // The debouncing listener keeps a quick double tap from reaching the handler twice; the
        // handler gets the clicked view, which is how it tells the buttons apart.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.orderOnclcik(p0);
            }
        });
        // Cancel, pay, appeal and comment all call the same orderOnclcik method, so that method
        // must branch on the view it receives.
        view = Utils.findRequiredView(source, R.id.order_detail_to_pay, "field 'orderDetailToPay' and method 'orderOnclcik'");
        target.orderDetailToPay = Utils.castView(view, R.id.order_detail_to_pay, "field 'orderDetailToPay'", AutoButtonView.class);
        view2131756038 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.orderOnclcik(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.order_detail_appeal, "field 'orderDetailAppeal' and method 'orderOnclcik'");
        target.orderDetailAppeal = Utils.castView(view, R.id.order_detail_appeal, "field 'orderDetailAppeal'", TextView.class);
        view2131756134 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.orderOnclcik(p0);
            }
        });
        target.pullDownIv = Utils.findRequiredViewAsType(source, R.id.pull_down_iv, "field 'pullDownIv'", ImageView.class);
        target.serMealDetailRv = Utils.findRequiredViewAsType(source, R.id.ser_meal_detail_rv, "field 'serMealDetailRv'", RecyclerView.class);
        target.singleMealDetailRv = Utils.findRequiredViewAsType(source, R.id.single_meal_detail_rv, "field 'singleMealDetailRv'", RecyclerView.class);
        target.discountPriceTv = Utils.findRequiredViewAsType(source, R.id.discount_price_tv, "field 'discountPriceTv'", TextView.class);
        target.payPriceTv = Utils.findRequiredViewAsType(source, R.id.pay_price_tv, "field 'payPriceTv'", TextView.class);
        target.getProductPeople = Utils.findRequiredViewAsType(source, R.id.get_product_people, "field 'getProductPeople'", TextView.class);
        target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
        target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
        target.orderNumber = Utils.findRequiredViewAsType(source, R.id.order_number, "field 'orderNumber'", TextView.class);
        target.orderTime = Utils.findRequiredViewAsType(source, R.id.order_time, "field 'orderTime'", TextView.class);
        target.setMealNameTv = Utils.findRequiredViewAsType(source, R.id.set_meal_name_tv, "field 'setMealNameTv'", TextView.class);
        // The set-meal row and, further down, the call row go to Onclick instead of orderOnclcik,
        // so the two handlers split the clickable views between them.
        view = Utils.findRequiredView(source, R.id.set_meal_rl, "field 'setMealRl' and method 'Onclick'");
        target.setMealRl = Utils.castView(view, R.id.set_meal_rl, "field 'setMealRl'", RelativeLayout.class);
        view2131756135 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.Onclick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.order_detail_to_comment, "field 'orderDetailToComment' and method 'orderOnclcik'");
        target.orderDetailToComment = Utils.castView(view, R.id.order_detail_to_comment, "field 'orderDetailToComment'", AutoButtonView.class);
        view2131756039 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.orderOnclcik(p0);
            }
        });
        target.orderDetailSchedule = Utils.findRequiredViewAsType(source, R.id.order_detail_schedule, "field 'orderDetailSchedule'", TextView.class);
        view = Utils.findRequiredView(source, R.id.call_ll, "field 'callLl' and method 'Onclick'");
        target.callLl = Utils.castView(view, R.id.call_ll, "field 'callLl'", LinearLayout.class);
        view2131756148 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.Onclick(p0);
            }
        });
        target.singleMealListLl = Utils.findRequiredViewAsType(source, R.id.single_meal_list_ll, "field 'singleMealListLl'", LinearLayout.class);
    }

    /**
     * Clears the fields first, then removes listeners through the saved view fields, then nulls
     * target; because target becomes null, calling this again throws IllegalStateException instead
     * of touching already-nulled views.
     */
    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.cookhouseToolbar = null;
        target.orderDetailImage = null;
        target.orderDetailSuccess = null;
        target.orderDetailCancle = null;
        target.orderDetailToPay = null;
        target.orderDetailAppeal = null;
        target.pullDownIv = null;
        target.serMealDetailRv = null;
        target.singleMealDetailRv = null;
        target.discountPriceTv = null;
        target.payPriceTv = null;
        target.getProductPeople = null;
        target.address = null;
        target.textView = null;
        target.orderNumber = null;
        target.orderTime = null;
        target.setMealNameTv = null;
        target.setMealRl = null;
        target.orderDetailToComment = null;
        target.orderDetailSchedule = null;
        target.callLl = null;
        target.singleMealListLl = null;

        // Removing each listener also releases the anonymous class, which holds the activity
        // through the final target parameter it captured, so the view no longer keeps the activity
        // reachable.
        view2131756037.setOnClickListener(null);
        view2131756037 = null;
        view2131756038.setOnClickListener(null);
        view2131756038 = null;
        view2131756134.setOnClickListener(null);
        view2131756134 = null;
        view2131756135.setOnClickListener(null);
        view2131756135 = null;
        view2131756039.setOnClickListener(null);
        view2131756039 = null;
        view2131756148.setOnClickListener(null);
        view2131756148 = null;

        this.target = null;
    }
}
