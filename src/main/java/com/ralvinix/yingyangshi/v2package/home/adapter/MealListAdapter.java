/*
 * Lists meal groups, and each row shows a bold title, a description and a nested grid of that
 * group's meals handled by MealSampleAdapter. Tapping either the "more" text or the "more" icon
 * opens MoreMealListActivity with the group's id. The inner adapter is created with type 1, so its
 * cart button casts the context to PackageShowAndDetailActivity. The context given to this adapter
 * must therefore be that activity for cart taps to work.
 */
package com.ralvinix.yingyangshi.v2package.home.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextPaint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralvinix.yingyangshi.R;
import com.ralvinix.yingyangshi.commons.utils.RecyclerViewInitUntil;
import com.ralvinix.yingyangshi.v2package.home.bean.SingleMealBean;
import com.ralvinix.yingyangshi.v2package.home.view.MoreMealListActivity;

import java.util.List;

public class MealListAdapter extends RecyclerView.Adapter<MealListAdapter.ViewHolder> {
    private Context context;
    private List<SingleMealBean.DataBean> mealTypeList;
    /**
     * This is the extra key under which the group id travels to MoreMealListActivity.
     */
    public static String INTENT_MORE_MEAL_LIST = "group_meal_id";
    private int position;

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public MealListAdapter(Context context, List<SingleMealBean.DataBean> mealTypeList) {
        this.context = context;
        this.mealTypeList = mealTypeList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_meal_list, parent, false);
        final ViewHolder view_hold = new ViewHolder(view);

        return view_hold;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final SingleMealBean.DataBean tempData = mealTypeList.get(position);
        // Fake bold on the title's paint thickens the drawn text without needing a bold typeface.
        TextPaint tp = holder.listTitle.getPaint();
        tp.setFakeBoldText(true);
        holder.listTitle.setText(tempData.getGroupMealName());
        holder.listDescription.setText(tempData.getDescribe());
        // The grid setup runs on every bind, so a recycled row is configured again each time.
        RecyclerViewInitUntil.initGridRecyclerView(holder.recycleViewMealSample, 2, 1);
        // A new inner adapter is built on each bind and replaces the one a recycled row still
        // held.
        MealSampleAdapter adapter = new MealSampleAdapter(context, tempData.getEveryMealList(), 1);
        holder.recycleViewMealSample.setAdapter(adapter);
        holder.listMoreIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, MoreMealListActivity.class);
                // The listener looks the group up again by the position captured at bind time
                // instead of using tempData. Both give the same item only while the list is
                // unchanged since binding.
                intent.putExtra(INTENT_MORE_MEAL_LIST, mealTypeList.get(position).getGroupMealId());
                context.startActivity(intent);
            }
        });
        holder.listMoreTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, MoreMealListActivity.class);
                intent.putExtra(INTENT_MORE_MEAL_LIST, mealTypeList.get(position).getGroupMealId());
                context.startActivity(intent);
            }
        });

    }


    @Override
    public int getItemCount() {
        // A null list gives zero rows.
        return mealTypeList != null ? mealTypeList.size() : 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.list_title)
        TextView listTitle;
        @BindView(R.id.list_description)
        TextView listDescription;
        @BindView(R.id.list_more_tv)
        TextView listMoreTv;
        @BindView(R.id.list_more_iv)
        ImageView listMoreIv;
        @BindView(R.id.recycle_view_meal_sample)
        RecyclerView recycleViewMealSample;
        @BindView(R.id.item_meal_list_ll)
        LinearLayout itemMealListLl;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


}
