/*
 * Binds ChangePhoneCheckNewActivity's two inputs and two buttons to views under a root view, and
 * clears them on unbind. Both buttons get a debouncing listener that passes the clicked view to
 * target.onViewClicked(View), so the activity tells them apart by id. unbind nulls each field,
 * removes both listeners from the remembered views and drops the target; a second call throws.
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

public class ChangePhoneCheckNewActivity_ViewBinding<T extends ChangePhoneCheckNewActivity> implements Unbinder {
  protected T target;

  /**
   * Kept, like the next field, only so unbind can detach the listener from this button.
   */
  private View view2131755338;

  private View view2131755345;

  @UiThread
  public ChangePhoneCheckNewActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.newPhoneNumberEt = Utils.findRequiredViewAsType(source, R.id.new_phone_number_et, "field 'newPhoneNumberEt'", EditText.class);
    // Looked up as a plain View so the same object is cast into the field and also given the click
    // listener.
    view = Utils.findRequiredView(source, R.id.new_get_security_code, "field 'newGetSecurityCode' and method 'onViewClicked'");
    target.newGetSecurityCode = Utils.castView(view, R.id.new_get_security_code, "field 'newGetSecurityCode'", AutoButtonView.class);
    view2131755338 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.newVerificationNumberEt = Utils.findRequiredViewAsType(source, R.id.new_verification_number_et, "field 'newVerificationNumberEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.commit_new_phone_button, "field 'commitNewPhoneButton' and method 'onViewClicked'");
    target.commitNewPhoneButton = Utils.castView(view, R.id.commit_new_phone_button, "field 'commitNewPhoneButton'", AutoButtonView.class);
    view2131755345 = view;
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
    // A null target means the bindings were already cleared, so repeating unbind is an error.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.newPhoneNumberEt = null;
    target.newGetSecurityCode = null;
    target.newVerificationNumberEt = null;
    target.commitNewPhoneButton = null;

    view2131755338.setOnClickListener(null);
    view2131755338 = null;
    view2131755345.setOnClickListener(null);
    view2131755345 = null;

    this.target = null;
  }
}
