/*
 * Attaches each layout view to the matching field of a NutritionAnswerDetailActivity and routes
 * the send button's clicks to its onViewClicked. The constructor looks up every view by id in the
 * source view tree, and fails with the quoted field description when a view is missing or of the
 * wrong type. It also keeps the send button so its listener can be removed later. unbind reverses
 * all of this: it nulls each field, detaches the listener and drops the target, and it can succeed
 * only once.
 */
package com.ralvinix.yingyangshi.v2package.answer.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralvinix.yingyangshi.R;
import com.ralvinix.yingyangshi.commons.CNToolbar;
import com.ralvinix.yingyangshi.commons.utils.AutoButtonView;

import de.hdodenhof.circleimageview.CircleImageView;

public class NutritionAnswerDetailActivity_ViewBinding<T extends NutritionAnswerDetailActivity> implements Unbinder {
  /**
   * The activity whose fields are filled in. It becomes null after unbind, which is how a second
   * unbind call is detected.
   */
  protected T target;

  /**
   * The send button, kept only so unbind can clear its click listener.
   */
  private View view2131755529;

  /**
   * Must run on the UI thread. source is the view tree searched for every id, and the activity's
   * fields are assigned in this order.
   */
  @UiThread
  public NutritionAnswerDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.nutritionAnswerDetailToolbar = Utils.findRequiredViewAsType(source, R.id.nutrition_answer_detail_toolbar, "field 'nutritionAnswerDetailToolbar'", CNToolbar.class);
    target.nutritionQuestionTv = Utils.findRequiredViewAsType(source, R.id.nutrition_question_tv, "field 'nutritionQuestionTv'", TextView.class);
    target.showPackageTv = Utils.findRequiredViewAsType(source, R.id.show_package_tv, "field 'showPackageTv'", TextView.class);
    target.nutritionQuestionNutritionistHeadImg = Utils.findRequiredViewAsType(source, R.id.nutrition_question_nutritionist_head_img, "field 'nutritionQuestionNutritionistHeadImg'", CircleImageView.class);
    target.nutritionQuestionNutritionistName = Utils.findRequiredViewAsType(source, R.id.nutrition_question_nutritionist_name, "field 'nutritionQuestionNutritionistName'", TextView.class);
    target.nutritionQuestionNutritionistTitle = Utils.findRequiredViewAsType(source, R.id.nutrition_question_nutritionist_title, "field 'nutritionQuestionNutritionistTitle'", TextView.class);
    target.answerDetailHotComments = Utils.findRequiredViewAsType(source, R.id.answer_detail_hot_comments, "field 'answerDetailHotComments'", TextView.class);
    target.nutritionQuestionHotCommentsRv = Utils.findRequiredViewAsType(source, R.id.nutrition_question_hot_comments_rv, "field 'nutritionQuestionHotCommentsRv'", RecyclerView.class);
    target.nutritionAnswerDetailScrollview = Utils.findRequiredViewAsType(source, R.id.nutrition_answer_detail_scrollview, "field 'nutritionAnswerDetailScrollview'", ScrollView.class);
    target.answerDetailLikeBtn = Utils.findRequiredViewAsType(source, R.id.answer_detail_like_btn, "field 'answerDetailLikeBtn'", ImageView.class);
    target.answerDetailCommentBtn = Utils.findRequiredViewAsType(source, R.id.answer_detail_comment_btn, "field 'answerDetailCommentBtn'", ImageView.class);
    target.answerLikeNumTv = Utils.findRequiredViewAsType(source, R.id.answer_like_num_tv, "field 'answerLikeNumTv'", TextView.class);
    target.answerCommentNumTv = Utils.findRequiredViewAsType(source, R.id.answer_comment_num_tv, "field 'answerCommentNumTv'", TextView.class);
    target.answerDetailUserOptionsRl = Utils.findRequiredViewAsType(source, R.id.answer_detail_user_options_rl, "field 'answerDetailUserOptionsRl'", RelativeLayout.class);
    target.activityNutreitionAnswerDetail = Utils.findRequiredViewAsType(source, R.id.activity_nutreition_answer_detail, "field 'activityNutreitionAnswerDetail'", RelativeLayout.class);
    target.nutritionAnswerDetailWriteEt = Utils.findRequiredViewAsType(source, R.id.nutrition_answer_detail_write_et, "field 'nutritionAnswerDetailWriteEt'", EditText.class);
    // The send button is first fetched as a plain View because it serves both as a field and as
    // the click source. Its description names both uses, so a missing view reports each of them.
    view = Utils.findRequiredView(source, R.id.nutrition_answer_detail_send_btn, "field 'nutritionAnswerDetailSendBtn' and method 'onViewClicked'");
    target.nutritionAnswerDetailSendBtn = Utils.castView(view, R.id.nutrition_answer_detail_send_btn, "field 'nutritionAnswerDetailSendBtn'", AutoButtonView.class);
    view2131755529 = view;
    // The debouncing listener drops clicks that arrive before the previous click has been handled,
    // which limits duplicate reply posts from rapid taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.nutritionAnswerDetailReplyLl = Utils.findRequiredViewAsType(source, R.id.nutrition_answer_detail_reply_ll, "field 'nutritionAnswerDetailReplyLl'", LinearLayout.class);
    target.nutritionQuestionWebView = Utils.findRequiredViewAsType(source, R.id.nutrition_question_web_view, "field 'nutritionQuestionWebView'", WebView.class);
    target.nutritionAnswerContentTv = Utils.findRequiredViewAsType(source, R.id.nutrition_answer_content_tv, "field 'nutritionAnswerContentTv'", TextView.class);
    target.nutritionQuestionNoReply = Utils.findRequiredViewAsType(source, R.id.nutrition_question_no_reply, "field 'nutritionQuestionNoReply'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A local copy lets the null check and the field clearing use the same reference.
    T target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.nutritionAnswerDetailToolbar = null;
    target.nutritionQuestionTv = null;
    target.showPackageTv = null;
    target.nutritionQuestionNutritionistHeadImg = null;
    target.nutritionQuestionNutritionistName = null;
    target.nutritionQuestionNutritionistTitle = null;
    target.answerDetailHotComments = null;
    target.nutritionQuestionHotCommentsRv = null;
    target.nutritionAnswerDetailScrollview = null;
    target.answerDetailLikeBtn = null;
    target.answerDetailCommentBtn = null;
    target.answerLikeNumTv = null;
    target.answerCommentNumTv = null;
    target.answerDetailUserOptionsRl = null;
    target.activityNutreitionAnswerDetail = null;
    target.nutritionAnswerDetailWriteEt = null;
    target.nutritionAnswerDetailSendBtn = null;
    target.nutritionAnswerDetailReplyLl = null;
    target.nutritionQuestionWebView = null;
    target.nutritionAnswerContentTv = null;
    target.nutritionQuestionNoReply = null;

    // Removing the listener releases the reference that the anonymous listener holds to the
    // activity through target.
    view2131755529.setOnClickListener(null);
    view2131755529 = null;

    // Clearing target last marks this binding as spent, so a later unbind fails at the check
    // above.
    this.target = null;
  }
}
