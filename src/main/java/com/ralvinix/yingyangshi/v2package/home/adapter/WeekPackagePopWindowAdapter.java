/*
 * Lists week packages in a RecyclerView, each row showing the meal name, the price after the yuan
 * sign and the description. A tap is passed to the listener given to setOnItemClickListener, with
 * the tapped view and the package's setMealId. With no listener set, taps do nothing. A null list
 * shows no rows.
 */
package com.ralvinix.yingyangshi.v2package.home.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralvinix.yingyangshi.R;
import com.ralvinix.yingyangshi.v2package.home.bean.IndexPackageId;

import java.util.List;

/**
 * The week packages to order, one row each (name, price, description); a tap hands the row's
 * setMealId to the listener.
 */
public class WeekPackagePopWindowAdapter extends RecyclerView.Adapter<WeekPackagePopWindowAdapter.ViewHolder> {
    private Context context;
    private List<IndexPackageId.DataBean> weekList;
    /**
     * Optional. onClick reads this field when the tap happens, so it may be set before or after
     * the rows are bound.
     */
    private OnWeekRecyclerViewItemClickListener onItemClickListener;

    public WeekPackagePopWindowAdapter(Context context, List<IndexPackageId.DataBean> weekList) {
        this.context = context;
        this.weekList = weekList;
    }

    public void setOnItemClickListener(OnWeekRecyclerViewItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_week_package_pop_window, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final IndexPackageId.DataBean data = weekList.get(position);
        holder.name.setText(data.getSetMealName());
        // The price is shown as text after the sign; for example, a price of "99" shows as ￥99.
        holder.price.setText("￥" + data.getPrice());
        holder.describe.setText(data.getDescribe());
        // The listener is replaced on each bind, so a recycled row reports the package it now
        // shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(v, data.getSetMealId());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so binding never reads from it.
        return weekList != null ? weekList.size() : 0;
    }

    public interface OnWeekRecyclerViewItemClickListener {
        /**
         * id is the setMealId of the tapped row, not its adapter position.
         */
        void onItemClick(View view, int id);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView name;
        TextView price;
        TextView describe;

        public ViewHolder(View itemView) {
            super(itemView);
            name = (TextView) itemView.findViewById(R.id.week_package_pop_name);
            price = (TextView) itemView.findViewById(R.id.week_package_pop_price);
            describe = (TextView) itemView.findViewById(R.id.week_package_pop_describe);
        }
    }
}
