/*
 * Lists the meals of one package that can still be returned, one row per lunch or dinner with a
 * nonzero ordered count, each with a stepper for how many portions to pick. The constructor
 * divides the package price by 14 and gives that text to every row, then flattens the order's days
 * into rows and records each row's ordered count as that row's stepper limit. When the stepper
 * changes, the row's bean takes the new count, the count is kept per row so rebinding restores it,
 * and the hosting ApplyForAfterSalesActivity is told through handlerCarNum. A separate map keeps a
 * per-row selected flag that callers toggle.
 */
package com.ralvinix.yingyangshi.v2package.something.Adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralvinix.yingyangshi.R;
import com.ralvinix.yingyangshi.commons.view.AnimShopButton;
import com.ralvinix.yingyangshi.commons.view.IOnAddDelListener;
import com.ralvinix.yingyangshi.order.beans.OrderDetailBean;
import com.ralvinix.yingyangshi.v2package.home.bean.AfterSalesBean;
import com.ralvinix.yingyangshi.v2package.something.view.ApplyForAfterSalesActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AfterSalesAdapter extends RecyclerView.Adapter<AfterSalesAdapter.ViewHolder> {

    private Context context;
    /**
     * Source days of the order; each entry must have at least two EDEM entries, read as lunch and
     * then dinner.
     */
    private List<OrderDetailBean.DataBean.AllMealListBean.MealListBean> mealListBeanList;
    private boolean isShowBox = false;//默认不显示复选框
    //用来存放CheckBox的选中状态，true为选中,false为没有选中
    private Map<Integer, Boolean> map = new HashMap<Integer, Boolean>();

    /**
     * Rows actually shown; positions in maxCounts, chosenCounts and map refer to indexes in this
     * list.
     */
    private List<AfterSalesBean> mealList;
    /**
     * Text form of packagePrice / 14; for example "70" gives "5.0".
     */
    private String Price;
    //每行可退的份数，与已选的份数（行重新绑定时恢复）
    private SparseIntArray maxCounts = new SparseIntArray();
    private SparseIntArray chosenCounts = new SparseIntArray();

    public AfterSalesAdapter(Context context, List<OrderDetailBean.DataBean.AllMealListBean.MealListBean> mealListBeanList, String packagePrice) {
        this.context = context;
        this.mealListBeanList = mealListBeanList;
        // Double.parseDouble throws on null or non-numeric text, so the adapter cannot be built
        // from a malformed price.
        Price = String.valueOf(Double.parseDouble(packagePrice) / 14);
        // Must run after Price is set, because each row copies it.
        getMealList();
    }


    //默认全部不选中
    private void initMap() {
        for (int i = 0; i < mealList.size(); i++) {
            map.put(i, false);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_after_sale_order_detail, parent, false);
        ViewHolder view_hold = new ViewHolder(view);
        return view_hold;
    }

    /**
     * Walks the days in order and appends up to two rows per day, lunch first. Example: day A with
     * lunch count 2 and dinner 0, then day B with 1 and 1, gives rows 0 (A lunch), 1 (B lunch), 2
     * (B dinner) and maxCounts {0:2, 1:1, 2:1}.
     */
    private void getMealList() {
        mealList = new ArrayList<>();
        for (int i = 0; i < mealListBeanList.size(); i++) {
            OrderDetailBean.DataBean.AllMealListBean.MealListBean meal = mealListBeanList.get(i);
            OrderDetailBean.DataBean.AllMealListBean.MealListBean.EDEMListBean edemListBeanNoon = meal.getEDEMList().get(0);
            if (edemListBeanNoon.getCount() > 0) {
                AfterSalesBean data = new AfterSalesBean();
                data.setEveryMealId(edemListBeanNoon.getEveryMealId());
                data.setEm_type(edemListBeanNoon.getEm_type());
                data.setName(edemListBeanNoon.getName());
                data.setPrice(Price);
                data.setEatTime("午餐");
                data.setEveryMealDay(meal.getEveryMealDay());
                data.setWeek(meal.getWeek());
                data.setCount(edemListBeanNoon.getCount());
                // Keyed by mealList.size() before the add, which is the index the new row is about
                // to take.
                maxCounts.put(mealList.size(), data.getCount());
                mealList.add(data);
            }
            OrderDetailBean.DataBean.AllMealListBean.MealListBean.EDEMListBean edemListBeanEvening = meal.getEDEMList().get(1);
            if (edemListBeanEvening.getCount() > 0) {
                AfterSalesBean data = new AfterSalesBean();
                data.setEveryMealId(edemListBeanEvening.getEveryMealId());
                data.setEm_type(edemListBeanEvening.getEm_type());
                data.setName(edemListBeanEvening.getName());
                data.setPrice(Price);
                data.setEatTime("晚餐");
                data.setEveryMealDay(meal.getEveryMealDay());
                data.setWeek(meal.getWeek());
                data.setCount(edemListBeanEvening.getCount());
                maxCounts.put(mealList.size(), data.getCount());
                mealList.add(data);
            }

        }
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        // mealData is the shared row bean, so the listeners below change the same object the
        // activity receives.
        final AfterSalesBean mealData = mealList.get(position);

        // The stepper cannot go above the row's ordered count, and shows the count chosen so far.
        holder.itemAfterSaleBtn.setMaxCount(maxCounts.get(position));
        // SparseIntArray.get returns 0 for a row never touched, so a fresh row starts with nothing
        // chosen.
        holder.itemAfterSaleBtn.setCount(chosenCounts.get(position));
        holder.itemAfterSaleTime.setText(mealData.getEveryMealDay() + "(" + mealData.getEatTime() + ")");
        holder.itemAfterSaleTitle.setText(mealData.getName());
        // The listener casts context to ApplyForAfterSalesActivity, so the adapter only works
        // inside that activity; an add reports 1 and a delete reports 0 to handlerCarNum.
        holder.itemAfterSaleBtn.setOnAddDelListener(new IOnAddDelListener() {
            @Override
            public void onAddSuccess(int count) {
                // The bean's count becomes the chosen count, replacing the ordered count it was
                // built with; the limit survives in maxCounts.
                mealData.setCount(count);
                chosenCounts.put(position, count);
                ((ApplyForAfterSalesActivity) context).handlerCarNum(1, mealData);
            }

            @Override
            public void onAddFailed(int count, IOnAddDelListener.FailType failType) {

            }

            @Override
            public void onDelSuccess(int count) {
                mealData.setCount(count);
                chosenCounts.put(position, count);
                ((ApplyForAfterSalesActivity) context).handlerCarNum(0, mealData);
            }

            @Override
            public void onDelFaild(int count, IOnAddDelListener.FailType failType) {
            }
        });
    }


    @Override
    public int getItemCount() {
        // Zero when mealList is null, though the constructor always builds it.
        return mealList != null ? mealList.size() : 0;
    }

    public void setShowBox() {
        isShowBox = !isShowBox;
    }

    /**
     * A position with no entry counts as unselected, so the first call marks it selected and the
     * next clears it.
     */
    public void setSelectItem(int position) {
        if (Boolean.TRUE.equals(map.get(position))) {
            map.put(position, false);
        } else {
            map.put(position, true);
        }
        //刷新当前条目
        notifyItemChanged(position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_after_sale_time)
        TextView itemAfterSaleTime;
        @BindView(R.id.item_after_sale_title)
        TextView itemAfterSaleTitle;
        @BindView(R.id.item_after_sale_money)
        CheckBox itemAfterSaleMoney;
        @BindView(R.id.item_after_sale_btn)
        AnimShopButton itemAfterSaleBtn;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Returns the live map, not a copy, so callers see and can change the adapter's selection
     * state.
     */
    public Map<Integer, Boolean> getMap() {
        return map;
    }
}
