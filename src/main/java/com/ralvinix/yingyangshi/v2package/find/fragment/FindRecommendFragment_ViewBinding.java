/*
 * Binds FindRecommendFragment's six view fields to views found by id in the source view, and
 * unbind sets them back to null. No listeners are attached, so unbind only clears the fields and
 * target. It is meant to run once after the constructor; a second call throws
 * IllegalStateException.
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
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.ralvinix.yingyangshi.R;
import com.xiao.nicevideoplayer.NiceVideoPlayer;

public class FindRecommendFragment_ViewBinding<T extends FindRecommendFragment> implements Unbinder {
  protected T target;

  /**
   * Each lookup is required: a missing id or a view of the wrong class fails with the quoted field
   * description rather than leaving the field null.
   */
  @UiThread
  public FindRecommendFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.videoBtn = Utils.findRequiredViewAsType(source, R.id.video_btn, "field 'videoBtn'", ImageView.class);
    target.refreshCommendFindLayout = Utils.findRequiredViewAsType(source, R.id.refresh_commend_find, "field 'refreshCommendFindLayout'", TwinklingRefreshLayout.class);
    target.RecyclerViewFindRecommend = Utils.findRequiredViewAsType(source, R.id.recycler_view_find_recommend, "field 'RecyclerViewFindRecommend'", RecyclerView.class);
    target.videoRemark = Utils.findRequiredViewAsType(source, R.id.video_remark, "field 'videoRemark'", TextView.class);
    target.recommendNiceVideoPlayer = Utils.findRequiredViewAsType(source, R.id.recommend_nice_video_player, "field 'recommendNiceVideoPlayer'", NiceVideoPlayer.class);
    target.videoRecommendLl = Utils.findRequiredViewAsType(source, R.id.video_recommend_ll, "field 'videoRecommendLl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Takes a local copy of target so the null check and the clearing use one reference; target is
    // nulled last to mark the bindings as cleared.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.videoBtn = null;
    target.refreshCommendFindLayout = null;
    target.RecyclerViewFindRecommend = null;
    target.videoRemark = null;
    target.recommendNiceVideoPlayer = null;
    target.videoRecommendLl = null;

    this.target = null;
  }
}
