/*
 * Binds the four views of one after-sales row into a SingleAfterSalesAdapter.ViewHolder: time,
 * title, price and the AnimShopButton count stepper. It clears them again on unbind. All lookups
 * happen in the constructor, and unbind nulls each field before the target, so a second call
 * throws.
 */
package com.ralvinix.yingyangshi.v2package.something.Adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvinix.yingyangshi.R;
import com.ralvinix.yingyangshi.commons.view.AnimShopButton;

public class SingleAfterSalesAdapter$ViewHolder_ViewBinding<T extends SingleAfterSalesAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public SingleAfterSalesAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, if the id is missing from source or the view
    // has a different class.
    target.itemAfterSaleTime = Utils.findRequiredViewAsType(source, R.id.item_after_sale_time, "field 'itemAfterSaleTime'", TextView.class);
    target.itemAfterSaleTitle = Utils.findRequiredViewAsType(source, R.id.item_after_sale_title, "field 'itemAfterSaleTitle'", TextView.class);
    target.priceProduct = Utils.findRequiredViewAsType(source, R.id.price_product, "field 'priceProduct'", TextView.class);
    target.itemAfterSaleBtn = Utils.findRequiredViewAsType(source, R.id.item_after_sale_btn, "field 'itemAfterSaleBtn'", AnimShopButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.itemAfterSaleTime = null;
    target.itemAfterSaleTitle = null;
    target.priceProduct = null;
    target.itemAfterSaleBtn = null;

    this.target = null;
  }
}
