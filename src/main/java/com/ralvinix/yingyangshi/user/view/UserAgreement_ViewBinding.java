/*
 * Binds UserAgreement's toolbar and root layout from the given source view, and Butter Knife's
 * Utils throws when either id is missing or has the wrong type. unbind() clears both fields and
 * the target once, and throws if it is called again.
 */
package com.ralvinix.yingyangshi.user.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvinix.yingyangshi.R;
import com.ralvinix.yingyangshi.commons.CNToolbar;

public class UserAgreement_ViewBinding<T extends UserAgreement>
    implements Unbinder {
    protected T target;

    @UiThread
    public UserAgreement_ViewBinding(T target, View source) {
        this.target = target;

        target.agreementToolbar = Utils.findRequiredViewAsType(source,
            R.id.agreement_toolbar, "field 'agreementToolbar'", CNToolbar.class);
        target.activityUserAgreement = Utils.findRequiredViewAsType(source,
            R.id.activity_user_agreement, "field 'activityUserAgreement'",
            LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // No listeners are attached here, so unbinding only has to null the two fields and the
        // target.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        target.agreementToolbar = null;
        target.activityUserAgreement = null;

        this.target = null;
    }
}
