/*
 * Connects AddOrModifyUserAddrActivity's annotated fields to the views found in a given root view
 * and sends their clicks to the activity. The constructor looks up each view by id and casts it to
 * the field's type. For the locate icon and the confirm button it also sets a
 * DebouncingOnClickListener that calls onViewClicked(View), and it keeps those two views so unbind
 * can remove the listeners. unbind clears every field it set, drops both listeners and the target,
 * so a second call throws.
 */
package com.ralvinix.yingyangshi.v2package.home.userView;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralvinix.yingyangshi.R;
import com.ralvinix.yingyangshi.commons.CNToolbar;
import com.ralvinix.yingyangshi.commons.utils.AutoButtonView;

public class AddOrModifyUserAddrActivity_ViewBinding<T extends AddOrModifyUserAddrActivity> implements Unbinder {
    /**
     * The bound activity; it is set to null by unbind, which marks the bindings as cleared.
     */
    protected T target;

    /**
     * Kept only so that unbind can take the click listeners off these two views.
     */
    private View addUserAddrGetLocationView;
    private View addUserAddrAutoBtView;

    @UiThread
    public AddOrModifyUserAddrActivity_ViewBinding(final T target, View source) {
        this.target = target;

        target.addUserAddrDetail = Utils.findRequiredViewAsType(source, R.id.add_user_addr_detail, "field 'addUserAddrDetail'", EditText.class);
        // The description string names both the field and the click method, for the library's
        // message if this view cannot be found.
        View view = Utils.findRequiredView(source, R.id.add_user_addr_get_location, "field 'addUserAddrGetLocation' and method 'onViewClicked'");
        target.addUserAddrGetLocation = Utils.castView(view, R.id.add_user_addr_get_location, "field 'addUserAddrGetLocation'", ImageView.class);
        addUserAddrGetLocationView = view;
        // The debouncing listener filters out rapid repeated clicks, then passes the clicked view
        // on, so onViewClicked can switch on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // The same view variable is reused for the confirm button, with its own listener that
        // calls the same handler.
        view = Utils.findRequiredView(source, R.id.add_user_addr_auto_bt, "field 'addUserAddrAutoBt' and method 'onViewClicked'");
        target.addUserAddrAutoBt = Utils.castView(view, R.id.add_user_addr_auto_bt, "field 'addUserAddrAutoBt'", AutoButtonView.class);
        addUserAddrAutoBtView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.addUserAddrToolbar = Utils.findRequiredViewAsType(source, R.id.add_user_addr_toolbar, "field 'addUserAddrToolbar'", CNToolbar.class);
        target.addUserAddrName = Utils.findRequiredViewAsType(source, R.id.add_user_addr_name, "field 'addUserAddrName'", EditText.class);
        target.addUserAddrRadioMan = Utils.findRequiredViewAsType(source, R.id.add_user_addr_radio_man, "field 'addUserAddrRadioMan'", RadioButton.class);
        target.addUserAddrRadioWoman = Utils.findRequiredViewAsType(source, R.id.add_user_addr_radio_woman, "field 'addUserAddrRadioWoman'", RadioButton.class);
        target.addUserAddrRadioGroup = Utils.findRequiredViewAsType(source, R.id.add_user_addr_radioGroup, "field 'addUserAddrRadioGroup'", RadioGroup.class);
        target.addUserAddrPhone = Utils.findRequiredViewAsType(source, R.id.add_user_addr_phone, "field 'addUserAddrPhone'", EditText.class);
        target.addUserAddrHouseNum = Utils.findRequiredViewAsType(source, R.id.add_user_addr_house_num, "field 'addUserAddrHouseNum'", EditText.class);
        target.activityAddUserAddr = Utils.findRequiredViewAsType(source, R.id.activity_add_user_addr, "field 'activityAddUserAddr'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind fails here, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.addUserAddrDetail = null;
        target.addUserAddrGetLocation = null;
        target.addUserAddrAutoBt = null;
        target.addUserAddrToolbar = null;
        target.addUserAddrName = null;
        target.addUserAddrRadioMan = null;
        target.addUserAddrRadioWoman = null;
        target.addUserAddrRadioGroup = null;
        target.addUserAddrPhone = null;
        target.addUserAddrHouseNum = null;
        target.activityAddUserAddr = null;

        // Listeners are removed because each one holds the final target, which would keep the
        // activity reachable through its views.
        addUserAddrGetLocationView.setOnClickListener(null);
        addUserAddrGetLocationView = null;
        addUserAddrAutoBtView.setOnClickListener(null);
        addUserAddrAutoBtView = null;

        this.target = null;
    }
}
