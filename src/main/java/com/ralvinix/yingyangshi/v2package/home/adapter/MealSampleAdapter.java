/*
 * Shows meal cards with a photo, name, dishes and price, and turns a cart tap into a
 * ShoppingCarBean handed to the hosting activity. The cart entry is stamped with a meal period and
 * a day chosen from CalculateTimeUtil.AmOrPM: lunch today, dinner today, or lunch tomorrow. The
 * same choice is also written to the shared static fields TodayOrTomorrow and AmOrPm. The type
 * given at construction picks which activity the context is cast to, 1 for
 * PackageShowAndDetailActivity and 2 for MoreMealListActivity. Tapping the card body opens
 * MealDetailActivity with the meal's id.
 */
package com.ralvinix.yingyangshi.v2package.home.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralvinix.yingyangshi.R;
import com.ralvinix.yingyangshi.commons.MyApplication;
import com.ralvinix.yingyangshi.commons.NewordkUrl.PathUrl;
import com.ralvinix.yingyangshi.commons.beans.ShoppingCarBean;
import com.ralvinix.yingyangshi.commons.utils.CalculateTimeUtil;
import com.ralvinix.yingyangshi.v2package.home.bean.SingleMealBean;
import com.ralvinix.yingyangshi.v2package.home.view.MealDetailActivity;
import com.ralvinix.yingyangshi.v2package.home.view.MoreMealListActivity;
import com.ralvinix.yingyangshi.v2package.home.view.PackageShowAndDetailActivity;

import java.util.List;

public class MealSampleAdapter extends RecyclerView.Adapter<MealSampleAdapter.ViewHolder> {

    private Context context;
    private List<SingleMealBean.DataBean.EveryMealListBean> mealList;
    /**
     * These static fields hold the period and day of the most recent cart tap from any instance,
     * and they stay null until a first tap.
     */
    public static String TodayOrTomorrow;  //调用实例：MealSampleAdapter.TodayOrTomorrow;
    public static String AmOrPm;      //调TodayOrTomorrow同样的用法
    /**
     * With any value other than 1 or 2, a cart tap builds the entry but hands it to no activity.
     */
    private int type;

    public MealSampleAdapter(Context context, List<SingleMealBean.DataBean.EveryMealListBean> mealList, int type) {
        this.context = context;
        this.mealList = mealList;
        this.type = type;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_meal_card, parent, false);
        final ViewHolder view_hold = new ViewHolder(view);

        return view_hold;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final SingleMealBean.DataBean.EveryMealListBean tempData = mealList.get(position);
        // The photo path is appended to PathUrl.ImgIp to form the full image URL, and the same URL
        // is later stored as the cart thumbnail.
        MyApplication.mImageLoader.displayImage(PathUrl.ImgIp + tempData.getPhoto(), holder.mealCardPic);
        holder.mealCardTitle.setText(tempData.getName());
        holder.mealCardVariety.setText("菜品：" + tempData.getFoods());
        holder.mealCardPrice.setText("￥" + tempData.getPrice());
        holder.mealCardCar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final ShoppingCarBean selectedMealData = new ShoppingCarBean();
                selectedMealData.setProductType("3");
                selectedMealData.setProductId(tempData.getPk_id());
                selectedMealData.setPackageTitle(tempData.getName());
                selectedMealData.setPackagePrice(tempData.getPrice());
                // The result is compared with 11 and 16. For example, 14 fails the first test
                // because 11 >= 14 is false. It passes the second, since 16 >= 14 and 14 > 11, so
                // the entry becomes today's dinner with state "2".
                int _time = CalculateTimeUtil.AmOrPM();
                int LUNCH = 11;
                int DINNER = 16;
                // Values up to 11 give today's lunch with state "1" and today's date.
                if (((LUNCH) >= _time)) {
                    selectedMealData.setDuringTime("午餐");
                    selectedMealData.setState("1");
                    AmOrPm = "午餐";
                    TodayOrTomorrow = "今天";
                    selectedMealData.setDayTime(CalculateTimeUtil.getTime());
                } else if ((DINNER >= _time) && (_time > LUNCH)) {
                    selectedMealData.setDuringTime("晚餐");
                    selectedMealData.setState("2");
                    AmOrPm = "晚餐";
                    TodayOrTomorrow = "今天";
                    selectedMealData.setDayTime(CalculateTimeUtil.getTime());
                } else if (_time > DINNER) {

                    selectedMealData.setDuringTime("午餐");
                    selectedMealData.setState("1");
                    AmOrPm = "午餐";
                    TodayOrTomorrow = "明天";
                    selectedMealData.setDayTime(CalculateTimeUtil.getTomorrowTime());
                }

                selectedMealData.setThumbImgUrl(PathUrl.ImgIp + tempData.getPhoto());
                selectedMealData.setOriginalPrice(null);
                // The cast must match the real host activity; a mismatch between type and context
                // throws ClassCastException on tap.
                if (type == 1) {
                    ((PackageShowAndDetailActivity) context).handlerCarNumButton(selectedMealData, true);

                } else if (type == 2) {
                    ((MoreMealListActivity) context).handlerCarNumButton(selectedMealData, true);
                }
            }
        });
        // The card body and the cart icon have separate listeners, so a tap on the icon adds to
        // the cart without opening the detail screen.
        holder.itemMealCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, MealDetailActivity.class);
                intent.putExtra(MealDetailActivity.INTENT_MEAL_DETAIL_ID, tempData.getPk_id());
                context.startActivity(intent);
            }
        });
    }


    @Override
    public int getItemCount() {
        // A null meal list gives zero cards.
        return mealList != null ? mealList.size() : 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.meal_card_pic)
        ImageView mealCardPic;
        @BindView(R.id.meal_card_title)
        TextView mealCardTitle;
        @BindView(R.id.meal_card_variety)
        TextView mealCardVariety;
        @BindView(R.id.meal_card_price)
        TextView mealCardPrice;
        @BindView(R.id.meal_card_car)
        ImageView mealCardCar;
        @BindView(R.id.item_meal_card)
        LinearLayout itemMealCard;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


}
