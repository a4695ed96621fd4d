/*
 * Fills the three view fields of a UserAddrListAdapter.ViewHolder from its item view and clears
 * them again in unbind. No listeners are attached, so unbind only nulls those fields and the
 * target, and it throws if called twice.
 */
package com.ralvinix.yingyangshi.user.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvinix.yingyangshi.R;

public class UserAddrListAdapter$ViewHolder_ViewBinding<T extends UserAddrListAdapter.ViewHolder> implements Unbinder {
    protected T target;

    @UiThread
    public UserAddrListAdapter$ViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        target.itemUserAddrContent = Utils.findRequiredViewAsType(source, R.id.item_user_addr_content, "field 'itemUserAddrContent'", TextView.class);
        target.itemUserInfo = Utils.findRequiredViewAsType(source, R.id.item_user_info, "field 'itemUserInfo'", TextView.class);
        target.modifyAddrImage = Utils.findRequiredViewAsType(source, R.id.modify_addr_image, "field 'modifyAddrImage'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.itemUserAddrContent = null;
        target.itemUserInfo = null;
        target.modifyAddrImage = null;

        this.target = null;
    }
}
