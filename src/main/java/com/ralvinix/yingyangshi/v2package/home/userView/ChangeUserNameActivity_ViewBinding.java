/*
 * Binds the views of ChangeUserNameActivity's layout into the activity's fields and routes clicks
 * on the commit button to the activity's no-argument onViewClicked. The constructor finds and
 * casts each required view. unbind clears those fields, detaches the listener, and then refuses to
 * run a second time.
 */
package com.ralvinix.yingyangshi.v2package.home.userView;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralvinix.yingyangshi.R;
import com.ralvinix.yingyangshi.commons.CNToolbar;
import com.ralvinix.yingyangshi.commons.utils.AutoButtonView;

public class ChangeUserNameActivity_ViewBinding<T extends ChangeUserNameActivity> implements Unbinder {
  protected T target;

  /**
   * Holds the commit button so unbind can remove its listener after the activity's field is
   * nulled.
   */
  private View view2131755356;

  @UiThread
  public ChangeUserNameActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.modifyNameToolbar = Utils.findRequiredViewAsType(source, R.id.modify_name_toolbar, "field 'modifyNameToolbar'", CNToolbar.class);
    target.modifyUserNameTv = Utils.findRequiredViewAsType(source, R.id.modify_user_name_tv, "field 'modifyUserNameTv'", TextView.class);
    target.modifyUserNameEt = Utils.findRequiredViewAsType(source, R.id.modify_user_name_et, "field 'modifyUserNameEt'", EditText.class);
    target.contentEdit = Utils.findRequiredViewAsType(source, R.id.content_edit, "field 'contentEdit'", LinearLayout.class);
    View view;
    // The button is found once as a View so it can be cast into the field and also get the
    // listener. If the id is missing, ButterKnife throws, and the quoted text names the field and
    // method that needed it.
    view = Utils.findRequiredView(source, R.id.commit_modify_name_button, "field 'commitModifyNameButton' and method 'onViewClicked'");
    target.commitModifyNameButton = Utils.castView(view, R.id.commit_modify_name_button, "field 'commitModifyNameButton'", AutoButtonView.class);
    view2131755356 = view;
    // Calls onViewClicked with no argument, to match the activity's method. The listener captures
    // target, which keeps the activity reachable from this button until unbind.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // The root layout is bound last. Like the others, it throws if the id is absent from the
    // inflated layout.
    target.activityChangeUserName = Utils.findRequiredViewAsType(source, R.id.activity_change_user_name, "field 'activityChangeUserName'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Once target is null, the bindings were already cleared, so a repeated call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.modifyNameToolbar = null;
    target.modifyUserNameTv = null;
    target.modifyUserNameEt = null;
    target.contentEdit = null;
    target.commitModifyNameButton = null;
    target.activityChangeUserName = null;

    // Removing the listener drops the button's reference to the activity, which setting the field
    // to null alone would not do.
    view2131755356.setOnClickListener(null);
    view2131755356 = null;

    this.target = null;
  }
}
