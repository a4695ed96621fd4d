/*
 * Binds the three views of one package search row into a
 * Package_searchFragment.PackageAdapter.ViewHolder and releases them again. The constructor fills
 * the holder's fields from the row's item view. unbind nulls those fields and drops the target, so
 * a second unbind throws IllegalStateException.
 */
package com.ralvinix.yingyangshi.v2package.home.view.searchFragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvinix.yingyangshi.R;

public class Package_searchFragment$PackageAdapter$ViewHolder_ViewBinding<T extends Package_searchFragment.PackageAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public Package_searchFragment$PackageAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup is required, so an item layout that lacks one of these ids, or has another view
    // type there, fails during construction.
    target.packageImg = Utils.findRequiredViewAsType(source, R.id.package_img, "field 'packageImg'", ImageView.class);
    target.packageNameTv = Utils.findRequiredViewAsType(source, R.id.package_name_tv, "field 'packageNameTv'", TextView.class);
    target.packageNutriTv = Utils.findRequiredViewAsType(source, R.id.package_nutri_tv, "field 'packageNutriTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.packageImg = null;
    target.packageNameTv = null;
    target.packageNutriTv = null;

    this.target = null;
  }
}
