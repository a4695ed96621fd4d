/*
 * Wires a FindLiveVideoFragment to its inflated layout. The constructor looks up fourteen views by
 * resource id and stores them in the fragment's fields. It also gives each of the five video_btn
 * views a debounced click listener that passes the clicked view to the fragment's onViewClicked.
 * Those five views are kept in private fields so that unbind can later remove their listeners.
 * unbind is meant to run once after the constructor: it nulls every bound fragment field, detaches
 * the five listeners and clears target, and a second call throws IllegalStateException.
 */
package com.ralvinix.yingyangshi.v2package.find.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralvinix.yingyangshi.R;
import com.xiao.nicevideoplayer.NiceVideoPlayer;

public class FindLiveVideoFragment_ViewBinding<T extends FindLiveVideoFragment> implements Unbinder {
  /**
   * The fragment being bound; it is set to null at the end of unbind, and that null is how a
   * repeated unbind is detected.
   */
  protected T target;

  /**
   * Holds the video_btn_1 view so unbind can remove the click listener attached in the
   * constructor; the next four fields do the same for video_btn_2 through video_btn_5, in that
   * order.
   */
  private View view2131755798;

  private View view2131755800;

  private View view2131755802;

  private View view2131755804;

  private View view2131755806;

  /**
   * Expects source to be the fragment's root view. Each required lookup fails, with the quoted
   * field description in its message, if the id is missing or the view has the wrong class, rather
   * than leaving the field null.
   */
  @UiThread
  public FindLiveVideoFragment_ViewBinding(final T target, View source) {
    this.target = target;

    target.liveVideoBtn = Utils.findRequiredViewAsType(source, R.id.live_video_btn, "field 'liveVideoBtn'", ImageView.class);
    target.liveVideoTitle = Utils.findRequiredViewAsType(source, R.id.live_video_title, "field 'liveVideoTitle'", TextView.class);
    target.liveVideoNiceVideoPlayer = Utils.findRequiredViewAsType(source, R.id.live_video_nice_video_player, "field 'liveVideoNiceVideoPlayer'", NiceVideoPlayer.class);
    // The view is fetched as a plain View first so that one reference can be cast into the field,
    // kept for unbind and given the listener.
    View view = Utils.findRequiredView(source, R.id.video_btn_1, "field 'videoBtn1' and method 'onViewClicked'");
    target.videoBtn1 = Utils.castView(view, R.id.video_btn_1, "field 'videoBtn1'", ImageView.class);
    view2131755798 = view;
    // The debouncing listener suppresses rapid repeated clicks. All five buttons call the same
    // onViewClicked, so the fragment must tell them apart by the clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The local view is reused for each button, so each one is saved into its own field before the
    // variable is reassigned.
    view = Utils.findRequiredView(source, R.id.video_btn_2, "field 'videoBtn2' and method 'onViewClicked'");
    target.videoBtn2 = Utils.castView(view, R.id.video_btn_2, "field 'videoBtn2'", ImageView.class);
    view2131755800 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.video_btn_3, "field 'videoBtn3' and method 'onViewClicked'");
    target.videoBtn3 = Utils.castView(view, R.id.video_btn_3, "field 'videoBtn3'", ImageView.class);
    view2131755802 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.video_btn_4, "field 'videoBtn4' and method 'onViewClicked'");
    target.videoBtn4 = Utils.castView(view, R.id.video_btn_4, "field 'videoBtn4'", ImageView.class);
    view2131755804 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.video_btn_5, "field 'videoBtn5' and method 'onViewClicked'");
    target.videoBtn5 = Utils.castView(view, R.id.video_btn_5, "field 'videoBtn5'", ImageView.class);
    view2131755806 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The point indicators and the centre rotate button only get fields and no listeners, so
    // unbind only nulls them.
    target.videoBtnPoint1 = Utils.findRequiredViewAsType(source, R.id.video_btn_point_1, "field 'videoBtnPoint1'", ImageView.class);
    target.videoBtnPoint2 = Utils.findRequiredViewAsType(source, R.id.video_btn_point_2, "field 'videoBtnPoint2'", ImageView.class);
    target.videoBtnPoint3 = Utils.findRequiredViewAsType(source, R.id.video_btn_point_3, "field 'videoBtnPoint3'", ImageView.class);
    target.videoBtnPoint4 = Utils.findRequiredViewAsType(source, R.id.video_btn_point_4, "field 'videoBtnPoint4'", ImageView.class);
    target.videoBtnPoint5 = Utils.findRequiredViewAsType(source, R.id.video_btn_point_5, "field 'videoBtnPoint5'", ImageView.class);
    target.centerRotateBtn = Utils.findRequiredViewAsType(source, R.id.center_rotate_btn, "field 'centerRotateBtn'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Works on a local copy of target so the null check and the clearing below use one reference.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.liveVideoBtn = null;
    target.liveVideoTitle = null;
    target.liveVideoNiceVideoPlayer = null;
    target.videoBtn1 = null;
    target.videoBtn2 = null;
    target.videoBtn3 = null;
    target.videoBtn4 = null;
    target.videoBtn5 = null;
    target.videoBtnPoint1 = null;
    target.videoBtnPoint2 = null;
    target.videoBtnPoint3 = null;
    target.videoBtnPoint4 = null;
    target.videoBtnPoint5 = null;
    target.centerRotateBtn = null;

    // Each anonymous listener refers to the fragment, so leaving them on the old views would keep
    // the fragment reachable through its layout.
    view2131755798.setOnClickListener(null);
    view2131755798 = null;
    view2131755800.setOnClickListener(null);
    view2131755800 = null;
    view2131755802.setOnClickListener(null);
    view2131755802 = null;
    view2131755804.setOnClickListener(null);
    view2131755804 = null;
    view2131755806.setOnClickListener(null);
    view2131755806 = null;

    this.target = null;
  }
}
