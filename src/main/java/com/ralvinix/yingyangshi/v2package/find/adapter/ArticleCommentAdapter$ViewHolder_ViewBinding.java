/*
 * Fills the nine view fields of an ArticleCommentAdapter.ViewHolder from the root view of one
 * comment row, and sets them back to null in unbind. Every lookup goes through
 * findRequiredViewAsType. A layout that lacks one of these ids, or holds a view of another class
 * under it, therefore fails inside the constructor with an exception naming the field. No
 * listeners are attached, so unbinding only has to clear fields.
 */
package com.ralvinix.yingyangshi.v2package.find.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvinix.yingyangshi.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ArticleCommentAdapter$ViewHolder_ViewBinding<T extends ArticleCommentAdapter.ViewHolder> implements Unbinder {
	/**
	 * Set in the constructor and cleared by unbind. A null value marks bindings that are already
	 * released.
	 */
	protected T target;

	@UiThread
	public ArticleCommentAdapter$ViewHolder_ViewBinding(T target, View source) {
		this.target = target;

		// The view must be a CircleImageView. A plain ImageView with this id would fail the type
		// check.
		target.articleImageHeadSculpsture = Utils.findRequiredViewAsType(source, R.id.article_image_head_sculpsture, "field 'articleImageHeadSculpsture'", CircleImageView.class);
		target.articleUserName = Utils.findRequiredViewAsType(source, R.id.article_user_name, "field 'articleUserName'", TextView.class);
		target.articleTime = Utils.findRequiredViewAsType(source, R.id.article_time, "field 'articleTime'", TextView.class);
		target.articleContents = Utils.findRequiredViewAsType(source, R.id.article_contents, "field 'articleContents'", TextView.class);
		target.articleCommentOthersBtn = Utils.findRequiredViewAsType(source, R.id.article_comment_others_btn, "field 'articleCommentOthersBtn'", ImageView.class);
		target.articleCommentOthersNum = Utils.findRequiredViewAsType(source, R.id.article_comment_others_num, "field 'articleCommentOthersNum'", TextView.class);
		target.articleZanOthersBtn = Utils.findRequiredViewAsType(source, R.id.article_zan_others_btn, "field 'articleZanOthersBtn'", ImageView.class);
		target.articleZanOthersNum = Utils.findRequiredViewAsType(source, R.id.article_zan_others_num, "field 'articleZanOthersNum'", TextView.class);
		// The container must be a LinearLayout, because the holder field is declared with that
		// type.
		target.layoutArticleCommentsRecycleView = Utils.findRequiredViewAsType(source, R.id.layout_article_comments_recycle_view, "field 'layoutArticleCommentsRecycleView'", LinearLayout.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		T target = this.target;
		// Calling unbind twice throws rather than clearing an already cleared holder.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		

		target.articleImageHeadSculpsture = null;
		target.articleUserName = null;
		target.articleTime = null;
		target.articleContents = null;
		target.articleCommentOthersBtn = null;
		target.articleCommentOthersNum = null;
		target.articleZanOthersBtn = null;
		target.articleZanOthersNum = null;
		target.layoutArticleCommentsRecycleView = null;

		// Dropping the holder reference last lets the null check above detect a repeated call.
		this.target = null;
	}
}
