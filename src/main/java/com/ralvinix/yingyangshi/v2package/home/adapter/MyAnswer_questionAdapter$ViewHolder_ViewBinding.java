/*
 * Connects the five fields of the answer-row ViewHolder to views found by id under an inflated
 * item view, and releases them on unbind. Construction fills every field. unbind sets them and the
 * stored target to null, and a second unbind throws IllegalStateException.
 */
package com.ralvinix.yingyangshi.v2package.home.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvinix.yingyangshi.R;

public class MyAnswer_questionAdapter$ViewHolder_ViewBinding<T extends MyAnswer_questionAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public MyAnswer_questionAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing under source or the view has another class, naming
    // the field in the message.
    target.myAnsweReplyCount = Utils.findRequiredViewAsType(source, R.id.my_answe_reply_count, "field 'myAnsweReplyCount'", TextView.class);
    target.myAnswerItemIcon = Utils.findRequiredViewAsType(source, R.id.my_answer_item_icon, "field 'myAnswerItemIcon'", LinearLayout.class);
    target.myAnsweContent = Utils.findRequiredViewAsType(source, R.id.my_answe_content, "field 'myAnsweContent'", TextView.class);
    target.myAnwserParentView = Utils.findRequiredViewAsType(source, R.id.my_anwser_parent_view, "field 'myAnwserParentView'", RelativeLayout.class);
    target.myAnswePublishTime = Utils.findRequiredViewAsType(source, R.id.my_answe_publish_time, "field 'myAnswePublishTime'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.myAnsweReplyCount = null;
    target.myAnswerItemIcon = null;
    target.myAnsweContent = null;
    target.myAnwserParentView = null;
    target.myAnswePublishTime = null;

    this.target = null;
  }
}
