/*
 * Connects ShareActivity to its layout: five image views, QQ, WeChat, moments, link and close, are
 * looked up in the source view and each sends its clicks to the one onViewClicked(View) method,
 * while the root RelativeLayout is stored without a listener. Since the close icon goes through
 * the same handler as the share targets, the activity decides from the view passed in whether to
 * share or close. unbind nulls the six fields, removes the five listeners through the binding's
 * own view references and clears target, so a second call throws.
 */
package com.ralvinix.yingyangshi.v2package.answer.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralvinix.yingyangshi.R;

public class ShareActivity_ViewBinding<T extends ShareActivity> implements Unbinder {
    protected T target;

    /**
     * Kept apart from the activity's fields, which unbind nulls before the listeners are taken off
     * these views.
     */
    private View shareQqImgView;
    private View shareWechatImgView;
    private View shareMomentsImgView;
    private View shareLinkImgView;
    private View shareCloseIcView;

    @UiThread
    public ShareActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // A missing id or a view of another type throws here, naming both the field and the click
        // method.
        view = Utils.findRequiredView(source, R.id.share_qq_img, "field 'shareQqImg' and method 'onViewClicked'");
        target.shareQqImg = Utils.castView(view, R.id.share_qq_img, "field 'shareQqImg'", ImageView.class);
        shareQqImgView = view;
        // The debouncing listener drops rapid repeat taps, so a double tap shares only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.share_wechat_img, "field 'shareWechatImg' and method 'onViewClicked'");
        target.shareWechatImg = Utils.castView(view, R.id.share_wechat_img, "field 'shareWechatImg'", ImageView.class);
        shareWechatImgView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.share_moments_img, "field 'shareMomentsImg' and method 'onViewClicked'");
        target.shareMomentsImg = Utils.castView(view, R.id.share_moments_img, "field 'shareMomentsImg'", ImageView.class);
        shareMomentsImgView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.share_link_img, "field 'shareLinkImg' and method 'onViewClicked'");
        target.shareLinkImg = Utils.castView(view, R.id.share_link_img, "field 'shareLinkImg'", ImageView.class);
        shareLinkImgView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The close icon is wired the same way as the share targets.
        view = Utils.findRequiredView(source, R.id.share_close_ic, "field 'shareCloseIc' and method 'onViewClicked'");
        target.shareCloseIc = Utils.castView(view, R.id.share_close_ic, "field 'shareCloseIc'", ImageView.class);
        shareCloseIcView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The root layout is bound last and only as a field.
        target.activityShare = Utils.findRequiredViewAsType(source, R.id.activity_share, "field 'activityShare'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.shareQqImg = null;
        target.shareWechatImg = null;
        target.shareMomentsImg = null;
        target.shareLinkImg = null;
        target.shareCloseIc = null;
        target.activityShare = null;

        // Listeners are removed so the views keep no path back into a released activity.
        shareQqImgView.setOnClickListener(null);
        shareQqImgView = null;
        shareWechatImgView.setOnClickListener(null);
        shareWechatImgView = null;
        shareMomentsImgView.setOnClickListener(null);
        shareMomentsImgView = null;
        shareLinkImgView.setOnClickListener(null);
        shareLinkImgView = null;
        shareCloseIcView.setOnClickListener(null);
        shareCloseIcView = null;

        this.target = null;
    }
}
