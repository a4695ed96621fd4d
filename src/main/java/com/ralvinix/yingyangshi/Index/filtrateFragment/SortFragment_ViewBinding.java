/*
 * Looks up the two RecyclerViews and the blank-space view of a SortFragment from its root view,
 * and unbind sets them back to null. SortFragment relies on that null to tell whether its view is
 * currently bound.
 */
package com.ralvinix.yingyangshi.Index.filtrateFragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvinix.yingyangshi.R;

public class SortFragment_ViewBinding<T extends SortFragment> implements Unbinder {
  protected T target;

  @UiThread
  public SortFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.sortMainList = Utils.findRequiredViewAsType(source, R.id.sort_main_list, "field 'sortMainList'", RecyclerView.class);
    target.sortMoreList = Utils.findRequiredViewAsType(source, R.id.sort_more_list, "field 'sortMoreList'", RecyclerView.class);
    // The blank-space view is fetched without a cast, since SortFragment uses it only as a plain
    // View for its click listener.
    target.sortBlankSpaceView = Utils.findRequiredView(source, R.id.sort_blank_space_view, "field 'sortBlankSpaceView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.sortMainList = null;
    target.sortMoreList = null;
    target.sortBlankSpaceView = null;

    this.target = null;
  }
}
