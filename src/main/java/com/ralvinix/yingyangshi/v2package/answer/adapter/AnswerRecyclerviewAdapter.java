/*
 * Shows nutritionist answers in a RecyclerView. Each row loads a picture from the image host and
 * shows the title, author name and digest of one DataBean. Tapping a row opens
 * ArticleDetail2Activity with that item's question id. The list passed in is kept by reference, so
 * later changes to it appear once the caller notifies the adapter.
 */
package com.ralvinix.yingyangshi.v2package.answer.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.ralvinix.yingyangshi.R;
import com.ralvinix.yingyangshi.commons.NewordkUrl.PathUrl;
import com.ralvinix.yingyangshi.v2package.answer.bean.BeanNutrionistAnswer;
import com.ralvinix.yingyangshi.v2package.find.fragment.ArticleDetail2Activity;

import java.util.List;

public class AnswerRecyclerviewAdapter extends RecyclerView.Adapter<AnswerRecyclerviewAdapter.ViewHolder> {
    private Context context;
    private List<BeanNutrionistAnswer.DataBean> answerList;
    private ImageLoader loader;

    public AnswerRecyclerviewAdapter(Context context, List<BeanNutrionistAnswer.DataBean> answerList) {
        this.context = context;
        this.answerList = answerList;

        loader = ImageLoader.getInstance();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false lets the row build its layout params from the
        // RecyclerView while the RecyclerView itself does the attaching.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_answer_nutritionist_rv, parent, false);
        ViewHolder view_hold = new ViewHolder(view);
        return view_hold;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Kept final so the click listener below can capture it; each bind installs a fresh
        // listener, so a recycled row opens the question it now shows.
        final BeanNutrionistAnswer.DataBean data = answerList.get(position);
        holder.answerNutrionistImg.setScaleType(ImageView.ScaleType.FIT_XY);
        // The stored picture path is appended to the ImgIp base, so a picture of a/b.jpg is
        // fetched from ImgIp followed by a/b.jpg.
        loader.displayImage(PathUrl.ImgIp + data.getPicture(), holder.answerNutrionistImg);

        holder.answerNutrionistQuestion.setText(data.getTitle());
        holder.foodSceneCookerName.setText(data.getUsername());
        holder.answerNutrionistAbstract.setText(data.getDigest());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, ArticleDetail2Activity.class);
                // The question id travels to the detail screen under the intent_tag extra.
                intent.putExtra("intent_tag", data.getQuestionId());
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty instead of failing.
        return answerList != null ? answerList.size() : 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.answer_nutrionist_img)
        ImageView answerNutrionistImg;
        @BindView(R.id.answer_nutrionist_question)
        TextView answerNutrionistQuestion;
        @BindView(R.id.answer_nutrionist_cooker_title)
        TextView answerNutrionistCookerTitle;
        @BindView(R.id.food_scene_cooker_name)
        TextView foodSceneCookerName;
        @BindView(R.id.answer_nutrionist_abstract)
        TextView answerNutrionistAbstract;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
