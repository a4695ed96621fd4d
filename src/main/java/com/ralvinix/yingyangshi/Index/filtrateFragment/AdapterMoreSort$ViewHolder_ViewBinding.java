/*
 * Binds the title and number TextViews of an AdapterMoreSort.ViewHolder to views found in the row
 * layout; unbind clears both fields and the target.
 */
package com.ralvinix.yingyangshi.Index.filtrateFragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvinix.yingyangshi.R;

public class AdapterMoreSort$ViewHolder_ViewBinding<T extends AdapterMoreSort.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public AdapterMoreSort$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Both lookups must succeed for the holder to be usable; a missing id or a wrong view type
    // stops construction.
    target.itemSortMoreTitle = Utils.findRequiredViewAsType(source, R.id.item_sort_more_title, "field 'itemSortMoreTitle'", TextView.class);
    target.itemSortMoreNum = Utils.findRequiredViewAsType(source, R.id.item_sort_more_num, "field 'itemSortMoreNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so a second call fails here instead of doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.itemSortMoreTitle = null;
    target.itemSortMoreNum = null;

    this.target = null;
  }
}
