/*
 * Connects MyAddrActivity's annotated fields to views under the given root and sends clicks on the
 * add-address row to its no-argument onViewClicked; unbind clears them again. Every id is looked
 * up as a required view of the expected type. Only the add-address row gets a listener, and that
 * view is also kept in its own field so unbind can detach the listener. unbind works once and
 * throws if called again.
 */
package com.ralvinix.yingyangshi.v2package.home.userView;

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

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.ralvinix.yingyangshi.R;
import com.ralvinix.yingyangshi.commons.CNToolbar;

public class MyAddrActivity_ViewBinding<T extends MyAddrActivity> implements Unbinder {
  protected T target;

  private View view2131755493;

  @UiThread
  public MyAddrActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.myAddrToolbar = Utils.findRequiredViewAsType(source, R.id.my_addr_toolbar, "field 'myAddrToolbar'", CNToolbar.class);
    target.myAddrRecyclerview = Utils.findRequiredViewAsType(source, R.id.my_addr_recyclerview, "field 'myAddrRecyclerview'", RecyclerView.class);
    // Looked up as a plain View so one instance is both cast into the field and given the
    // listener.
    view = Utils.findRequiredView(source, R.id.my_addr_add_addr, "field 'myAddrAddAddr' and method 'onViewClicked'");
    target.myAddrAddAddr = Utils.castView(view, R.id.my_addr_add_addr, "field 'myAddrAddAddr'", LinearLayout.class);
    view2131755493 = view;
    // Quick repeated taps are coalesced by the debouncing listener, so one tap opens the add
    // screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is dropped because the target method takes no arguments.
        target.onViewClicked();
      }
    });
    target.activityMyAddr = Utils.findRequiredViewAsType(source, R.id.activity_my_addr, "field 'activityMyAddr'", LinearLayout.class);
    target.refreshMyAddrLayout = Utils.findRequiredViewAsType(source, R.id.refresh_my_addr_layout, "field 'refreshMyAddrLayout'", TwinklingRefreshLayout.class);
    target.noDataLayoutImg = Utils.findRequiredViewAsType(source, R.id.no_data_layout_img, "field 'noDataLayoutImg'", ImageView.class);
    target.noDataTip = Utils.findRequiredViewAsType(source, R.id.no_data_tip, "field 'noDataTip'", TextView.class);
    target.noDataLayout = Utils.findRequiredViewAsType(source, R.id.no_data_layout, "field 'noDataLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind fails here, before it can touch the already-null view field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.myAddrToolbar = null;
    target.myAddrRecyclerview = null;
    target.myAddrAddAddr = null;
    target.activityMyAddr = null;
    target.refreshMyAddrLayout = null;
    target.noDataLayoutImg = null;
    target.noDataTip = null;
    target.noDataLayout = null;

    // Detaching the listener drops its hidden reference to the activity; the target is then
    // cleared so later calls throw.
    view2131755493.setOnClickListener(null);
    view2131755493 = null;
    this.target = null;
  }
}
