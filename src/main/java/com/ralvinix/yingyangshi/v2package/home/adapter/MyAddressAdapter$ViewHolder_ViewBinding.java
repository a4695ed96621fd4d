/*
 * Connects the fields of MyAddressAdapter's row ViewHolder to views found by id under an inflated
 * item view, and releases them again. The constructor fills every field, and unbind later sets
 * each field and the stored target to null. Because of that, unbind only works after construction
 * and only once.
 */
package com.ralvinix.yingyangshi.v2package.home.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvinix.yingyangshi.R;

public class MyAddressAdapter$ViewHolder_ViewBinding<T extends MyAddressAdapter.ViewHolder> implements Unbinder {
  /**
   * Holder whose fields are filled. It becomes null after unbind, which is how a repeated unbind
   * is detected.
   */
  protected T target;

  @UiThread
  public MyAddressAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent under source or the view is not of the
    // given class. The quoted field name goes into that error message.
    target.iconCarNormal = Utils.findRequiredViewAsType(source, R.id.icon_car_normal, "field 'iconCarNormal'", ImageView.class);
    // Kept as a plain View, so only presence is checked, not the class.
    target.selectAddrDiv = Utils.findRequiredView(source, R.id.select_addr_div, "field 'selectAddrDiv'");
    target.selectAddrNameTv = Utils.findRequiredViewAsType(source, R.id.select_addr_name_tv, "field 'selectAddrNameTv'", TextView.class);
    target.selectAddrTv = Utils.findRequiredViewAsType(source, R.id.select_addr_tv, "field 'selectAddrTv'", TextView.class);
    target.selectAddrPhoneTv = Utils.findRequiredViewAsType(source, R.id.select_addr_phone_tv, "field 'selectAddrPhoneTv'", TextView.class);
    target.selectAddrModify = Utils.findRequiredViewAsType(source, R.id.select_addr_modify, "field 'selectAddrModify'", ImageView.class);
    target.selectAddrDel = Utils.findRequiredViewAsType(source, R.id.select_addr_del, "field 'selectAddrDel'", ImageView.class);
    target.selectAddrLl = Utils.findRequiredViewAsType(source, R.id.select_addr_ll, "field 'selectAddrLl'", LinearLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws instead of silently returning.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.iconCarNormal = null;
    target.selectAddrDiv = null;
    target.selectAddrNameTv = null;
    target.selectAddrTv = null;
    target.selectAddrPhoneTv = null;
    target.selectAddrModify = null;
    target.selectAddrDel = null;
    target.selectAddrLl = null;

    this.target = null;
  }
}
