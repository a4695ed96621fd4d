/*
 * Binds the address screen's toolbar, list and add-address row into SelectAddrActivity, and wires
 * a click on that row to onViewClicked. unbind removes the listener, nulls the fields, and refuses
 * a second call.
 */
package com.ralvinix.yingyangshi.v2package.home.userView;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralvinix.yingyangshi.R;
import com.ralvinix.yingyangshi.commons.CNToolbar;

public class SelectAddrActivity_ViewBinding<T extends SelectAddrActivity> implements Unbinder {
  protected T target;

  /**
   * Holds the add-address row so that unbind can detach the listener set on it.
   */
  private View view2131755621;

  @UiThread
  public SelectAddrActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.selectAddrToolbar = Utils.findRequiredViewAsType(source, R.id.select_addr_toolbar, "field 'selectAddrToolbar'", CNToolbar.class);
    target.selectAddrRecyclerview = Utils.findRequiredViewAsType(source, R.id.select_addr_recyclerview, "field 'selectAddrRecyclerview'", RecyclerView.class);
    // The row is looked up once as a plain View and then cast, so one reference serves both the
    // field and the click listener. The description names both uses, so an error for a missing id
    // reports both.
    View view = Utils.findRequiredView(source, R.id.select_addr_add_addr, "field 'selectAddrAddAddr' and method 'onViewClicked'");
    target.selectAddrAddAddr = Utils.castView(view, R.id.select_addr_add_addr, "field 'selectAddrAddAddr'", LinearLayout.class);
    view2131755621 = view;
    // The debouncing listener ignores clicks that arrive in quick succession, so a double tap does
    // not open the add screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.selectAddrToolbar = null;
    target.selectAddrRecyclerview = null;
    target.selectAddrAddAddr = null;

    // The listener holds the target, so removing it before dropping the row stops a late click
    // from calling onViewClicked on a finished activity.
    view2131755621.setOnClickListener(null);
    view2131755621 = null;

    this.target = null;
  }
}
