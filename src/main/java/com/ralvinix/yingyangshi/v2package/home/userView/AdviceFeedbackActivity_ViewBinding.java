/*
 * Connects AdviceFeedbackActivity's four annotated fields to views found in a given root view. The
 * submit button also gets a debouncing click listener that calls the activity's no-argument
 * onViewClicked, and the button is kept so unbind can remove that listener. unbind clears the
 * fields and the target, so calling it twice throws.
 */
package com.ralvinix.yingyangshi.v2package.home.userView;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralvinix.yingyangshi.R;
import com.ralvinix.yingyangshi.commons.CNToolbar;
import com.ralvinix.yingyangshi.commons.utils.AutoButtonView;

public class AdviceFeedbackActivity_ViewBinding<T extends AdviceFeedbackActivity> implements Unbinder {
    protected T target;

    private View feedbackCommitBtnView;

    @UiThread
    public AdviceFeedbackActivity_ViewBinding(final T target, View source) {
        this.target = target;

        target.userCommitFeedbackToolbar = Utils.findRequiredViewAsType(source, R.id.user_commit_feebback_toolbar, "field 'userCommitFeedbackToolbar'", CNToolbar.class);
        target.feedbackEditText = Utils.findRequiredViewAsType(source, R.id.feedback_edit_text, "field 'feedbackEditText'", EditText.class);
        View view = Utils.findRequiredView(source, R.id.feedback_commit_btn, "field 'feedbackCommitBtn' and method 'onViewClicked'");
        target.feedbackCommitBtn = Utils.castView(view, R.id.feedback_commit_btn, "field 'feedbackCommitBtn'", AutoButtonView.class);
        feedbackCommitBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // Calls the no-argument handler, because the activity's click method takes no
                // view.
                target.onViewClicked();
            }
        });
        target.activityAdviceFeedback = Utils.findRequiredViewAsType(source, R.id.activity_advice_feedback, "field 'activityAdviceFeedback'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind fails here, since the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.userCommitFeedbackToolbar = null;
        target.feedbackEditText = null;
        target.feedbackCommitBtn = null;
        target.activityAdviceFeedback = null;

        // Removing the listener drops its hold on the activity through the button.
        feedbackCommitBtnView.setOnClickListener(null);
        feedbackCommitBtnView = null;

        this.target = null;
    }
}
