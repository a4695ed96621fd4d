/*
 * Connects ViewPageContentFragment's annotated fields to views in its inflated layout, and routes
 * three click listeners to its onViewClicked. ButterKnife.bind, called from the fragment's
 * onCreateView, creates an instance. The constructor finds each view by id in source, checks its
 * type and writes it into the matching target field. unbind undoes this by nulling the fields and
 * detaching the listeners, and it works only once per instance.
 */
package com.ralvinix.yingyangshi.v2package.home.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralvinix.yingyangshi.R;
import com.ralvinix.yingyangshi.commons.utils.AutoButtonView;
import com.ralvinix.yingyangshi.commons.view.AnimShopButton;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

/**
 * Generic over T, so one binding can fill the fields of ViewPageContentFragment or any subclass of
 * it.
 */
public class ViewPageContentFragment_ViewBinding<T extends ViewPageContentFragment> implements Unbinder {
    /**
     * The fragment being bound; unbind sets it to null, which is how a second unbind call is
     * detected.
     */
    protected T target;

    /**
     * The noon counter view, kept so unbind can remove the click listener attached in the
     * constructor.
     */
    private View view2131756164;
    /**
     * The noon meal button, kept so unbind can remove its click listener.
     */
    private View view2131756163;
    /**
     * The evening meal button, kept so unbind can remove its click listener.
     */
    private View view2131756168;

    @UiThread
    public ViewPageContentFragment_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is absent from source or the view is not of the
        // given class; the quoted field name is used in that error message.
        target.packageDetailPartNoonTime = Utils.findRequiredViewAsType(source, R.id.package_detail_part_noon_time, "field 'packageDetailPartNoonTime'", TextView.class);
        target.packageDetailPartNoonElement1 = Utils.findRequiredViewAsType(source, R.id.package_detail_part_noon_element_1, "field 'packageDetailPartNoonElement1'", TextView.class);
        target.packageDetailPartNoonElement2 = Utils.findRequiredViewAsType(source, R.id.package_detail_part_noon_element_2, "field 'packageDetailPartNoonElement2'", TextView.class);
        target.packageDetailPartNoonElement3 = Utils.findRequiredViewAsType(source, R.id.package_detail_part_noon_element_3, "field 'packageDetailPartNoonElement3'", TextView.class);
        target.packageDetailPartNoonElement4 = Utils.findRequiredViewAsType(source, R.id.package_detail_part_noon_element_4, "field 'packageDetailPartNoonElement4'", TextView.class);
        target.packageDetailPartNoonElement5 = Utils.findRequiredViewAsType(source, R.id.package_detail_part_noon_element_5, "field 'packageDetailPartNoonElement5'", TextView.class);
        target.packageDetailPartNoonTitle = Utils.findRequiredViewAsType(source, R.id.package_detail_part_noon_title, "field 'packageDetailPartNoonTitle'", TextView.class);
        target.packageDetailPartNoonMoney = Utils.findRequiredViewAsType(source, R.id.package_detail_part_noon_money, "field 'packageDetailPartNoonMoney'", TextView.class);
        // For a view that is both a field and a click source, it is looked up once, cast into the
        // field, saved for unbind, and given a listener.
        view = Utils.findRequiredView(source, R.id.package_detail_part_noon_button, "field 'packageDetailPartNoonButton' and method 'onViewClicked'");
        target.packageDetailPartNoonButton = Utils.castView(view, R.id.package_detail_part_noon_button, "field 'packageDetailPartNoonButton'", AutoButtonView.class);
        view2131756163 = view;
        // ButterKnife's DebouncingOnClickListener ignores clicks that come right after one it has
        // just handled, so a fast double tap reaches onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.packageDetailPartEveningTime = Utils.findRequiredViewAsType(source, R.id.package_detail_part_evening_time, "field 'packageDetailPartEveningTime'", TextView.class);
        target.packageDetailPartEveningElement1 = Utils.findRequiredViewAsType(source, R.id.package_detail_part_evening_element_1, "field 'packageDetailPartEveningElement1'", TextView.class);
        target.packageDetailPartEveningElement2 = Utils.findRequiredViewAsType(source, R.id.package_detail_part_evening_element_2, "field 'packageDetailPartEveningElement2'", TextView.class);
        target.packageDetailPartEveningElement3 = Utils.findRequiredViewAsType(source, R.id.package_detail_part_evening_element_3, "field 'packageDetailPartEveningElement3'", TextView.class);
        target.packageDetailPartEveningElement4 = Utils.findRequiredViewAsType(source, R.id.package_detail_part_evening_element_4, "field 'packageDetailPartEveningElement4'", TextView.class);
        target.packageDetailPartEveningElement5 = Utils.findRequiredViewAsType(source, R.id.package_detail_part_evening_element_5, "field 'packageDetailPartEveningElement5'", TextView.class);
        target.packageDetailPartEveningTitle = Utils.findRequiredViewAsType(source, R.id.package_detail_part_evening_title, "field 'packageDetailPartEveningTitle'", TextView.class);
        target.packageDetailPartEveningMoney = Utils.findRequiredViewAsType(source, R.id.package_detail_part_evening_money, "field 'packageDetailPartEveningMoney'", TextView.class);
        view = Utils.findRequiredView(source, R.id.package_detail_part_evening_button, "field 'packageDetailPartEveningButton' and method 'onViewClicked'");
        target.packageDetailPartEveningButton = Utils.castView(view, R.id.package_detail_part_evening_button, "field 'packageDetailPartEveningButton'", AutoButtonView.class);
        // The evening button follows the same pattern and calls the same onViewClicked, which
        // tells the buttons apart by view id.
        view2131756168 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.packageDetailPartNoonVideo = Utils.findRequiredViewAsType(source, R.id.package_detail_part_noon_video, "field 'packageDetailPartNoonVideo'", JCVideoPlayerStandard.class);
        target.packageDetailPartEveningVideo = Utils.findRequiredViewAsType(source, R.id.package_detail_part_evening_video, "field 'packageDetailPartEveningVideo'", JCVideoPlayerStandard.class);
        // The noon counter also gets a listener routed to onViewClicked, matching its id in the
        // fragment's @OnClick list.
        view = Utils.findRequiredView(source, R.id.package_detail_part_noon_animshopbtn, "field 'packageDetailPartNoonAnimshopbtn' and method 'onViewClicked'");
        target.packageDetailPartNoonAnimshopbtn = Utils.castView(view, R.id.package_detail_part_noon_animshopbtn, "field 'packageDetailPartNoonAnimshopbtn'", AnimShopButton.class);
        view2131756164 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The evening counter is bound only as a field, with no click listener.
        target.packageDetailPartEveningAnimshopbtn = Utils.findRequiredViewAsType(source, R.id.package_detail_part_evening_animshopbtn, "field 'packageDetailPartEveningAnimshopbtn'", AnimShopButton.class);
        // The ten type labels bound here are the views the fragment groups into noonTypeTextList
        // and eveningTypeTextList.
        target.noonType1 = Utils.findRequiredViewAsType(source, R.id.noon_type_1, "field 'noonType1'", TextView.class);
        target.noonType2 = Utils.findRequiredViewAsType(source, R.id.noon_type_2, "field 'noonType2'", TextView.class);
        target.noonType3 = Utils.findRequiredViewAsType(source, R.id.noon_type_3, "field 'noonType3'", TextView.class);
        target.noonType4 = Utils.findRequiredViewAsType(source, R.id.noon_type_4, "field 'noonType4'", TextView.class);
        target.noonType5 = Utils.findRequiredViewAsType(source, R.id.noon_type_5, "field 'noonType5'", TextView.class);
        target.eveningType1 = Utils.findRequiredViewAsType(source, R.id.evening_type_1, "field 'eveningType1'", TextView.class);
        target.eveningType2 = Utils.findRequiredViewAsType(source, R.id.evening_type_2, "field 'eveningType2'", TextView.class);
        target.eveningType3 = Utils.findRequiredViewAsType(source, R.id.evening_type_3, "field 'eveningType3'", TextView.class);
        target.eveningType4 = Utils.findRequiredViewAsType(source, R.id.evening_type_4, "field 'eveningType4'", TextView.class);
        target.eveningType5 = Utils.findRequiredViewAsType(source, R.id.evening_type_5, "field 'eveningType5'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Reads target into a local once, so the already-cleared check and the nulling below act
        // on the same value.
        T target = this.target;
        // A null target means unbind has already run; a second call throws instead of failing
        // later on listeners that were already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Nulls every bound field so the fragment stops referencing the old view tree after
        // onDestroyView.
        target.packageDetailPartNoonTime = null;
        target.packageDetailPartNoonElement1 = null;
        target.packageDetailPartNoonElement2 = null;
        target.packageDetailPartNoonElement3 = null;
        target.packageDetailPartNoonElement4 = null;
        target.packageDetailPartNoonElement5 = null;
        target.packageDetailPartNoonTitle = null;
        target.packageDetailPartNoonMoney = null;
        target.packageDetailPartNoonButton = null;
        target.packageDetailPartEveningTime = null;
        target.packageDetailPartEveningElement1 = null;
        target.packageDetailPartEveningElement2 = null;
        target.packageDetailPartEveningElement3 = null;
        target.packageDetailPartEveningElement4 = null;
        target.packageDetailPartEveningElement5 = null;
        target.packageDetailPartEveningTitle = null;
        target.packageDetailPartEveningMoney = null;
        target.packageDetailPartEveningButton = null;
        target.packageDetailPartNoonVideo = null;
        target.packageDetailPartEveningVideo = null;
        target.packageDetailPartNoonAnimshopbtn = null;
        target.packageDetailPartEveningAnimshopbtn = null;
        target.noonType1 = null;
        target.noonType2 = null;
        target.noonType3 = null;
        target.noonType4 = null;
        target.noonType5 = null;
        target.eveningType1 = null;
        target.eveningType2 = null;
        target.eveningType3 = null;
        target.eveningType4 = null;
        target.eveningType5 = null;

        // Listeners are removed before the saved views are dropped, so those views no longer hold
        // the fragment through the listener objects.
        view2131756164.setOnClickListener(null);
        view2131756164 = null;
        view2131756163.setOnClickListener(null);
        view2131756163 = null;
        view2131756168.setOnClickListener(null);
        view2131756168 = null;

        // Clearing target last marks this binding as spent for the check above.
        this.target = null;
    }
}
