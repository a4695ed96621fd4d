/*
 * Binds the seven @BindView fields of MyAnswerDeatilActivity to views found under a root view, and
 * clears them again on unbind. The constructor resolves each id in turn and writes the cast view
 * into the target. unbind writes null to the same fields and then drops the target, so each binder
 * instance can unbind once.
 */
package com.ralvinix.yingyangshi.v2package.home.userView;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.ralvinix.yingyangshi.R;
import com.ralvinix.yingyangshi.commons.CNToolbar;
import com.ralvinix.yingyangshi.commons.utils.AutoButtonView;

public class MyAnswerDeatilActivity_ViewBinding<T extends MyAnswerDeatilActivity> implements Unbinder {
  protected T target;

  @UiThread
  public MyAnswerDeatilActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or its view is not the requested class; the quoted
    // text names the field in that error. A failure stops the constructor, leaving later fields
    // unset.
    target.myAnswerDetailToolbar = Utils.findRequiredViewAsType(source, R.id.my_answer_detail_toolbar, "field 'myAnswerDetailToolbar'", CNToolbar.class);
    target.myAnswerDetailCommentRv = Utils.findRequiredViewAsType(source, R.id.my_answer_detail_comment_rv, "field 'myAnswerDetailCommentRv'", RecyclerView.class);
    target.refreshMyAnswerDetailLayout = Utils.findRequiredViewAsType(source, R.id.refresh_my_answer_detail_layout, "field 'refreshMyAnswerDetailLayout'", TwinklingRefreshLayout.class);
    target.myAnswerDetailWriteEt = Utils.findRequiredViewAsType(source, R.id.my_answer_detail_write_et, "field 'myAnswerDetailWriteEt'", EditText.class);
    target.myAnswerDetailSendBtn = Utils.findRequiredViewAsType(source, R.id.my_answer_detail_send_btn, "field 'myAnswerDetailSendBtn'", AutoButtonView.class);
    target.myAnswerDetailReplyLl = Utils.findRequiredViewAsType(source, R.id.my_answer_detail_reply_ll, "field 'myAnswerDetailReplyLl'", LinearLayout.class);
    target.activityMyAnswerDeatil = Utils.findRequiredViewAsType(source, R.id.activity_my_answer_deatil, "field 'activityMyAnswerDeatil'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clears the activity's references to its views, covering the same fields the constructor set.
    target.myAnswerDetailToolbar = null;
    target.myAnswerDetailCommentRv = null;
    target.refreshMyAnswerDetailLayout = null;
    target.myAnswerDetailWriteEt = null;
    target.myAnswerDetailSendBtn = null;
    target.myAnswerDetailReplyLl = null;
    target.activityMyAnswerDeatil = null;

    this.target = null;
  }
}
