/*
 * Fills each row of a RecyclerView with one day's meal plan: the date, the weekday, and a lunch
 * and a dinner entry with their counts. onBindViewHolder reads the meal at the row position and
 * takes the first entry of its EDEM list as lunch and the second as dinner. Every part that has a
 * nonzero count is drawn in the primary color. Each ViewHolder records its views' starting text
 * colors once, and every bind restores them first so a recycled row does not keep an earlier
 * highlight.
 */
package com.ralvinix.yingyangshi.order.adapters;

import android.content.Context;
import android.content.res.ColorStateList;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.ralvinix.yingyangshi.R;
import com.ralvinix.yingyangshi.commons.utils.CalculateTimeUtil;
import com.ralvinix.yingyangshi.order.beans.OrderDetailBean;

import java.util.List;

public class OrderDetailSecondLayerAdapter extends RecyclerView.Adapter<OrderDetailSecondLayerAdapter.ViewHolder> {
   private Context context;
   private ImageLoader loader;
   private List<OrderDetailBean.DataBean.AllMealListBean.MealListBean> mealListBeanList;

   /**
    * The list is stored by reference, not copied, and a null list shows zero rows.
    */
   public OrderDetailSecondLayerAdapter(Context context, List<OrderDetailBean.DataBean.AllMealListBean.MealListBean> mealListBeanList) {
      this.mealListBeanList = mealListBeanList;
      this.context = context;
   }

   @Override
   public OrderDetailSecondLayerAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_set_meal_detail, parent, false);
      OrderDetailSecondLayerAdapter.ViewHolder view_hold = new OrderDetailSecondLayerAdapter.ViewHolder(view);
      return view_hold;
   }

   @Override
   public void onBindViewHolder(final OrderDetailSecondLayerAdapter.ViewHolder holder, int position) {
      OrderDetailBean.DataBean.AllMealListBean.MealListBean mealListBean = mealListBeanList.get(position);
      holder.detailTime.setText(CalculateTimeUtil.StringIntoDate(mealListBean.getEveryMealDay(), 2));
      holder.detailWeek.setText(mealListBean.getWeek());
      // Index 0 is read as lunch and index 1 as dinner, so every meal needs at least two EDEM
      // entries; with fewer, get throws IndexOutOfBoundsException.
      OrderDetailBean.DataBean.AllMealListBean.MealListBean.EDEMListBean edemListBean = mealListBean.getEDEMList().get(0);
      OrderDetailBean.DataBean.AllMealListBean.MealListBean.EDEMListBean edemListBean1 = mealListBean.getEDEMList().get(1);
      int colorId = context.getResources().getColor(R.color.colorPrimary);
      // Reset all six colors from defaultColors, in the order the array was built, before any
      // highlighting below.
      holder.detailTime.setTextColor(holder.defaultColors[0]);
      holder.detailWeek.setTextColor(holder.defaultColors[1]);
      holder.lunch.setTextColor(holder.defaultColors[2]);
      holder.lunchNum.setTextColor(holder.defaultColors[3]);
      holder.dinner.setTextColor(holder.defaultColors[4]);
      holder.dinnerNum.setTextColor(holder.defaultColors[5]);
      //午餐的餐数大于0
      if (edemListBean.getCount() > 0) {
         holder.lunch.setTextColor(colorId);
         holder.lunchNum.setTextColor(colorId);
      }
      //晚餐的餐数大于0
      if (edemListBean1.getCount() > 0) {
         holder.dinner.setTextColor(colorId);
         holder.dinnerNum.setTextColor(colorId);
      }
      //午餐和晚餐的餐数至少大于0个
      if (edemListBean.getCount() > 0 || edemListBean1.getCount() > 0) {
         holder.detailTime.setTextColor(colorId);
         holder.detailWeek.setTextColor(colorId);
      }
      holder.lunch.setText(edemListBean.getName());
      // Counts show with an "x " prefix, so 2 reads "x 2", and a zero count still appears as "x
      // 0".
      holder.lunchNum.setText("x " + edemListBean.getCount());
      holder.dinner.setText(edemListBean1.getName());
      holder.dinnerNum.setText("x " + edemListBean1.getCount());
   }

   @Override
   public int getItemCount() {
      return mealListBeanList != null ? mealListBeanList.size() : 0;
   }

   public class ViewHolder extends RecyclerView.ViewHolder {
      @BindView(R.id.detail_time)
      TextView detailTime;
      @BindView(R.id.detail_week)
      TextView detailWeek;
      @BindView(R.id.lunch)
      TextView lunch;
      @BindView(R.id.lunch_num)
      TextView lunchNum;
      @BindView(R.id.dinner)
      TextView dinner;
      @BindView(R.id.dinner_num)
      TextView dinnerNum;
      /**
       * Captured in the constructor right after binding, before onBindViewHolder recolors
       * anything, so these hold the layout's own colors.
       */
      final ColorStateList[] defaultColors;

      public ViewHolder(View itemView) {
         super(itemView);
         ButterKnife.bind(this, itemView);
         defaultColors = new ColorStateList[]{detailTime.getTextColors(), detailWeek.getTextColors(),
               lunch.getTextColors(), lunchNum.getTextColors(), dinner.getTextColors(), dinnerNum.getTextColors()};
      }
   }
}
