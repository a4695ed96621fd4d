/*
 * Looks up the seven views of an addrAdapter.ViewHolder in its row and stores them in the holder's
 * fields, then clears those fields on unbind. The holder's constructor reaches this class through
 * ButterKnife.bind. unbind works once, after which target is null.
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
 * T is limited to addrAdapter.ViewHolder so its package-private fields can be assigned directly.
 */
public class addrAdapter$ViewHolder_ViewBinding<T extends addrAdapter.ViewHolder> implements Unbinder {
    protected T target;

    @UiThread
    public addrAdapter$ViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        target.iconCarNormal = Utils.findRequiredViewAsType(source, R.id.icon_car_normal, "field 'iconCarNormal'", ImageView.class);
        // selectAddrDiv is fetched as a plain View with no type check. Each other lookup also
        // checks the class, and every lookup throws IllegalStateException naming the field if the
        // id is missing.
        target.selectAddrDiv = Utils.findRequiredView(source, R.id.select_addr_div, "field 'selectAddrDiv'");
        target.selectAddrNameTv = Utils.findRequiredViewAsType(source, R.id.select_addr_name_tv, "field 'selectAddrNameTv'", TextView.class);
        target.selectAddrTv = Utils.findRequiredViewAsType(source, R.id.select_addr_tv, "field 'selectAddrTv'", TextView.class);
        target.selectAddrPhoneTv = Utils.findRequiredViewAsType(source, R.id.select_addr_phone_tv, "field 'selectAddrPhoneTv'", TextView.class);
        target.selectAddrModify = Utils.findRequiredViewAsType(source, R.id.select_addr_modify, "field 'selectAddrModify'", ImageView.class);
        target.selectAddrDel = Utils.findRequiredViewAsType(source, R.id.select_addr_del, "field 'selectAddrDel'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // Calling unbind a second time throws, since the first call left target null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.iconCarNormal = null;
        target.selectAddrDiv = null;
        target.selectAddrNameTv = null;
        target.selectAddrTv = null;
        target.selectAddrPhoneTv = null;
        target.selectAddrModify = null;
        target.selectAddrDel = null;

        this.target = null;
    }
}
