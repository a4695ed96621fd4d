/*
 * Connects ModifyPasswordActivity's annotated fields to views under the given root and sends
 * clicks on the forget-password and commit views to its onViewClicked; unbind undoes all of it.
 * The constructor looks up each id as a required view of the expected type. The two clickable
 * views are also kept in their own fields so that unbind can detach their listeners. unbind works
 * once; a second call throws because the target has already been cleared.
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

public class ModifyPasswordActivity_ViewBinding<T extends ModifyPasswordActivity> implements Unbinder {
  /**
   * Holds the activity until unbind; null marks the bindings as cleared.
   */
  protected T target;

  /**
   * Kept only so unbind can remove this view's click listener; the next field does the same for
   * the commit button.
   */
  private View view2131755477;

  private View view2131755478;

  @UiThread
  public ModifyPasswordActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // A missing id or wrong view type fails here with the quoted field name in the error, so
    // layout and field declarations must agree.
    target.modifyPwToolbar = Utils.findRequiredViewAsType(source, R.id.modify_pw_toolbar, "field 'modifyPwToolbar'", CNToolbar.class);
    target.modifyPwOldTv = Utils.findRequiredViewAsType(source, R.id.modify_pw_old_tv, "field 'modifyPwOldTv'", TextView.class);
    target.modifyOldPwEt = Utils.findRequiredViewAsType(source, R.id.modify_old_pw_et, "field 'modifyOldPwEt'", EditText.class);
    target.modifyPwNewTv = Utils.findRequiredViewAsType(source, R.id.modify_pw_new_tv, "field 'modifyPwNewTv'", TextView.class);
    target.modifyNewPwEt = Utils.findRequiredViewAsType(source, R.id.modify_new_pw_et, "field 'modifyNewPwEt'", EditText.class);
    target.modifyPwCheckTv = Utils.findRequiredViewAsType(source, R.id.modify_pw_check_tv, "field 'modifyPwCheckTv'", TextView.class);
    target.modifyCheckPwEt = Utils.findRequiredViewAsType(source, R.id.modify_check_pw_et, "field 'modifyCheckPwEt'", EditText.class);
    target.contentEdit = Utils.findRequiredViewAsType(source, R.id.content_edit, "field 'contentEdit'", LinearLayout.class);
    // Looked up once as a plain View so the same instance is cast into the field and given the
    // listener.
    view = Utils.findRequiredView(source, R.id.forget_password_btn, "field 'forgetPasswordBtn' and method 'onViewClicked'");
    target.forgetPasswordBtn = Utils.castView(view, R.id.forget_password_btn, "field 'forgetPasswordBtn'", TextView.class);
    view2131755477 = view;
    // The debouncing listener ignores a click that arrives straight after another one, so a quick
    // double tap on commit does not post twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on so onViewClicked can switch on its id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.commit_modify_pw_button, "field 'commitModifyPwButton' and method 'onViewClicked'");
    target.commitModifyPwButton = Utils.castView(view, R.id.commit_modify_pw_button, "field 'commitModifyPwButton'", AutoButtonView.class);
    view2131755478 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.activityModifyPassword2 = Utils.findRequiredViewAsType(source, R.id.activity_modify_password2, "field 'activityModifyPassword2'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, since the view fields below would already be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.modifyPwToolbar = null;
    target.modifyPwOldTv = null;
    target.modifyOldPwEt = null;
    target.modifyPwNewTv = null;
    target.modifyNewPwEt = null;
    target.modifyPwCheckTv = null;
    target.modifyCheckPwEt = null;
    target.contentEdit = null;
    target.forgetPasswordBtn = null;
    target.commitModifyPwButton = null;
    target.activityModifyPassword2 = null;

    // Removing the listeners drops their hidden reference to the activity held by the anonymous
    // classes.
    view2131755477.setOnClickListener(null);
    view2131755477 = null;
    view2131755478.setOnClickListener(null);
    view2131755478 = null;

    // Clearing the target is what makes a later unbind throw.
    this.target = null;
  }
}
