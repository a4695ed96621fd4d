/*
 * Connects an OrderDetailSecondLayerAdapter.ViewHolder to the six TextViews of its row layout. The
 * constructor looks each one up by id in the source view and stores it on the holder, and unbind
 * later clears those fields and drops the holder reference. Calls must come in that order, and
 * unbind can succeed only once.
 */
package com.ralvinix.yingyangshi.order.adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvinix.yingyangshi.R;

public class OrderDetailSecondLayerAdapter$ViewHolder_ViewBinding<T extends OrderDetailSecondLayerAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public OrderDetailSecondLayerAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view found is not a TextView, and the quoted
    // field name goes into that error.
    target.detailTime = Utils.findRequiredViewAsType(source, R.id.detail_time, "field 'detailTime'", TextView.class);
    target.detailWeek = Utils.findRequiredViewAsType(source, R.id.detail_week, "field 'detailWeek'", TextView.class);
    target.lunch = Utils.findRequiredViewAsType(source, R.id.lunch, "field 'lunch'", TextView.class);
    target.lunchNum = Utils.findRequiredViewAsType(source, R.id.lunch_num, "field 'lunchNum'", TextView.class);
    target.dinner = Utils.findRequiredViewAsType(source, R.id.dinner, "field 'dinner'", TextView.class);
    target.dinnerNum = Utils.findRequiredViewAsType(source, R.id.dinner_num, "field 'dinnerNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.detailTime = null;
    target.detailWeek = null;
    target.lunch = null;
    target.lunchNum = null;
    target.dinner = null;
    target.dinnerNum = null;

    this.target = null;
  }
}
