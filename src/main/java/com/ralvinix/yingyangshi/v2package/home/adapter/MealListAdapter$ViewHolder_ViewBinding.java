/*
 * Binds the six views of a meal-group row to a MealListAdapter.ViewHolder and later releases them.
 * The constructor finds each view by id in the source view and casts it to the field's type.
 * unbind nulls the same fields and drops the target, so calling it a second time throws.
 */
package com.ralvinix.yingyangshi.v2package.home.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvinix.yingyangshi.R;

public class MealListAdapter$ViewHolder_ViewBinding<T extends MealListAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public MealListAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view's type does not match; the
    // quoted field name is used only in that message.
    target.itemMealListLl = Utils.findRequiredViewAsType(source, R.id.item_meal_list_ll, "field 'itemMealListLl'", LinearLayout.class);
    target.listTitle = Utils.findRequiredViewAsType(source, R.id.list_title, "field 'listTitle'", TextView.class);
    target.listDescription = Utils.findRequiredViewAsType(source, R.id.list_description, "field 'listDescription'", TextView.class);
    target.listMoreTv = Utils.findRequiredViewAsType(source, R.id.list_more_tv, "field 'listMoreTv'", TextView.class);
    target.listMoreIv = Utils.findRequiredViewAsType(source, R.id.list_more_iv, "field 'listMoreIv'", ImageView.class);
    target.recycleViewMealSample = Utils.findRequiredViewAsType(source, R.id.recycle_view_meal_sample, "field 'recycleViewMealSample'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target shows unbind has already been called, so the repeat is rejected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.itemMealListLl = null;
    target.listTitle = null;
    target.listDescription = null;
    target.listMoreTv = null;
    target.listMoreIv = null;
    target.recycleViewMealSample = null;

    this.target = null;
  }
}
