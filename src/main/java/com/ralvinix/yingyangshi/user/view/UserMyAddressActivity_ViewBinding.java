/*
 * Binds UserMyAddressActivity's toolbar, address RecyclerView and add row to its fields, and sends
 * debounced clicks on the add row to onViewClicked. unbind clears those three fields, removes the
 * add row's listener and drops target. A second call throws IllegalStateException.
 */
package com.ralvinix.yingyangshi.user.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralvinix.yingyangshi.R;
import com.ralvinix.yingyangshi.commons.CNToolbar;

public class UserMyAddressActivity_ViewBinding<T extends UserMyAddressActivity>
        implements Unbinder {
    protected T target;
    /**
     * The add row, kept only so unbind can detach its click listener.
     */
    private View view2131755660;

    @UiThread
    public UserMyAddressActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.user_addr_add_layout, "field 'userAddrAddLayout' and method 'onViewClicked'");
        target.userAddrAddLayout = Utils.castView(view, R.id.user_addr_add_layout, "field 'userAddrAddLayout'", LinearLayout.class);
        view2131755660 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // onViewClicked takes no argument here because the add row is the only view routed
                // to it.
                target.onViewClicked();
            }
        });
        target.userMyAddressToolbar = Utils.findRequiredViewAsType(source, R.id.user_my_address_toolbar, "field 'userMyAddressToolbar'", CNToolbar.class);
        target.userMyAddrRecyclerView = Utils.findRequiredViewAsType(source, R.id.user_my_addr_recycler_view, "field 'userMyAddrRecyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // This fails if unbind runs again, because target was cleared by the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.userAddrAddLayout = null;
        target.userMyAddressToolbar = null;
        target.userMyAddrRecyclerView = null;

        view2131755660.setOnClickListener(null);
        view2131755660 = null;

        this.target = null;
    }
}
