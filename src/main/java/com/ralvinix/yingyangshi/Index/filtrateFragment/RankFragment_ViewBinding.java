/*
 * On construction, binds RankFragment's rankRecyclerview field to the view with id
 * rank_recyclerview, failing if that view is absent or is not a RecyclerView; unbind clears the
 * field again.
 */
package com.ralvinix.yingyangshi.Index.filtrateFragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvinix.yingyangshi.R;

public class RankFragment_ViewBinding<T extends RankFragment> implements Unbinder {
  protected T target;

  @UiThread
  public RankFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.rankRecyclerview = Utils.findRequiredViewAsType(source, R.id.rank_recyclerview, "field 'rankRecyclerview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one sets target to null at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rankRecyclerview = null;

    this.target = null;
  }
}
