/*
 * Binds the seven views of one row in the question/reply layout to the fields of
 * CommentQuestionAdapter.ViewHolder and releases them again. ButterKnife.bind in the holder's
 * constructor reaches this class by its name. The constructor looks up each view by id and casts
 * it; the avatar is typed as CircleImageView. unbind clears every field and the holder reference,
 * so calling it twice throws IllegalStateException.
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

public class CommentQuestionAdapter$ViewHolder_ViewBinding<T extends CommentQuestionAdapter.ViewHolder> implements Unbinder {
  /**
   * Holds the bound holder until unbind; unbind treats null as proof that the bindings were
   * already cleared.
   */
  protected T target;

  @UiThread
  public CommentQuestionAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Every lookup is required: if the row layout lacks an id or the view has a different type,
    // binding fails, and the error text carries the field description.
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
