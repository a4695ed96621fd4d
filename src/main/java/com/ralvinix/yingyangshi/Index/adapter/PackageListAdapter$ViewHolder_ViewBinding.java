/*
 * Binds and releases the view fields of a PackageListAdapter.ViewHolder. The constructor finds
 * each of seven child views of a package row by id in the source view and assigns it to the
 * matching holder field. unbind sets every field back to null. Because the fields are assigned
 * directly, their names here must match the ones the holder declares.
 */
package com.ralvinix.yingyangshi.Index.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hedgehog.ratingbar.RatingBar;
import com.ralvinix.yingyangshi.R;

public class PackageListAdapter$ViewHolder_ViewBinding<T extends PackageListAdapter.ViewHolder> implements Unbinder {
  /**
   * Kept until unbind so the same holder can be cleared later; a null value marks the binding as
   * already released.
   */
  protected T target;

  @UiThread
  public PackageListAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws an exception quoting the given field description if the id is missing
    // from source or the view is of another class, so the row layout must contain all seven ids.
    target.itemPackageRecyclerView = Utils.findRequiredViewAsType(source, R.id.item_package_recycler_view, "field 'itemPackageRecyclerView'", LinearLayout.class);
    target.packageListImage = Utils.findRequiredViewAsType(source, R.id.package_list_image, "field 'packageListImage'", ImageView.class);
    target.packageListTitleName = Utils.findRequiredViewAsType(source, R.id.package_list_title_name, "field 'packageListTitleName'", TextView.class);
    target.packagePrice = Utils.findRequiredViewAsType(source, R.id.package_price, "field 'packagePrice'", TextView.class);
    target.packageHedgehogRatingbar = Utils.findRequiredViewAsType(source, R.id.package_hedgehog_ratingbar, "field 'packageHedgehogRatingbar'", RatingBar.class);
    target.packageGrade = Utils.findRequiredViewAsType(source, R.id.package_grade, "field 'packageGrade'", TextView.class);
    target.packageIntro = Utils.findRequiredViewAsType(source, R.id.package_intro, "field 'packageIntro'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call to unbind throws here, because the first call set target to null at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.itemPackageRecyclerView = null;
    target.packageListImage = null;
    target.packageListTitleName = null;
    target.packagePrice = null;
    target.packageHedgehogRatingbar = null;
    target.packageGrade = null;
    target.packageIntro = null;

    this.target = null;
  }
}
