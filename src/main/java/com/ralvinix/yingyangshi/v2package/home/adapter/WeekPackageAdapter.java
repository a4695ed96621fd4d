/*
 * Shows a week of meal packages in a RecyclerView where each day in lists takes two rows: an even
 * position holds the date title and the odd position after it holds that day's noon and evening
 * meals. getItemCount doubles the day count, getItemViewType picks the row kind from the
 * position's parity, onCreateViewHolder inflates the matching layout, and onBindViewHolder maps
 * the row back to its day. Add and subtract buttons put a ShoppingCarBean into, or take it out of,
 * PackageShowAndDetailActivity.weekReserveList keyed by meal id. Binding reads that same shared
 * collection to show which meals are chosen.
 */
package com.ralvinix.yingyangshi.v2package.home.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralvinix.yingyangshi.R;
import com.ralvinix.yingyangshi.commons.NewordkUrl.PathUrl;
import com.ralvinix.yingyangshi.commons.beans.ShoppingCarBean;
import com.ralvinix.yingyangshi.commons.utils.CalculateTimeUtil;
import com.ralvinix.yingyangshi.v2package.home.bean.WeekPackageBean;
import com.ralvinix.yingyangshi.v2package.home.view.PackageShowAndDetailActivity;

import java.util.List;

public class WeekPackageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    /**
     * One entry per day. The adapter keeps the caller's list reference, so later changes to it
     * show only after the adapter is notified.
     */
    private List<WeekPackageBean.DataBean.MealListBean> lists;

    private int packageType;//包餐选择

    public WeekPackageAdapter(Context ctx, List<WeekPackageBean.DataBean.MealListBean> mList, int packType) {
        this.context = ctx;
        this.lists = mList;
        this.packageType = packType;

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // RecyclerView passes in values from getItemViewType, so only the two ITEM_TYPE numbers
        // reach this comparison.
        RecyclerView.ViewHolder holder = null;
        if (viewType == ITEM_TYPE.ITEM_TYPE_Title.toNumber()) {
            // Inflating against parent with attachToRoot false gives the row RecyclerView layout
            // params and leaves attaching it to the RecyclerView.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_week_package_reserve_date_title, parent, false);
            holder = new WeekPackageAdapter.TitleViewHolder(view);
        } else if (viewType == ITEM_TYPE.ITEM_TYPE_DayPackage.toNumber()) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_week_package_reserve_day_detail, parent, false);
            holder = new WeekPackageAdapter.DayPackageViewHolder(view);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        //每天占两项（标题 + 餐品），故取 position / 2
        final WeekPackageBean.DataBean.MealListBean data = lists.get(position / 2);

        // The holder's class picks the branch. This agrees with position parity because
        // getItemViewType and onCreateViewHolder use the same parity rule.
        if (holder instanceof TitleViewHolder) {
            // The title shows the day string as formatted by CalculateTimeUtil.StringIntoDate,
            // followed by "--" and the weekday string.
            String weekday = data.getWeek();
            String time = data.getEveryMealDay();
            ((TitleViewHolder) holder).weekPackageReserveTitleTime.setText(CalculateTimeUtil.StringIntoDate(time, 1) + "--" + weekday);

        } else if (holder instanceof DayPackageViewHolder) {
            // Index 0 of EDEMList is read as the noon meal and index 1 as the evening meal. A day
            // without both meals leaves its meal row unfilled.
            if (data.getEDEMList() != null && data.getEDEMList().size() > 1) {
                // Both meals are read only after the size check, so EDEMList must hold at least
                // two entries; entries past index 1 are ignored.
                final WeekPackageBean.DataBean.MealListBean.EDEMListBean noonData = data.getEDEMList().get(0);
                final WeekPackageBean.DataBean.MealListBean.EDEMListBean eveningData = data.getEDEMList().get(1);
                CalculateTimeUtil.StringIntoDate(data.getEveryMealDay(), 1);

                //组装购物车实体
                final ShoppingCarBean selectedNoonData = new ShoppingCarBean();
                // This bean is built on every bind but is only stored when the add button is
                // clicked. The price is copied unchanged, the original price is left null, and the
                // image URL is PathUrl.ImgIp followed by the meal's image path.
                selectedNoonData.setState("1");//1表示上午，2表示下午
                selectedNoonData.setProductType("2");
                selectedNoonData.setProductId(noonData.getEveryMealId());
                selectedNoonData.setPackageTitle(noonData.getName());
                selectedNoonData.setPackagePrice(noonData.getPrice());
                selectedNoonData.setDuringTime(noonData.getEm_type());
                selectedNoonData.setThumbImgUrl(PathUrl.ImgIp + noonData.getImage());
                selectedNoonData.setOriginalPrice(null);
                // Both beans take the day string from the parent day, not from the meal entry.
                selectedNoonData.setDayTime(data.getEveryMealDay());

                // The evening bean mirrors the noon one field for field, differing only in state
                // "2" and the meal it copies from.
                final ShoppingCarBean selectedEveningData = new ShoppingCarBean();
                selectedEveningData.setState("2");//1表示上午，2表示下午
                selectedEveningData.setProductType("2");
                selectedEveningData.setProductId(eveningData.getEveryMealId());
                selectedEveningData.setPackageTitle(eveningData.getName());
                selectedEveningData.setPackagePrice(eveningData.getPrice());
                selectedEveningData.setDuringTime(eveningData.getEm_type());
                selectedEveningData.setThumbImgUrl(PathUrl.ImgIp + eveningData.getImage());
                selectedEveningData.setOriginalPrice(null);
                selectedEveningData.setDayTime(data.getEveryMealDay());


                // A meal shows as chosen (select mark and subtract button) while the activity's
                // weekReserveList holds it. Rows already on screen only change after they are
                // rebound.
                boolean noonChosen = PackageShowAndDetailActivity.weekReserveList.get(noonData.getEveryMealId()) != null;
                // A meal counts as chosen when weekReserveList.get returns a non-null entry for
                // its id. If the same id appeared on two days, both would show as chosen.
                boolean eveningChosen = PackageShowAndDetailActivity.weekReserveList.get(eveningData.getEveryMealId()) != null;
                ((DayPackageViewHolder) holder).reserveDayDetailSelectAm.setVisibility(noonChosen ? View.VISIBLE : View.INVISIBLE);
                ((DayPackageViewHolder) holder).reserveDayDetailAddAm.setVisibility(noonChosen ? View.GONE : View.VISIBLE);
                ((DayPackageViewHolder) holder).reserveDayDetailSubtractAm.setVisibility(noonChosen ? View.VISIBLE : View.GONE);
                ((DayPackageViewHolder) holder).reserveDayDetailSelectPm.setVisibility(eveningChosen ? View.VISIBLE : View.INVISIBLE);
                ((DayPackageViewHolder) holder).reserveDayDetailAddPm.setVisibility(eveningChosen ? View.GONE : View.VISIBLE);
                ((DayPackageViewHolder) holder).reserveDayDetailSubtractPm.setVisibility(eveningChosen ? View.VISIBLE : View.GONE);

                ((DayPackageViewHolder) holder).reserveDayDetailTimeAm.setText(noonData.getEat_time());
                ((DayPackageViewHolder) holder).reserveDayDetailNameAm.setText(noonData.getName());
                ((DayPackageViewHolder) holder).reserveDayDetailPriceAm.setText("￥" + noonData.getPrice());
                ((DayPackageViewHolder) holder).reserveDayDetailTimePm.setText(eveningData.getEat_time());
                ((DayPackageViewHolder) holder).reserveDayDetailNamePm.setText(eveningData.getName());
                ((DayPackageViewHolder) holder).reserveDayDetailPricePm.setText("￥" + eveningData.getPrice());

                ((DayPackageViewHolder) holder).reserveDayDetailAddAm.setOnClickListener(new View.OnClickListener() {
                    // Each bind replaces all four click listeners, so a recycled holder's buttons
                    // act on the day just bound. Adding shows the select mark and swaps add for
                    // subtract, which is the same state a later bind derives from weekReserveList.
                    @Override
                    public void onClick(View view) {
                        ((DayPackageViewHolder) holder).reserveDayDetailSelectAm.setVisibility(View.VISIBLE);
                        ((DayPackageViewHolder) holder).reserveDayDetailAddAm.setVisibility(View.GONE);
                        ((DayPackageViewHolder) holder).reserveDayDetailSubtractAm.setVisibility(View.VISIBLE);
                        // Stores the bean built in the latest bind of this holder under the noon
                        // meal's id.
                        PackageShowAndDetailActivity.weekReserveList.append(noonData.getEveryMealId(), selectedNoonData);
                    }
                });
                ((DayPackageViewHolder) holder).reserveDayDetailSubtractAm.setOnClickListener(new View.OnClickListener() {
                    // Subtracting reverses the add. The select mark goes INVISIBLE so it keeps its
                    // space, add returns, and the id's entry is removed.
                    @Override
                    public void onClick(View view) {
                        ((DayPackageViewHolder) holder).reserveDayDetailSelectAm.setVisibility(View.INVISIBLE);
                        ((DayPackageViewHolder) holder).reserveDayDetailAddAm.setVisibility(View.VISIBLE);
                        ((DayPackageViewHolder) holder).reserveDayDetailSubtractAm.setVisibility(View.GONE);
                        PackageShowAndDetailActivity.weekReserveList.remove(noonData.getEveryMealId());
                    }
                });

                ((DayPackageViewHolder) holder).reserveDayDetailAddPm.setOnClickListener(new View.OnClickListener() {
                    // The evening buttons repeat the noon logic against the Pm views,
                    // eveningData's id and selectedEveningData.
                    @Override
                    public void onClick(View view) {
                        ((DayPackageViewHolder) holder).reserveDayDetailSelectPm.setVisibility(View.VISIBLE);
                        ((DayPackageViewHolder) holder).reserveDayDetailAddPm.setVisibility(View.GONE);
                        ((DayPackageViewHolder) holder).reserveDayDetailSubtractPm.setVisibility(View.VISIBLE);
                        PackageShowAndDetailActivity.weekReserveList.append(eveningData.getEveryMealId(), selectedEveningData);
                    }
                });
                ((DayPackageViewHolder) holder).reserveDayDetailSubtractPm.setOnClickListener(new View.OnClickListener() {
                    // Reverses the evening add in the same way.
                    @Override
                    public void onClick(View view) {
                        ((DayPackageViewHolder) holder).reserveDayDetailSelectPm.setVisibility(View.INVISIBLE);
                        ((DayPackageViewHolder) holder).reserveDayDetailAddPm.setVisibility(View.VISIBLE);
                        ((DayPackageViewHolder) holder).reserveDayDetailSubtractPm.setVisibility(View.GONE);
                        PackageShowAndDetailActivity.weekReserveList.remove(eveningData.getEveryMealId());
                    }
                });

            } else {
                // For a day with fewer than two meals, texts and select marks are cleared so a
                // recycled holder shows nothing from the day it showed before.
                DayPackageViewHolder dayHolder = (DayPackageViewHolder) holder;
                dayHolder.reserveDayDetailTimeAm.setText("");
                dayHolder.reserveDayDetailNameAm.setText("");
                dayHolder.reserveDayDetailPriceAm.setText("");
                dayHolder.reserveDayDetailTimePm.setText("");
                dayHolder.reserveDayDetailNamePm.setText("");
                dayHolder.reserveDayDetailPricePm.setText("");
                dayHolder.reserveDayDetailSelectAm.setVisibility(View.INVISIBLE);
                dayHolder.reserveDayDetailSelectPm.setVisibility(View.INVISIBLE);
                // Passing null drops the handlers left by an earlier bind of this holder, so its
                // buttons no longer change weekReserveList for that other day.
                dayHolder.reserveDayDetailAddAm.setOnClickListener(null);
                dayHolder.reserveDayDetailSubtractAm.setOnClickListener(null);
                dayHolder.reserveDayDetailAddPm.setOnClickListener(null);
                dayHolder.reserveDayDetailSubtractPm.setOnClickListener(null);
            }
        }
    }


    /**
     * Example: positions 0, 2 and 4 are titles and 1, 3 and 5 are meal rows; positions 4 and 5
     * both map to day index 2 in onBindViewHolder.
     */
    @Override
    public int getItemViewType(int position) {
        return position % 2 == 0 ? ITEM_TYPE.ITEM_TYPE_Title.toNumber() : ITEM_TYPE.ITEM_TYPE_DayPackage.toNumber();
    }

    /**
     * Seven days give fourteen rows. A null list gives an empty list instead of a
     * NullPointerException.
     */
    @Override
    public int getItemCount() {
        return lists != null ? lists.size() * 2 : 0;
    }

    /**
     * Non-static inner holder whose fields are filled by ButterKnife.bind through
     * WeekPackageAdapter$TitleViewHolder_ViewBinding.
     */
    public class TitleViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.week_package_reserve_title_view)
        View weekPackageReserveTitleView;
        @BindView(R.id.week_package_reserve_title_time)
        TextView weekPackageReserveTitleTime;

        public TitleViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holds the noon (Am) and evening (Pm) halves of a day row. Every field is set during
     * construction by ButterKnife.bind, which throws if the layout lacks any of these ids.
     */
    public class DayPackageViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.reserve_day_detail_time_am)
        TextView reserveDayDetailTimeAm;
        @BindView(R.id.reserve_day_detail_name_am)
        TextView reserveDayDetailNameAm;
        @BindView(R.id.reserve_day_detail_price_am)
        TextView reserveDayDetailPriceAm;
        @BindView(R.id.reserve_day_detail_time_pm)
        TextView reserveDayDetailTimePm;
        @BindView(R.id.reserve_day_detail_name_pm)
        TextView reserveDayDetailNamePm;
        @BindView(R.id.reserve_day_detail_price_pm)
        TextView reserveDayDetailPricePm;
        @BindView(R.id.reserve_day_detail_checkbox_am)
        TextView reserveDayDetailCheckboxAm;
        @BindView(R.id.reserve_day_detail_checkbox_pm)
        TextView reserveDayDetailCheckboxPm;
        @BindView(R.id.reserve_day_detail_subtract_am)
        ImageView reserveDayDetailSubtractAm;
        @BindView(R.id.reserve_day_detail_add_am)
        ImageView reserveDayDetailAddAm;
        @BindView(R.id.reserve_day_detail_subtract_pm)
        ImageView reserveDayDetailSubtractPm;
        @BindView(R.id.reserve_day_detail_add_pm)
        ImageView reserveDayDetailAddPm;
        @BindView(R.id.reserve_day_detail_package_select_am)
        ImageView reserveDayDetailSelectAm;
        @BindView(R.id.reserve_day_detail_package_select_pm)
        ImageView reserveDayDetailSelectPm;

        public DayPackageViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Maps each row kind to the int RecyclerView uses as its view type. onCreateViewHolder only
     * compares these numbers for equality, so the two values must differ.
     */
    public enum ITEM_TYPE {
        ITEM_TYPE_Title(1),
        ITEM_TYPE_DayPackage(3);

        /**
         * Set once by the constructor, so the 0 default is always overwritten.
         */
        private int iNum = 0;

        ITEM_TYPE(int i) {
            iNum = i;
        }

        public int toNumber() {
            return iNum;
        }
    }

}
