/*
 * Connects the activity's annotated fields and click handler to the views of a given root. The
 * constructor looks up each view by id, stores it in the target, and puts a debouncing click
 * listener that calls onViewClicked on the order button and the cart icon. unbind clears those
 * fields, removes both listeners and drops the target, so it can run only once.
 */
package com.ralvinix.yingyangshi.v2package.home.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flipboard.bottomsheet.BottomSheetLayout;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.ralvinix.yingyangshi.R;
import com.ralvinix.yingyangshi.commons.CNToolbar;
import com.ralvinix.yingyangshi.commons.utils.AutoButtonView;

public class MoreMealListActivity_ViewBinding<T extends MoreMealListActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can remove the listener from the order button.
   */
  private View view2131755487;

  /**
   * Kept so unbind can remove the listener from the cart icon.
   */
  private View view2131755488;

  /**
   * Each required lookup fails with an exception if the id is missing from source or has the wrong
   * type, so every field is set once construction ends.
   */
  @UiThread
  public MoreMealListActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.moreMealList = Utils.findRequiredViewAsType(source, R.id.more_meal_list, "field 'moreMealList'", RecyclerView.class);
    target.activityMoreMealList = Utils.findRequiredViewAsType(source, R.id.activity_more_meal_list, "field 'activityMoreMealList'", RelativeLayout.class);
    target.frashMoreMealList = Utils.findRequiredViewAsType(source, R.id.frash_more_meal_list, "field 'frashMoreMealList'", TwinklingRefreshLayout.class);
    target.moreMealListToolBar = Utils.findRequiredViewAsType(source, R.id.more_meal_list_tool_bar, "field 'moreMealListToolBar'", CNToolbar.class);
    target.packageShowCalculateTotalMoney = Utils.findRequiredViewAsType(source, R.id.package_show_calculate_total_money, "field 'packageShowCalculateTotalMoney'", TextView.class);
    target.packageShowAndDetailMoney = Utils.findRequiredViewAsType(source, R.id.package_show_and_detail_money, "field 'packageShowAndDetailMoney'", LinearLayout.class);
    // The view is fetched untyped first because it also needs a listener, and is then cast for the
    // field.
    view = Utils.findRequiredView(source, R.id.package_show_and_detail_commit_order, "field 'packageShowAndDetailCommitOrder' and method 'onViewClicked'");
    target.packageShowAndDetailCommitOrder = Utils.castView(view, R.id.package_show_and_detail_commit_order, "field 'packageShowAndDetailCommitOrder'", AutoButtonView.class);
    view2131755487 = view;
    // DebouncingOnClickListener drops a click that follows another too quickly, so the handler
    // does not run twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.moreMealListBottom = Utils.findRequiredViewAsType(source, R.id.more_meal_list_bottom, "field 'moreMealListBottom'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.package_ic_shopping_car, "field 'packageIcShoppingCar' and method 'onViewClicked'");
    target.packageIcShoppingCar = Utils.castView(view, R.id.package_ic_shopping_car, "field 'packageIcShoppingCar'", ImageView.class);
    view2131755488 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.icShoppingCarNum = Utils.findRequiredViewAsType(source, R.id.ic_shopping_car_num, "field 'icShoppingCarNum'", TextView.class);
    target.packageShoppingcarBottomSheet = Utils.findRequiredViewAsType(source, R.id.package_shoppingcar_bsl, "field 'packageShoppingcarBottomSheet'", BottomSheetLayout.class);
  }

  /**
   * A second call finds target null and throws IllegalStateException.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.moreMealList = null;
    target.activityMoreMealList = null;
    target.frashMoreMealList = null;
    target.moreMealListToolBar = null;
    target.packageShowCalculateTotalMoney = null;
    target.packageShowAndDetailMoney = null;
    target.packageShowAndDetailCommitOrder = null;
    target.moreMealListBottom = null;
    target.packageIcShoppingCar = null;
    target.icShoppingCarNum = null;
    target.packageShoppingcarBottomSheet = null;

    // Removing the listeners stops them from keeping the activity reachable after unbinding.
    view2131755487.setOnClickListener(null);
    view2131755487 = null;
    view2131755488.setOnClickListener(null);
    view2131755488 = null;

    this.target = null;
  }
}
