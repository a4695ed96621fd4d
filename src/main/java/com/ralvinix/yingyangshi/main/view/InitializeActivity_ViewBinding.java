/*
 * Binds InitializeActivity's views. The constructor looks up ad_remaining_time and jump_ad in the
 * source view, stores them on the target's fields, and routes jump_ad clicks to onViewClicked
 * through a debouncing listener. unbind reverses this once; a second call throws.
 */
package com.ralvinix.yingyangshi.main.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralvinix.yingyangshi.R;

public class InitializeActivity_ViewBinding<T extends InitializeActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can still remove the click listener after the target's field has been cleared.
   */
  private View viewJumpAd;

  @UiThread
  public InitializeActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The quoted text names the field in the error raised when the view is missing or of another
    // type.
    target.adRemainingTime = Utils.findRequiredViewAsType(source, R.id.ad_remaining_time, "field 'adRemainingTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.jump_ad, "field 'jumpAd' and method 'onViewClicked'");
    target.jumpAd = Utils.castView(view, R.id.jump_ad, "field 'jumpAd'", LinearLayout.class);
    viewJumpAd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.adRemainingTime = null;
    target.jumpAd = null;

    viewJumpAd.setOnClickListener(null);
    viewJumpAd = null;

    // Clearing target marks the binding as released, which is what the check at the top of unbind
    // detects.
    this.target = null;
  }
}
