/*
 * Looks up the toolbar, head image and root layout of UserHeadImgActivity in a source view and
 * stores them in the activity's fields; unbind nulls those fields and the target again. None of
 * the views gets a click listener.
 */
package com.ralvinix.yingyangshi.user.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvinix.yingyangshi.R;
import com.ralvinix.yingyangshi.commons.CNToolbar;

public class UserHeadImgActivity_ViewBinding<T extends UserHeadImgActivity> implements Unbinder {
    protected T target;

    @UiThread
    public UserHeadImgActivity_ViewBinding(final T target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has another type, naming the field
        // in the message.
        target.articleDetailToolbar = Utils.findRequiredViewAsType(source, R.id.article_detail_toolbar, "field 'articleDetailToolbar'", CNToolbar.class);
        target.headImg = Utils.findRequiredViewAsType(source, R.id.head_img, "field 'headImg'", ImageView.class);
        target.activityUserHeadImg = Utils.findRequiredViewAsType(source, R.id.activity_user_head_img, "field 'activityUserHeadImg'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind throws, because the first one sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.articleDetailToolbar = null;
        target.headImg = null;
        target.activityUserHeadImg = null;

        this.target = null;
    }
}
