/*
 * Lists replies in a RecyclerView using the shared item_user_question row. The type given at
 * construction picks the name shown: the username for comment_of_comment, the replier name for
 * comment_of_detail, and nothing for any other value. Each row also shows the avatar, content,
 * reply time and reply count, and is tagged with its reply id. Taps go, with the item and its
 * position, to the listener set through setOnItemClickListener.
 */
package com.ralvinix.yingyangshi.v2package.answer.adapter;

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
import com.ralvinix.yingyangshi.commons.NewordkUrl.PathUrl;
import com.ralvinix.yingyangshi.v2package.answer.bean.QuestionDetailBean;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class CommentQuestionAdapter extends RecyclerView.Adapter<CommentQuestionAdapter.ViewHolder> {
    /**
     * Called on a row tap with the tapped view, that row's reply item and the position it was
     * bound at.
     */
    public interface OnCommentItemClickListener {
        void onItemClick(View view, QuestionDetailBean.DataBean data, int position);
    }

    private OnCommentItemClickListener mOnItemClickListener;
    private Context context;
    private List<QuestionDetailBean.DataBean> replyList;
    /**
     * Expected to be comment_of_comment or comment_of_detail; it has no setter, so it stays fixed
     * for the adapter's life.
     */
    private int type;
    private ImageLoader loader;
    public static final int comment_of_comment = 1;
    public static final int comment_of_detail = 2;

    public CommentQuestionAdapter(Context context, List<QuestionDetailBean.DataBean> list, int type) {
        this.context = context;
        this.replyList = list;
        this.type = type;
        loader = ImageLoader.getInstance();
    }

    public void setOnItemClickListener(OnCommentItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_user_question, null, false);
        ViewHolder view_hold = new ViewHolder(view);
        return view_hold;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final QuestionDetailBean.DataBean data = replyList.get(position);
        loader.displayImage(PathUrl.ImgIp + data.getPhoto(), holder.questionImageHeadSculpsture);
        holder.questionContents.setText(data.getContent());
        switch (type) {
            case comment_of_comment:
                holder.questionUserName.setText(data.getUsername());
                break;
            case comment_of_detail:
                holder.questionUserName.setText(data.getReplierName());
                break;
            default:
                break;
        }
        holder.questionTime.setText(data.getReplyTime());
        // Adding an empty string turns the count into text, so 3 becomes "3"; an int passed
        // directly to setText would be read as a string resource id.
        holder.questionMessageNum.setText(data.getReplyCount() + "");

        // The reply id is stored as the row's tag, so code holding only the view can read which
        // reply it shows.
        holder.itemView.setTag(data.getReplyId());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is the value captured when this row was bound, not recomputed at tap
                // time.
                mOnItemClickListener.onItemClick(v, data, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return replyList != null ? replyList.size() : 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.question_image_head_sculpsture)
        CircleImageView questionImageHeadSculpsture;
        @BindView(R.id.question_user_name)
        TextView questionUserName;
        @BindView(R.id.question_time)
        TextView questionTime;
        @BindView(R.id.question_contents)
        TextView questionContents;
        @BindView(R.id.question_message_icon)
        ImageView questionMessageIcon;
        @BindView(R.id.question_message_num)
        TextView questionMessageNum;
        @BindView(R.id.layout_comments_recycle_view)
        LinearLayout layoutCommentsRecycleView;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
