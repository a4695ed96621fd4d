/*
 * Binds the views of ForgetPasswordActivity's layout into the activity's fields and routes clicks
 * on the get-code and commit buttons to the activity's onViewClicked(View). The constructor looks
 * up each required view and attaches the two listeners. unbind clears the fields, detaches the
 * listeners, and then refuses to run again.
 */
package com.ralvinix.yingyangshi.v2package.home.userView;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralvinix.yingyangshi.R;
import com.ralvinix.yingyangshi.commons.utils.AutoButtonView;

public class ForgetPasswordActivity_ViewBinding<T extends ForgetPasswordActivity> implements Unbinder {
  protected T target;

  /**
   * Holds the get-code button so unbind can detach its listener once the activity's field is
   * nulled.
   */
  private View view2131755465;

  /**
   * Holds the commit button for the same purpose.
   */
  private View view2131755471;

  @UiThread
  public ForgetPasswordActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The button is found once as a plain View so the same instance can be cast into the field and
    // also receive the listener. A missing id makes ButterKnife throw, and the quoted text names
    // what needed it.
    view = Utils.findRequiredView(source, R.id.modify_pw_get_security_code, "field 'getSecurityCode' and method 'onViewClicked'");
    target.getSecurityCode = Utils.castView(view, R.id.modify_pw_get_security_code, "field 'getSecurityCode'", AutoButtonView.class);
    view2131755465 = view;
    // Passes the clicked view through because the activity uses a single method for both buttons
    // and switches on the view's id. The listener captures target until unbind removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.loginVerificationNumberEt = Utils.findRequiredViewAsType(source, R.id.login_verification_number_et, "field 'loginVerificationNumberEt'", EditText.class);
    target.loginNewPwEt = Utils.findRequiredViewAsType(source, R.id.login_new_pw_et, "field 'loginNewPwEt'", EditText.class);
    target.loginCheckPwEt = Utils.findRequiredViewAsType(source, R.id.login_check_pw_et, "field 'loginCheckPwEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.commit_new_pw_button, "field 'modifyPwButton' and method 'onViewClicked'");
    target.modifyPwButton = Utils.castView(view, R.id.commit_new_pw_button, "field 'modifyPwButton'", AutoButtonView.class);
    view2131755471 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The phone field is bound last, and it throws like the others if its id is absent.
    target.loginPhoneNumberEt = Utils.findRequiredViewAsType(source, R.id.login_phone_number_et, "field 'loginPhoneNumberEt'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Once target is null, the bindings are gone, so a repeated call fails here instead of
    // touching the null view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.getSecurityCode = null;
    target.loginVerificationNumberEt = null;
    target.loginNewPwEt = null;
    target.loginCheckPwEt = null;
    target.modifyPwButton = null;
    target.loginPhoneNumberEt = null;

    // Detaching each listener removes the buttons' references to the activity, which clearing the
    // fields alone would leave in place.
    view2131755465.setOnClickListener(null);
    view2131755465 = null;
    view2131755471.setOnClickListener(null);
    view2131755471 = null;

    this.target = null;
  }
}
