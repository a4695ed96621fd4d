/*
 * Wires BodyIndexActivity's annotated fields and its button handler to views under a given root
 * view, and undoes that wiring on unbind. The constructor looks up each id in source and assigns
 * the view to the matching target field. It also attaches a debouncing click listener that calls
 * target.onViewClicked(). unbind may run only once: it clears every field it set, detaches the
 * listener from the remembered button view and drops the target reference.
 */
package com.ralvinix.yingyangshi.v2package.home.userView;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralvinix.yingyangshi.R;
import com.ralvinix.yingyangshi.commons.CNToolbar;
import com.ralvinix.yingyangshi.commons.utils.AutoButtonView;

public class BodyIndexActivity_ViewBinding<T extends BodyIndexActivity> implements Unbinder {
  protected T target;

  /**
   * Keeps the button view after binding so unbind can remove the listener that was set on it.
   */
  private View view2131755332;

  @UiThread
  public BodyIndexActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with an exception naming the field if the id is missing from
    // source or the view has another type.
    target.userBodyToolbar = Utils.findRequiredViewAsType(source, R.id.user_body_toolbar, "field 'userBodyToolbar'", CNToolbar.class);
    target.addUserAddrRadioMan = Utils.findRequiredViewAsType(source, R.id.body_gender_radio_man, "field 'addUserAddrRadioMan'", RadioButton.class);
    target.addUserAddrRadioWoman = Utils.findRequiredViewAsType(source, R.id.body_gender_radio_woman, "field 'addUserAddrRadioWoman'", RadioButton.class);
    target.bodyGenderRadioGroup = Utils.findRequiredViewAsType(source, R.id.body_gender_radioGroup, "field 'bodyGenderRadioGroup'", RadioGroup.class);
    target.bodyAgeEt = Utils.findRequiredViewAsType(source, R.id.body_age_et, "field 'bodyAgeEt'", EditText.class);
    target.bodyHeightEt = Utils.findRequiredViewAsType(source, R.id.body_height_et, "field 'bodyHeightEt'", EditText.class);
    target.bodyWeightEt = Utils.findRequiredViewAsType(source, R.id.body_weight_et, "field 'bodyWeightEt'", EditText.class);
    // The button is fetched as a plain View first, so the same object can be cast into the field
    // and also receive the click listener.
    view = Utils.findRequiredView(source, R.id.body_check_button, "field 'bodyCheckButton' and method 'onViewClicked'");
    target.bodyCheckButton = Utils.castView(view, R.id.body_check_button, "field 'bodyCheckButton'", AutoButtonView.class);
    view2131755332 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.activityBodyIndex = Utils.findRequiredViewAsType(source, R.id.activity_body_index, "field 'activityBodyIndex'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran; a second call throws rather than touching the
    // detached views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.userBodyToolbar = null;
    target.addUserAddrRadioMan = null;
    target.addUserAddrRadioWoman = null;
    target.bodyGenderRadioGroup = null;
    target.bodyAgeEt = null;
    target.bodyHeightEt = null;
    target.bodyWeightEt = null;
    target.bodyCheckButton = null;
    target.activityBodyIndex = null;

    view2131755332.setOnClickListener(null);
    view2131755332 = null;

    this.target = null;
  }
}
