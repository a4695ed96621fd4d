/*
 * Connects IndexFragment's annotated fields to views in the inflated layout and wires five of them
 * to forward clicks to onViewClicked. The constructor looks up each id in source, casts the view
 * to the field's type and assigns it into the target; the clickable views are also kept in private
 * fields. unbind reverses this: it nulls every target field, removes the listeners from the kept
 * views and clears target, so a second call throws.
 */
package com.ralvinix.yingyangshi.Index.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralvinix.yingyangshi.R;
import com.ralvinix.yingyangshi.commons.CNToolbar;
import com.ralvinix.yingyangshi.commons.banner.Banner;
import com.ralvinix.yingyangshi.commons.utils.FiltrateView;
import com.ralvinix.yingyangshi.commons.utils.UpDownTextView;

/**
 * Generic over T so that subclasses of IndexFragment can use this binding; target is held until
 * unbind.
 */
public class IndexFragment_ViewBinding<T extends IndexFragment> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can remove the click listeners; the target's own fields are nulled before
   * that happens.
   */
  private View toolbarLeftButtonView;
  private View headlineTextViewView;
  private View selectPackageTypeView;
  private View mainSearchTvView;
  private View imageViewSearchButtonView;

  @UiThread
  public IndexFragment_ViewBinding(final T target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with the quoted field description if the id is absent or the
    // view has another type, so a layout change shows up here at bind time.
    target.indexToolbar = Utils.findRequiredViewAsType(source, R.id.index_toolbar, "field 'indexToolbar'", CNToolbar.class);
    View view;
    // Clickable views are found first and cast separately, so the same View both fills the field
    // and receives the listener.
    view = Utils.findRequiredView(source, R.id.image_view_search_button, "field 'imageViewSearchButton' and method 'onViewClicked'");
    target.imageViewSearchButton = Utils.castView(view, R.id.image_view_search_button, "field 'imageViewSearchButton'", ImageView.class);
    imageViewSearchButtonView = view;
    // The debouncing listener filters clicks that arrive in rapid succession, then hands the
    // clicked view to onViewClicked, which dispatches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.headline_text_view, "field 'headlineTextView' and method 'onViewClicked'");
    target.headlineTextView = Utils.castView(view, R.id.headline_text_view, "field 'headlineTextView'", UpDownTextView.class);
    headlineTextViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.select_package_type, "field 'selectPackageType' and method 'onViewClicked'");
    target.selectPackageType = Utils.castView(view, R.id.select_package_type, "field 'selectPackageType'", FiltrateView.class);
    selectPackageTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.indexRecyclerView = Utils.findRequiredViewAsType(source, R.id.index_recycler_view, "field 'indexRecyclerView'", RecyclerView.class);
    target.indexSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.index_swipe_refresh_layout, "field 'indexSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.indexBanner = Utils.findRequiredViewAsType(source, R.id.index_banner, "field 'indexBanner'", Banner.class);
    view = Utils.findRequiredView(source, R.id.toolbar_leftButton, "field 'toolbarLeftButton' and method 'onViewClicked'");
    target.toolbarLeftButton = Utils.castView(view, R.id.toolbar_leftButton, "field 'toolbarLeftButton'", ImageView.class);
    toolbarLeftButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.toolbarFirstTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_first_title, "field 'toolbarFirstTitle'", TextView.class);
    target.toolbarRelativelayout = Utils.findRequiredViewAsType(source, R.id.toolbar_relativelayout, "field 'toolbarRelativelayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.main_search_tv, "field 'mainSearchTv' and method 'onViewClicked'");
    target.mainSearchTv = Utils.castView(view, R.id.main_search_tv, "field 'mainSearchTv'", TextView.class);
    mainSearchTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.searchFrameLayout = Utils.findRequiredViewAsType(source, R.id.search_frameLayout, "field 'searchFrameLayout'", FrameLayout.class);
  }

  /**
   * Clears in a fixed order: the target fields, then the listeners on the stored views, then
   * target itself, which marks the binding as released.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind has already run; a second call fails here rather than
    // dereferencing cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.indexToolbar = null;
    target.imageViewSearchButton = null;
    target.headlineTextView = null;
    target.selectPackageType = null;
    target.indexRecyclerView = null;
    target.indexSwipeRefreshLayout = null;
    target.indexBanner = null;
    target.toolbarLeftButton = null;
    target.toolbarFirstTitle = null;
    target.toolbarRelativelayout = null;
    target.mainSearchTv = null;
    target.searchFrameLayout = null;

    imageViewSearchButtonView.setOnClickListener(null);
    imageViewSearchButtonView = null;

    headlineTextViewView.setOnClickListener(null);
    headlineTextViewView = null;
    selectPackageTypeView.setOnClickListener(null);
    selectPackageTypeView = null;
    toolbarLeftButtonView.setOnClickListener(null);
    toolbarLeftButtonView = null;
    mainSearchTvView.setOnClickListener(null);
    mainSearchTvView = null;

    this.target = null;
  }
}
