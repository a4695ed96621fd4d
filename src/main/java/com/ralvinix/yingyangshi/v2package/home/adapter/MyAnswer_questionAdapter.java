/*
 * Shows MyAnswerBean entries in a RecyclerView, each row holding the reply count, content and
 * publish time. onCreateViewHolder inflates the row, and the ViewHolder binds its views through
 * ButterKnife. onBindViewHolder fills the texts and attaches a click handler. Tapping a row whose
 * reply count is above zero starts MyAnswerDeatilActivity with the entry's question id; otherwise
 * the tap calls T.showShort with a fixed message and stays on this list.
 */
package com.ralvinix.yingyangshi.v2package.home.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralvinix.yingyangshi.R;
import com.ralvinix.yingyangshi.commons.utils.T;
import com.ralvinix.yingyangshi.v2package.answer.bean.MyAnswerBean;
import com.ralvinix.yingyangshi.v2package.home.userView.MyAnswerDeatilActivity;

import java.util.List;

public class MyAnswer_questionAdapter extends RecyclerView.Adapter<MyAnswer_questionAdapter.ViewHolder> {
    private Context mContext;
    private List<MyAnswerBean.DataBean> dataList;

    public MyAnswer_questionAdapter(Context mContext, List<MyAnswerBean.DataBean> dataList) {
        this.mContext = mContext;
        this.dataList = dataList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_answer, null, false);
        ViewHolder view_hold = new ViewHolder(view);
        return view_hold;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Declared final so the click handler below can read the entry bound to this row.
        final MyAnswerBean.DataBean data = dataList.get(position);
        // Appending "" turns the count into text, because a number passed straight to setText
        // would be taken as a string resource id.
        holder.myAnsweReplyCount.setText(data.getReplyCount()+"");
        holder.myAnsweContent.setText(data.getContent());
        holder.myAnswePublishTime.setText(data.getPushtime());
        // Stores the entry's question id on the row view as its tag.
        holder.itemView.setTag(data.getQuestionId());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only rows with a reply count of at least 1 open the detail screen. A count of 0
                // takes the else branch.
                if (data.getReplyCount()>0){
                    Intent intent = new Intent(mContext, MyAnswerDeatilActivity.class);
                    // The question id travels under the extra key "question_intent", and the
                    // receiving activity has to read that same key.
                    intent.putExtra("question_intent",data.getQuestionId());
                    mContext.startActivity(intent);
                }else {
                    T.showShort(mContext,"暂无回复");
                }

            }
        });
    }

    @Override
    public int getItemCount() {
        // Returns 0 for a null list, so an adapter built without data shows no rows.
        return dataList==null?0:dataList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.my_answe_reply_count)
        TextView myAnsweReplyCount;
        @BindView(R.id.my_answer_item_icon)
        LinearLayout myAnswerItemIcon;
        @BindView(R.id.my_answe_content)
        TextView myAnsweContent;
        @BindView(R.id.my_anwser_parent_view)
        RelativeLayout myAnwserParentView;
        @BindView(R.id.my_answe_publish_time)
        TextView myAnswePublishTime;
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
