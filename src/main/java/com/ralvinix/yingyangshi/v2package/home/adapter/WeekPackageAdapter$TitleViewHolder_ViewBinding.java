/*
 * Binds and unbinds the two views of a WeekPackageAdapter.TitleViewHolder, looked up by id in the
 * row the holder was built from. ButterKnife.bind in the holder's constructor reaches this class
 * by the holder's class name.
 */
package com.ralvinix.yingyangshi.v2package.home.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvinix.yingyangshi.R;

public class WeekPackageAdapter$TitleViewHolder_ViewBinding<T extends WeekPackageAdapter.TitleViewHolder> implements Unbinder {
    protected T target;

    @UiThread
    public WeekPackageAdapter$TitleViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        // findRequiredView returns a plain View, so this lookup does no type check, unlike the
        // TextView lookup below.
        target.weekPackageReserveTitleView = Utils.findRequiredView(source, R.id.week_package_reserve_title_view, "field 'weekPackageReserveTitleView'");
        target.weekPackageReserveTitleTime = Utils.findRequiredViewAsType(source, R.id.week_package_reserve_title_time, "field 'weekPackageReserveTitleTime'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind throws because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.weekPackageReserveTitleView = null;
        target.weekPackageReserveTitleTime = null;

        this.target = null;
    }
}
