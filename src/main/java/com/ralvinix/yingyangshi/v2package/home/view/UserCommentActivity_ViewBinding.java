/*
 * Connects UserCommentActivity's toolbar, RecyclerView, refresh layout and root layout to an
 * inflated view hierarchy and detaches them later. Each lookup fails when the id is missing or the
 * view has another type. unbind nulls the fields and the target reference, and throws
 * IllegalStateException if the bindings were already cleared.
 */
package com.ralvinix.yingyangshi.v2package.home.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.ralvinix.yingyangshi.R;
import com.ralvinix.yingyangshi.commons.CNToolbar;

public class UserCommentActivity_ViewBinding<T extends UserCommentActivity> implements Unbinder {
  protected T target;

  @UiThread
  public UserCommentActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.myAddrToolbar = Utils.findRequiredViewAsType(source, R.id.my_addr_toolbar, "field 'myAddrToolbar'", CNToolbar.class);
    target.userCommentDetailRecyclerview = Utils.findRequiredViewAsType(source, R.id.user_comment_detail_recyclerview, "field 'userCommentDetailRecyclerview'", RecyclerView.class);
    target.refreshUserCommentLayout = Utils.findRequiredViewAsType(source, R.id.refresh_user_comment_layout, "field 'refreshUserCommentLayout'", TwinklingRefreshLayout.class);
    target.activityUserComment = Utils.findRequiredViewAsType(source, R.id.activity_user_comment, "field 'activityUserComment'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.myAddrToolbar = null;
    target.userCommentDetailRecyclerview = null;
    target.refreshUserCommentLayout = null;
    target.activityUserComment = null;

    // Clearing target last makes any repeated unbind hit the null check above.
    this.target = null;
  }
}
