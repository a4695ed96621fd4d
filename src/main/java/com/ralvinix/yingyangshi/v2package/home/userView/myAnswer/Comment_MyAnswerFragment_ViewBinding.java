/*
 * Fills the view fields of Comment_MyAnswerFragment from an inflated layout, and clears them
 * again, under ButterKnife's Unbinder contract. The constructor must run on the UI thread with the
 * fragment's root view as source. unbind is the matching teardown.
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

public class Comment_MyAnswerFragment_ViewBinding<T extends Comment_MyAnswerFragment> implements Unbinder {
    protected T target;

    @UiThread
    public Comment_MyAnswerFragment_ViewBinding(T target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing from source or the view has a different type.
        // The quoted text names the field in that error.
        target.myCommentRecyclerView = Utils.findRequiredViewAsType(source, R.id.my_comment_recycler_view, "field 'myCommentRecyclerView'", RecyclerView.class);
        target.refreshMyCommentLayout = Utils.findRequiredViewAsType(source, R.id.refresh_my_comment_layout, "field 'refreshMyCommentLayout'", TwinklingRefreshLayout.class);
        target.noDataLayoutImg = Utils.findRequiredViewAsType(source, R.id.no_data_layout_img, "field 'noDataLayoutImg'", ImageView.class);
        target.noDataTip = Utils.findRequiredViewAsType(source, R.id.no_data_tip, "field 'noDataTip'", TextView.class);
        target.noDataLayout = Utils.findRequiredViewAsType(source, R.id.no_data_layout, "field 'noDataLayout'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind throws, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");


        // These are the same five fields the constructor filled, so the fragment no longer holds
        // views from the released layout.
        target.myCommentRecyclerView = null;
        target.refreshMyCommentLayout = null;
        target.noDataLayoutImg = null;
        target.noDataTip = null;
        target.noDataLayout = null;

        this.target = null;
    }
}
