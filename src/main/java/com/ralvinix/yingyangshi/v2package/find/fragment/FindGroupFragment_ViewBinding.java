/*
 * Connects FindGroupFragment's annotated fields to the views of its inflated layout and wires the
 * headline click. The constructor looks up each required view by id and stores it in the target's
 * field. Clicks on group_week_match_ll go through a DebouncingOnClickListener to onViewClicked.
 * unbind nulls every field, removes that listener and clears the target, so a second call throws.
 */
package com.ralvinix.yingyangshi.v2package.find.fragment;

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

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.ralvinix.yingyangshi.R;

public class FindGroupFragment_ViewBinding<T extends FindGroupFragment> implements Unbinder {
  /**
   * Held until unbind; null here means the bindings are already cleared.
   */
  protected T target;

  /**
   * The clickable view is kept here so unbind can remove its listener.
   */
  private View view2131755783;

  @UiThread
  public FindGroupFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.findGroupWeekTv = Utils.findRequiredViewAsType(source, R.id.find_group_week_tv, "field 'findGroupWeekTv'", TextView.class);
    target.groupHeadlineInfo = Utils.findRequiredViewAsType(source, R.id.group_headline_info, "field 'groupHeadlineInfo'", TextView.class);
    target.groupHeadlineInfoImg = Utils.findRequiredViewAsType(source, R.id.group_headline_info_img, "field 'groupHeadlineInfoImg'", ImageView.class);
    target.groupNutritionTv = Utils.findRequiredViewAsType(source, R.id.group_nutrition_tv, "field 'groupNutritionTv'", TextView.class);
    target.groupNutritionName = Utils.findRequiredViewAsType(source, R.id.group_nutrition_name, "field 'groupNutritionName'", TextView.class);
    target.groupNutritionCommentCount = Utils.findRequiredViewAsType(source, R.id.group_nutrition_comment_count, "field 'groupNutritionCommentCount'", TextView.class);
    target.groupInfoTime = Utils.findRequiredViewAsType(source, R.id.group_info_time, "field 'groupInfoTime'", TextView.class);
    target.findGroupKnowledgeTv = Utils.findRequiredViewAsType(source, R.id.find_group_knowledge_tv, "field 'findGroupKnowledgeTv'", TextView.class);
    target.recyclerViewFindGroup = Utils.findRequiredViewAsType(source, R.id.recycler_view_find_group, "field 'recyclerViewFindGroup'", RecyclerView.class);
    target.refreshGroupFind = Utils.findRequiredViewAsType(source, R.id.refresh_group_find, "field 'refreshGroupFind'", TwinklingRefreshLayout.class);
    // The description names both the field and the click method, so a missing-view error points at
    // both.
    view = Utils.findRequiredView(source, R.id.group_week_match_ll, "field 'groupWeekMatchLl' and method 'onViewClicked'");
    target.groupWeekMatchLl = Utils.castView(view, R.id.group_week_match_ll, "field 'groupWeekMatchLl'", LinearLayout.class);
    view2131755783 = view;
    // ButterKnife's debouncing listener drops rapid repeat clicks before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // unbind may run only once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.findGroupWeekTv = null;
    target.groupHeadlineInfo = null;
    target.groupHeadlineInfoImg = null;
    target.groupNutritionTv = null;
    target.groupNutritionName = null;
    target.groupNutritionCommentCount = null;
    target.groupInfoTime = null;
    target.findGroupKnowledgeTv = null;
    target.recyclerViewFindGroup = null;
    target.refreshGroupFind = null;
    target.groupWeekMatchLl = null;

    // Removing the listener stops the view from holding on to the fragment through the anonymous
    // class.
    view2131755783.setOnClickListener(null);
    view2131755783 = null;

    this.target = null;
  }
}
