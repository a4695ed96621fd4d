/*
 * Connects the knowledge search fragment's list, load-more container, empty-state image, tip text
 * and empty-state layout to views in its layout by ID, and releases them on unbind.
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

public class Knowledge_searchFragment_ViewBinding<T extends Knowledge_searchFragment> implements Unbinder {
  protected T target;

  @UiThread
  public Knowledge_searchFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws when the ID is absent under the source view or the found view has another
    // type; the quoted field name appears only in that error.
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
    // A second unbind fails here since the first already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.qARv = null;
    target.refreshQALayout = null;
    target.noDataLayoutImg = null;
    target.noDataTip = null;
    target.noDataLayout = null;

    // Dropping the target last is what makes the repeat-call check above trigger.
    this.target = null;
  }
}
