/*
 * Connects PasswordLogin's annotated fields to the views in its layout and routes clicks from the
 * login button and the forget-password text to target.onViewClicked(View). The clicked view is
 * passed along so the activity can switch on its id. Each lookup throws through Butter Knife's
 * Utils when the id is absent or the view has another type. unbind() may run only once: it nulls
 * the fields, removes both listeners and drops the target.
 */
package com.ralvinix.yingyangshi.user.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralvinix.yingyangshi.R;
import com.ralvinix.yingyangshi.commons.utils.AutoButtonView;

public class PasswordLogin_ViewBinding<T extends PasswordLogin>
    implements Unbinder {
    protected T target;

    /**
     * Both clickable views are kept here so that unbind can remove their listeners after the
     * target's fields are cleared.
     */
    private View loginPasswordButtonView;
    private View loginPasswordForgetView;

    @UiThread
    public PasswordLogin_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        target.loginPasswordUser = Utils.findRequiredViewAsType(source,
            R.id.login_password_user, "field 'loginPasswordUser'",
            EditText.class);
        target.loginPasswordPw = Utils.findRequiredViewAsType(source,
            R.id.login_password_pw, "field 'loginPasswordPw'", EditText.class);
        target.contentEdit = Utils.findRequiredViewAsType(source,
            R.id.content_edit, "field 'contentEdit'", LinearLayout.class);
        // The local view is reused for each clickable view; it is stored in its own field before
        // being reassigned by the forget lookup.
        view = Utils.findRequiredView(source, R.id.login_password_button,
            "field 'loginPasswordButton' and method 'onViewClicked'");
        target.loginPasswordButton = Utils.castView(view,
            R.id.login_password_button, "field 'loginPasswordButton'",
            AutoButtonView.class);
        loginPasswordButtonView = view;
        // The debounced listener ignores a repeat click that arrives before it re-enables on the
        // next main-thread pass.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // p0 is the clicked view itself, so the switch on getId() in onViewClicked sees
                // login_password_button here.
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.login_password_forget,
            "field 'loginPasswordForget' and method 'onViewClicked'");
        target.loginPasswordForget = Utils.castView(view,
            R.id.login_password_forget, "field 'loginPasswordForget'",
            TextView.class);
        loginPasswordForgetView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.loginTip = Utils.findRequiredViewAsType(source,
            R.id.login_tip, "field 'loginTip'", LinearLayout.class);
        target.activityLogin = Utils.findRequiredViewAsType(source,
            R.id.activity_login, "field 'activityLogin'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A null target means unbind has already run, so calling it again throws.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        target.loginPasswordUser = null;
        target.loginPasswordPw = null;
        target.contentEdit = null;
        target.loginPasswordButton = null;
        target.loginPasswordForget = null;
        target.loginTip = null;
        target.activityLogin = null;

        // Removing the listeners releases the anonymous classes, which capture target.
        loginPasswordButtonView.setOnClickListener(null);
        loginPasswordButtonView = null;
        loginPasswordForgetView.setOnClickListener(null);
        loginPasswordForgetView = null;

        this.target = null;
    }
}
