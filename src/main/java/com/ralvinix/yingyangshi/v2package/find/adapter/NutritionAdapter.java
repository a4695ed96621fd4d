/*
 * Feeds a RecyclerView list of nutrition articles and picks one of two row layouts per item from
 * its picture count. getItemViewType maps more than one picture to the multi-picture layout and
 * everything else to the single-picture one. onCreateViewHolder inflates the matching layout and
 * holder. onBindViewHolder fills in the title, up to three labels, the comment count, the publish
 * time and the images, then sets a click that opens ArticleDetail2Activity for the item's question
 * id. The list is kept by reference, so the caller changes it and then notifies the adapter.
 */
package com.ralvinix.yingyangshi.v2package.find.adapter;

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
import com.ralvinix.yingyangshi.v2package.find.bean.FindNutrition;
import com.ralvinix.yingyangshi.v2package.find.fragment.ArticleDetail2Activity;

import java.util.List;

public class NutritionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
    /**
     * The two row types returned by getItemViewType; onCreateViewHolder switches on exactly these
     * values.
     */
    private static final int viewType_one = 1;
    private static final int viewType_more = 2;

    private Context context;
    /**
     * Stored as given, not copied; a position passed by RecyclerView indexes straight into it.
     */
    private List<FindNutrition.DataBean> nutritionList;
    /**
     * Universal Image Loader singleton, fetched once in the constructor and reused for every image
     * load in onBindViewHolder.
     */
    private ImageLoader loader;

    public NutritionAdapter(Context context, List<FindNutrition.DataBean> nutritionList) {
        this.context = context;
        this.nutritionList = nutritionList;
        loader = ImageLoader.getInstance();


    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Stays null only for a viewType other than the two constants, and getItemViewType never
        // returns any other value.
        RecyclerView.ViewHolder view_hold = null;
        View view;
        switch (viewType){
            case viewType_one:
                // Passing false for attachToRoot lets RecyclerView attach the row itself, while
                // parent still supplies the layout params the row is measured with.
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_nutrition_knowledge_one_pic, parent, false);
                view_hold = new OnePicHolder(view);
                break;
            case viewType_more:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_nutrition_knowledge_three_pic, parent, false);
                 view_hold = new ThreePicHolder(view);
                 break;

        }
        return view_hold;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Declared final so the click listener created at the end of this method can capture this
        // row's bean.
        final FindNutrition.DataBean data = nutritionList.get(position);
        if(holder instanceof OnePicHolder){
            // This layout also gets rows with zero pictures, and those show no image.
            if (!data.getPictureList().isEmpty()) {
                // The full URL is the PathUrl.ImgIp prefix followed by the list's first entry.
                // Only index 0 is used, since this layout has a single image slot.
                loader.displayImage(PathUrl.ImgIp + data.getPictureList().get(0),((OnePicHolder) holder).oneNutritionKnowledgeInfoImg3);
            } else {
                // Cancelling a pending load stops an image requested for an earlier row from
                // landing in this recycled view after it has been cleared.
                loader.cancelDisplayTask(((OnePicHolder) holder).oneNutritionKnowledgeInfoImg3);
                ((OnePicHolder) holder).oneNutritionKnowledgeInfoImg3.setImageDrawable(null);
            }
            ((OnePicHolder) holder).oneNutritionKnowledgeTitle.setText(data.getTitle());
            // Label views are set back to VISIBLE on each bind and then hidden as this row needs.
            ((OnePicHolder) holder).oneNutritionKnowledgeNutritionLable.setVisibility(View.VISIBLE);
            ((OnePicHolder) holder).oneNutritionKnowledgeNutritionLable2.setVisibility(View.VISIBLE);
            ((OnePicHolder) holder).oneNutritionKnowledgeNutritionLable3.setVisibility(View.VISIBLE);
            // Only the first three labels are used, and a label that is blank after trim hides its
            // slot instead of showing spaces. Example: ["Protein", " ", "Fiber", "Iron"] takes the
            // >= 3 branch: slot 1 shows Protein, slot 2 is GONE because trim leaves length 0, slot
            // 3 shows Fiber, and Iron is never read.
            if( data.getLabelList().size() == 0){
                ((OnePicHolder) holder).oneNutritionKnowledgeNutritionLable.setVisibility(View.GONE);
                ((OnePicHolder) holder).oneNutritionKnowledgeNutritionLable2.setVisibility(View.GONE);
                ((OnePicHolder) holder).oneNutritionKnowledgeNutritionLable3.setVisibility(View.GONE);

            }else if(data.getLabelList().size() == 1){
                // When the single label is blank, all three slots end up GONE, which looks the
                // same as an empty list.
                if(data.getLabelList().get(0).trim().length() == 0){
                    ((OnePicHolder) holder).oneNutritionKnowledgeNutritionLable.setVisibility(View.GONE);
                }else{
                    ((OnePicHolder) holder).oneNutritionKnowledgeNutritionLable.setText(data.getLabelList().get(0));
                }
                ((OnePicHolder) holder).oneNutritionKnowledgeNutritionLable2.setVisibility(View.GONE);
                ((OnePicHolder) holder).oneNutritionKnowledgeNutritionLable3.setVisibility(View.GONE);

            }else if(data.getLabelList().size() == 2){
                if(data.getLabelList().get(0).trim().length() == 0){
                    ((OnePicHolder) holder).oneNutritionKnowledgeNutritionLable.setVisibility(View.GONE);
                }else{
                    ((OnePicHolder) holder).oneNutritionKnowledgeNutritionLable.setText(data.getLabelList().get(0));
                }
                if(data.getLabelList().get(1).trim().length() == 0){
                    ((OnePicHolder) holder).oneNutritionKnowledgeNutritionLable2.setVisibility(View.GONE);
                }else{
                    ((OnePicHolder) holder).oneNutritionKnowledgeNutritionLable2.setText(data.getLabelList().get(1));
                }
                ((OnePicHolder) holder).oneNutritionKnowledgeNutritionLable3.setVisibility(View.GONE);
            }else if(data.getLabelList().size() >= 3){
                // When a label is hidden its old text stays in the view, but it is not seen
                // because the view is GONE.
                if(data.getLabelList().get(0).trim().length() == 0){
                    ((OnePicHolder) holder).oneNutritionKnowledgeNutritionLable.setVisibility(View.GONE);
                }else{
                    ((OnePicHolder) holder).oneNutritionKnowledgeNutritionLable.setText(data.getLabelList().get(0));
                }
                if(data.getLabelList().get(1).trim().length() == 0){
                    ((OnePicHolder) holder).oneNutritionKnowledgeNutritionLable2.setVisibility(View.GONE);
                }else{
                    ((OnePicHolder) holder).oneNutritionKnowledgeNutritionLable2.setText(data.getLabelList().get(1));
                }
                if(data.getLabelList().get(2).trim().length() == 0){
                    ((OnePicHolder) holder).oneNutritionKnowledgeNutritionLable3.setVisibility(View.GONE);
                }else{
                    ((OnePicHolder) holder).oneNutritionKnowledgeNutritionLable3.setText(data.getLabelList().get(2));
                }
            }

            ((OnePicHolder) holder).oneNutritionKnowledgeCommentsNumTv.setText(data.getReplyCount()+"条评论");
            ((OnePicHolder) holder).oneNutritionKnowledgeInfoTime.setText(data.getPushtime());
        }else
        if(holder instanceof ThreePicHolder){
            // Indexes 0 and 1 always exist here, because this holder type is only created for
            // items where getItemViewType saw more than one picture.
            loader.displayImage(PathUrl.ImgIp + data.getPictureList().get(0), ((ThreePicHolder) holder).nutritionKnowledgeInfoImg1);
            loader.displayImage(PathUrl.ImgIp + data.getPictureList().get(1), ((ThreePicHolder) holder).nutritionKnowledgeInfoImg2);
            // INVISIBLE keeps the empty third slot's space so the row width does not shift. A
            // recycled holder later bound to three pictures shows it again.
            if(data.getPictureList().size() > 2) {
                ((ThreePicHolder) holder).nutritionKnowledgeInfoImg3.setVisibility(View.VISIBLE);
                loader.displayImage(PathUrl.ImgIp + data.getPictureList().get(2), ((ThreePicHolder) holder).nutritionKnowledgeInfoImg3);
            }else{
                ((ThreePicHolder) holder).nutritionKnowledgeInfoImg3.setVisibility(View.INVISIBLE);
            }
            ((ThreePicHolder) holder).nutritionKnowledgeInfo.setText(data.getTitle());

            // Same label rules as the one-picture branch.
            ((ThreePicHolder) holder).nutritionKnowledgeNutritionLable.setVisibility(View.VISIBLE);
            ((ThreePicHolder) holder).nutritionKnowledgeNutritionLable2.setVisibility(View.VISIBLE);
            // Only the first two labels are reset to VISIBLE here. Label 3 is set GONE in the 0, 1
            // and 2 branches and made VISIBLE again in the >= 3 branch, so every path leaves it in
            // a known state.
            if( data.getLabelList().size() == 0){
                ((ThreePicHolder) holder).nutritionKnowledgeNutritionLable.setVisibility(View.GONE);
                ((ThreePicHolder) holder).nutritionKnowledgeNutritionLable2.setVisibility(View.GONE);
                ((ThreePicHolder) holder).nutritionKnowledgeNutritionLable3.setVisibility(View.GONE);

            }else if(data.getLabelList().size() == 1){
                if(data.getLabelList().get(0).trim().length() == 0){
                    ((ThreePicHolder) holder).nutritionKnowledgeNutritionLable.setVisibility(View.GONE);
                }else{
                    ((ThreePicHolder) holder).nutritionKnowledgeNutritionLable.setText(data.getLabelList().get(0));
                }
                ((ThreePicHolder) holder).nutritionKnowledgeNutritionLable2.setVisibility(View.GONE);
                ((ThreePicHolder) holder).nutritionKnowledgeNutritionLable3.setVisibility(View.GONE);

            }else if(data.getLabelList().size() == 2){
                if(data.getLabelList().get(0).trim().length() == 0){
                    ((ThreePicHolder) holder).nutritionKnowledgeNutritionLable.setVisibility(View.GONE);
                }else{
                    ((ThreePicHolder) holder).nutritionKnowledgeNutritionLable.setText(data.getLabelList().get(0));
                }
                if(data.getLabelList().get(1).trim().length() == 0){
                    ((ThreePicHolder) holder).nutritionKnowledgeNutritionLable2.setVisibility(View.GONE);
                }else{
                    ((ThreePicHolder) holder).nutritionKnowledgeNutritionLable2.setText(data.getLabelList().get(1));
                }
                ((ThreePicHolder) holder).nutritionKnowledgeNutritionLable3.setVisibility(View.GONE);
            }else if(data.getLabelList().size() >= 3){
                if(data.getLabelList().get(0).trim().length() == 0){
                    ((ThreePicHolder) holder).nutritionKnowledgeNutritionLable.setVisibility(View.GONE);
                }else{
                    ((ThreePicHolder) holder).nutritionKnowledgeNutritionLable.setText(data.getLabelList().get(0));
                }
                if(data.getLabelList().get(1).trim().length() == 0){
                    ((ThreePicHolder) holder).nutritionKnowledgeNutritionLable2.setVisibility(View.GONE);
                }else{
                    ((ThreePicHolder) holder).nutritionKnowledgeNutritionLable2.setText(data.getLabelList().get(1));
                }
                // A recycled holder may come with the third label hidden by an earlier row.
                ((ThreePicHolder) holder).nutritionKnowledgeNutritionLable3.setVisibility(View.VISIBLE);
                // A blank third label hides its slot even though the slot was just made visible.
                if(data.getLabelList().get(2).trim().length() == 0){
                    ((ThreePicHolder) holder).nutritionKnowledgeNutritionLable3.setVisibility(View.GONE);
                }else{
                    ((ThreePicHolder) holder).nutritionKnowledgeNutritionLable3.setText(data.getLabelList().get(2));
                }
            }

            ((ThreePicHolder) holder).nutritionKnowledgeCommentNum.setText(data.getReplyCount()+"条评论");
            ((ThreePicHolder) holder).nutritionKnowledgeInfoTime.setText(data.getPushtime());
        }
        // Replaced on every bind, so a recycled row opens the article of the bean bound last
        // rather than one from an earlier position.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, ArticleDetail2Activity.class);
                // The detail screen gets the article's question id under the extra key intent_tag.
                intent.putExtra("intent_tag",data.getQuetionId());
                // Starts the activity from the Context passed to the constructor, not from the
                // clicked view.
                context.startActivity(intent);
            }
        });

    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty rather than throwing.
        return nutritionList != null ? nutritionList.size() : 0;
    }

    // Items with more than one picture use the multi-picture layout
    @Override
    public int getItemViewType(int position) {
        // Zero pictures also gives viewType_one, whose bind then shows no image.
        return nutritionList.get(position).getPictureList().size() > 1 ? viewType_more : viewType_one;
    }

    /**
     * Holder for the multi-picture layout. Its fields are package-private so that the generated
     * ThreePicHolder binding class in this package can assign them.
     */
    public class ThreePicHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.nutrition_knowledge_info)
        TextView nutritionKnowledgeInfo;
        @BindView(R.id.nutrition_knowledge_info_img1)
        ImageView nutritionKnowledgeInfoImg1;
        @BindView(R.id.nutrition_knowledge_info_img2)
        ImageView nutritionKnowledgeInfoImg2;
        @BindView(R.id.nutrition_knowledge_info_img3)
        ImageView nutritionKnowledgeInfoImg3;
        @BindView(R.id.nutrition_knowledge_nutrition_lable)
        TextView nutritionKnowledgeNutritionLable;
        @BindView(R.id.nutrition_knowledge_nutrition_lable2)
        TextView nutritionKnowledgeNutritionLable2;
        @BindView(R.id.nutrition_knowledge_nutrition_lable3)
        TextView nutritionKnowledgeNutritionLable3;
        @BindView(R.id.nutrition_knowledge_comment_num)
        TextView nutritionKnowledgeCommentNum;
        @BindView(R.id.nutrition_knowledge_info_time)
        TextView nutritionKnowledgeInfoTime;

        public ThreePicHolder(View itemView) {
            super(itemView);
            // Runs the generated binding, which fills all nine fields or throws if a required view
            // is missing from the inflated layout.
            ButterKnife.bind(this,itemView);
        }
    }

    /**
     * Holder for the single-picture layout, which is also used for rows with no pictures.
     */
    public class OnePicHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.one_nutrition_knowledge_title)
        TextView oneNutritionKnowledgeTitle;
        @BindView(R.id.one_nutrition_knowledge_nutrition_lable)
        TextView oneNutritionKnowledgeNutritionLable;
        @BindView(R.id.one_nutrition_knowledge_nutrition_lable2)
        TextView oneNutritionKnowledgeNutritionLable2;
        @BindView(R.id.one_nutrition_knowledge_nutrition_lable3)
        TextView oneNutritionKnowledgeNutritionLable3;
        @BindView(R.id.one_nutrition_knowledge_comments_num_tv)
        TextView oneNutritionKnowledgeCommentsNumTv;
        @BindView(R.id.one_nutrition_knowledge_info_time)
        TextView oneNutritionKnowledgeInfoTime;
        @BindView(R.id.one_nutrition_knowledge_info_img3)
        ImageView oneNutritionKnowledgeInfoImg3;

        public OnePicHolder(View itemView) {
            super(itemView);
            // Unlike ThreePicHolder, these fields are filled with findViewById rather than through
            // ButterKnife.bind. A missing id leaves the field null instead of failing here, and
            // the failure would only show up later when the field is used in onBindViewHolder.
            oneNutritionKnowledgeInfoImg3 = (ImageView) itemView.findViewById(R.id.one_nutrition_knowledge_info_img3);
            oneNutritionKnowledgeInfoTime= (TextView) itemView.findViewById(R.id.one_nutrition_knowledge_info_time);
            oneNutritionKnowledgeCommentsNumTv = (TextView) itemView.findViewById(R.id.one_nutrition_knowledge_comments_num_tv);
            oneNutritionKnowledgeNutritionLable3= (TextView) itemView.findViewById(R.id.one_nutrition_knowledge_nutrition_lable3);
            oneNutritionKnowledgeNutritionLable2= (TextView) itemView.findViewById(R.id.one_nutrition_knowledge_nutrition_lable2);
            oneNutritionKnowledgeNutritionLable= (TextView) itemView.findViewById(R.id.one_nutrition_knowledge_nutrition_lable);
            oneNutritionKnowledgeTitle= (TextView) itemView.findViewById(R.id.one_nutrition_knowledge_title);

        }

    }


}
