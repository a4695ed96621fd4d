/*
 * Connects the views of AboutUsActivity's layout to its fields and click handlers, using Butter
 * Knife's helpers. The constructor finds each view by id in source and assigns it to its target
 * field. It also gives six of the views a debouncing listener that calls target.onViewClicked with
 * the clicked view, so one method handles all of these clicks. unbind reverses this: it nulls the
 * target's fields, removes the listeners and drops its own references. unbind may run only once.
 */
package com.ralvinix.yingyangshi.v2package.home.userView;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralvinix.yingyangshi.R;
import com.ralvinix.yingyangshi.commons.CNToolbar;

public class AboutUsActivity_ViewBinding<T extends AboutUsActivity> implements Unbinder {
    /**
     * Null after unbind; a second unbind sees null and throws.
     */
    protected T target;

    /**
     * These six saved views let unbind remove the listeners after the target's fields have already
     * been nulled.
     */
    private View licenceAndMagreementView;
    private View aboutUsCheckUpdateView;
    private View aboutUsContactUsView;
    private View aboutUsUserAgreementView;
    private View aboutUsGradeView;
    private View aboutUsRecommendToFriendsView;

    @UiThread
    public AboutUsActivity_ViewBinding(final T target, View source) {
        this.target = target;

        // view is reused for every clickable lookup. Each view is found first as a plain View so
        // its listener can be set, and then cast to the field's type.
        View view;
        // If the id is missing from the layout or the view has another type, this throws with the
        // quoted field description in the message.
        target.aboutUsToolbar = Utils.findRequiredViewAsType(source, R.id.about_us_toolbar, "field 'aboutUsToolbar'", CNToolbar.class);
        view = Utils.findRequiredView(source, R.id.licence_and_agreement, "field 'licenceAndMagreement' and method 'onViewClicked'");
        target.licenceAndMagreement = Utils.castView(view, R.id.licence_and_agreement, "field 'licenceAndMagreement'", TextView.class);
        licenceAndMagreementView = view;
        // Every listener calls the same onViewClicked with the clicked view, so the activity tells
        // the rows apart by the view's id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Bound to its field only; it gets no listener and no saved view.
        target.aboutUsCurrentVersion = Utils.findRequiredViewAsType(source, R.id.about_us_current_version, "field 'aboutUsCurrentVersion'", TextView.class);
        view = Utils.findRequiredView(source, R.id.about_us_check_update, "field 'aboutUsCheckUpdate' and method 'onViewClicked'");
        target.aboutUsCheckUpdate = Utils.castView(view, R.id.about_us_check_update, "field 'aboutUsCheckUpdate'", LinearLayout.class);
        aboutUsCheckUpdateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.about_us_contact_us, "field 'aboutUsContactUs' and method 'onViewClicked'");
        target.aboutUsContactUs = Utils.castView(view, R.id.about_us_contact_us, "field 'aboutUsContactUs'", LinearLayout.class);
        aboutUsContactUsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.about_us_user_agreement, "field 'aboutUsUserAgreement' and method 'onViewClicked'");
        target.aboutUsUserAgreement = Utils.castView(view, R.id.about_us_user_agreement, "field 'aboutUsUserAgreement'", LinearLayout.class);
        aboutUsUserAgreementView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The screen's root layout is bound to its field only, with no click handling.
        target.activityAboutUs = Utils.findRequiredViewAsType(source, R.id.activity_about_us, "field 'activityAboutUs'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.about_us_grade, "field 'aboutUsGrade' and method 'onViewClicked'");
        target.aboutUsGrade = Utils.castView(view, R.id.about_us_grade, "field 'aboutUsGrade'", LinearLayout.class);
        aboutUsGradeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.about_us_recommend_to_friends, "field 'aboutUsRecommendToFriends' and method 'onViewClicked'");
        target.aboutUsRecommendToFriends = Utils.castView(view, R.id.about_us_recommend_to_friends, "field 'aboutUsRecommendToFriends'", LinearLayout.class);
        aboutUsRecommendToFriendsView = view;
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
        // Copied to a local so the null check and the clearing below act on one reference.
        T target = this.target;
        // Guards against a second unbind, when every field below would already be null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // The fields are cleared so the activity keeps no views once it is unbound.
        target.aboutUsToolbar = null;
        target.licenceAndMagreement = null;
        target.aboutUsCurrentVersion = null;
        target.aboutUsCheckUpdate = null;
        target.aboutUsContactUs = null;
        target.aboutUsUserAgreement = null;
        target.activityAboutUs = null;
        target.aboutUsGrade = null;
        target.aboutUsRecommendToFriends = null;

        // Listeners are removed through the saved views because the target's fields were nulled
        // above.
        licenceAndMagreementView.setOnClickListener(null);
        licenceAndMagreementView = null;
        aboutUsCheckUpdateView.setOnClickListener(null);
        aboutUsCheckUpdateView = null;
        aboutUsContactUsView.setOnClickListener(null);
        aboutUsContactUsView = null;
        aboutUsUserAgreementView.setOnClickListener(null);
        aboutUsUserAgreementView = null;
        aboutUsGradeView.setOnClickListener(null);
        aboutUsGradeView = null;
        aboutUsRecommendToFriendsView.setOnClickListener(null);
        aboutUsRecommendToFriendsView = null;

        // Marks this binding as cleared for the check at the top of unbind.
        this.target = null;
    }
}
