/*
 * Connects UserRegister to its layout: four plain fields and the register button are looked up in
 * the source view, and the button's clicks are sent to the activity. The binding keeps its own
 * reference to the button so unbind can remove the listener after the activity's fields are
 * nulled. Unbinding twice throws.
 */
package com.ralvinix.yingyangshi.user.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralvinix.yingyangshi.R;
import com.ralvinix.yingyangshi.commons.utils.AutoButtonView;

/**
 * Binds UserRegister's fields; the register button calls onViewClicked(View).
 */
public class UserRegister_ViewBinding<T extends UserRegister> implements Unbinder {
  protected T target;

  /**
   * Kept apart from target.registerButton, which unbind sets to null before the listener is
   * removed.
   */
  private View registerButtonView;

  @UiThread
  public UserRegister_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.contentEdit = Utils.findRequiredViewAsType(source, R.id.content_edit, "field 'contentEdit'", LinearLayout.class);
    target.registerPassword = Utils.findRequiredViewAsType(source, R.id.register_password, "field 'registerPassword'", EditText.class);
    target.registerPasswordAffirm = Utils.findRequiredViewAsType(source, R.id.register_password_affirm, "field 'registerPasswordAffirm'", EditText.class);
    target.registerNickname = Utils.findRequiredViewAsType(source, R.id.register_nickname, "field 'registerNickname'", EditText.class);
    // Found as a plain View first so the same object serves both as the cast field and as the
    // click source.
    view = Utils.findRequiredView(source, R.id.register_button, "field 'registerButton' and method 'onViewClicked'");
    target.registerButton = Utils.castView(view, R.id.register_button, "field 'registerButton'", AutoButtonView.class);
    registerButtonView = view;
    // The debouncing listener drops repeated clicks arriving in quick succession, so a fast double
    // tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.activityUserRegister = Utils.findRequiredViewAsType(source, R.id.activity_user_register, "field 'activityUserRegister'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.contentEdit = null;
    target.registerPassword = null;
    target.registerPasswordAffirm = null;
    target.registerNickname = null;
    target.registerButton = null;
    target.activityUserRegister = null;

    registerButtonView.setOnClickListener(null);
    registerButtonView = null;

    this.target = null;
  }
}
