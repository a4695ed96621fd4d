/*
 * Connects FoodCommentActivity's annotated fields and click handlers to the views of its layout.
 * The constructor finds each required id in source, casts the view to the field's type and assigns
 * it on target. The photo icon, the anonymity icon and the submit button also get listeners that
 * forward to onViewClicked or coment. Those three views are kept in fields so unbind can detach
 * their listeners; unbind then nulls every bound field and the target, and may run only once.
 */
package com.ralvinix.yingyangshi.v2package.something.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralvinix.yingyangshi.R;
import com.ralvinix.yingyangshi.commons.CNToolbar;
import com.ralvinix.yingyangshi.commons.utils.AutoButtonView;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

/**
 * Generic in T, so a subclass of the activity can be bound by this same class.
 */
public class FoodCommentActivity_ViewBinding<T extends FoodCommentActivity> implements Unbinder {
  /**
   * Nulled by unbind, which is how a second unbind is detected.
   */
  protected T target;

  /**
   * Clickable view held only so unbind can remove its listener.
   */
  private View view2131755393;

  private View view2131755404;

  private View view2131755395;

  @UiThread
  public FoodCommentActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.libraryTintedNormalRatingbarColor = Utils.findRequiredViewAsType(source, R.id.library_tinted_normal_ratingbar_color, "field 'libraryTintedNormalRatingbarColor'", MaterialRatingBar.class);
    target.libraryTintedNormalRatingbarOverall = Utils.findRequiredViewAsType(source, R.id.library_tinted_normal_ratingbar_overall, "field 'libraryTintedNormalRatingbarOverall'", MaterialRatingBar.class);
    target.libraryTintedNormalRatingbarTaste = Utils.findRequiredViewAsType(source, R.id.library_tinted_normal_ratingbar_taste, "field 'libraryTintedNormalRatingbarTaste'", MaterialRatingBar.class);
    target.libraryTintedNormalRatingbarService = Utils.findRequiredViewAsType(source, R.id.library_tinted_normal_ratingbar_service, "field 'libraryTintedNormalRatingbarService'", MaterialRatingBar.class);
    target.foodCommentGradeOverall = Utils.findRequiredViewAsType(source, R.id.food_comment_grade_overall, "field 'foodCommentGradeOverall'", TextView.class);
    target.foodCommentGradeColor = Utils.findRequiredViewAsType(source, R.id.food_comment_grade_color, "field 'foodCommentGradeColor'", TextView.class);
    target.foodCommentGradeTaste = Utils.findRequiredViewAsType(source, R.id.food_comment_grade_taste, "field 'foodCommentGradeTaste'", TextView.class);
    target.foodCommentGradeService = Utils.findRequiredViewAsType(source, R.id.food_comment_grade_service, "field 'foodCommentGradeService'", TextView.class);
    // Found and cast in two steps because the same view also needs a click listener, which is
    // attached below.
    view = Utils.findRequiredView(source, R.id.food_comment_icon_check_circle, "field 'iconCheckCircle' and method 'onViewClicked'");
    target.iconCheckCircle = Utils.castView(view, R.id.food_comment_icon_check_circle, "field 'iconCheckCircle'", ImageView.class);
    view2131755395 = view;
    // DebouncingOnClickListener drops a click that comes while another debounced click is still
    // being handled, then forwards the view to onViewClicked, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.food_comment_icon_take_photo, "field 'foodCommentIconTakePhoto' and method 'onViewClicked'");
    target.foodCommentIconTakePhoto = Utils.castView(view, R.id.food_comment_icon_take_photo, "field 'foodCommentIconTakePhoto'", ImageView.class);
    view2131755393 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.foodCommentSelectPicRv = Utils.findRequiredViewAsType(source, R.id.food_comment_select_pic_rv, "field 'foodCommentSelectPicRv'", RecyclerView.class);
    target.foodCommentToolbar = Utils.findRequiredViewAsType(source, R.id.food_comment_toolbar, "field 'foodCommentToolbar'", CNToolbar.class);
    target.commentContentEt = Utils.findRequiredViewAsType(source, R.id.comment_content_et, "field 'commentContentEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.comment_bt, "field 'commentBt' and method 'coment'");
    target.commentBt = Utils.castView(view, R.id.comment_bt, "field 'commentBt'", AutoButtonView.class);
    view2131755404 = view;
    // The submit button calls coment, which starts the progress dialog and the delayed request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.coment();
      }
    });
    target.activityFoodComment = Utils.findRequiredViewAsType(source, R.id.activity_food_comment, "field 'activityFoodComment'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws rather than acting on a cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.libraryTintedNormalRatingbarColor = null;
    target.libraryTintedNormalRatingbarOverall = null;
    target.libraryTintedNormalRatingbarTaste = null;
    target.libraryTintedNormalRatingbarService = null;
    target.foodCommentGradeOverall = null;
    target.foodCommentGradeColor = null;
    target.foodCommentGradeTaste = null;
    target.foodCommentGradeService = null;
    target.iconCheckCircle = null;
    target.foodCommentIconTakePhoto = null;
    target.foodCommentSelectPicRv = null;
    target.foodCommentToolbar = null;
    target.commentContentEt = null;
    target.commentBt = null;
    target.activityFoodComment = null;

    // Listeners are removed so the views no longer point back to the activity through the
    // listeners.
    view2131755395.setOnClickListener(null);
    view2131755395 = null;
    view2131755393.setOnClickListener(null);
    view2131755393 = null;
    view2131755404.setOnClickListener(null);
    view2131755404 = null;

    // Marks the bindings as cleared for the check at the top.
    this.target = null;
  }
}
