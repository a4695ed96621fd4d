/*
 * Shows a list of HomeCommentBean.DataBean entries in a RecyclerView, one item_user_comment row
 * per entry. The adapter keeps the caller's list itself rather than a copy, so edits to that list
 * show up once the adapter is notified; a null list shows no rows.
 */
package com.ralvinix.yingyangshi.v2package.home.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.ralvinix.yingyangshi.R;
import com.ralvinix.yingyangshi.commons.NewordkUrl.PathUrl;
import com.ralvinix.yingyangshi.v2package.home.bean.HomeCommentBean;

import java.util.List;

/**
 * Users' comments on a package or a meal: avatar, name, time, overall score and text.
 */
public class CommentAdapter extends RecyclerView.Adapter<CommentAdapter.ViewHolder> {
    private Context context;
    private List<HomeCommentBean.DataBean> commentList;

    public CommentAdapter(Context context, List<HomeCommentBean.DataBean> commentList) {
        this.context = context;
        this.commentList = commentList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_user_comment, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        HomeCommentBean.DataBean data = commentList.get(position);
        // The photo field is appended to PathUrl.ImgIp to form the image address, and ImageLoader
        // fills the avatar view.
        ImageLoader.getInstance().displayImage(PathUrl.ImgIp + data.getPhoto(), holder.head);
        holder.name.setText(data.getUsername());
        holder.time.setText(data.getEvaluate_time());
        // The score is prefixed with the label as text; a comprehensive value of 4 shows "评分：4".
        holder.score.setText("评分：" + data.getComprehensive());
        holder.content.setText(data.getDescribe());
    }

    @Override
    public int getItemCount() {
        return commentList != null ? commentList.size() : 0;
    }

    /**
     * Looks up its five views once when the row is created, so rebinding a recycled row needs no
     * further lookups.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView head;
        TextView name;
        TextView time;
        TextView score;
        TextView content;

        public ViewHolder(View itemView) {
            super(itemView);
            head = (ImageView) itemView.findViewById(R.id.user_comment_head);
            name = (TextView) itemView.findViewById(R.id.user_comment_name);
            time = (TextView) itemView.findViewById(R.id.user_comment_time);
            score = (TextView) itemView.findViewById(R.id.user_comment_score);
            content = (TextView) itemView.findViewById(R.id.user_comment_content);
        }
    }
}
