/*
 * Binds the seven views of one question row to the fields of
 * questionRecyclerviewAdapter.ViewHolder and releases them again. ButterKnife.bind, called in the
 * holder's constructor, locates this class by name. The constructor finds each view by id and
 * casts it, with the avatar as a CircleImageView. unbind nulls every field and then the stored
 * holder, so a repeated call throws IllegalStateException.
 */
package com.ralvinix.yingyangshi.v2package.answer.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvinix.yingyangshi.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Description: 自动生成的
 */

public class questionRecyclerviewAdapter$ViewHolder_ViewBinding<T extends questionRecyclerviewAdapter.ViewHolder> implements Unbinder {
  /**
   * Stays set from construction until unbind; a null value here signals that unbind has already
   * run.
   */
  protected T target;

  @UiThread
  public questionRecyclerviewAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // These lookups are required: a missing id or a mismatched view type in the row layout stops
    // binding with an error naming the field.
    target.questionImageHeadSculpsture = Utils.findRequiredViewAsType(source, R.id.question_image_head_sculpsture, "field 'questionImageHeadSculpsture'", CircleImageView.class);
    target.questionUserName = Utils.findRequiredViewAsType(source, R.id.question_user_name, "field 'questionUserName'", TextView.class);
    target.questionTime = Utils.findRequiredViewAsType(source, R.id.question_time, "field 'questionTime'", TextView.class);
    target.questionContents = Utils.findRequiredViewAsType(source, R.id.question_contents, "field 'questionContents'", TextView.class);
    target.questionMessageIcon = Utils.findRequiredViewAsType(source, R.id.question_message_icon, "field 'questionMessageIcon'", ImageView.class);
    target.questionMessageNum = Utils.findRequiredViewAsType(source, R.id.question_message_num, "field 'questionMessageNum'", TextView.class);
    target.layoutCommentsRecycleView = Utils.findRequiredViewAsType(source, R.id.layout_comments_recycle_view, "field 'layoutCommentsRecycleView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.questionImageHeadSculpsture = null;
    target.questionUserName = null;
    target.questionTime = null;
    target.questionContents = null;
    target.questionMessageIcon = null;
    target.questionMessageNum = null;
    target.layoutCommentsRecycleView = null;

    this.target = null;
  }
}
