/*
 * Binds the four views of one question search row into a QA_searchFragment.QAAdapter.ViewHolder
 * and clears them on unbind. After that the binding has no target, and a repeated unbind throws.
 */
package com.ralvinix.yingyangshi.v2package.home.view.searchFragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvinix.yingyangshi.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class QA_searchFragment$QAAdapter$ViewHolder_ViewBinding<T extends QA_searchFragment.QAAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public QA_searchFragment$QAAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // All four ids are required, so the item_search_qa row layout must hold each one with the
    // matching type, with the avatar as a CircleImageView.
    target.qAImageHeadSculpsture = Utils.findRequiredViewAsType(source, R.id.q_a_image_head_sculpsture, "field 'qAImageHeadSculpsture'", CircleImageView.class);
    target.qAUserName = Utils.findRequiredViewAsType(source, R.id.q_a_user_name, "field 'qAUserName'", TextView.class);
    target.qAContents = Utils.findRequiredViewAsType(source, R.id.q_a_contents, "field 'qAContents'", TextView.class);
    target.layoutCommentsRecycleView = Utils.findRequiredViewAsType(source, R.id.layout_comments_recycle_view, "field 'layoutCommentsRecycleView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The field is read into a local first, so the null check and the clearing act on the same
    // reference.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.qAImageHeadSculpsture = null;
    target.qAUserName = null;
    target.qAContents = null;
    target.layoutCommentsRecycleView = null;

    this.target = null;
  }
}
