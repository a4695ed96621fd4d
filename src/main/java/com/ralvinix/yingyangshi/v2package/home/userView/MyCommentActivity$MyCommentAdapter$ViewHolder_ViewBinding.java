/*
 * Fills the two TextView fields of MyCommentActivity.MyCommentAdapter.ViewHolder from an inflated
 * row and nulls them on unbind. ButterKnife.bind in the ViewHolder constructor reaches this binder
 * once per created holder.
 */
package com.ralvinix.yingyangshi.v2package.home.userView;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvinix.yingyangshi.R;

public class MyCommentActivity$MyCommentAdapter$ViewHolder_ViewBinding<T extends MyCommentActivity.MyCommentAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public MyCommentActivity$MyCommentAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Throws if the row layout lacks either id or the view found is not a TextView.
    target.myCommentContent = Utils.findRequiredViewAsType(source, R.id.my_comment_content, "field 'myCommentContent'", TextView.class);
    target.myCommentTime = Utils.findRequiredViewAsType(source, R.id.my_comment_time, "field 'myCommentTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, since the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.myCommentContent = null;
    target.myCommentTime = null;

    this.target = null;
  }
}
