/*
 * Binds the views of the package show-and-detail layout to fields of a
 * PackageShowAndDetailActivity and sends clicks on eleven of them to its single onViewClicked
 * method. The constructor looks up each view by id in the source view, casts it to the field's
 * type and stores it on the target. For a clickable view, it also keeps its own reference and
 * installs a DebouncingOnClickListener that suppresses rapid repeat clicks. unbind undoes all of
 * this once: it clears the twenty-two target fields, detaches each listener and drops the target,
 * so a second call throws.
 */
package com.ralvinix.yingyangshi.v2package.home.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flipboard.bottomsheet.BottomSheetLayout;
import com.github.clans.fab.FloatingActionMenu;
import com.ralvinix.yingyangshi.R;
import com.ralvinix.yingyangshi.commons.CNToolbar;
import com.ralvinix.yingyangshi.commons.banner.Banner;
import com.ralvinix.yingyangshi.commons.utils.AutoButtonView;
import com.ralvinix.yingyangshi.commons.utils.FiltrateView;
import com.ralvinix.yingyangshi.commons.view.WrapContentHeightViewPager;

/**
 * T lets the binding serve the activity or any subclass of it. target holds that activity until
 * unbind sets it to null, and unbind uses that null to detect a repeated call.
 */
public class PackageShowAndDetailActivity_ViewBinding<T extends PackageShowAndDetailActivity> implements Unbinder {
  protected T target;

  /**
   * These private View fields keep each clickable view apart from the matching target field.
   * unbind clears the target fields first, then still needs these copies to remove the listeners.
   */
  private View filtrateViewView;

  private View fabView;

  private View commitOrderView;

  private View fabCarView;

  private View fabCustomizationView;

  private View shoppingCarView;

  private View weekBookTvView;

  private View weekOrderLlView;

  private View productionIntroLlView;

  private View activityPlaceLlView;

  private View buyLlView;

  /**
   * Must run on the UI thread. Each findRequiredView call throws if its id is absent from source,
   * and the message names the field and method. A layout missing any of these ids therefore fails
   * here rather than later with a null field.
   */
  @UiThread
  public PackageShowAndDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.PackageShowAndDetailBanner = Utils.findRequiredViewAsType(source, R.id.package_show_and_detail_banner, "field 'PackageShowAndDetailBanner'", Banner.class);
    // view is reused for every clickable view. It is looked up untyped first so that the same
    // instance can be cast into the target field and also kept for its listener.
    View view;
    view = Utils.findRequiredView(source, R.id.package_show_and_detail_FiltrateView, "field 'packageShowAndDetailFiltrateView' and method 'onViewClicked'");
    // castView checks the found view against the field's class, here FiltrateView, and fails with
    // the given description if the types differ.
    target.packageShowAndDetailFiltrateView = Utils.castView(view, R.id.package_show_and_detail_FiltrateView, "field 'packageShowAndDetailFiltrateView'", FiltrateView.class);
    filtrateViewView = view;
    // Every listener in this constructor forwards to the same target.onViewClicked with the
    // clicked view, so the activity has to tell them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.packageShowAndDetailToolbar = Utils.findRequiredViewAsType(source, R.id.package_show_and_detail_toolbar, "field 'packageShowAndDetailToolbar'", CNToolbar.class);
    view = Utils.findRequiredView(source, R.id.package_show_and_detail_fab, "field 'packageShowAndDetailFab' and method 'onViewClicked'");
    target.packageShowAndDetailFab = Utils.castView(view, R.id.package_show_and_detail_fab, "field 'packageShowAndDetailFab'", FloatingActionButton.class);
    fabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.package_show_and_detail_commit_order, "field 'packageShowAndDetailCommitOrder' and method 'onViewClicked'");
    target.packageShowAndDetailCommitOrder = Utils.castView(view, R.id.package_show_and_detail_commit_order, "field 'packageShowAndDetailCommitOrder'", AutoButtonView.class);
    commitOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.package_show_and_detail_fab_car, "field 'packageShowAndDetailFabCar' and method 'onViewClicked'");
    // packageShowAndDetailFab uses the support-library FloatingActionButton. The car and
    // customization buttons use the clans FloatingActionButton instead, from the same library as
    // the FloatingActionMenu bound below.
    target.packageShowAndDetailFabCar = Utils.castView(view, R.id.package_show_and_detail_fab_car, "field 'packageShowAndDetailFabCar'", com.github.clans.fab.FloatingActionButton.class);
    fabCarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.package_show_and_detail_fab_customization, "field 'packageShowAndDetailFabCustomization' and method 'onViewClicked'");
    target.packageShowAndDetailFabCustomization = Utils.castView(view, R.id.package_show_and_detail_fab_customization, "field 'packageShowAndDetailFabCustomization'", com.github.clans.fab.FloatingActionButton.class);
    fabCustomizationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handling go straight into their fields through findRequiredViewAsType,
    // and no private copy is kept for them.
    target.packageShowAndDetailFabMenu = Utils.findRequiredViewAsType(source, R.id.package_show_and_detail_fab_menu, "field 'packageShowAndDetailFabMenu'", FloatingActionMenu.class);
    target.packageShowAndDetailVp = Utils.findRequiredViewAsType(source, R.id.package_show_and_detail_vp, "field 'packageShowAndDetailVp'", WrapContentHeightViewPager.class);
    target.packagDayTimeTv = Utils.findRequiredViewAsType(source, R.id.packag_day_time_tv, "field 'packagDayTimeTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.package_ic_shopping_car, "field 'packageIcShoppingCar' and method 'onViewClicked'");
    target.packageIcShoppingCar = Utils.castView(view, R.id.package_ic_shopping_car, "field 'packageIcShoppingCar'", ImageView.class);
    shoppingCarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.package_ic_week_book_tv, "field 'packageIcWeekBookTv' and method 'onViewClicked'");
    target.packageIcWeekBookTv = Utils.castView(view, R.id.package_ic_week_book_tv, "field 'packageIcWeekBookTv'", TextView.class);
    weekBookTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The bottom sheet, total-money text, cart count, price, spinner and RecyclerView are display
    // or container views only. Nothing here attaches a listener to them.
    target.packageShoppingcarBottomSheet = Utils.findRequiredViewAsType(source, R.id.package_shoppingcar_bsl, "field 'packageShoppingcarBottomSheet'", BottomSheetLayout.class);
    target.packageShowCalculateTotalMoney = Utils.findRequiredViewAsType(source, R.id.package_show_calculate_total_money, "field 'packageShowCalculateTotalMoney'", TextView.class);
    target.icShoppingCarNum = Utils.findRequiredViewAsType(source, R.id.ic_shopping_car_num, "field 'icShoppingCarNum'", TextView.class);
    target.weekPackageFoodPrice = Utils.findRequiredViewAsType(source, R.id.week_package_food_price, "field 'weekPackageFoodPrice'", TextView.class);
    target.packageShowAndDetailSpinner = Utils.findRequiredViewAsType(source, R.id.package_show_and_detail_spinner, "field 'packageShowAndDetailSpinner'", Spinner.class);
    target.packageShowAndDetailRv = Utils.findRequiredViewAsType(source, R.id.package_show_and_detail_rv, "field 'packageShowAndDetailRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.package_week_order_ll, "field 'packageWeekOrderLl' and method 'onViewClicked'");
    target.packageWeekOrderLl = Utils.castView(view, R.id.package_week_order_ll, "field 'packageWeekOrderLl'", LinearLayout.class);
    weekOrderLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.production_intro_ll, "field 'productionIntroLl' and method 'onViewClicked'");
    target.productionIntroLl = Utils.castView(view, R.id.production_intro_ll, "field 'productionIntroLl'", LinearLayout.class);
    productionIntroLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_place_ll, "field 'activityPlaceLl' and method 'onViewClicked'");
    target.activityPlaceLl = Utils.castView(view, R.id.activity_place_ll, "field 'activityPlaceLl'", LinearLayout.class);
    activityPlaceLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.buy_ll, "field 'buyLl' and method 'onViewClicked'");
    target.buyLl = Utils.castView(view, R.id.buy_ll, "field 'buyLl'", LinearLayout.class);
    buyLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clears things in a fixed order: target fields, then listeners through the private copies, then
   * target itself. The final null is what makes a second call throw.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.PackageShowAndDetailBanner = null;
    target.packageShowAndDetailFiltrateView = null;
    target.packageShowAndDetailToolbar = null;
    target.packageShowAndDetailFab = null;
    target.packageShowAndDetailCommitOrder = null;
    target.packageShowAndDetailFabCar = null;
    target.packageShowAndDetailFabCustomization = null;
    target.packageShowAndDetailFabMenu = null;
    target.packageShowAndDetailVp = null;
    target.packagDayTimeTv = null;
    target.packageIcShoppingCar = null;
    target.packageIcWeekBookTv = null;
    target.packageShoppingcarBottomSheet = null;
    target.packageShowCalculateTotalMoney = null;
    target.icShoppingCarNum = null;
    target.weekPackageFoodPrice = null;
    target.packageShowAndDetailSpinner = null;
    target.packageShowAndDetailRv = null;
    target.packageWeekOrderLl = null;
    target.productionIntroLl = null;
    target.activityPlaceLl = null;
    target.buyLl = null;

    // Each anonymous listener captures target. Removing the listeners stops a view that outlives
    // this binding from keeping the activity reachable.
    filtrateViewView.setOnClickListener(null);
    filtrateViewView = null;
    fabView.setOnClickListener(null);
    fabView = null;
    commitOrderView.setOnClickListener(null);
    commitOrderView = null;
    fabCarView.setOnClickListener(null);
    fabCarView = null;
    fabCustomizationView.setOnClickListener(null);
    fabCustomizationView = null;
    shoppingCarView.setOnClickListener(null);
    shoppingCarView = null;
    weekBookTvView.setOnClickListener(null);
    weekBookTvView = null;
    weekOrderLlView.setOnClickListener(null);
    weekOrderLlView = null;
    productionIntroLlView.setOnClickListener(null);
    productionIntroLlView = null;
    activityPlaceLlView.setOnClickListener(null);
    activityPlaceLlView = null;
    buyLlView.setOnClickListener(null);
    buyLlView = null;

    // After this, the constructor's work is fully undone, and a new binding instance is needed to
    // bind again.
    this.target = null;
  }
}
