/*
 * Binds the four views of a commit-order row to a CommitOrderAdapter.ViewHolder and later releases
 * them. The constructor finds each view by id inside the source view and casts it to its field's
 * type. unbind clears those same fields and drops the target, so a second call to unbind throws.
 */
package com.ralvinix.yingyangshi.v2package.home.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvinix.yingyangshi.R;

public class CommitOrderAdapter$ViewHolder_ViewBinding<T extends CommitOrderAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public CommitOrderAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the row layout or the view has
    // another type; the quoted field name only appears in that error message.
    target.itemCommitOrderImg = Utils.findRequiredViewAsType(source, R.id.item_commit_order_img, "field 'itemCommitOrderImg'", ImageView.class);
    target.itemCommitOrderPackageName = Utils.findRequiredViewAsType(source, R.id.item_commit_order_package_name, "field 'itemCommitOrderPackageName'", TextView.class);
    target.itemCommitOrderTime = Utils.findRequiredViewAsType(source, R.id.item_commit_order_time, "field 'itemCommitOrderTime'", TextView.class);
    target.itemCommitOrderMoney = Utils.findRequiredViewAsType(source, R.id.item_commit_order_money, "field 'itemCommitOrderMoney'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so a repeated call fails loudly rather than passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.itemCommitOrderImg = null;
    target.itemCommitOrderPackageName = null;
    target.itemCommitOrderTime = null;
    target.itemCommitOrderMoney = null;

    this.target = null;
  }
}
