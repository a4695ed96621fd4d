/*
 * Binds the search screen's seven views into Search2DetailActivity's fields and sends clicks on
 * the back icon and the search text button to its onViewClicked. The constructor must finish
 * before those fields are used. unbind clears them, removes both listeners and nulls target, so
 * calling it again throws.
 */
package com.ralvinix.yingyangshi.v2package.home.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralvinix.yingyangshi.R;
import com.shizhefei.view.indicator.FixedIndicatorView;

public class Search2DetailActivity_ViewBinding<T extends Search2DetailActivity> implements Unbinder {
  protected T target;

  /**
   * Private copies of the two clickable views let unbind remove their listeners after the target's
   * fields have already been cleared.
   */
  private View searchBackView;

  private View searchTvBtnView;

  @UiThread
  public Search2DetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The back icon and search button are looked up untyped first, so the same view can be cast
    // into the field and also kept for its listener.
    view = Utils.findRequiredView(source, R.id.search_back, "field 'searchBack' and method 'onViewClicked'");
    target.searchBack = Utils.castView(view, R.id.search_back, "field 'searchBack'", ImageView.class);
    searchBackView = view;
    // Both listeners call the same onViewClicked, which tells the two apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining views only fill fields. findRequiredViewAsType throws if an id is missing or
    // the view has the wrong type.
    target.searchContentEt = Utils.findRequiredViewAsType(source, R.id.search_content_et, "field 'searchContentEt'", EditText.class);
    target.toolbarSearchview = Utils.findRequiredViewAsType(source, R.id.toolbar_searchview, "field 'toolbarSearchview'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.search_tv_btn, "field 'searchTvBtn' and method 'onViewClicked'");
    target.searchTvBtn = Utils.castView(view, R.id.search_tv_btn, "field 'searchTvBtn'", TextView.class);
    searchTvBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.activitySearch2Detail = Utils.findRequiredViewAsType(source, R.id.activity_search2_detail, "field 'activitySearch2Detail'", LinearLayout.class);
    target.searchIndicator = Utils.findRequiredViewAsType(source, R.id.search_indicator, "field 'searchIndicator'", FixedIndicatorView.class);
    target.searchViewPager = Utils.findRequiredViewAsType(source, R.id.search_viewPager, "field 'searchViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.searchBack = null;
    target.searchContentEt = null;
    target.toolbarSearchview = null;
    target.searchTvBtn = null;
    target.activitySearch2Detail = null;
    target.searchIndicator = null;
    target.searchViewPager = null;

    // The listeners capture target, so detaching them stops the views from keeping the activity
    // reachable after unbinding.
    searchBackView.setOnClickListener(null);
    searchBackView = null;
    searchTvBtnView.setOnClickListener(null);
    searchTvBtnView = null;

    this.target = null;
  }
}
