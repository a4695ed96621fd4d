/*
 * Connects MealDetailActivity's @BindView fields to the views of its layout and detaches them
 * again. ButterKnife.bind(this) in the activity resolves to this class by its name. The
 * constructor looks up each id in the source view and assigns the cast view to the matching field
 * of target. unbind sets the same fields to null and then drops target, so the two lists must name
 * the same fields.
 */
package com.ralvinix.yingyangshi.v2package.home.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.ralvinix.yingyangshi.R;
import com.ralvinix.yingyangshi.commons.CNToolbar;
import com.xiao.nicevideoplayer.NiceVideoPlayer;

/**
 * Desc:................// 单餐详情
 */

public class MealDetailActivity_ViewBinding<T extends MealDetailActivity> implements Unbinder {
  /**
   * The bound activity; it becomes null after unbind, which is how a repeated unbind is detected.
   */
  protected T target;

  /**
   * Must run on the UI thread; source is the view tree searched for each id.
   */
  @UiThread
  public MealDetailActivity_ViewBinding(T target, View source) {
    this.target = target;

    // If the id is absent or the view is not of the given class, each lookup throws an exception
    // whose message includes the quoted field description, so a layout missing any of these ids
    // cannot be bound.
    target.mealDetailToolBar = Utils.findRequiredViewAsType(source, R.id.meal_detail_tool_bar, "field 'mealDetailToolBar'", CNToolbar.class);
    target.mealDetailNiceVideoPlayer = Utils.findRequiredViewAsType(source, R.id.meal_detail_nice_video_player, "field 'mealDetailNiceVideoPlayer'", NiceVideoPlayer.class);
    target.mealDetailTitle = Utils.findRequiredViewAsType(source, R.id.meal_detail_title, "field 'mealDetailTitle'", TextView.class);
    target.mealDetailIntro = Utils.findRequiredViewAsType(source, R.id.meal_detail_intro, "field 'mealDetailIntro'", TextView.class);
    target.eveningType1 = Utils.findRequiredViewAsType(source, R.id.evening_type_1, "field 'eveningType1'", TextView.class);
    target.eveningType2 = Utils.findRequiredViewAsType(source, R.id.evening_type_2, "field 'eveningType2'", TextView.class);
    target.eveningType3 = Utils.findRequiredViewAsType(source, R.id.evening_type_3, "field 'eveningType3'", TextView.class);
    target.eveningType4 = Utils.findRequiredViewAsType(source, R.id.evening_type_4, "field 'eveningType4'", TextView.class);
    target.eveningType5 = Utils.findRequiredViewAsType(source, R.id.evening_type_5, "field 'eveningType5'", TextView.class);
    target.packageDetailPartEveningTime = Utils.findRequiredViewAsType(source, R.id.package_detail_part_evening_time, "field 'packageDetailPartEveningTime'", TextView.class);
    target.packageDetailPartEveningElement1 = Utils.findRequiredViewAsType(source, R.id.package_detail_part_evening_element_1, "field 'packageDetailPartEveningElement1'", TextView.class);
    target.packageDetailPartEveningElement2 = Utils.findRequiredViewAsType(source, R.id.package_detail_part_evening_element_2, "field 'packageDetailPartEveningElement2'", TextView.class);
    target.packageDetailPartEveningElement3 = Utils.findRequiredViewAsType(source, R.id.package_detail_part_evening_element_3, "field 'packageDetailPartEveningElement3'", TextView.class);
    target.packageDetailPartEveningElement4 = Utils.findRequiredViewAsType(source, R.id.package_detail_part_evening_element_4, "field 'packageDetailPartEveningElement4'", TextView.class);
    target.packageDetailPartEveningElement5 = Utils.findRequiredViewAsType(source, R.id.package_detail_part_evening_element_5, "field 'packageDetailPartEveningElement5'", TextView.class);
    target.mealDeatilPrice = Utils.findRequiredViewAsType(source, R.id.meal_deatil_price, "field 'mealDeatilPrice'", TextView.class);
    target.mealDetailComments = Utils.findRequiredViewAsType(source, R.id.meal_detail_comments, "field 'mealDetailComments'", RecyclerView.class);
    target.activityMealDetail = Utils.findRequiredViewAsType(source, R.id.activity_meal_detail, "field 'activityMealDetail'", LinearLayout.class);
    target.freshMealDetailComments = Utils.findRequiredViewAsType(source, R.id.fresh_meal_detail_comments, "field 'freshMealDetailComments'", TwinklingRefreshLayout.class);
    target.noDataImg = Utils.findRequiredViewAsType(source, R.id.no_data_img, "field 'noDataImg'", ImageView.class);
    target.imgPlaceHold = Utils.findRequiredViewAsType(source, R.id.img_place_hold, "field 'imgPlaceHold'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mealDetailToolBar = null;
    target.mealDetailNiceVideoPlayer = null;
    target.mealDetailTitle = null;
    target.mealDetailIntro = null;
    target.eveningType1 = null;
    target.eveningType2 = null;
    target.eveningType3 = null;
    target.eveningType4 = null;
    target.eveningType5 = null;
    target.packageDetailPartEveningTime = null;
    target.packageDetailPartEveningElement1 = null;
    target.packageDetailPartEveningElement2 = null;
    target.packageDetailPartEveningElement3 = null;
    target.packageDetailPartEveningElement4 = null;
    target.packageDetailPartEveningElement5 = null;
    target.mealDeatilPrice = null;
    target.mealDetailComments = null;
    target.activityMealDetail = null;
    target.freshMealDetailComments = null;
    target.noDataImg = null;
    target.imgPlaceHold = null;

    // Clearing target last lets the null check above catch later calls and drops this object's
    // reference to the activity.
    this.target = null;
  }
}
