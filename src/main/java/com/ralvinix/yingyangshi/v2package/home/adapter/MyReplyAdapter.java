/*
 * Shows MyReplyBean entries in one of two modes fixed at construction, comment (1) or reply (2).
 * Every row gets the user's words, the publisher's avatar and name, and the reply time. The second
 * text comes from getqContent in comment mode and from getOContent in reply mode. In comment mode,
 * tapping a row opens an article or question detail screen depending on the entry's type. In reply
 * mode, the tap builds a QuestionDetailBean.DataBean from the entry and opens
 * CommentOfCommentActivity with it.
 */
package com.ralvinix.yingyangshi.v2package.home.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralvinix.yingyangshi.R;
import com.ralvinix.yingyangshi.commons.MyApplication;
import com.ralvinix.yingyangshi.commons.NewordkUrl.PathUrl;
import com.ralvinix.yingyangshi.v2package.answer.bean.QuestionDetailBean;
import com.ralvinix.yingyangshi.v2package.answer.view.CommentOfCommentActivity;
import com.ralvinix.yingyangshi.v2package.answer.view.QuestionDetailActivity;
import com.ralvinix.yingyangshi.v2package.find.fragment.ArticleDetail2Activity;
import com.ralvinix.yingyangshi.v2package.home.bean.MyReplyBean;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class MyReplyAdapter extends RecyclerView.Adapter<MyReplyAdapter.ViewHolder> {
    private Context mContext;
    private List<MyReplyBean.DataBean> dataList;
    /**
     * The two accepted values for commentOrReply. Both onBindViewHolder and the click handler
     * switch on them.
     */
    public static final int comment =1;
    public static final int reply =2;

    /**
     * Set once in the constructor. Any value other than comment or reply leaves otherPeopleContent
     * unset during bind and makes row taps do nothing.
     */
    private int commentOrReply;

    public MyReplyAdapter(Context mContext, List<MyReplyBean.DataBean> dataList,int commentOrReply) {
        this.mContext = mContext;
        this.dataList = dataList;
        this.commentOrReply =commentOrReply;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_answer_view, null, false);
        ViewHolder view_hold = new ViewHolder(view);
        return view_hold;
    }
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final MyReplyBean.DataBean data = dataList.get(position);
        holder.myWords.setText(data.getRContent());
        // The avatar address is PathUrl.ImgIp with the entry's photo path appended; a photo of
        // "a.jpg", for example, loads PathUrl.ImgIp + "a.jpg". The load is handed to the shared
        // loader held on MyApplication.
        MyApplication.mImageLoader.displayImage(PathUrl.ImgIp+ data.getPhoto(),holder.otherPeopleHeadImg);
        holder.otherPeopleName.setText(data.getPublisher());
        // The mode decides which of the entry's content fields describes the other side of the
        // exchange.
        switch (commentOrReply) {
            case comment:
                holder.otherPeopleContent.setText(data.getqContent());
                break;
            case reply:
                holder.otherPeopleContent.setText(data.getOContent());
                break;
            default:
                break;
        }

        holder.myWordsTime.setText(data.getReplyTime());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (commentOrReply) {
                    case comment:
                        // getType picks the target screen. Type 1 opens ArticleDetail2Activity
                        // with the about id under "intent_tag", and type 2 opens
                        // QuestionDetailActivity under "question_intent". Other types do nothing.
                        switch (data.getType()) {
                            case 1:
                                Intent intent2 = new Intent(mContext, ArticleDetail2Activity.class);
                                intent2.putExtra("intent_tag",data.getAboutId());
                                mContext.startActivity(intent2);
                                break;
                            case 2:
                                Intent intent3 = new Intent(mContext, QuestionDetailActivity.class);
                                intent3.putExtra("question_intent",data.getAboutId());
                                mContext.startActivity(intent3);
                                break;
                            default:
                                break;
                        }
                        break;
                    case reply:
                        Intent intent = new Intent(mContext, CommentOfCommentActivity.class);
                        // Builds a minimal item for the comment-thread screen from this entry: the
                        // about id becomes the reply id, getOContent the content, and the
                        // publisher the replier name.
                        QuestionDetailBean.DataBean commentData = new QuestionDetailBean.DataBean();
                        commentData.setReplyId(data.getAboutId());
                        // The reply count is fixed at 1 rather than taken from the entry.
                        commentData.setReplyCount(1);
                        commentData.setContent(data.getOContent());
                        commentData.setReplierName(data.getPublisher());
                        // Sent as an extra under "comment_of_comment_intent". putExtra accepts it
                        // only as a Serializable or Parcelable, so the bean has to remain one of
                        // those.
                        intent.putExtra("comment_of_comment_intent",commentData);
                        mContext.startActivity(intent);
                        break;
                    default:
                        break;
                }
            }
        });



    }

    @Override
    public int getItemCount() {
        // Returns 0 when no list was supplied.
        return dataList!=null?dataList.size():0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.my_words)
        TextView myWords;
        @BindView(R.id.other_people_head_img)
        CircleImageView otherPeopleHeadImg;
        @BindView(R.id.other_people_name)
        TextView otherPeopleName;
        @BindView(R.id.other_people_content)
        TextView otherPeopleContent;
        @BindView(R.id.my_words_time)
        TextView myWordsTime;
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
