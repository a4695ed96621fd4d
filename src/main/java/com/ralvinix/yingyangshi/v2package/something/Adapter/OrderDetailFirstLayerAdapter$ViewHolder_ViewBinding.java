/*
 * Binds a package row's title TextView and nested RecyclerView into an
 * OrderDetailFirstLayerAdapter.ViewHolder by looking each up by id, and clears them on unbind. A
 * lookup fails when an id is missing or has the wrong view type; unbind throws if called a second
 * time, because the first call drops the target.
 */
package com.ralvinix.yingyangshi.v2package.something.Adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvinix.yingyangshi.R;

public class OrderDetailFirstLayerAdapter$ViewHolder_ViewBinding<T extends OrderDetailFirstLayerAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public OrderDetailFirstLayerAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.recyclerViewTitle = Utils.findRequiredViewAsType(source, R.id.recycler_view_title, "field 'recyclerViewTitle'", TextView.class);
    target.itemRecyclerView = Utils.findRequiredViewAsType(source, R.id.item_recycler_view, "field 'itemRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyclerViewTitle = null;
    target.itemRecyclerView = null;

    this.target = null;
  }
}
