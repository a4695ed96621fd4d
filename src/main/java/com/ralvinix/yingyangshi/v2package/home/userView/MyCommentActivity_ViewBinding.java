/*
 * Binds the seven views of the my-comment screen from a root view into MyCommentActivity's fields,
 * and clears them again on unbind. The constructor looks up each field by resource id. unbind
 * nulls every field and drops the target, so a second unbind call throws instead of passing
 * silently.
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

public class MyCommentActivity_ViewBinding<T extends MyCommentActivity> implements Unbinder {
  protected T target;

  @UiThread
  public MyCommentActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup fails at bind time if the id is absent or the view has another class, and the
    // quoted field name appears in that error. A layout missing one of these ids therefore fails
    // at once rather than leaving a null field to crash later.
    target.myCommentToolbar = Utils.findRequiredViewAsType(source, R.id.my_comment_toolbar, "field 'myCommentToolbar'", CNToolbar.class);
    target.myCommentRecyclerview = Utils.findRequiredViewAsType(source, R.id.my_comment_recyclerview, "field 'myCommentRecyclerview'", RecyclerView.class);
    target.activityMyComment = Utils.findRequiredViewAsType(source, R.id.activity_my_comment, "field 'activityMyComment'", LinearLayout.class);
    target.refreshMyComment = Utils.findRequiredViewAsType(source, R.id.refresh_my_comment, "field 'refreshMyComment'", TwinklingRefreshLayout.class);
    target.noDataLayoutImg = Utils.findRequiredViewAsType(source, R.id.no_data_layout_img, "field 'noDataLayoutImg'", ImageView.class);
    target.noDataTip = Utils.findRequiredViewAsType(source, R.id.no_data_tip, "field 'noDataTip'", TextView.class);
    target.noDataLayout = Utils.findRequiredViewAsType(source, R.id.no_data_layout, "field 'noDataLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The target is nulled at the end of this method, so a null here means unbind already ran
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.myCommentToolbar = null;
    target.myCommentRecyclerview = null;
    target.activityMyComment = null;
    target.refreshMyComment = null;
    target.noDataLayoutImg = null;
    target.noDataTip = null;
    target.noDataLayout = null;

    // Dropping the reference lets the activity be collected even while this binder object is still
    // held somewhere.
    this.target = null;
  }
}
