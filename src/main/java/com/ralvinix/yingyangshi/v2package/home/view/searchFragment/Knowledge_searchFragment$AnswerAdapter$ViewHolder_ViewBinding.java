/*
 * Wires the title text and thumbnail of one knowledge result row into the row holder's fields by
 * resource ID, and clears those fields on unbind.
 */
package com.ralvinix.yingyangshi.v2package.home.view.searchFragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvinix.yingyangshi.R;

public class Knowledge_searchFragment$AnswerAdapter$ViewHolder_ViewBinding<T extends Knowledge_searchFragment.AnswerAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public Knowledge_searchFragment$AnswerAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // A missing ID or a view of another type makes this lookup throw, naming the field in the
    // message.
    target.answerContentTv = Utils.findRequiredViewAsType(source, R.id.answer_content_tv, "field 'answerContentTv'", TextView.class);
    target.answerImg = Utils.findRequiredViewAsType(source, R.id.answer_img, "field 'answerImg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A repeated unbind fails here, as the target is already gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.answerContentTv = null;
    target.answerImg = null;

    this.target = null;
  }
}
