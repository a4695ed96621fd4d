/*
 * Binds and releases the four TextView fields of a dayListAdapter.ViewHolder. The constructor
 * looks up the day label and the morning, noon and evening texts by id in the source view, and
 * unbind sets them to null.
 */
package com.ralvinix.yingyangshi.Index.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvinix.yingyangshi.R;

public class dayListAdapter$ViewHolder_ViewBinding<T extends dayListAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public dayListAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Throws an exception naming the field if the id is absent from source or the view is not a
    // TextView.
    target.dayFoodTime = Utils.findRequiredViewAsType(source, R.id.day_food_time, "field 'dayFoodTime'", TextView.class);
    target.dayFoodMorning = Utils.findRequiredViewAsType(source, R.id.day_food_morning, "field 'dayFoodMorning'", TextView.class);
    target.dayFoodNooning = Utils.findRequiredViewAsType(source, R.id.day_food_nooning, "field 'dayFoodNooning'", TextView.class);
    target.dayFoodEvening = Utils.findRequiredViewAsType(source, R.id.day_food_evening, "field 'dayFoodEvening'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A repeated unbind throws, because target is set to null at the end of the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.dayFoodTime = null;
    target.dayFoodMorning = null;
    target.dayFoodNooning = null;
    target.dayFoodEvening = null;

    this.target = null;
  }
}
