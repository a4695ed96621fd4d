/*
 * Binds the name, price and count text views of one meal row into a
 * SingleMealOrderListAdapter.ViewHolder and clears them on unbind. unbind drops the target last,
 * so calling it twice throws.
 */
package com.ralvinix.yingyangshi.v2package.something.Adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvinix.yingyangshi.R;

public class SingleMealOrderListAdapter$ViewHolder_ViewBinding<T extends SingleMealOrderListAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public SingleMealOrderListAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, if the id is missing or the view has a
    // different class.
    target.singleName = Utils.findRequiredViewAsType(source, R.id.single_name, "field 'singleName'", TextView.class);
    target.singlePrice = Utils.findRequiredViewAsType(source, R.id.single_price, "field 'singlePrice'", TextView.class);
    target.singleNum = Utils.findRequiredViewAsType(source, R.id.single_num, "field 'singleNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.singleName = null;
    target.singlePrice = null;
    target.singleNum = null;

    this.target = null;
  }
}
