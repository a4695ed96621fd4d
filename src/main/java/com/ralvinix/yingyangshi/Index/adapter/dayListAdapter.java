/*
 * Lists a package's daily meal plan in a RecyclerView, one row per DayListBean from the list given
 * to the constructor. Each row shows the week value formatted through a string resource, then the
 * morning, noon and evening texts as given. The list is read directly on every bind, so rows
 * reflect its current contents at bind time.
 */
package com.ralvinix.yingyangshi.Index.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.ralvinix.yingyangshi.Index.beans.PackageListBean;
import com.ralvinix.yingyangshi.R;

import java.util.List;

public class dayListAdapter extends RecyclerView.Adapter<dayListAdapter.ViewHolder> {
    private ImageLoader loader;
    private Context context;
    private List<PackageListBean.PackageBean.DayListBean>list;
    public dayListAdapter(Context context,List<PackageListBean.PackageBean.DayListBean>list){
        this.context=context;
        // The list is kept by reference and may be null; getItemCount then returns zero.
        this.list=list;
    }
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.item_day_food_recycler_view,null,false);
        ViewHolder view_hold=new ViewHolder(view);
        return view_hold;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final PackageListBean.PackageBean.DayListBean dayData = list.get(position);
        // getWeek is made a String and substituted into the day string resource; for example, a
        // week value of 3 is passed as the format argument "3".
        holder.dayFoodTime.setText(context.getString(R.string.order_detail_package_day,""+dayData.getWeek()));
        holder.dayFoodMorning.setText(dayData.getMorning());
        holder.dayFoodNooning.setText(dayData.getNooning());
        holder.dayFoodEvening.setText(dayData.getEvening());
    }

    @Override
    public int getItemCount() {
        return list!=null?list.size():0;
    }
    /**
     * Views of one day row; ButterKnife.bind in the constructor fills the annotated fields by id.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.day_food_time)
        TextView dayFoodTime;
        @BindView(R.id.day_food_morning)
        TextView dayFoodMorning;
        @BindView(R.id.day_food_nooning)
        TextView dayFoodNooning;
        @BindView(R.id.day_food_evening)
        TextView dayFoodEvening;
        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
