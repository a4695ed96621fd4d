/*
 * Looks up four views under the given root by resource id, casts each to its declared type and
 * stores it in a field of the target activity, and makes clicks on the button call the activity's
 * onViewClicked. unbind reverses every assignment and detaches the click listener. The constructor
 * must run with the inflated layout before the activity uses those fields, and unbind may run only
 * once afterwards.
 */
package com.ralvinix.yingyangshi.v2package.answer.view;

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

public class UserCommitQuestionActivity_ViewBinding<T extends UserCommitQuestionActivity> implements Unbinder {
	protected T target;

	/**
	 * Keeps the button view so that unbind can remove the click listener attached to it.
	 */
	private View view2131755636;

	@UiThread
	public UserCommitQuestionActivity_ViewBinding(final T target, View source) {
		this.target = target;

		View view;
		target.userCommitQuestionToolbar = Utils.findRequiredViewAsType(source, R.id.user_commit_question_toolbar, "field 'userCommitQuestionToolbar'", CNToolbar.class);
		target.userCommitQuestionEt = Utils.findRequiredViewAsType(source, R.id.user_commit_question_et, "field 'userCommitQuestionEt'", EditText.class);
		// The raw view is fetched first because it is needed both for the cast field and for the
		// listener. A layout without this id throws here with the given description.
		view = Utils.findRequiredView(source, R.id.user_commit_question_btn, "field 'userCommitQuestionBtn' and method 'onViewClicked'");
		target.userCommitQuestionBtn = Utils.castView(view, R.id.user_commit_question_btn, "field 'userCommitQuestionBtn'", AutoButtonView.class);
		view2131755636 = view;
		// The debouncing listener ignores further clicks until it re-enables itself on the main
		// thread, so a rapid double tap calls onViewClicked once.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked();
			}
		});
		target.activityUserCommitQuestion = Utils.findRequiredViewAsType(source, R.id.activity_user_commit_question, "field 'activityUserCommitQuestion'", LinearLayout.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		T target = this.target;
		// A null target means unbind already ran, so a second call throws instead of passing
		// silently.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		

		target.userCommitQuestionToolbar = null;
		target.userCommitQuestionEt = null;
		target.userCommitQuestionBtn = null;
		target.activityUserCommitQuestion = null;

		// Removing the listener releases the anonymous class, which holds a reference to the
		// target, so the button no longer keeps the activity reachable.
		view2131755636.setOnClickListener(null);
		view2131755636 = null;

		this.target = null;
	}
}
