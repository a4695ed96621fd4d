/*
 * Connects the three fields of the shopping-cart row ViewHolder to views found by id under an
 * inflated item view, and clears them on unbind. Construction fills each field, and unbind sets
 * them and the target to null. Calling unbind twice throws IllegalStateException.
 */
package com.ralvinix.yingyangshi.v2package.home.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvinix.yingyangshi.R;
import com.ralvinix.yingyangshi.commons.view.AnimShopButton;

public class ShoppingCarAdapter$ViewHolder_ViewBinding<T extends ShoppingCarAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public ShoppingCarAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.shoppingCarPackageTitle = Utils.findRequiredViewAsType(source, R.id.shopping_car_package_title, "field 'shoppingCarPackageTitle'", TextView.class);
    target.shoppingCarPackagePrice = Utils.findRequiredViewAsType(source, R.id.shopping_car_package_price, "field 'shoppingCarPackagePrice'", TextView.class);
    // Checked against AnimShopButton, so the layout view for this id must be of that class.
    target.shoppingCarPackageAnimshopbtn = Utils.findRequiredViewAsType(source, R.id.shopping_car_package_animshopbtn, "field 'shoppingCarPackageAnimshopbtn'", AnimShopButton.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A null target shows unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.shoppingCarPackageTitle = null;
    target.shoppingCarPackagePrice = null;
    target.shoppingCarPackageAnimshopbtn = null;

    this.target = null;
  }
}
