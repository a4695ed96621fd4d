/*
 * Wires the ten views of one order row, found by resource id in the inflated item layout, into the
 * matching fields of an OrderRecyclerViewAdapter.ViewHolder, and clears them again later. The
 * constructor does every lookup at once and keeps the holder as target. unbind nulls each field
 * and then the target, so each binding can be released only once.
 */
package com.ralvinix.yingyangshi.v2package.something.Adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvinix.yingyangshi.R;
import com.ralvinix.yingyangshi.commons.utils.AutoButtonView;

/**
 * Generic over T so a subclass of the holder can be bound by the same code; target stays non-null
 * until unbind runs.
 */
public class OrderRecyclerViewAdapter$ViewHolder_ViewBinding<T extends OrderRecyclerViewAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public OrderRecyclerViewAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view is not of the given class,
    // and the quoted field name goes into that error message.
    target.itemSthOrderImg = Utils.findRequiredViewAsType(source, R.id.item_sth_order_img, "field 'itemSthOrderImg'", ImageView.class);
    target.itemSthOrderTitle = Utils.findRequiredViewAsType(source, R.id.item_sth_order_title, "field 'itemSthOrderTitle'", TextView.class);
    target.itemSthOrderFoodTv1 = Utils.findRequiredViewAsType(source, R.id.item_sth_order_food_tv1, "field 'itemSthOrderFoodTv1'", TextView.class);
    target.itemSthOrderFoodTv2 = Utils.findRequiredViewAsType(source, R.id.item_sth_order_food_tv2, "field 'itemSthOrderFoodTv2'", TextView.class);
    target.orderDetailCancle = Utils.findRequiredViewAsType(source, R.id.order_detail_cancle, "field 'orderDetailCancle'", TextView.class);
    target.orderDetailToPay = Utils.findRequiredViewAsType(source, R.id.order_detail_to_pay, "field 'orderDetailToPay'", AutoButtonView.class);
    target.orderDetailToComment = Utils.findRequiredViewAsType(source, R.id.order_detail_to_comment, "field 'orderDetailToComment'", AutoButtonView.class);
    target.itemSthOrderMoney = Utils.findRequiredViewAsType(source, R.id.item_sth_order_money, "field 'itemSthOrderMoney'", TextView.class);
    target.itemSthOrderTime = Utils.findRequiredViewAsType(source, R.id.item_sth_order_time, "field 'itemSthOrderTime'", TextView.class);
    target.itemSthOrderState = Utils.findRequiredViewAsType(source, R.id.item_sth_order_state, "field 'itemSthOrderState'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind fails here rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.itemSthOrderImg = null;
    target.itemSthOrderTitle = null;
    target.itemSthOrderFoodTv1 = null;
    target.itemSthOrderFoodTv2 = null;
    target.orderDetailCancle = null;
    target.orderDetailToPay = null;
    target.orderDetailToComment = null;
    target.itemSthOrderMoney = null;
    target.itemSthOrderTime = null;
    target.itemSthOrderState = null;

    // Clearing the target last marks this binding as spent for the check above.
    this.target = null;
  }
}
