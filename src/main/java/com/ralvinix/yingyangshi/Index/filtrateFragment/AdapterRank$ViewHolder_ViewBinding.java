/*
 * Fills the layout, icon, label and check-mark fields of an AdapterRank.ViewHolder from the row
 * view, and unbind releases them. Construction must happen on the UI thread, and unbind may be
 * called only once per binding.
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

public class AdapterRank$ViewHolder_ViewBinding<T extends AdapterRank.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public AdapterRank$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.rankLayout = Utils.findRequiredViewAsType(source, R.id.rank_layout, "field 'rankLayout'", RelativeLayout.class);
    target.rankImg = Utils.findRequiredViewAsType(source, R.id.rank_img, "field 'rankImg'", ImageView.class);
    target.rankText = Utils.findRequiredViewAsType(source, R.id.rank_text, "field 'rankText'", TextView.class);
    // rankRight is the view that AdapterRank toggles to mark the selected row, so it must exist in
    // every row layout.
    target.rankRight = Utils.findRequiredViewAsType(source, R.id.rank_right, "field 'rankRight'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rankLayout = null;
    target.rankImg = null;
    target.rankText = null;
    target.rankRight = null;

    // Clearing target last makes any later unbind hit the already-cleared check.
    this.target = null;
  }
}
