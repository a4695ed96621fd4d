/*
 * Fills the fourteen view fields of a WeekPackageAdapter.DayPackageViewHolder from one inflated
 * day row, and clears them again on unbind. ButterKnife.bind, called from the holder's
 * constructor, finds this class by the holder's binary class name plus "_ViewBinding" and runs its
 * constructor. unbind is the only other entry point and may run once per instance.
 */
package com.ralvinix.yingyangshi.v2package.home.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvinix.yingyangshi.R;

/**
 * T is limited to DayPackageViewHolder. Because this class sits in the holder's package, it can
 * write the holder's package-private fields directly.
 */
public class WeekPackageAdapter$DayPackageViewHolder_ViewBinding<T extends WeekPackageAdapter.DayPackageViewHolder> implements Unbinder {
    /**
     * Kept only so unbind can clear the same holder. It becomes null after unbind, which marks the
     * binding as spent.
     */
    protected T target;

    /**
     * Runs on the UI thread, with source being the holder's itemView. Each lookup throws
     * IllegalStateException naming the field if the id is absent from source or the view has
     * another class. A layout missing any of these ids therefore fails when the holder is created
     * rather than on first use.
     */
    @UiThread
    public WeekPackageAdapter$DayPackageViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        target.reserveDayDetailTimeAm = Utils.findRequiredViewAsType(source, R.id.reserve_day_detail_time_am, "field 'reserveDayDetailTimeAm'", TextView.class);
        target.reserveDayDetailNameAm = Utils.findRequiredViewAsType(source, R.id.reserve_day_detail_name_am, "field 'reserveDayDetailNameAm'", TextView.class);
        target.reserveDayDetailPriceAm = Utils.findRequiredViewAsType(source, R.id.reserve_day_detail_price_am, "field 'reserveDayDetailPriceAm'", TextView.class);
        target.reserveDayDetailTimePm = Utils.findRequiredViewAsType(source, R.id.reserve_day_detail_time_pm, "field 'reserveDayDetailTimePm'", TextView.class);
        target.reserveDayDetailNamePm = Utils.findRequiredViewAsType(source, R.id.reserve_day_detail_name_pm, "field 'reserveDayDetailNamePm'", TextView.class);
        target.reserveDayDetailPricePm = Utils.findRequiredViewAsType(source, R.id.reserve_day_detail_price_pm, "field 'reserveDayDetailPricePm'", TextView.class);
        target.reserveDayDetailCheckboxAm = Utils.findRequiredViewAsType(source, R.id.reserve_day_detail_checkbox_am, "field 'reserveDayDetailCheckboxAm'", TextView.class);
        target.reserveDayDetailCheckboxPm = Utils.findRequiredViewAsType(source, R.id.reserve_day_detail_checkbox_pm, "field 'reserveDayDetailCheckboxPm'", TextView.class);
        // From here on the fields are ImageViews. The quoted field name in each call only appears
        // in the error message.
        target.reserveDayDetailSubtractAm = Utils.findRequiredViewAsType(source, R.id.reserve_day_detail_subtract_am, "field 'reserveDayDetailSubtractAm'", ImageView.class);
        target.reserveDayDetailAddAm = Utils.findRequiredViewAsType(source, R.id.reserve_day_detail_add_am, "field 'reserveDayDetailAddAm'", ImageView.class);
        target.reserveDayDetailSubtractPm = Utils.findRequiredViewAsType(source, R.id.reserve_day_detail_subtract_pm, "field 'reserveDayDetailSubtractPm'", ImageView.class);
        target.reserveDayDetailAddPm = Utils.findRequiredViewAsType(source, R.id.reserve_day_detail_add_pm, "field 'reserveDayDetailAddPm'", ImageView.class);
        target.reserveDayDetailSelectAm = Utils.findRequiredViewAsType(source, R.id.reserve_day_detail_package_select_am, "field 'reserveDayDetailSelectAm'", ImageView.class);
        target.reserveDayDetailSelectPm = Utils.findRequiredViewAsType(source, R.id.reserve_day_detail_package_select_pm, "field 'reserveDayDetailSelectPm'", ImageView.class);
    }

    /**
     * Nulls every field the constructor set so the holder no longer references the row's views,
     * then nulls target. A second call finds target null and throws instead of doing nothing.
     */
    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.reserveDayDetailTimeAm = null;
        target.reserveDayDetailNameAm = null;
        target.reserveDayDetailPriceAm = null;
        target.reserveDayDetailTimePm = null;
        target.reserveDayDetailNamePm = null;
        target.reserveDayDetailPricePm = null;
        target.reserveDayDetailCheckboxAm = null;
        target.reserveDayDetailCheckboxPm = null;
        target.reserveDayDetailSubtractAm = null;
        target.reserveDayDetailAddAm = null;
        target.reserveDayDetailSubtractPm = null;
        target.reserveDayDetailAddPm = null;
        target.reserveDayDetailSelectAm = null;
        target.reserveDayDetailSelectPm = null;

        this.target = null;
    }
}
