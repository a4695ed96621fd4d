/*
 * Connects CommentOfCommentActivity's @BindView fields to views found by id under the source view,
 * and routes clicks on the send button to onViewClicked. The constructor fills every field, and
 * unbind reverses this by nulling them, detaching the click listener, and dropping the target so a
 * second unbind fails.
 */
package com.ralvinix.yingyangshi.v2package.answer.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.ralvinix.yingyangshi.R;
import com.ralvinix.yingyangshi.commons.CNToolbar;
import com.ralvinix.yingyangshi.commons.utils.AutoButtonView;

public class CommentOfCommentActivity_ViewBinding<T extends CommentOfCommentActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so that unbind can remove the click listener it attached.
   */
  private View sendBtnView;

  @UiThread
  public CommentOfCommentActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the layout or the view has the wrong
    // type. The quoted text names the field in that error.
    target.refreshCommentOfCommentLayout = Utils.findRequiredViewAsType(source, R.id.refresh_comment_of_comment_layout, "field 'refreshCommentOfCommentLayout'", TwinklingRefreshLayout.class);
    target.commentDetailToolbar = Utils.findRequiredViewAsType(source, R.id.comment_detail_toolbar, "field 'commentDetailToolbar'", CNToolbar.class);
    target.commentDetailUserName = Utils.findRequiredViewAsType(source, R.id.comment_detail_user_name, "field 'commentDetailUserName'", TextView.class);
    target.commentDetailContent = Utils.findRequiredViewAsType(source, R.id.comment_detail_content, "field 'commentDetailContent'", TextView.class);
    target.commentNoReply = Utils.findRequiredViewAsType(source, R.id.comment_no_reply, "field 'commentNoReply'", TextView.class);
    target.commentDetailCommentRv = Utils.findRequiredViewAsType(source, R.id.comment_detail_comment_rv, "field 'commentDetailCommentRv'", RecyclerView.class);
    target.commentDetailWriteEt = Utils.findRequiredViewAsType(source, R.id.comment_detail_write_et, "field 'commentDetailWriteEt'", EditText.class);
    View view;
    // Looked up once as a plain View so that the same instance is used for both the cast field and
    // the listener.
    view = Utils.findRequiredView(source, R.id.comment_detail_send_btn, "field 'commentDetailSendBtn' and method 'onViewClicked'");
    target.commentDetailSendBtn = Utils.castView(view, R.id.comment_detail_send_btn, "field 'commentDetailSendBtn'", AutoButtonView.class);
    sendBtnView = view;
    // DebouncingOnClickListener ignores clicks that arrive in quick succession, which limits
    // duplicate reply posts from a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.commentDetailReplyLl = Utils.findRequiredViewAsType(source, R.id.comment_detail_reply_ll, "field 'commentDetailReplyLl'", LinearLayout.class);
    target.activityCommentOfComment = Utils.findRequiredViewAsType(source, R.id.activity_comment_of_comment, "field 'activityCommentOfComment'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so calling it twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.refreshCommentOfCommentLayout = null;
    target.commentDetailToolbar = null;
    target.commentDetailUserName = null;
    target.commentDetailContent = null;
    target.commentNoReply = null;
    target.commentDetailCommentRv = null;
    target.commentDetailWriteEt = null;
    target.commentDetailSendBtn = null;
    target.commentDetailReplyLl = null;
    target.activityCommentOfComment = null;

    // Detaching the listener stops the button from holding a reference to the activity after
    // unbinding.
    sendBtnView.setOnClickListener(null);
    sendBtnView = null;

    this.target = null;
  }
}
