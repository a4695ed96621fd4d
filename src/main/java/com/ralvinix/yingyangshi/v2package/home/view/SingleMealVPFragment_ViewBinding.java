/*
 * Connects SingleMealVPFragment's view fields to the views of an inflated layout and clears them
 * again. The constructor looks up each id in source and writes the typed view into target, failing
 * if a view is missing or has another type. unbind nulls those fields and the target reference, so
 * a second unbind throws IllegalStateException.
 */
package com.ralvinix.yingyangshi.v2package.home.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvinix.yingyangshi.R;
import com.xiao.nicevideoplayer.NiceVideoPlayer;

public class SingleMealVPFragment_ViewBinding<T extends SingleMealVPFragment> implements Unbinder {
  protected T target;

  @UiThread
  public SingleMealVPFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.foodSceneTitle = Utils.findRequiredViewAsType(source, R.id.food_scene_title, "field 'foodSceneTitle'", TextView.class);
    target.foodSceneCooker = Utils.findRequiredViewAsType(source, R.id.food_scene_cooker, "field 'foodSceneCooker'", TextView.class);
    target.foodSceneMaterialIntro = Utils.findRequiredViewAsType(source, R.id.food_scene_material_intro, "field 'foodSceneMaterialIntro'", TextView.class);
    target.foodSceneMaterialDetail = Utils.findRequiredViewAsType(source, R.id.food_scene_material_detail, "field 'foodSceneMaterialDetail'", TextView.class);
    target.homePageVideoNiceVideoPlayer = Utils.findRequiredViewAsType(source, R.id.home_page_video_nice_video_player, "field 'homePageVideoNiceVideoPlayer'", NiceVideoPlayer.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.foodSceneTitle = null;
    target.foodSceneCooker = null;
    target.foodSceneMaterialIntro = null;
    target.foodSceneMaterialDetail = null;
    target.homePageVideoNiceVideoPlayer = null;

    this.target = null;
  }
}
