/*
 * Shows each meal of an order as a read-only row: the name, the price with a ￥ prefix, and the
 * quantity as "x n". It keeps the caller's list reference and has no listeners or other state.
 */
package com.ralvinix.yingyangshi.v2package.something.Adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralvinix.yingyangshi.R;
import com.ralvinix.yingyangshi.order.beans.OrderDetailBean;

import java.util.List;

public class SingleMealOrderListAdapter extends RecyclerView.Adapter<SingleMealOrderListAdapter.ViewHolder> {

    private Context context;
    /**
     * Package-private, unlike context, so other classes in this package can reach the list
     * directly.
     */
    List<OrderDetailBean.EveryMealList> everyMealList;


    public SingleMealOrderListAdapter(Context context, List<OrderDetailBean.EveryMealList> everyMealList) {
        this.context = context;
        this.everyMealList = everyMealList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_single_meal_ll,parent, false);
        ViewHolder view_hold = new ViewHolder(view);
        return view_hold;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        OrderDetailBean.EveryMealList temp_Data = everyMealList.get(position);
        holder.singleName.setText(temp_Data.getName());
        holder.singlePrice.setText("￥"+temp_Data.getPrice());
        // For a meal count of 3 this shows "x 3".
        holder.singleNum.setText("x "+temp_Data.getMealCount());


    }

    @Override
    public int getItemCount() {
        // A null or empty list yields zero rows.
        return everyMealList!=null&&everyMealList.size()>0? everyMealList.size():0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.single_name)
        TextView singleName;
        @BindView(R.id.single_price)
        TextView singlePrice;
        @BindView(R.id.single_num)
        TextView singleNum;

        /**
         * ButterKnife.bind fills the three annotated fields by id when the holder is created.
         */
        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
