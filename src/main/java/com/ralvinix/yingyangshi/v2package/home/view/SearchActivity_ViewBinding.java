/*
 * Connects SearchActivity's five views to its fields with Butter Knife. The constructor finds each
 * view by id in source and puts click listeners on four of them. unbind undoes all of this and may
 * run only once.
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

import com.google.android.flexbox.FlexboxLayout;
import com.ralvinix.yingyangshi.R;

/**
 * Binds the views of SearchActivity. The back icon, the input hint, the delete icon and the
 * delete row all call onViewClicked, which switches on the view id.
 */
public class SearchActivity_ViewBinding<T extends SearchActivity> implements Unbinder {
  protected T target;

  /**
   * The four saved views let unbind remove the listeners even after the target's fields are
   * cleared.
   */
  private View icBackSearchView;

  private View pleaseInputKeyWordTvView;

  private View deleteHistorySearchView;

  private View deleteHistoryRlView;

  @UiThread
  public SearchActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout, and the quoted description
    // names the field in the message.
    view = Utils.findRequiredView(source, R.id.ic_back_search, "field 'icBackSearch' and method 'onViewClicked'");
    target.icBackSearch = Utils.castView(view, R.id.ic_back_search, "field 'icBackSearch'", ImageView.class);
    icBackSearchView = view;
    // A debouncing listener that passes the clicked view on, so onViewClicked can switch on its
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.please_input_key_word_tv, "field 'pleaseInputKeyWordTv' and method 'onViewClicked'");
    target.pleaseInputKeyWordTv = Utils.castView(view, R.id.please_input_key_word_tv, "field 'pleaseInputKeyWordTv'", TextView.class);
    pleaseInputKeyWordTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The flexbox only gets a field; it has no click binding.
    target.searchFlexboxlayout = Utils.findRequiredViewAsType(source, R.id.search_flexboxlayout, "field 'searchFlexboxlayout'", FlexboxLayout.class);
    view = Utils.findRequiredView(source, R.id.delete_history_search, "field 'deleteHistorySearch' and method 'onViewClicked'");
    target.deleteHistorySearch = Utils.castView(view, R.id.delete_history_search, "field 'deleteHistorySearch'", ImageView.class);
    deleteHistorySearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.delete_history_rl, "field 'deleteHistoryRl' and method 'onViewClicked'");
    target.deleteHistoryRl = Utils.castView(view, R.id.delete_history_rl, "field 'deleteHistoryRl'", RelativeLayout.class);
    deleteHistoryRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A binding may be unbound once; a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Fields are nulled first so the activity holds no views after unbinding.
    target.icBackSearch = null;
    target.pleaseInputKeyWordTv = null;
    target.searchFlexboxlayout = null;
    target.deleteHistorySearch = null;
    target.deleteHistoryRl = null;

    // Listeners are removed through the saved views because the target's fields are already null.
    icBackSearchView.setOnClickListener(null);
    icBackSearchView = null;
    pleaseInputKeyWordTvView.setOnClickListener(null);
    pleaseInputKeyWordTvView = null;
    deleteHistorySearchView.setOnClickListener(null);
    deleteHistorySearchView = null;
    deleteHistoryRlView.setOnClickListener(null);
    deleteHistoryRlView = null;

    // Marks the binding as cleared for the check above.
    this.target = null;
  }
}
