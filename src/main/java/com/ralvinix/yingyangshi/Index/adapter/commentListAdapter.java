/*
 * Displays the user comments for a package in a RecyclerView. The caller passes the comment list,
 * which the adapter keeps by reference. Each row shows the nickname, time, a rank label and the
 * comment text. Its avatar is loaded from the head image URL through the shared ImageLoader.
 * userCommentRank turns the numeric rank into the label text.
 */
package com.ralvinix.yingyangshi.Index.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.ralvinix.yingyangshi.Index.beans.PackageCommentsBean;
import com.ralvinix.yingyangshi.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class commentListAdapter extends RecyclerView.Adapter<commentListAdapter.ViewHolder> {
    private Context context;
    private ImageLoader loader;
    /**
     * May be null, in which case getItemCount reports zero rows and onBindViewHolder is never
     * reached.
     */
    private List<PackageCommentsBean.CommentListBean>list;
    public commentListAdapter(Context context ,List<PackageCommentsBean.CommentListBean> list){
        this.context=context;
        this.list=list;
        loader = ImageLoader.getInstance();
    }
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.item_comments_recycle_view,null,false);
        ViewHolder view_hold=new ViewHolder(view);
        return view_hold;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        PackageCommentsBean.CommentListBean comment=list.get(position);
        holder.userName.setText(comment.getUserNickname());
        holder.commentsTime.setText(comment.getTime());
        // The int rank is shown as text chosen by userCommentRank, not as a number.
        holder.commentsRank.setText(userCommentRank(comment.getRank()));
        holder.commentsContents.setText(comment.getComment());

        // Fills the circular avatar from the comment's head image URL through the shared loader
        // obtained in the constructor.
        loader.displayImage(comment.getHeadImg(),holder.imageHeadSculpsture);
    }

    @Override
    public int getItemCount() {
        return list!=null?list.size():0;
    }
    /**
     * Maps ranks 1 to 5 onto five satisfaction labels, from most satisfied at 1 to least satisfied
     * at 5. Any other value, such as 0 or 6, matches no case and returns the empty string, which
     * leaves the rank text blank.
     */
    private String userCommentRank(int rank){
        String tempRank="";
        switch (rank){
            case 1:tempRank="非常满意";break;
            case 2:tempRank="很满意";break;
            case 3:tempRank="满意";break;
            case 4:tempRank="不满意";break;
            case 5:tempRank="很不满意";break;
        }
        return tempRank;
    }
    /**
     * Views of one comment row; ButterKnife.bind in the constructor fills the annotated fields.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.layout_comments_recycle_view)
        LinearLayout layoutCommentsRecycleView;
        @BindView(R.id.image_head_sculpsture)
        CircleImageView imageHeadSculpsture;
        @BindView(R.id.user_name)
        TextView userName;
        @BindView(R.id.comments_time)
        TextView commentsTime;
        @BindView(R.id.comments_rank)
        TextView commentsRank;
        @BindView(R.id.comments_contents)
        TextView commentsContents;
        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
