/*
 * RecyclerView adapter over a list of BeanUserQuestion.QuestionDataBean items. Each row is
 * inflated from item_article_comment_rv, and its ViewHolder has ButterKnife fill its nine view
 * fields at creation. The row count follows the list handed to the constructor, which is stored as
 * given rather than copied.
 */
package com.ralvinix.yingyangshi.v2package.find.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.ralvinix.yingyangshi.R;
import com.ralvinix.yingyangshi.v2package.answer.bean.BeanUserQuestion;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class ArticleCommentAdapter extends RecyclerView.Adapter<ArticleCommentAdapter.ViewHolder> {

    /**
     * Shared Universal Image Loader instance, fetched once when the adapter is constructed.
     */
    private ImageLoader loader;
    private Context context;
    private List<BeanUserQuestion.QuestionDataBean> commentList;

    public ArticleCommentAdapter(Context context, List<BeanUserQuestion.QuestionDataBean> commentList) {
        this.context = context;
        // Later changes to this list show up in getItemCount. The RecyclerView still has to be
        // notified before it redraws the rows.
        this.commentList = commentList;
        loader = ImageLoader.getInstance();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Because the parent is not passed as root, the layout parameters declared on the row's
        // root element are not applied.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_article_comment_rv, null, false);
        ViewHolder view_hold = new ViewHolder(view);
        return view_hold;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows instead of an exception; a list of three items gives three
        // rows.
        return commentList != null ? commentList.size() : 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.article_image_head_sculpsture)
        CircleImageView articleImageHeadSculpsture;
        @BindView(R.id.article_user_name)
        TextView articleUserName;
        @BindView(R.id.article_time)
        TextView articleTime;
        @BindView(R.id.article_contents)
        TextView articleContents;
        @BindView(R.id.article_comment_others_btn)
        ImageView articleCommentOthersBtn;
        @BindView(R.id.article_comment_others_num)
        TextView articleCommentOthersNum;
        @BindView(R.id.article_zan_others_btn)
        ImageView articleZanOthersBtn;
        @BindView(R.id.article_zan_others_num)
        TextView articleZanOthersNum;
        @BindView(R.id.layout_article_comments_recycle_view)
        LinearLayout layoutArticleCommentsRecycleView;

        public ViewHolder(View itemView) {
            super(itemView);
            // Binding runs once per holder, when the row is created. A row layout missing any
            // bound id throws here, not later when the row is shown.
            ButterKnife.bind(this, itemView);
        }
    }

}
