/*
 * Lists the meals of one order on the after-sales screen, each row with a date, meal name, price
 * and a count stepper capped at that meal's ordered quantity. Each bind builds an AfterSalesBean
 * describing the meal. When the stepper adds or removes successfully, the new count is stored both
 * in that bean and in chosenCounts, and the bean is handed to the hosting
 * ApplyForAfterSalesActivity with 1 for an add or 0 for a removal. The context must therefore be
 * that activity, or the cast in the listener throws.
 */
package com.ralvinix.yingyangshi.v2package.something.Adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralvinix.yingyangshi.R;
import com.ralvinix.yingyangshi.commons.utils.CalculateTimeUtil;
import com.ralvinix.yingyangshi.commons.view.AnimShopButton;
import com.ralvinix.yingyangshi.commons.view.IOnAddDelListener;
import com.ralvinix.yingyangshi.order.beans.OrderDetailBean;
import com.ralvinix.yingyangshi.v2package.home.bean.AfterSalesBean;
import com.ralvinix.yingyangshi.v2package.something.view.ApplyForAfterSalesActivity;

import java.util.List;

public class SingleAfterSalesAdapter extends RecyclerView.Adapter<SingleAfterSalesAdapter.ViewHolder> {

    private Context context;
    private List<OrderDetailBean.EveryMealList> singleMealList;
    //每行已选的份数，行重新绑定时恢复
    private SparseIntArray chosenCounts = new SparseIntArray();


    public SingleAfterSalesAdapter(Context context, List<OrderDetailBean.EveryMealList> singleMealList) {
        this.context = context;
        this.singleMealList = singleMealList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_after_sale_order_detail,parent, false);
        ViewHolder view_hold = new ViewHolder(view);
        return view_hold;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final OrderDetailBean.EveryMealList mealData = singleMealList.get(position);
        int mealCount = mealData.getMealCount();

        // The stepper cannot go above the quantity ordered for this meal, and shows the count chosen
        // so far.
        holder.itemAfterSaleBtn.setMaxCount(mealCount);
        // The count is taken from chosenCounts rather than the holder, so a holder recycled for
        // another row shows that row's count.
        holder.itemAfterSaleBtn.setCount(chosenCounts.get(position));
        String eatTime = "中餐";
        // Only em_type 2 changes the label to 晚餐; every other value keeps 中餐.
        switch (mealData.getEm_type()){
            case 2:
                eatTime = "晚餐";
                break;
        }
        // Takes the first ten characters of eat_time as the date, so eat_time must be at least ten
        // characters long or substring throws.
        holder.itemAfterSaleTime.setText(mealData.getEat_time().substring(0,10)+
                "("+eatTime+")");
        holder.itemAfterSaleTitle.setText(mealData.getName());

        holder.priceProduct.setVisibility(View.VISIBLE);
        holder.priceProduct.setText("￥"+mealData.getPrice());

        final String finalEatTime = eatTime;

        /**
         * 处理每次加减
         */
        final AfterSalesBean everyMeal2AfterSales = new AfterSalesBean();
        everyMeal2AfterSales.setCount(mealData.getMealCount());
        everyMeal2AfterSales.setEatTime(finalEatTime);
        everyMeal2AfterSales.setEm_type(mealData.getEm_type());
        // Both the day and the weekday are derived from eat_time through CalculateTimeUtil, each
        // called with the same argument 3.
        everyMeal2AfterSales.setEveryMealDay(CalculateTimeUtil.StringIntoDate(mealData.getEat_time(),3));
        everyMeal2AfterSales.setEveryMealId(mealData.getMealId());
        everyMeal2AfterSales.setName(mealData.getName());
        everyMeal2AfterSales.setPrice(mealData.getPrice());
        everyMeal2AfterSales.setWeek(CalculateTimeUtil.CaculateWeekDay(mealData.getEat_time(),3));


        holder.itemAfterSaleBtn.setOnAddDelListener(new IOnAddDelListener() {
            @Override
            public void onAddSuccess(int count) {
                everyMeal2AfterSales.setCount(count);
                // position is captured at bind time, so the stored count belongs to the row this
                // holder showed when it was bound.
                chosenCounts.put(position, count);
                ((ApplyForAfterSalesActivity) context).handlerCarNum(1,everyMeal2AfterSales);
            }

            @Override
            public void onAddFailed(int count, FailType failType) {

            }

            @Override
            public void onDelSuccess(int count) {
                everyMeal2AfterSales.setCount(count);
                chosenCounts.put(position, count);
                ((ApplyForAfterSalesActivity) context).handlerCarNum(0,everyMeal2AfterSales);
            }

            @Override
            public void onDelFaild(int count, FailType failType) {

            }
        });

    }

    @Override
    public int getItemCount() {
        // A null or empty list gives zero rows.
        return singleMealList!=null&&singleMealList.size()>0?singleMealList.size():0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_after_sale_time)
        TextView itemAfterSaleTime;
        @BindView(R.id.item_after_sale_title)
        TextView itemAfterSaleTitle;
        @BindView(R.id.price_product)
        TextView priceProduct;
        @BindView(R.id.item_after_sale_btn)
        AnimShopButton itemAfterSaleBtn;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
