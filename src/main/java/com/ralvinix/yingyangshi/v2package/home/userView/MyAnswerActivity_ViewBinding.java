/*
 * Connects MyAnswerActivity's @BindView fields to views under a given root. The constructor looks
 * up each id and stores the cast view in the target's field. unbind nulls those same fields and
 * drops the target. ButterKnife.bind(this) in the activity reaches this binder, and an instance
 * can be unbound only once.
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
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.ralvinix.yingyangshi.R;
import com.ralvinix.yingyangshi.commons.CNToolbar;

public class MyAnswerActivity_ViewBinding<T extends MyAnswerActivity> implements Unbinder {
  protected T target;

  @UiThread
  public MyAnswerActivity_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // field name goes into that error message. Lookups stop at the first failure.
    target.myAnswerToolbar = Utils.findRequiredViewAsType(source, R.id.my_answer_toolbar, "field 'myAnswerToolbar'", CNToolbar.class);
    target.myAnswerRv = Utils.findRequiredViewAsType(source, R.id.my_answer_rv, "field 'myAnswerRv'", RecyclerView.class);
    target.activityMyAnswer = Utils.findRequiredViewAsType(source, R.id.activity_my_answer, "field 'activityMyAnswer'", LinearLayout.class);
    target.noDataLayoutImg = Utils.findRequiredViewAsType(source, R.id.no_data_layout_img, "field 'noDataLayoutImg'", ImageView.class);
    target.noDataTip = Utils.findRequiredViewAsType(source, R.id.no_data_tip, "field 'noDataTip'", TextView.class);
    target.noDataLayout = Utils.findRequiredViewAsType(source, R.id.no_data_layout, "field 'noDataLayout'", RelativeLayout.class);
    target.refreshMyAnswer = Utils.findRequiredViewAsType(source, R.id.refresh_my_answer, "field 'refreshMyAnswer'", TwinklingRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clears exactly the set of fields the constructor filled, so the activity no longer holds its
    // views.
    target.myAnswerToolbar = null;
    target.myAnswerRv = null;
    target.activityMyAnswer = null;
    target.noDataLayoutImg = null;
    target.noDataTip = null;
    target.noDataLayout = null;
    target.refreshMyAnswer = null;

    this.target = null;
  }
}
