/*
 * Connects the activity's view fields to views found by id in the inflated layout and wires the
 * send button's click to onViewClicked; unbind reverses all of this. Each lookup uses
 * ButterKnife's required variant, which throws if the id is absent or the view has the wrong type,
 * and the string argument names the field and method in that error message.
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

public class QuestionDetailActivity_ViewBinding<T extends QuestionDetailActivity> implements Unbinder {
  /**
   * Set to null by unbind, which is also how a second unbind call is detected.
   */
  protected T target;

  /**
   * Kept separately because unbind nulls the target's field before it removes the click listener.
   */
  private View sendBtnView;

  @UiThread
  public QuestionDetailActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.questionDetailToolbar = Utils.findRequiredViewAsType(source, R.id.question_detail_toolbar, "field 'questionDetailToolbar'", CNToolbar.class);
    target.questionDetailContent = Utils.findRequiredViewAsType(source, R.id.question_detail_content, "field 'questionDetailContent'", TextView.class);
    target.questionDetailUserName = Utils.findRequiredViewAsType(source, R.id.question_detail_user_name, "field 'questionDetailUserName'", TextView.class);
    target.questionDetailCommentRv = Utils.findRequiredViewAsType(source, R.id.question_detail_comment_rv, "field 'questionDetailCommentRv'", RecyclerView.class);
    target.questionDetailWriteEt = Utils.findRequiredViewAsType(source, R.id.question_detail_write_et, "field 'questionDetailWriteEt'", EditText.class);
    // One lookup serves both the field and the click listener, and castView checks that the view
    // is an AutoButtonView.
    View view = Utils.findRequiredView(source, R.id.question_detail_send_btn, "field 'questionDetailSendBtn' and method 'onViewClicked'");
    target.questionDetailSendBtn = Utils.castView(view, R.id.question_detail_send_btn, "field 'questionDetailSendBtn'", AutoButtonView.class);
    sendBtnView = view;
    // The debouncing listener forwards the click to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.questionDetailReplyLl = Utils.findRequiredViewAsType(source, R.id.question_detail_reply_ll, "field 'questionDetailReplyLl'", LinearLayout.class);
    target.activityQuestionDetail = Utils.findRequiredViewAsType(source, R.id.activity_question_detail, "field 'activityQuestionDetail'", RelativeLayout.class);
    target.questionNoReply = Utils.findRequiredViewAsType(source, R.id.question_no_reply, "field 'questionNoReply'", TextView.class);
    target.refreshQuestionDetailLayout = Utils.findRequiredViewAsType(source, R.id.refresh_question_detail_layout, "field 'refreshQuestionDetailLayout'", TwinklingRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Calling unbind a second time throws instead of failing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.questionDetailToolbar = null;
    target.questionDetailContent = null;
    target.questionDetailUserName = null;
    target.questionDetailCommentRv = null;
    target.questionDetailWriteEt = null;
    target.questionDetailSendBtn = null;
    target.questionDetailReplyLl = null;
    target.activityQuestionDetail = null;
    target.questionNoReply = null;
    target.refreshQuestionDetailLayout = null;

    // Removing the listener drops the button's reference to the target through the anonymous click
    // handler.
    sendBtnView.setOnClickListener(null);
    sendBtnView = null;

    this.target = null;
  }
}
