/*
 * Connects a HomePageMainFragment to its inflated layout and later disconnects it. The constructor
 * finds six required views by id and assigns them to the fragment's fields. No listeners are
 * attached, so unbind only clears the fields and the target. unbind must follow the constructor
 * and may run only once.
 */
package com.ralvinix.yingyangshi.v2package.home.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.ralvinix.yingyangshi.R;
import com.ralvinix.yingyangshi.commons.CNToolbar;
import com.ralvinix.yingyangshi.commons.view.WrapContentHeightViewPager;

public class HomePageMainFragment_ViewBinding<T extends HomePageMainFragment> implements Unbinder {
  protected T target;

  @UiThread
  public HomePageMainFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Throws, naming the field, if the id is missing or the view has another type, so the fragment
    // never gets a null view from here.
    target.refreshMainHomePage = Utils.findRequiredViewAsType(source, R.id.refresh_main_home_page, "field 'refreshMainHomePage'", TwinklingRefreshLayout.class);
    target.homeMainToolbar = Utils.findRequiredViewAsType(source, R.id.home_main_toolbar, "field 'homeMainToolbar'", CNToolbar.class);
    target.homeMainPackageShowVp = Utils.findRequiredViewAsType(source, R.id.home_main_package_show_vp, "field 'homeMainPackageShowVp'", WrapContentHeightViewPager.class);
    target.noDataLayoutImg = Utils.findRequiredViewAsType(source, R.id.no_data_layout_img, "field 'noDataLayoutImg'", ImageView.class);
    target.noDataTip = Utils.findRequiredViewAsType(source, R.id.no_data_tip, "field 'noDataTip'", TextView.class);
    target.noDataLayout = Utils.findRequiredViewAsType(source, R.id.no_data_layout, "field 'noDataLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call fails instead of silently clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.refreshMainHomePage = null;
    target.homeMainToolbar = null;
    target.homeMainPackageShowVp = null;
    target.noDataLayoutImg = null;
    target.noDataTip = null;
    target.noDataLayout = null;

    // Cleared last so a later call hits the check above.
    this.target = null;
  }
}
