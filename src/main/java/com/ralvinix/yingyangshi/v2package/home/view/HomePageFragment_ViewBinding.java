/*
 * Connects a HomePageFragment to its inflated layout and later disconnects it. The constructor
 * looks up each required view in the source hierarchy by id, casts it to the widget type of the
 * matching fragment field and assigns it. Three clickable views also get a listener that forwards
 * to target.onViewClicked, and they are kept in private fields. unbind reverses all of this and
 * must run after the constructor, at most once.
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
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralvinix.yingyangshi.R;
import com.ralvinix.yingyangshi.commons.view.WrapContentHeightViewPager;

public class HomePageFragment_ViewBinding<T extends HomePageFragment> implements Unbinder {
  /**
   * Non-null from the constructor until unbind; unbind treats null as already cleared.
   */
  protected T target;

  /**
   * Each of the three view fields keeps a clicked view so unbind can remove its listener.
   */
  private View view2131624191;

  private View view2131624195;

  private View view2131624226;

  @UiThread
  public HomePageFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, quoting the description string, when the id is missing from
    // source or the view has the wrong type, so a layout change fails here rather than later with
    // a null field.
    target.homeFoodRecommendTv = Utils.findRequiredViewAsType(source, R.id.home_food_recommend_tv, "field 'homeFoodRecommendTv'", TextView.class);
    target.foodRecommendPackageName = Utils.findRequiredViewAsType(source, R.id.food_recommend_package_name, "field 'foodRecommendPackageName'", TextView.class);
    target.foodRecommendNutritionist = Utils.findRequiredViewAsType(source, R.id.food_recommend_nutritionist, "field 'foodRecommendNutritionist'", TextView.class);
    target.foodRecommendIntro = Utils.findRequiredViewAsType(source, R.id.food_recommend_intro, "field 'foodRecommendIntro'", TextView.class);
    // The view is looked up untyped first because the same object is needed both for the typed
    // field and for the listener.
    view = Utils.findRequiredView(source, R.id.icon_into_circle, "field 'iconIntoCircle' and method 'onViewClicked'");
    target.iconIntoCircle = Utils.castView(view, R.id.icon_into_circle, "field 'iconIntoCircle'", ImageView.class);
    view2131624191 = view;
    // ButterKnife's debouncing listener filters out rapid repeated clicks before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three views call the same method, so the fragment must tell them apart by the view
        // passed in.
        target.onViewClicked(p0);
      }
    });
    target.homeFoodMakeTv = Utils.findRequiredViewAsType(source, R.id.home_food_make_tv, "field 'homeFoodMakeTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.home_food_recommend_img, "field 'homeFoodRecommendImg' and method 'onViewClicked'");
    target.homeFoodRecommendImg = Utils.castView(view, R.id.home_food_recommend_img, "field 'homeFoodRecommendImg'", ImageView.class);
    view2131624195 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.homeFoodUserCommentTv = Utils.findRequiredViewAsType(source, R.id.home_food_user_comment_tv, "field 'homeFoodUserCommentTv'", TextView.class);
    target.homePageCommentRv = Utils.findRequiredViewAsType(source, R.id.home_page_comment_rv, "field 'homePageCommentRv'", RecyclerView.class);
    target.homeFoodUserCommentLl = Utils.findRequiredViewAsType(source, R.id.home_food_user_comment_ll, "field 'homeFoodUserCommentLl'", LinearLayout.class);
    target.homeFoodMakeLiveLl = Utils.findRequiredViewAsType(source, R.id.home_food_make_live_ll, "field 'homeFoodMakeLiveLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.get_more_info_tv, "field 'getMoreInfoTv' and method 'onViewClicked'");
    target.getMoreInfoTv = Utils.castView(view, R.id.get_more_info_tv, "field 'getMoreInfoTv'", TextView.class);
    view2131624226 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.homeViewPage = Utils.findRequiredViewAsType(source, R.id.home_view_page, "field 'homeViewPage'", WrapContentHeightViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind call fails here instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.homeFoodRecommendTv = null;
    target.foodRecommendPackageName = null;
    target.foodRecommendNutritionist = null;
    target.foodRecommendIntro = null;
    target.iconIntoCircle = null;
    target.homeFoodMakeTv = null;
    target.homeFoodRecommendImg = null;
    target.homeFoodUserCommentTv = null;
    target.homePageCommentRv = null;
    target.homeFoodUserCommentLl = null;
    target.homeFoodMakeLiveLl = null;
    target.getMoreInfoTv = null;
    target.homeViewPage = null;

    // The listeners capture target, so removing them stops the kept views from calling into the
    // released fragment.
    view2131624191.setOnClickListener(null);
    view2131624191 = null;
    view2131624195.setOnClickListener(null);
    view2131624195 = null;
    view2131624226.setOnClickListener(null);
    view2131624226 = null;

    // Cleared last so the null check above sees a completed unbind.
    this.target = null;
  }
}
