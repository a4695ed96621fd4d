/*
 * Shows one row per package: its name as a title above a nested list of its days. The tag given at
 * construction picks the nested adapter, either an AfterSalesAdapter that also gets the package's
 * price or an OrderDetailSecondLayerAdapter for plain order detail. A new nested adapter is built
 * on every bind.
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
import com.ralvinix.yingyangshi.commons.utils.RecyclerViewInitUntil;
import com.ralvinix.yingyangshi.order.adapters.OrderDetailSecondLayerAdapter;
import com.ralvinix.yingyangshi.order.beans.OrderDetailBean;

import java.util.List;

public class OrderDetailFirstLayerAdapter extends RecyclerView.Adapter<OrderDetailFirstLayerAdapter.ViewHolder> {
    private Context context;
    private List<OrderDetailBean.DataBean.AllMealListBean> mealListBeanList;
    /**
     * Expected to be TAG_AFTER_SALES or TAG_ORDER_DETAIL; any other value leaves the nested list
     * without a new adapter.
     */
    private int tag;
    public static final int TAG_AFTER_SALES = 1;
    public static final int TAG_ORDER_DETAIL = 2;

    /**
     * Holds whichever AfterSalesAdapter was bound last, so with several packages it points to only
     * one of them; it stays null in order-detail mode.
     */
    public AfterSalesAdapter adapter;

    public OrderDetailFirstLayerAdapter(Context context, int tag, List<OrderDetailBean.DataBean.AllMealListBean> mealListBeanList) {
        this.context = context;
        this.tag = tag;
        this.mealListBeanList = mealListBeanList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recycler_view, parent, false);
        ViewHolder view_hold = new ViewHolder(view);
        return view_hold;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        OrderDetailBean.DataBean.AllMealListBean packsgeData = mealListBeanList.get(position);
        holder.recyclerViewTitle.setText(packsgeData.getName());
        // Runs on every bind, including for recycled holders, before the nested adapter is
        // attached.
        RecyclerViewInitUntil.initRecyclerView(holder.itemRecyclerView);
        switch (tag) {
            case TAG_AFTER_SALES:
                adapter = new AfterSalesAdapter(context, packsgeData.getMealList(), packsgeData.getPrice());
                holder.itemRecyclerView.setAdapter(adapter);
                break;
            case TAG_ORDER_DETAIL:
                OrderDetailSecondLayerAdapter setMealDetailAdapter = new OrderDetailSecondLayerAdapter(context, packsgeData.getMealList());
                 holder.itemRecyclerView.setAdapter(setMealDetailAdapter);
                break;
        }
    }

    @Override
    public int getItemCount() {
        return mealListBeanList != null ? mealListBeanList.size() : 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.recycler_view_title)
        TextView recyclerViewTitle;
        @BindView(R.id.item_recycler_view)
        RecyclerView itemRecyclerView;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
