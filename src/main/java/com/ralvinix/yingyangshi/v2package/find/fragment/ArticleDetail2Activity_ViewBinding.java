/*
 * Wires an activity's views to its fields. The constructor finds each required child of source by
 * resource ID, casts it to the field's type and stores it on the target, and routes the send
 * button's clicks to the target's onViewClicked. unbind undoes all of it: it nulls every bound
 * field, detaches that one click listener and releases the target. So it can run only once per
 * binding, after the constructor.
 */
package com.ralvinix.yingyangshi.v2package.find.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.ralvinix.yingyangshi.R;
import com.ralvinix.yingyangshi.commons.CNToolbar;
import com.ralvinix.yingyangshi.commons.utils.AutoButtonView;

import de.hdodenhof.circleimageview.CircleImageView;

public class ArticleDetail2Activity_ViewBinding<T extends ArticleDetail2Activity> implements Unbinder {
  /**
   * Activity whose fields get filled. It is set by the constructor and cleared by unbind, which
   * treats null as "already unbound".
   */
  protected T target;

  /**
   * Keeps the send button apart from the target's field, because unbind nulls that field before it
   * removes the button's click listener.
   */
  private View view2131755323;

  @UiThread
  public ArticleDetail2Activity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each lookup throws, naming the quoted field, when the ID is not found in source or the view
    // has a different type. A layout change that drops or retypes one of these views therefore
    // fails here, during construction.
    target.articleHotCommentsRv = Utils.findRequiredViewAsType(source, R.id.article_hot_comments_rv, "field 'articleHotCommentsRv'", RecyclerView.class);
    target.articleDetailToolbar = Utils.findRequiredViewAsType(source, R.id.article_detail_toolbar, "field 'articleDetailToolbar'", CNToolbar.class);
    target.articleDetailTitle = Utils.findRequiredViewAsType(source, R.id.article_detail_title, "field 'articleDetailTitle'", TextView.class);
    target.articleDetailWebView = Utils.findRequiredViewAsType(source, R.id.article_detail_web_view, "field 'articleDetailWebView'", WebView.class);
    target.showPackageTv = Utils.findRequiredViewAsType(source, R.id.show_package_tv, "field 'showPackageTv'", TextView.class);
    target.articleNutritionistHeadImg = Utils.findRequiredViewAsType(source, R.id.article_nutritionist_head_img, "field 'articleNutritionistHeadImg'", CircleImageView.class);
    target.articleNutritionistName = Utils.findRequiredViewAsType(source, R.id.article_nutritionist_name, "field 'articleNutritionistName'", TextView.class);
    target.articleNutritionistTitle = Utils.findRequiredViewAsType(source, R.id.article_nutritionist_title, "field 'articleNutritionistTitle'", TextView.class);
    target.articleDetailHotComments = Utils.findRequiredViewAsType(source, R.id.article_detail_hot_comments, "field 'articleDetailHotComments'", TextView.class);
    target.articleDetailLikeBtn = Utils.findRequiredViewAsType(source, R.id.article_detail_like_btn, "field 'articleDetailLikeBtn'", ImageView.class);
    target.articleDetailCommentBtn = Utils.findRequiredViewAsType(source, R.id.article_detail_comment_btn, "field 'articleDetailCommentBtn'", ImageView.class);
    target.articleLikeNumTv = Utils.findRequiredViewAsType(source, R.id.article_like_num_tv, "field 'articleLikeNumTv'", TextView.class);
    target.articleCommentNumTv = Utils.findRequiredViewAsType(source, R.id.article_comment_num_tv, "field 'articleCommentNumTv'", TextView.class);
    target.articleDetailUserOptionsRl = Utils.findRequiredViewAsType(source, R.id.article_detail_user_options_rl, "field 'articleDetailUserOptionsRl'", RelativeLayout.class);
    target.articleDetailWriteEt = Utils.findRequiredViewAsType(source, R.id.article_detail_write_et, "field 'articleDetailWriteEt'", EditText.class);
    // The send button is looked up untyped first because one view serves two bindings, the field
    // and the click handler. The description names both, so an error for a missing view points at
    // each.
    view = Utils.findRequiredView(source, R.id.article_detail_send_btn, "field 'articleDetailSendBtn' and method 'onViewClicked'");
    target.articleDetailSendBtn = Utils.castView(view, R.id.article_detail_send_btn, "field 'articleDetailSendBtn'", AutoButtonView.class);
    view2131755323 = view;
    // The debouncing listener drops clicks that come too soon after an accepted one, so a quick
    // double tap on send reaches onViewClicked once. The clicked view is not passed on.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.articleDetailReplyLl = Utils.findRequiredViewAsType(source, R.id.article_detail_reply_ll, "field 'articleDetailReplyLl'", LinearLayout.class);
    target.activityArticleDetail2 = Utils.findRequiredViewAsType(source, R.id.activity_article_detail2, "field 'activityArticleDetail2'", RelativeLayout.class);
    target.articleNoReply = Utils.findRequiredViewAsType(source, R.id.article_no_reply, "field 'articleNoReply'", TextView.class);
    target.refreshArticleLayout = Utils.findRequiredViewAsType(source, R.id.refresh_article_layout, "field 'refreshArticleLayout'", TwinklingRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind fails here instead of dereferencing a null target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // After this, any code in the activity that reads these fields gets null.
    target.articleHotCommentsRv = null;
    target.articleDetailToolbar = null;
    target.articleDetailTitle = null;
    target.articleDetailWebView = null;
    target.showPackageTv = null;
    target.articleNutritionistHeadImg = null;
    target.articleNutritionistName = null;
    target.articleNutritionistTitle = null;
    target.articleDetailHotComments = null;
    target.articleDetailLikeBtn = null;
    target.articleDetailCommentBtn = null;
    target.articleLikeNumTv = null;
    target.articleCommentNumTv = null;
    target.articleDetailUserOptionsRl = null;
    target.articleDetailWriteEt = null;
    target.articleDetailSendBtn = null;
    target.articleDetailReplyLl = null;
    target.activityArticleDetail2 = null;
    target.articleNoReply = null;
    target.refreshArticleLayout = null;

    // The anonymous listener captured target, so detaching it stops the button from keeping the
    // activity reachable.
    view2131755323.setOnClickListener(null);
    view2131755323 = null;

    this.target = null;
  }
}
