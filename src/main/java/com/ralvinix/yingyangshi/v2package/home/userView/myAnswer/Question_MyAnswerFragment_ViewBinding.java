/*
 * Fills the view fields of Question_MyAnswerFragment from an inflated layout, and clears them
 * again, under ButterKnife's Unbinder contract. The constructor must run on the UI thread with the
 * fragment's root view as source. unbind releases the same fields.
 */
package com.ralvinix.yingyangshi.v2package.home.userView.myAnswer;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.ralvinix.yingyangshi.R;

public class Question_MyAnswerFragment_ViewBinding<T extends Question_MyAnswerFragment> implements Unbinder {
    protected T target;

    @UiThread
    public Question_MyAnswerFragment_ViewBinding(T target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent from source or the view is not of the requested
        // type. The quoted text names the field in the error.
        target.myAnswerRv = Utils.findRequiredViewAsType(source, R.id.my_answer_rv, "field 'myAnswerRv'", RecyclerView.class);
        target.refreshMyAnswer = Utils.findRequiredViewAsType(source, R.id.refresh_my_answer, "field 'refreshMyAnswer'", TwinklingRefreshLayout.class);
        target.noDataLayoutImg = Utils.findRequiredViewAsType(source, R.id.no_data_layout_img, "field 'noDataLayoutImg'", ImageView.class);
        target.noDataTip = Utils.findRequiredViewAsType(source, R.id.no_data_tip, "field 'noDataTip'", TextView.class);
        target.noDataLayout = Utils.findRequiredViewAsType(source, R.id.no_data_layout, "field 'noDataLayout'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // Calling unbind twice throws, because the first call cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");


        // These are the five fields set in the constructor, so no view from the released layout
        // stays referenced.
        target.myAnswerRv = null;
        target.refreshMyAnswer = null;
        target.noDataLayoutImg = null;
        target.noDataTip = null;
        target.noDataLayout = null;

        this.target = null;
    }
}
