/*
 * Connects an orderAdapter.ViewHolder to the seventeen views of an order row, a mix of TextViews,
 * ImageViews, RelativeLayouts and one LinearLayout. The constructor looks each view up by id in
 * the source view and writes it into the matching holder field. unbind sets every one of those
 * fields back to null and forgets the holder. Calls must come in that order, and a second unbind
 * throws IllegalStateException because target is already null.
 */
package com.ralvinix.yingyangshi.order.adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvinix.yingyangshi.R;

public class orderAdapter$ViewHolder_ViewBinding<T extends orderAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public orderAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the source view or the view found is not the
    // requested class, and the quoted field name goes into that error message.
    target.itemOrderName = Utils.findRequiredViewAsType(source, R.id.item_order_name, "field 'itemOrderName'", TextView.class);
    target.itemOrderInto = Utils.findRequiredViewAsType(source, R.id.item_order_into, "field 'itemOrderInto'", ImageView.class);
    target.itemOrderImg = Utils.findRequiredViewAsType(source, R.id.item_order_img, "field 'itemOrderImg'", ImageView.class);
    target.itemOrderOne = Utils.findRequiredViewAsType(source, R.id.item_order_one, "field 'itemOrderOne'", RelativeLayout.class);
    target.itemOrderTime = Utils.findRequiredViewAsType(source, R.id.item_order_time, "field 'itemOrderTime'", TextView.class);
    target.itemOrderState = Utils.findRequiredViewAsType(source, R.id.item_order_state, "field 'itemOrderState'", TextView.class);
    target.itemOrderIntro = Utils.findRequiredViewAsType(source, R.id.item_order_intro, "field 'itemOrderIntro'", TextView.class);
    target.itemOrderPrice = Utils.findRequiredViewAsType(source, R.id.item_order_price, "field 'itemOrderPrice'", TextView.class);
    target.itemOrderRest = Utils.findRequiredViewAsType(source, R.id.item_order_rest, "field 'itemOrderRest'", TextView.class);
    target.itemOrderTwo = Utils.findRequiredViewAsType(source, R.id.item_order_two, "field 'itemOrderTwo'", RelativeLayout.class);
    target.itemOrderThree = Utils.findRequiredViewAsType(source, R.id.item_order_three, "field 'itemOrderThree'", RelativeLayout.class);
    target.itemOrderFour = Utils.findRequiredViewAsType(source, R.id.item_order_four, "field 'itemOrderFour'", RelativeLayout.class);
    target.itemOrderPay = Utils.findRequiredViewAsType(source, R.id.item_order_pay, "field 'itemOrderPay'", TextView.class);
    target.onceAgain = Utils.findRequiredViewAsType(source, R.id.once_again, "field 'onceAgain'", TextView.class);
    target.itemOrderOrderCancel = Utils.findRequiredViewAsType(source, R.id.item_order_order_cancel, "field 'itemOrderOrderCancel'", TextView.class);
    target.itemOrderFive = Utils.findRequiredViewAsType(source, R.id.item_order_five, "field 'itemOrderFive'", RelativeLayout.class);
    // The holder declares this field as a LinearLayout, so the view with this id must be one for
    // the lookup to succeed.
    target.itemOrderRecyclerview = Utils.findRequiredViewAsType(source, R.id.item_order_recyclerview, "field 'itemOrderRecyclerview'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling each field stops the holder from keeping the row's views after unbinding.
    target.itemOrderName = null;
    target.itemOrderInto = null;
    target.itemOrderImg = null;
    target.itemOrderOne = null;
    target.itemOrderTime = null;
    target.itemOrderState = null;
    target.itemOrderIntro = null;
    target.itemOrderPrice = null;
    target.itemOrderRest = null;
    target.itemOrderTwo = null;
    target.itemOrderThree = null;
    target.itemOrderFour = null;
    target.itemOrderPay = null;
    target.onceAgain = null;
    target.itemOrderOrderCancel = null;
    target.itemOrderFive = null;
    target.itemOrderRecyclerview = null;

    // Clearing target last is what makes any later unbind fail the check above.
    this.target = null;
  }
}
