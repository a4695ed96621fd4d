/*
 * Binds the four views of one after-sales row to the fields of an AfterSalesAdapter.ViewHolder,
 * and clears them again. The constructor looks up each view by id in the row's view and casts it
 * to the field's type. unbind sets the fields to null and drops the holder, so it can run only
 * once.
 */
package com.ralvinix.yingyangshi.v2package.something.Adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvinix.yingyangshi.R;
import com.ralvinix.yingyangshi.commons.view.AnimShopButton;

public class AfterSalesAdapter$ViewHolder_ViewBinding<T extends AfterSalesAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public AfterSalesAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is absent from the layout or the view found has a
    // different type.
    target.itemAfterSaleTime = Utils.findRequiredViewAsType(source, R.id.item_after_sale_time, "field 'itemAfterSaleTime'", TextView.class);
    target.itemAfterSaleTitle = Utils.findRequiredViewAsType(source, R.id.item_after_sale_title, "field 'itemAfterSaleTitle'", TextView.class);
    target.itemAfterSaleMoney = Utils.findRequiredViewAsType(source, R.id.item_after_sale_money, "field 'itemAfterSaleMoney'", CheckBox.class);
    target.itemAfterSaleBtn = Utils.findRequiredViewAsType(source, R.id.item_after_sale_btn, "field 'itemAfterSaleBtn'", AnimShopButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind ends here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.itemAfterSaleTime = null;
    target.itemAfterSaleTitle = null;
    target.itemAfterSaleMoney = null;
    target.itemAfterSaleBtn = null;

    this.target = null;
  }
}
