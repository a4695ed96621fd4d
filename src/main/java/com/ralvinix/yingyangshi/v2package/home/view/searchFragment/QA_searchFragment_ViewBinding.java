/*
 * Fills the five view fields of QA_searchFragment from its inflated layout and nulls them on
 * unbind. The ids are the same ones the package search binding uses, so both fragment layouts must
 * share them. After unbind the binding holds no target, and calling unbind again throws
 * IllegalStateException.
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

public class QA_searchFragment_ViewBinding<T extends QA_searchFragment> implements Unbinder {
  protected T target;

  @UiThread
  public QA_searchFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup is required, and the quoted name only appears in the error raised for a missing
    // id or a wrong view type.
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

    // Clearing the target makes the binding single-use.
    this.target = null;
  }
}
