/*
 * Looks up the five views of the package search screen in the fragment's inflated layout, stores
 * them in the fragment's fields and clears them later. One instance serves one bind. After unbind
 * the target is gone, and a second unbind throws IllegalStateException. Because unbind is marked
 * @CallSuper, a subclass that overrides it must call through to it.
 */
package com.ralvinix.yingyangshi.v2package.home.view.searchFragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.ralvinix.yingyangshi.R;

public class Package_searchFragment_ViewBinding<T extends Package_searchFragment> implements Unbinder {
  protected T target;

  @UiThread
  public Package_searchFragment_ViewBinding(T target, View source) {
    this.target = target;

    // The quoted field names only label the error raised when a required id is missing or holds
    // another view type.
    target.qARv = Utils.findRequiredViewAsType(source, R.id.q_a_rv, "field 'qARv'", RecyclerView.class);
    target.refreshQALayout = Utils.findRequiredViewAsType(source, R.id.refresh_q_a_layout, "field 'refreshQALayout'", TwinklingRefreshLayout.class);
    target.noDataLayoutImg = Utils.findRequiredViewAsType(source, R.id.no_data_layout_img, "field 'noDataLayoutImg'", ImageView.class);
    target.noDataTip = Utils.findRequiredViewAsType(source, R.id.no_data_tip, "field 'noDataTip'", TextView.class);
    target.noDataLayout = Utils.findRequiredViewAsType(source, R.id.no_data_layout, "field 'noDataLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.qARv = null;
    target.refreshQALayout = null;
    target.noDataLayoutImg = null;
    target.noDataTip = null;
    target.noDataLayout = null;

    // Dropping the target is what makes a later unbind fail the null check instead of clearing the
    // fields twice.
    this.target = null;
  }
}
