/*
 * Binds the package-detail screen's views into the activity's fields. Each view is looked up by
 * resource id inside the source view and cast to the field's type. The buy button and the up/down
 * button also get a click listener that forwards to target.onViewClicked. The constructor fills
 * every field at once on the UI thread. unbind reverses this: it nulls every field, detaches both
 * listeners and drops the target, so a second call throws.
 */
package com.ralvinix.yingyangshi.Index.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralvinix.yingyangshi.R;
import com.ralvinix.yingyangshi.commons.CNToolbar;
import com.ralvinix.yingyangshi.commons.banner.Banner;
import com.ralvinix.yingyangshi.commons.utils.AutoButtonView;

public class PackageDetailActivity_ViewBinding<T extends PackageDetailActivity> implements Unbinder {
  /**
   * Activity whose fields are filled in; unbind sets this to null, and that null is how a repeated
   * unbind is detected.
   */
  protected T target;

  /**
   * Kept apart from the target's field so unbind can still reach this exact view to detach its
   * listener after the field is nulled.
   */
  private View packageDetailBuyButtonView;

  private View packageDetailUpdownButtonView;

  @UiThread
  public PackageDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.packageDetailToolbar = Utils.findRequiredViewAsType(source, R.id.package_detail_toolbar, "field 'packageDetailToolbar'", CNToolbar.class);
    target.packageDetailBanner = Utils.findRequiredViewAsType(source, R.id.package_detail_banner, "field 'packageDetailBanner'", Banner.class);
    target.packageDetailName = Utils.findRequiredViewAsType(source, R.id.package_detail_name, "field 'packageDetailName'", TextView.class);
    target.packageDetailDealNumber = Utils.findRequiredViewAsType(source, R.id.package_detail_deal_number, "field 'packageDetailDealNumber'", TextView.class);
    target.packageDetailsFavorableRate = Utils.findRequiredViewAsType(source, R.id.package_details_favorable_rate, "field 'packageDetailsFavorableRate'", TextView.class);
    target.packageDetailPrice = Utils.findRequiredViewAsType(source, R.id.package_detail_price, "field 'packageDetailPrice'", TextView.class);
    // Fetched first as a plain View so the same instance can be cast into the field, kept for
    // unbind and given the listener; the description names both the field and the method so a
    // missing id reports both.
    view = Utils.findRequiredView(source, R.id.package_detail_buy_button, "field 'packageDetailBuyButton' and method 'onViewClicked'");
    target.packageDetailBuyButton = Utils.castView(view, R.id.package_detail_buy_button, "field 'packageDetailBuyButton'", AutoButtonView.class);
    packageDetailBuyButtonView = view;
    // Debounced listener, so a burst of taps is delivered as a single click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both buttons call the same handler, which has to tell them apart by the clicked view's
        // id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.package_detail_updown_button, "field 'packageDetailUpdownButton' and method 'onViewClicked'");
    target.packageDetailUpdownButton = Utils.castView(view, R.id.package_detail_updown_button, "field 'packageDetailUpdownButton'", ImageView.class);
    packageDetailUpdownButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.packageDetailsCommentsNum = Utils.findRequiredViewAsType(source, R.id.package_details_comments_num, "field 'packageDetailsCommentsNum'", TextView.class);
    target.packageDetailsCommentsRecyclerview = Utils.findRequiredViewAsType(source, R.id.package_details_comments_recyclerview, "field 'packageDetailsCommentsRecyclerview'", RecyclerView.class);
    target.packageDetailsDayRecyclerview = Utils.findRequiredViewAsType(source, R.id.package_details_day_recyclerview, "field 'packageDetailsDayRecyclerview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against unbinding twice, since target is cleared at the end of the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.packageDetailToolbar = null;
    target.packageDetailBanner = null;
    target.packageDetailName = null;
    target.packageDetailDealNumber = null;
    target.packageDetailsFavorableRate = null;
    target.packageDetailPrice = null;
    target.packageDetailBuyButton = null;
    target.packageDetailUpdownButton = null;
    target.packageDetailsCommentsNum = null;
    target.packageDetailsCommentsRecyclerview = null;
    target.packageDetailsDayRecyclerview = null;

    // Listeners are detached so the views no longer hold the anonymous listeners, which capture
    // the activity.
    packageDetailBuyButtonView.setOnClickListener(null);
    packageDetailBuyButtonView = null;
    packageDetailUpdownButtonView.setOnClickListener(null);
    packageDetailUpdownButtonView = null;

    this.target = null;
  }
}
