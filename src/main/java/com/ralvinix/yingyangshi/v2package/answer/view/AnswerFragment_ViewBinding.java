/*
 * Connects an AnswerFragment's fields and click handler to its inflated layout. The constructor
 * finds each view by id, casts it into the target's field, and routes clicks on the ask button and
 * the question text to onViewClicked through a DebouncingOnClickListener. unbind reverses this by
 * clearing the fields and listeners, and it may be called only once.
 */
package com.ralvinix.yingyangshi.v2package.answer.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.ralvinix.yingyangshi.R;
import com.ralvinix.yingyangshi.commons.CNToolbar;

public class AnswerFragment_ViewBinding<T extends AnswerFragment> implements Unbinder {
  protected T target;

  /**
   * These views are held only so that unbind can remove their click listeners; the question text
   * view has no field in the fragment.
   */
  private View fabIconAskQuestionView;

  private View questionTvView;

  @UiThread
  public AnswerFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the field, when the id is missing from the layout or
    // the view has another type, so a layout mismatch shows up at bind time.
    target.refreshAnswerLayout = Utils.findRequiredViewAsType(source, R.id.refresh_answer_layout, "field 'refreshAnswerLayout'", TwinklingRefreshLayout.class);
    target.answerFragmentQuestionRv = Utils.findRequiredViewAsType(source, R.id.answer_fragment_question_rv, "field 'answerFragmentQuestionRv'", RecyclerView.class);
    target.answerFragmentAnswerRv = Utils.findRequiredViewAsType(source, R.id.answer_fragment_answer_rv, "field 'answerFragmentAnswerRv'", RecyclerView.class);
    target.answerToolbar = Utils.findRequiredViewAsType(source, R.id.answer_toolbar, "field 'answerToolbar'", CNToolbar.class);
    view = Utils.findRequiredView(source, R.id.fab_icon_ask_question, "field 'fabIconAskQuestion' and method 'onViewClicked'");
    target.fabIconAskQuestion = Utils.castView(view, R.id.fab_icon_ask_question, "field 'fabIconAskQuestion'", FloatingActionButton.class);
    fabIconAskQuestionView = view;
    // The debouncing listener drops rapid repeat clicks, so a quick double tap does not call
    // onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.question_tv, "method 'onViewClicked'");
    questionTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.refreshAnswerLayout = null;
    target.answerFragmentQuestionRv = null;
    target.answerFragmentAnswerRv = null;
    target.answerToolbar = null;
    target.fabIconAskQuestion = null;

    // The listeners are detached so that the views no longer call into the fragment after
    // unbinding.
    fabIconAskQuestionView.setOnClickListener(null);
    fabIconAskQuestionView = null;
    questionTvView.setOnClickListener(null);
    questionTvView = null;

    this.target = null;
  }
}
