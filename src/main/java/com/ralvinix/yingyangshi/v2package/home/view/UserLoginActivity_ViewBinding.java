/*
 * Wires the views of UserLoginActivity to its fields and click handler. The constructor looks up
 * each id in the source view, casts it to the field's type and stores it in the target. For the
 * ten clickable ids it also attaches a DebouncingOnClickListener that forwards to
 * target.onViewClicked, and it keeps that view in its own field. unbind then clears every target
 * field, detaches each cached listener and drops the target, so it can run once; a second call
 * throws IllegalStateException. Each lookup requires its id to exist in source, so the layout must
 * already be in place when the constructor runs.
 */
package com.ralvinix.yingyangshi.v2package.home.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralvinix.yingyangshi.R;
import com.ralvinix.yingyangshi.commons.CNToolbar;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Generic over the activity type so one binder serves UserLoginActivity and its subclasses. target
 * is non-null from construction until unbind finishes.
 */
public class UserLoginActivity_ViewBinding<T extends UserLoginActivity> implements Unbinder {
  protected T target;

  /**
   * Caches the head-image view so unbind can remove its listener after the target's field is
   * nulled; the nine view fields below do the same for the other clickable rows.
   */
  private View view2131755641;

  private View view2131755644;

  private View view2131755646;

  private View view2131755648;

  private View view2131755651;

  private View view2131755652;

  private View view2131755653;

  private View view2131755654;

  private View view2131755655;

  private View view2131755656;

  @UiThread
  public UserLoginActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Reused local that holds the current clickable view through lookup, cast, caching and
    // listener setup; it is overwritten by each clickable binding that follows.
    View view;
    // The toolbar gets no click binding, so no view is cached for it and unbind only nulls its
    // field.
    target.userLoginToolbar = Utils.findRequiredViewAsType(source, R.id.user_login_toolbar, "field 'userLoginToolbar'", CNToolbar.class);
    view = Utils.findRequiredView(source, R.id.user_login_head_image, "field 'userLoginHeadImage' and method 'onViewClicked'");
    target.userLoginHeadImage = Utils.castView(view, R.id.user_login_head_image, "field 'userLoginHeadImage'", CircleImageView.class);
    view2131755641 = view;
    // The debouncing listener drops rapid repeat clicks and passes the clicked view to
    // onViewClicked, whose switch uses that view's id. The same forwarding body is repeated for
    // each clickable view below.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The name, level and score text views are display-only; they get a field but no listener and
    // no cached view.
    target.userLoginUserName = Utils.findRequiredViewAsType(source, R.id.user_login_user_name, "field 'userLoginUserName'", TextView.class);
    target.userLoginAfterClassTv = Utils.findRequiredViewAsType(source, R.id.user_login_after_class_tv, "field 'userLoginAfterClassTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.user_login_after_class, "field 'userLoginAfterClass' and method 'onViewClicked'");
    target.userLoginAfterClass = Utils.castView(view, R.id.user_login_after_class, "field 'userLoginAfterClass'", LinearLayout.class);
    view2131755644 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.userLoginAfterCouponsTv = Utils.findRequiredViewAsType(source, R.id.user_login_after_coupons_tv, "field 'userLoginAfterCouponsTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.user_login_after_coupons, "field 'userLoginAfterCoupons' and method 'onViewClicked'");
    target.userLoginAfterCoupons = Utils.castView(view, R.id.user_login_after_coupons, "field 'userLoginAfterCoupons'", LinearLayout.class);
    view2131755646 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.userLoginScoreTv = Utils.findRequiredViewAsType(source, R.id.user_login_score_tv, "field 'userLoginScoreTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.user_login_after_score, "field 'userLoginAfterScore' and method 'onViewClicked'");
    target.userLoginAfterScore = Utils.castView(view, R.id.user_login_after_score, "field 'userLoginAfterScore'", LinearLayout.class);
    view2131755648 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_login_address, "field 'userLoginAddress' and method 'onViewClicked'");
    target.userLoginAddress = Utils.castView(view, R.id.user_login_address, "field 'userLoginAddress'", LinearLayout.class);
    view2131755651 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_login_comment, "field 'userLoginComment' and method 'onViewClicked'");
    target.userLoginComment = Utils.castView(view, R.id.user_login_comment, "field 'userLoginComment'", LinearLayout.class);
    view2131755652 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_login_answer, "field 'userLoginAnswer' and method 'onViewClicked'");
    target.userLoginAnswer = Utils.castView(view, R.id.user_login_answer, "field 'userLoginAnswer'", LinearLayout.class);
    view2131755653 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These two sections are bound without listeners; the activity only toggles their visibility
    // between VISIBLE and GONE.
    target.userLoginAfterLogin = Utils.findRequiredViewAsType(source, R.id.user_login_after_login, "field 'userLoginAfterLogin'", LinearLayout.class);
    target.userLoginAfterUsreClass = Utils.findRequiredViewAsType(source, R.id.user_login_after_user_class, "field 'userLoginAfterUsreClass'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.user_login_other_set, "field 'userLoginOtherSet' and method 'onViewClicked'");
    target.userLoginOtherSet = Utils.castView(view, R.id.user_login_other_set, "field 'userLoginOtherSet'", LinearLayout.class);
    view2131755654 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_login_advice_feedback, "field 'userLoginAdviceFeedback' and method 'onViewClicked'");
    target.userLoginAdviceFeedback = Utils.castView(view, R.id.user_login_advice_feedback, "field 'userLoginAdviceFeedback'", LinearLayout.class);
    view2131755655 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_login_about_us, "field 'userLoginAboutUs' and method 'onViewClicked'");
    target.userLoginAboutUs = Utils.castView(view, R.id.user_login_about_us, "field 'userLoginAboutUs'", LinearLayout.class);
    view2131755656 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The root layout is bound last and only as a field. Because every listener is attached inside
    // this constructor, clicks can reach onViewClicked only after construction has run.
    target.activityUserLogin = Utils.findRequiredViewAsType(source, R.id.activity_user_login, "field 'activityUserLogin'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies the field to a local so the check and the clearing below use the same reference; a
    // null here means unbind already ran, and the exception stops a second pass over fields that
    // are already null.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // After this, any use of these fields in the activity, such as iniView calling setText on the
    // name view, would throw NullPointerException. Unbinding must therefore come after the last
    // such use.
    target.userLoginToolbar = null;
    target.userLoginHeadImage = null;
    target.userLoginUserName = null;
    target.userLoginAfterClassTv = null;
    target.userLoginAfterClass = null;
    target.userLoginAfterCouponsTv = null;
    target.userLoginAfterCoupons = null;
    target.userLoginScoreTv = null;
    target.userLoginAfterScore = null;
    target.userLoginAddress = null;
    target.userLoginComment = null;
    target.userLoginAnswer = null;
    target.userLoginAfterLogin = null;
    target.userLoginAfterUsreClass = null;
    target.userLoginOtherSet = null;
    target.userLoginAdviceFeedback = null;
    target.userLoginAboutUs = null;
    target.activityUserLogin = null;

    // Listeners are detached through the cached views, since the target's fields were nulled above
    // and can no longer reach them. Each cache is then nulled so the binder stops holding the
    // view.
    view2131755641.setOnClickListener(null);
    view2131755641 = null;
    view2131755644.setOnClickListener(null);
    view2131755644 = null;
    view2131755646.setOnClickListener(null);
    view2131755646 = null;
    view2131755648.setOnClickListener(null);
    view2131755648 = null;
    view2131755651.setOnClickListener(null);
    view2131755651 = null;
    view2131755652.setOnClickListener(null);
    view2131755652 = null;
    view2131755653.setOnClickListener(null);
    view2131755653 = null;
    view2131755654.setOnClickListener(null);
    view2131755654 = null;
    view2131755655.setOnClickListener(null);
    view2131755655 = null;
    view2131755656.setOnClickListener(null);
    view2131755656 = null;

    // Clearing target last is what the null check at the top of unbind tests on any later call.
    this.target = null;
  }
}
