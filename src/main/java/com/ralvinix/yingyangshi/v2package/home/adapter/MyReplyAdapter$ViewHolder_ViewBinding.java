/*
 * Connects the five fields of MyReplyAdapter's row ViewHolder to views found by id under an
 * inflated item view, and clears them on unbind. Construction fills every field. unbind sets each
 * field and the stored target to null, so a second call throws IllegalStateException.
 */
package com.ralvinix.yingyangshi.v2package.home.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvinix.yingyangshi.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class MyReplyAdapter$ViewHolder_ViewBinding<T extends MyReplyAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public MyReplyAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.myWords = Utils.findRequiredViewAsType(source, R.id.my_words, "field 'myWords'", TextView.class);
    // Checked against CircleImageView, so the layout must use that class for this id or the lookup
    // throws.
    target.otherPeopleHeadImg = Utils.findRequiredViewAsType(source, R.id.other_people_head_img, "field 'otherPeopleHeadImg'", CircleImageView.class);
    target.otherPeopleName = Utils.findRequiredViewAsType(source, R.id.other_people_name, "field 'otherPeopleName'", TextView.class);
    target.otherPeopleContent = Utils.findRequiredViewAsType(source, R.id.other_people_content, "field 'otherPeopleContent'", TextView.class);
    target.myWordsTime = Utils.findRequiredViewAsType(source, R.id.my_words_time, "field 'myWordsTime'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A null target means the bindings were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.myWords = null;
    target.otherPeopleHeadImg = null;
    target.otherPeopleName = null;
    target.otherPeopleContent = null;
    target.myWordsTime = null;

    this.target = null;
  }
}
