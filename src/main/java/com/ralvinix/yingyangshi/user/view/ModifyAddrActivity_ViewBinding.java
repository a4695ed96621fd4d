/*
 * Connects the address-editing activity's fields to the views in its layout and wires up the
 * confirm button. The constructor looks up each required view by id inside the given source view
 * and stores it on the target's field. Butter Knife's Utils throws if a view is missing or has the
 * wrong type. The confirm button also gets a debounced click listener that calls
 * target.onViewClicked(). unbind() undoes all of this once: it clears every bound field, detaches
 * the listener and drops the target, so a second call throws.
 */
package com.ralvinix.yingyangshi.user.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralvinix.yingyangshi.R;
import com.ralvinix.yingyangshi.commons.CNToolbar;
import com.ralvinix.yingyangshi.commons.utils.AutoButtonView;

public class ModifyAddrActivity_ViewBinding<T extends ModifyAddrActivity>
    implements Unbinder {
    protected T target;

    /**
     * Held apart from target.modifyAffirmButton so that unbind can still reach the view and remove
     * its listener after that field has been set to null.
     */
    private View modifyAffirmButtonView;

    @UiThread
    public ModifyAddrActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // The quoted text only names the field in the exception message when the lookup fails;
        // each lookup is independent of the others.
        target.modifyAddressToolbar = Utils.findRequiredViewAsType(source,
            R.id.modify_addr_address_toolbar, "field 'modifyAddressToolbar'",
            CNToolbar.class);
        target.userModifyLinkman = Utils.findRequiredViewAsType(source,
            R.id.user_modify_linkman, "field 'userModifyLinkman'",
            EditText.class);
        target.genderRadioMan = Utils.findRequiredViewAsType(source,
            R.id.gender_radio_man, "field 'genderRadioMan'", RadioButton.class);
        target.genderRadioWoman = Utils.findRequiredViewAsType(source,
            R.id.gender_radio_woman, "field 'genderRadioWoman'",
            RadioButton.class);
        target.genderRadioGroup = Utils.findRequiredViewAsType(source,
            R.id.gender_radioGroup, "field 'genderRadioGroup'",
            RadioGroup.class);
        target.userModifyPhone = Utils.findRequiredViewAsType(source,
            R.id.user_modify_phone, "field 'userModifyPhone'", EditText.class);
        target.userModifyAddr = Utils.findRequiredViewAsType(source,
            R.id.user_modify_addr, "field 'userModifyAddr'", EditText.class);
        target.userModifyAddrDetail = Utils.findRequiredViewAsType(source,
            R.id.user_modify_addr_detail, "field 'userModifyAddrDetail'",
            EditText.class);
        target.userModifyHausnummer = Utils.findRequiredViewAsType(source,
            R.id.user_modify_hausnummer, "field 'userModifyHausnummer'",
            EditText.class);
        // The button is fetched as a plain View first because it is both a field and a click
        // source; castView then checks that it is an AutoButtonView before it is stored.
        view = Utils.findRequiredView(source, R.id.modify_affirm_button,
            "field 'modifyAffirmButton' and method 'onViewClicked'");
        target.modifyAffirmButton = Utils.castView(view,
            R.id.modify_affirm_button, "field 'modifyAffirmButton'",
            AutoButtonView.class);
        modifyAffirmButtonView = view;
        // DebouncingOnClickListener ignores a second click that arrives before it re-enables
        // itself on the next main-thread pass, so a quick double tap reaches onViewClicked only
        // once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.activityModifyAddr = Utils.findRequiredViewAsType(source,
            R.id.activity_modify_addr, "field 'activityModifyAddr'",
            LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A null target marks a binding that has already been unbound, so a second unbind fails
        // here rather than writing to a released activity.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        target.modifyAddressToolbar = null;
        target.userModifyLinkman = null;
        target.genderRadioMan = null;
        target.genderRadioWoman = null;
        target.genderRadioGroup = null;
        target.userModifyPhone = null;
        target.userModifyAddr = null;
        target.userModifyAddrDetail = null;
        target.userModifyHausnummer = null;
        target.modifyAffirmButton = null;
        target.activityModifyAddr = null;

        // The anonymous listener captures target, so clearing it releases that reference along
        // with the field.
        modifyAffirmButtonView.setOnClickListener(null);
        modifyAffirmButtonView = null;

        this.target = null;
    }
}
