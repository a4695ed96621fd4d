/*
 * Binds and releases the six view fields of a commentListAdapter.ViewHolder. The constructor finds
 * each comment-row view by id in the given source view and stores it on the holder, and unbind
 * sets them all back to null. Field names must match those declared on the holder, since they are
 * assigned directly.
 */
package com.ralvinix.yingyangshi.Index.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvinix.yingyangshi.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class commentListAdapter$ViewHolder_ViewBinding<T extends commentListAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public commentListAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Any id missing from source, or a view of the wrong class, makes this throw an exception
    // naming the field; the avatar view must be a CircleImageView.
    target.imageHeadSculpsture = Utils.findRequiredViewAsType(source, R.id.image_head_sculpsture, "field 'imageHeadSculpsture'", CircleImageView.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", TextView.class);
    target.commentsTime = Utils.findRequiredViewAsType(source, R.id.comments_time, "field 'commentsTime'", TextView.class);
    target.commentsRank = Utils.findRequiredViewAsType(source, R.id.comments_rank, "field 'commentsRank'", TextView.class);
    target.commentsContents = Utils.findRequiredViewAsType(source, R.id.comments_contents, "field 'commentsContents'", TextView.class);
    target.layoutCommentsRecycleView = Utils.findRequiredViewAsType(source, R.id.layout_comments_recycle_view, "field 'layoutCommentsRecycleView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Calling unbind twice throws, because the first call sets target to null at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imageHeadSculpsture = null;
    target.userName = null;
    target.commentsTime = null;
    target.commentsRank = null;
    target.commentsContents = null;
    target.layoutCommentsRecycleView = null;

    this.target = null;
  }
}
