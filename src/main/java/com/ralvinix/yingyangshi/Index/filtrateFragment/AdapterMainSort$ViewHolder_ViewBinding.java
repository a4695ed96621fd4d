/*
 * Wires the four row views of an AdapterMainSort.ViewHolder from an inflated item layout, and
 * clears them again. The constructor does every lookup once, and unbind reverses them; the target
 * reference also records whether the views are still bound.
 */
package com.ralvinix.yingyangshi.Index.filtrateFragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvinix.yingyangshi.R;

public class AdapterMainSort$ViewHolder_ViewBinding<T extends AdapterMainSort.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public AdapterMainSort$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup finds the view by id under source and casts it to the given class; the quoted
    // field name goes into the error raised when the view is missing or of another type.
    target.sortMainRl = Utils.findRequiredViewAsType(source, R.id.item_sort_main_rl, "field 'sortMainRl'", RelativeLayout.class);
    target.sortMainTitle = Utils.findRequiredViewAsType(source, R.id.sort_main_title, "field 'sortMainTitle'", TextView.class);
    target.sortMainNum = Utils.findRequiredViewAsType(source, R.id.sort_main_num, "field 'sortMainNum'", TextView.class);
    target.sortMainInto = Utils.findRequiredViewAsType(source, R.id.sort_main_into, "field 'sortMainInto'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.sortMainRl = null;
    target.sortMainTitle = null;
    target.sortMainNum = null;
    target.sortMainInto = null;

    this.target = null;
  }
}
