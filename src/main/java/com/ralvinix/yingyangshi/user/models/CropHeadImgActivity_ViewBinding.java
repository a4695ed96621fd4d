/*
 * Binds the three view fields of CropHeadImgActivity: the constructor finds each id in the source
 * view and assigns it to the target, and unbind nulls them and drops the target.
 */
package com.ralvinix.yingyangshi.user.models;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvinix.yingyangshi.R;
import com.ralvinix.yingyangshi.commons.CNToolbar;
import com.theartofdev.edmodo.cropper.CropImageView;

public class CropHeadImgActivity_ViewBinding<T extends CropHeadImgActivity> implements Unbinder {
  protected T target;

  @UiThread
  public CropHeadImgActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Fails if the id is missing or the view has another type; the quoted text names the field in
    // that error.
    target.articleDetailToolbar = Utils.findRequiredViewAsType(source, R.id.article_detail_toolbar, "field 'articleDetailToolbar'", CNToolbar.class);
    target.activityCropHeadImg = Utils.findRequiredViewAsType(source, R.id.activity_crop_head_img, "field 'activityCropHeadImg'", LinearLayout.class);
    target.cropImageView = Utils.findRequiredViewAsType(source, R.id.crop_image_view, "field 'cropImageView'", CropImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the target is cleared at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.articleDetailToolbar = null;
    target.activityCropHeadImg = null;
    target.cropImageView = null;

    this.target = null;
  }
}
