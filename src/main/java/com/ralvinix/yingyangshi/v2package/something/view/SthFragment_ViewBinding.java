/*
 * Connects SthFragment's annotated view fields to the views of an inflated layout and clears them
 * again. The constructor looks up each id in the source view and casts the result to the field's
 * type, and throws if a view is missing. unbind nulls the same seven fields and the target
 * reference, so it can run once per binding.
 */
package com.ralvinix.yingyangshi.v2package.something.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.ralvinix.yingyangshi.R;
import com.ralvinix.yingyangshi.commons.CNToolbar;

public class SthFragment_ViewBinding<T extends SthFragment> implements Unbinder {
    protected T target;

    @UiThread
    public SthFragment_ViewBinding(T target, View source) {
        this.target = target;

        // The quoted field description goes into the error message when the id is absent or the
        // view has another type.
        target.sthToolbar = Utils.findRequiredViewAsType(source, R.id.sth_toolbar, "field 'sthToolbar'", CNToolbar.class);
        target.sthMyOrderTv = Utils.findRequiredViewAsType(source, R.id.sth_my_order_tv, "field 'sthMyOrderTv'", TextView.class);
        target.sthUserOrderRecyclerView = Utils.findRequiredViewAsType(source, R.id.sth_user_order_recycler_view, "field 'sthUserOrderRecyclerView'", RecyclerView.class);
        target.refreshSthLayout = Utils.findRequiredViewAsType(source, R.id.refresh_sth_layout, "field 'refreshSthLayout'", TwinklingRefreshLayout.class);
        target.noDataLayoutImg = Utils.findRequiredViewAsType(source, R.id.no_data_layout_img, "field 'noDataLayoutImg'", ImageView.class);
        target.noDataTip = Utils.findRequiredViewAsType(source, R.id.no_data_tip, "field 'noDataTip'", TextView.class);
        target.noDataLayout = Utils.findRequiredViewAsType(source, R.id.no_data_layout, "field 'noDataLayout'", RelativeLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind throws, because the first call already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.sthToolbar = null;
        target.sthMyOrderTv = null;
        target.sthUserOrderRecyclerView = null;
        target.refreshSthLayout = null;
        target.noDataLayoutImg = null;
        target.noDataTip = null;
        target.noDataLayout = null;

        // Clearing the fragment reference releases it and marks this binding as spent for the
        // check above.
        this.target = null;
    }
}
