/*
 * Connects UserSetupActivity to its layout: ten views are looked up in the source view and stored
 * in the activity's fields, and six of them, the account security, cache memory, clear cache,
 * update, about and log-out entries, send their clicks to the one onViewClicked(View) method.
 * Because every click arrives at that single method with the clicked view, the activity has to
 * tell the entries apart by the view it receives. The binding keeps its own reference to each
 * clickable view, so unbind can remove the six listeners after the activity's fields are cleared,
 * and a second unbind throws.
 */
package com.ralvinix.yingyangshi.user.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralvinix.yingyangshi.R;
import com.ralvinix.yingyangshi.commons.CNToolbar;

public class UserSetupActivity_ViewBinding<T extends UserSetupActivity> implements Unbinder {
    protected T target;

    /**
     * Private copies of the six clickable views; unbind nulls the activity's fields first, so
     * these are what the listeners are removed from.
     */
    private View userSetupAccountSecurityView;
    private View userSetupCacheMemoryView;
    private View userSetupClearCacheView;
    private View userSetupUpdateView;
    private View userSetupAboutView;
    private View userSetupLoginOutView;

    @UiThread
    public UserSetupActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // Looked up without a listener; a missing id or a wrong type throws, naming the field.
        target.mainToolbar = Utils.findRequiredViewAsType(source, R.id.main_toolbar, "field 'mainToolbar'", CNToolbar.class);
        target.activityUserSetup = Utils.findRequiredViewAsType(source, R.id.activity_user_setup, "field 'activityUserSetup'", LinearLayout.class);
        // The message names both the field and the method, so a missing view also reports that the
        // click binding failed.
        view = Utils.findRequiredView(source, R.id.user_setup_account_security, "field 'userSetupAccountSecurity' and method 'onViewClicked'");
        target.userSetupAccountSecurity = Utils.castView(view, R.id.user_setup_account_security, "field 'userSetupAccountSecurity'", TextView.class);
        userSetupAccountSecurityView = view;
        // The debouncing listener drops rapid repeat clicks, so one tap runs onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.user_setup_cache_memory, "field 'userSetupCacheMemory' and method 'onViewClicked'");
        target.userSetupCacheMemory = Utils.castView(view, R.id.user_setup_cache_memory, "field 'userSetupCacheMemory'", TextView.class);
        userSetupCacheMemoryView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.user_setup_clear_cache, "field 'userSetupClearCache' and method 'onViewClicked'");
        // Unlike the other clickable entries, this one is cast to RelativeLayout, so the layout
        // must declare that view as one.
        target.userSetupClearCache = Utils.castView(view, R.id.user_setup_clear_cache, "field 'userSetupClearCache'", RelativeLayout.class);
        userSetupClearCacheView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.user_setup_update, "field 'userSetupUpdate' and method 'onViewClicked'");
        target.userSetupUpdate = Utils.castView(view, R.id.user_setup_update, "field 'userSetupUpdate'", TextView.class);
        userSetupUpdateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.user_setup_about, "field 'userSetupAbout' and method 'onViewClicked'");
        target.userSetupAbout = Utils.castView(view, R.id.user_setup_about, "field 'userSetupAbout'", TextView.class);
        userSetupAboutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // These two are bound as fields only; clicks on them reach no handler from this binding.
        target.userSetupUniversal = Utils.findRequiredViewAsType(source, R.id.user_setup_universal, "field 'userSetupUniversal'", TextView.class);
        target.userSetupLoginOutLl = Utils.findRequiredViewAsType(source, R.id.user_setup_login_out_ll, "field 'userSetupLoginOutLl'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.user_setup_login_out, "field 'userSetupLoginOut' and method 'onViewClicked'");
        target.userSetupLoginOut = Utils.castView(view, R.id.user_setup_login_out, "field 'userSetupLoginOut'", TextView.class);
        userSetupLoginOutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // Throws when called a second time, since the end of this method sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mainToolbar = null;
        target.activityUserSetup = null;
        target.userSetupAccountSecurity = null;
        target.userSetupCacheMemory = null;
        target.userSetupClearCache = null;
        target.userSetupUpdate = null;
        target.userSetupAbout = null;
        target.userSetupUniversal = null;
        target.userSetupLoginOutLl = null;
        target.userSetupLoginOut = null;

        // Each listener is removed before the reference is dropped, so the views no longer call
        // into a released activity.
        userSetupAccountSecurityView.setOnClickListener(null);
        userSetupAccountSecurityView = null;
        userSetupCacheMemoryView.setOnClickListener(null);
        userSetupCacheMemoryView = null;
        userSetupClearCacheView.setOnClickListener(null);
        userSetupClearCacheView = null;
        userSetupUpdateView.setOnClickListener(null);
        userSetupUpdateView = null;
        userSetupAboutView.setOnClickListener(null);
        userSetupAboutView = null;
        userSetupLoginOutView.setOnClickListener(null);
        userSetupLoginOutView = null;

        this.target = null;
    }
}
