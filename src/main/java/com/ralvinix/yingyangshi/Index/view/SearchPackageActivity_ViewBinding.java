/*
 * Binds the search-package screen's views from a root view into fields of the target activity, and
 * routes clicks on the sort, rank and filtrate controls to the activity's one click handler. The
 * constructor does every lookup and attaches the listeners. unbind reverses this by nulling each
 * bound field, detaching the three listeners and dropping the target. A binding can be released
 * once; a second unbind throws.
 */
package com.ralvinix.yingyangshi.Index.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralvinix.yingyangshi.R;
import com.ralvinix.yingyangshi.commons.utils.FiltrateView;

/**
 * The type parameter lets the same binding fill fields of SearchPackageActivity or any subclass of
 * it.
 */
public class SearchPackageActivity_ViewBinding<T extends SearchPackageActivity> implements Unbinder {
  protected T target;

  /**
   * Keeps the clickable view itself, so unbind can detach its listener after target.sortView has
   * already been set to null.
   */
  private View sortViewWidget;

  private View rankViewWidget;

  private View filtrateViewWidget;

  @UiThread
  public SearchPackageActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException when the id is absent from source or the view is
    // not of the given class; the quoted text names the field in that error.
    target.toolbarLeftButton = Utils.findRequiredViewAsType(source, R.id.toolbar_leftButton, "field 'toolbarLeftButton'", ImageView.class);
    target.toolbarFirstTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_first_title, "field 'toolbarFirstTitle'", TextView.class);
    target.toolbarSearchview = Utils.findRequiredViewAsType(source, R.id.toolbar_searchview, "field 'toolbarSearchview'", EditText.class);
    target.toolbarRelativelayout = Utils.findRequiredViewAsType(source, R.id.toolbar_relativelayout, "field 'toolbarRelativelayout'", RelativeLayout.class);
    target.backIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIv'", ImageView.class);
    target.animatorBackgroundRlt = Utils.findRequiredViewAsType(source, R.id.animator_background_rlt, "field 'animatorBackgroundRlt'", RelativeLayout.class);
    target.mainSearchEdittext = Utils.findRequiredViewAsType(source, R.id.main_search_edittext, "field 'mainSearchEdittext'", EditText.class);
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", TextView.class);
    target.frameBg = Utils.findRequiredViewAsType(source, R.id.frame_bg, "field 'frameBg'", FrameLayout.class);
    target.frameFiltrate = Utils.findRequiredViewAsType(source, R.id.filtrate_frame_layout, "field 'frameFiltrate'", FrameLayout.class);
    target.contentLinearlayout = Utils.findRequiredViewAsType(source, R.id.content_linearlayout, "field 'contentLinearlayout'", LinearLayout.class);
    target.activitySearchPackage = Utils.findRequiredViewAsType(source, R.id.activity_search_package, "field 'activitySearchPackage'", LinearLayout.class);
    target.searchRecyclerView = Utils.findRequiredViewAsType(source, R.id.search_recycler_view, "field 'searchRecyclerView'", RecyclerView.class);
    // The view is fetched untyped first so that one instance is both cast into the field and given
    // the click listener.
    View view = Utils.findRequiredView(source, R.id.sort_view, "field 'sortView' and method 'onViewClicked'");
    target.sortView = Utils.castView(view, R.id.sort_view, "field 'sortView'", FiltrateView.class);
    sortViewWidget = view;
    // The debouncing listener ignores further clicks until its reset is posted to the main thread,
    // so a fast double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three controls call the same method; the activity tells them apart by the view
        // passed in.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rank_view, "field 'rankView' and method 'onViewClicked'");
    target.rankView = Utils.castView(view, R.id.rank_view, "field 'rankView'", FiltrateView.class);
    rankViewWidget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.filtrate_view, "field 'filtrateView' and method 'onViewClicked'");
    target.filtrateView = Utils.castView(view, R.id.filtrate_view, "field 'filtrateView'", FiltrateView.class);
    filtrateViewWidget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.feltrateLayout = Utils.findRequiredViewAsType(source, R.id.feltrate_layout, "field 'feltrateLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran; throwing here stops a second call from dereferencing
    // the widget fields, which are null by then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbarLeftButton = null;
    target.toolbarFirstTitle = null;
    target.toolbarSearchview = null;
    target.toolbarRelativelayout = null;
    target.backIv = null;
    target.animatorBackgroundRlt = null;
    target.mainSearchEdittext = null;
    target.tvSearch = null;
    target.frameBg = null;
    target.frameFiltrate = null;
    target.contentLinearlayout = null;
    target.activitySearchPackage = null;
    target.searchRecyclerView = null;
    target.sortView = null;
    target.rankView = null;
    target.filtrateView = null;
    target.feltrateLayout = null;

    // Detaching the listeners drops the anonymous listeners, each of which captures target, so the
    // views no longer keep the activity reachable.
    sortViewWidget.setOnClickListener(null);
    sortViewWidget = null;
    rankViewWidget.setOnClickListener(null);
    rankViewWidget = null;
    filtrateViewWidget.setOnClickListener(null);
    filtrateViewWidget = null;

    // Cleared last, so the null check above marks this binding as released.
    this.target = null;
  }
}
