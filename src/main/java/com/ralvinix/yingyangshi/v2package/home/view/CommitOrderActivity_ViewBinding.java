/*
 * Binds the views of a CommitOrderActivity layout to the activity's fields, and sends clicks on
 * four rows and the submit button to its onViewClicked method. The constructor looks up each view
 * by resource id inside the source view and casts it to the field's type. For each clickable view
 * it also keeps the view in a private field and attaches a debouncing listener. unbind must be
 * called once, after binding, to clear every field and listener. The stored views exist only so
 * that unbind can detach those listeners.
 */
package com.ralvinix.yingyangshi.v2package.home.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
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

public class CommitOrderActivity_ViewBinding<T extends CommitOrderActivity> implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, and that null is how a second unbind call is
   * detected.
   */
  protected T target;

  /**
   * Clickable views are kept only so unbind can remove their listeners. Each one is stored in the
   * constructor at the point where its listener is attached.
   */
  private View view2131755371;

  private View view2131755375;

  private View view2131755379;

  private View view2131755373;

  private View view2131755387;

  /**
   * Runs on the UI thread, as annotated. Every lookup is required: if the source layout lacks any
   * of these ids, the library throws, and the quoted field description in the message names the
   * missing view.
   */
  @UiThread
  public CommitOrderActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.commitOrderToolbar = Utils.findRequiredViewAsType(source, R.id.commit_order_toolbar, "field 'commitOrderToolbar'", CNToolbar.class);
    target.commitOrderSelectAddrTv = Utils.findRequiredViewAsType(source, R.id.commit_order_select_addr_tv, "field 'commitOrderSelectAddrTv'", TextView.class);
    // A view that both fills a field and takes clicks is looked up once as a plain View. The same
    // instance is then cast for the field, given the listener and stored for unbind.
    view = Utils.findRequiredView(source, R.id.commit_order_select_addr_rl, "field 'commitOrderSelectAddrRl' and method 'onViewClicked'");
    target.commitOrderSelectAddrRl = Utils.castView(view, R.id.commit_order_select_addr_rl, "field 'commitOrderSelectAddrRl'", RelativeLayout.class);
    view2131755371 = view;
    // The debouncing listener drops a rapid second click, so a double tap does not run
    // onViewClicked twice. All five listeners call the same method, which tells them apart by the
    // clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.commitOrderCouponTv = Utils.findRequiredViewAsType(source, R.id.commit_order_coupon_tv, "field 'commitOrderCouponTv'", TextView.class);
    target.commitOrderCouponHintTv = Utils.findRequiredViewAsType(source, R.id.commit_order_coupon_hint_tv, "field 'commitOrderCouponHintTv'", TextView.class);
    target.commitOrderCouponInto = Utils.findRequiredViewAsType(source, R.id.commit_order_coupon_into, "field 'commitOrderCouponInto'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.commit_order_coupon_rl, "field 'commitOrderCouponRl' and method 'onViewClicked'");
    target.commitOrderCouponRl = Utils.castView(view, R.id.commit_order_coupon_rl, "field 'commitOrderCouponRl'", RelativeLayout.class);
    view2131755375 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.commitOrderPayWayTv = Utils.findRequiredViewAsType(source, R.id.commit_order_pay_way_tv, "field 'commitOrderPayWayTv'", TextView.class);
    target.commitOrderPayWayHintTv = Utils.findRequiredViewAsType(source, R.id.commit_order_pay_way_hint_tv, "field 'commitOrderPayWayHintTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.commit_order_pay_way_rl, "field 'commitOrderPayWayRl' and method 'onViewClicked'");
    target.commitOrderPayWayRl = Utils.castView(view, R.id.commit_order_pay_way_rl, "field 'commitOrderPayWayRl'", RelativeLayout.class);
    view2131755379 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.commitOrderAllTv = Utils.findRequiredViewAsType(source, R.id.commit_order_all_tv, "field 'commitOrderAllTv'", TextView.class);
    target.commitOrderLastPayTv = Utils.findRequiredViewAsType(source, R.id.commit_order_last_pay_tv, "field 'commitOrderLastPayTv'", TextView.class);
    target.commitOrderTotalRl = Utils.findRequiredViewAsType(source, R.id.commit_order_total_rl, "field 'commitOrderTotalRl'", RelativeLayout.class);
    target.commitOrderPackageListRecyclerView = Utils.findRequiredViewAsType(source, R.id.commit_order_package_list_recycler_view, "field 'commitOrderPackageListRecyclerView'", RecyclerView.class);
    target.commitOrderButtonMoney = Utils.findRequiredViewAsType(source, R.id.commit_order_button_money, "field 'commitOrderButtonMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.commit_order_button_tv, "field 'commitOrderButtonTv' and method 'onViewClicked'");
    // The submit button is cast to AutoButtonView, so the cast fails if the layout uses another
    // view type for this id.
    target.commitOrderButtonTv = Utils.castView(view, R.id.commit_order_button_tv, "field 'commitOrderButtonTv'", AutoButtonView.class);
    view2131755387 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.activityCommitOrder = Utils.findRequiredViewAsType(source, R.id.activity_commit_order, "field 'activityCommitOrder'", RelativeLayout.class);
    target.commitOrderSelectBodyTv = Utils.findRequiredViewAsType(source, R.id.commit_order_select_body_tv, "field 'commitOrderSelectBodyTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.commit_order_select_body_rl, "field 'commitOrderSelectBodyRl' and method 'onViewClicked'");
    target.commitOrderSelectBodyRl = Utils.castView(view, R.id.commit_order_select_body_rl, "field 'commitOrderSelectBodyRl'", RelativeLayout.class);
    view2131755373 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Marked CallSuper so that a subclass overriding unbind still runs this clearing.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Calling unbind a second time throws here instead of going on with a null target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing the fields stops the activity from holding views of a layout that is being torn
    // down.
    target.commitOrderToolbar = null;
    target.commitOrderSelectAddrTv = null;
    target.commitOrderSelectAddrRl = null;
    target.commitOrderCouponTv = null;
    target.commitOrderCouponHintTv = null;
    target.commitOrderCouponInto = null;
    target.commitOrderCouponRl = null;
    target.commitOrderPayWayTv = null;
    target.commitOrderPayWayHintTv = null;
    target.commitOrderPayWayRl = null;
    target.commitOrderAllTv = null;
    target.commitOrderLastPayTv = null;
    target.commitOrderTotalRl = null;
    target.commitOrderPackageListRecyclerView = null;
    target.commitOrderButtonMoney = null;
    target.commitOrderButtonTv = null;
    target.activityCommitOrder = null;
    target.commitOrderSelectBodyTv = null;
    target.commitOrderSelectBodyRl = null;

    // Listener removal goes through the stored views, because the matching target fields were
    // nulled just above. Each stored view is then cleared as well.
    view2131755371.setOnClickListener(null);
    view2131755371 = null;
    view2131755375.setOnClickListener(null);
    view2131755375 = null;
    view2131755379.setOnClickListener(null);
    view2131755379 = null;
    view2131755387.setOnClickListener(null);
    view2131755387 = null;
    view2131755373.setOnClickListener(null);
    view2131755373 = null;

    // Cleared last, so any later unbind call fails at the check above.
    this.target = null;
  }
}
