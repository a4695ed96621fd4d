/*
 * Binds the views of ChangePhoneCheckOldActivity's layout into the activity's fields and sends
 * clicks on its two buttons to the activity's onViewClicked(View). The constructor does every
 * lookup and wires the listeners in one pass. unbind undoes this work and can run only once per
 * binding.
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

public class ChangePhoneCheckOldActivity_ViewBinding<T extends ChangePhoneCheckOldActivity> implements Unbinder {
  protected T target;

  /**
   * Holds the get-code button so unbind can detach its listener after the activity's field has
   * been cleared.
   */
  private View view2131755348;

  private View view2131755351;

  @UiThread
  public ChangePhoneCheckOldActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.oldPhoneNumberEt = Utils.findRequiredViewAsType(source, R.id.old_phone_number_et, "field 'oldPhoneNumberEt'", EditText.class);
    View view;
    // Looked up once as a plain View so the same instance can be cast into the field and also
    // receive the listener. A missing id makes ButterKnife throw, and the quoted text names the
    // field and method that needed it.
    view = Utils.findRequiredView(source, R.id.old_get_security_code, "field 'oldGetSecurityCode' and method 'onViewClicked'");
    target.oldGetSecurityCode = Utils.castView(view, R.id.old_get_security_code, "field 'oldGetSecurityCode'", AutoButtonView.class);
    view2131755348 = view;
    // The anonymous listener captures target, so this view keeps the activity reachable until
    // unbind removes the listener. Both buttons call the same method, which tells them apart by
    // the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.oldVerificationNumberEt = Utils.findRequiredViewAsType(source, R.id.old_verification_number_et, "field 'oldVerificationNumberEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.commit_old_check_button, "field 'commitOldCheckButton' and method 'onViewClicked'");
    target.commitOldCheckButton = Utils.castView(view, R.id.commit_old_check_button, "field 'commitOldCheckButton'", AutoButtonView.class);
    view2131755351 = view;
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
    // A second unbind fails here, before it could dereference the view fields that are already
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.oldPhoneNumberEt = null;
    target.oldGetSecurityCode = null;
    target.oldVerificationNumberEt = null;
    target.commitOldCheckButton = null;

    // Each listener is removed, and not only the fields cleared, because the listener itself still
    // refers to the activity.
    view2131755348.setOnClickListener(null);
    view2131755348 = null;
    view2131755351.setOnClickListener(null);
    view2131755351 = null;

    this.target = null;
  }
}
