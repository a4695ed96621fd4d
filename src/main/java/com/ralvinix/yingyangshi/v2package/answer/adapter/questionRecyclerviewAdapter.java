/*
 * Lists nutrition questions in a RecyclerView, reusing the item_user_question row layout. Each row
 * shows the asker's avatar from the image host, the content, username, push time and reply count,
 * and is tagged with its question id. Tapping a row hands the view, its question item and its
 * bound position to the listener registered through setOnItemClickListener. The list passed in is
 * kept by reference.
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
import com.ralvinix.yingyangshi.v2package.answer.bean.NutritionQuestionBean;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class questionRecyclerviewAdapter extends RecyclerView.Adapter<questionRecyclerviewAdapter.ViewHolder> {
    /**
     * Receives row taps with the tapped view, the question shown in that row and its bind-time
     * position.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, NutritionQuestionBean.DataBean data, int position);
    }

    private OnItemClickListener mOnItemClickListener;
    private Context context;
    private List<NutritionQuestionBean.DataBean> questionList;
    private ImageLoader loader;

    public questionRecyclerviewAdapter(Context context, List<NutritionQuestionBean.DataBean> list) {
        this.context = context;
        this.questionList = list;
        loader = ImageLoader.getInstance();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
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
        // Final so the click listener can capture it; rebinding a recycled row replaces the
        // listener, so each tap reports the question currently shown.
        final NutritionQuestionBean.DataBean data = questionList.get(position);
        loader.displayImage(PathUrl.ImgIp + data.getPhoto(), holder.questionImageHeadSculpsture);
        holder.questionContents.setText(data.getContent());
        holder.questionUserName.setText(data.getUsername());
        holder.questionTime.setText(data.getPushtime());
        // The empty-string concatenation turns the count into text, so 12 becomes "12", rather
        // than setText treating the int as a resource id.
        holder.questionMessageNum.setText(data.getReplyCount() + "");

        // The question id is kept as the row's tag, so it can be read from the view alone.
        holder.itemView.setTag(data.getQuestionId());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemClickListener.onItemClick(v, data, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows instead of throwing.
        return questionList != null ? questionList.size() : 0;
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
