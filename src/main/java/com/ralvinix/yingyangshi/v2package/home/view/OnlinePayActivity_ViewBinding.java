/*
 * Binds OnlinePayActivity's view fields to the views in a layout and routes clicks on the confirm
 * button and both payment-method layouts to onViewClicked. The constructor looks up each id in
 * source and casts it to the field's type; the three clickable views are also kept in fields so
 * unbind can detach their listeners. unbind clears every field it set and works once; a second
 * call throws IllegalStateException.
 */
package com.ralvinix.yingyangshi.v2package.home.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralvinix.yingyangshi.R;
import com.ralvinix.yingyangshi.commons.CNToolbar;
import com.ralvinix.yingyangshi.commons.utils.AutoButtonView;

/**
 * T lets the binding serve OnlinePayActivity or any subclass of it.
 */
public class OnlinePayActivity_ViewBinding<T extends OnlinePayActivity> implements Unbinder {
  protected T target;

  /**
   * Held only so unbind can remove the click listener.
   */
  private View view2131755531;

  private View view2131755540;

  private View view2131755544;

  @UiThread
  public OnlinePayActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent or the view has another type; the quoted text names the field in
    // the error message.
    target.onlinePayDiscount = Utils.findRequiredViewAsType(source, R.id.online_pay_discount, "field 'onlinePayDiscount'", TextView.class);
    target.onlinePayMoney = Utils.findRequiredViewAsType(source, R.id.online_pay_money, "field 'onlinePayMoney'", TextView.class);
    target.onlinePayTimer = Utils.findRequiredViewAsType(source, R.id.online_pay_timer, "field 'onlinePayTimer'", TextView.class);
    view = Utils.findRequiredView(source, R.id.confirm_payment_btn, "field 'confirmPaymentBtn' and method 'onViewClicked'");
    target.confirmPaymentBtn = Utils.castView(view, R.id.confirm_payment_btn, "field 'confirmPaymentBtn'", AutoButtonView.class);
    view2131755531 = view;
    // ButterKnife's debouncing listener drops a repeat click that arrives before the first has
    // finished, across all three views.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wechat_pay_layout, "field 'wechatPayLayout' and method 'onViewClicked'");
    target.wechatPayLayout = Utils.castView(view, R.id.wechat_pay_layout, "field 'wechatPayLayout'", RelativeLayout.class);
    view2131755540 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ali_pay_layout, "field 'aliPayLayout' and method 'onViewClicked'");
    target.aliPayLayout = Utils.castView(view, R.id.ali_pay_layout, "field 'aliPayLayout'", RelativeLayout.class);
    view2131755544 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.wechatPayRight = Utils.findRequiredViewAsType(source, R.id.wechat_pay_right, "field 'wechatPayRight'", ImageView.class);
    target.aliPayRight = Utils.findRequiredViewAsType(source, R.id.ali_pay_right, "field 'aliPayRight'", ImageView.class);
    target.onlinePayToolbar = Utils.findRequiredViewAsType(source, R.id.online_pay_toolbar, "field 'onlinePayToolbar'", CNToolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.onlinePayDiscount = null;
    target.onlinePayMoney = null;
    target.onlinePayTimer = null;
    target.confirmPaymentBtn = null;
    target.wechatPayLayout = null;
    target.aliPayLayout = null;
    target.wechatPayRight = null;
    target.aliPayRight = null;
    target.onlinePayToolbar = null;

    // Listeners are removed so the views no longer point back to the activity.
    view2131755531.setOnClickListener(null);
    view2131755531 = null;
    view2131755540.setOnClickListener(null);
    view2131755540 = null;
    view2131755544.setOnClickListener(null);
    view2131755544 = null;

    // Clearing target makes any later unbind call throw.
    this.target = null;
  }
}
