/*
 * Connects AccountSecurityActivity's annotated fields to views found under a source root and wires
 * the clickable ones to onViewClicked; unbind reverses this. The constructor looks up each id
 * through ButterKnife's Utils, which throws if a required view is missing or has the wrong type.
 * The seven clickable views are kept in private fields only so unbind can detach their listeners.
 * unbind clears the target, so a second call throws IllegalStateException.
 */
package com.ralvinix.yingyangshi.user.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralvinix.yingyangshi.R;
import com.ralvinix.yingyangshi.commons.CNToolbar;

import de.hdodenhof.circleimageview.CircleImageView;

public class AccountSecurityActivity_ViewBinding<T extends AccountSecurityActivity> implements Unbinder {
    /**
     * Held until unbind runs; null marks the bindings as already cleared.
     */
    protected T target;

    private View view2131755256;
    private View view2131755255;
    private View view2131755257;
    private View view2131755259;
    private View view2131755263;
    private View view2131755265;
    private View view2131755271;

    @UiThread
    public AccountSecurityActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // The quoted description names the field, and for click views also the method, so a failed
        // lookup reports which binding broke.
        target.mainToolbar = Utils.findRequiredViewAsType(source, R.id.main_toolbar, "field 'mainToolbar'", CNToolbar.class);
        // The round head image is both a bound field and a click source. It and user_info_head_img
        // below reach the same case in onViewClicked.
        view = Utils.findRequiredView(source, R.id.image_head_account_security, "field 'imageHeadAccountSecurity' and method 'onViewClicked'");
        target.imageHeadAccountSecurity = Utils.castView(view, R.id.image_head_account_security, "field 'imageHeadAccountSecurity'", CircleImageView.class);
        view2131755256 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.user_info_head_img, "field 'userInfoHeadImg' and method 'onViewClicked'");
        target.userInfoHeadImg = Utils.castView(view, R.id.user_info_head_img, "field 'userInfoHeadImg'", RelativeLayout.class);
        view2131755255 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views without a click handler are found and cast in a single call, and nothing else is
        // kept for them.
        target.userInfoNameTv = Utils.findRequiredViewAsType(source, R.id.user_info_name_tv, "field 'userInfoNameTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.account_security_user_name, "field 'accountSecurityUserName' and method 'onViewClicked'");
        target.accountSecurityUserName = Utils.castView(view, R.id.account_security_user_name, "field 'accountSecurityUserName'", LinearLayout.class);
        view2131755257 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.accountSecurityPhoneNumber = Utils.findRequiredViewAsType(source, R.id.account_security_phone_number, "field 'accountSecurityPhoneNumber'", TextView.class);
        view = Utils.findRequiredView(source, R.id.activity_account_security_phone, "field 'activityAccountSecurityPhone' and method 'onViewClicked'");
        target.activityAccountSecurityPhone = Utils.castView(view, R.id.activity_account_security_phone, "field 'activityAccountSecurityPhone'", LinearLayout.class);
        view2131755259 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The email row is bound only as a field and has no listener, because its id is not in the
        // activity's @OnClick list.
        target.accountSecurityEmailCon = Utils.findRequiredViewAsType(source, R.id.account_security_email_con, "field 'accountSecurityEmailCon'", TextView.class);
        target.activityAccountSecurityEmail = Utils.findRequiredViewAsType(source, R.id.activity_account_security_email, "field 'activityAccountSecurityEmail'", LinearLayout.class);
        target.accountSecurityWechatCon = Utils.findRequiredViewAsType(source, R.id.account_security_wechat_con, "field 'accountSecurityWechatCon'", TextView.class);
        view = Utils.findRequiredView(source, R.id.activity_account_security_wechat, "field 'activityAccountSecurityWechat' and method 'onViewClicked'");
        target.activityAccountSecurityWechat = Utils.castView(view, R.id.activity_account_security_wechat, "field 'activityAccountSecurityWechat'", LinearLayout.class);
        view2131755263 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.accountSecurityQqCon = Utils.findRequiredViewAsType(source, R.id.account_security_qq_con, "field 'accountSecurityQqCon'", TextView.class);
        view = Utils.findRequiredView(source, R.id.activity_account_security_qq, "field 'activityAccountSecurityQq' and method 'onViewClicked'");
        target.activityAccountSecurityQq = Utils.castView(view, R.id.activity_account_security_qq, "field 'activityAccountSecurityQq'", LinearLayout.class);
        view2131755265 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The Sina and Taobao rows are bound only as fields; taps on them do nothing.
        target.accountSecuritySinaCon = Utils.findRequiredViewAsType(source, R.id.account_security_sina_con, "field 'accountSecuritySinaCon'", TextView.class);
        target.activityAccountSecuritySina = Utils.findRequiredViewAsType(source, R.id.activity_account_security_sina, "field 'activityAccountSecuritySina'", LinearLayout.class);
        target.accountSecurityTaobaoCon = Utils.findRequiredViewAsType(source, R.id.account_security_taobao_con, "field 'accountSecurityTaobaoCon'", TextView.class);
        target.activityAccountSecurityTaobao = Utils.findRequiredViewAsType(source, R.id.activity_account_security_taobao, "field 'activityAccountSecurityTaobao'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.account_security_login_pw, "field 'accountSecurityLoginPw' and method 'onViewClicked'");
        target.accountSecurityLoginPw = Utils.castView(view, R.id.account_security_login_pw, "field 'accountSecurityLoginPw'", LinearLayout.class);
        view2131755271 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The remaining rows (pay password and the one after it) are field-only, with no click
        // handling wired here.
        target.textView2 = Utils.findRequiredViewAsType(source, R.id.textView2, "field 'textView2'", TextView.class);
        target.accountSecurityPayPw = Utils.findRequiredViewAsType(source, R.id.account_security_pay_pw, "field 'accountSecurityPayPw'", LinearLayout.class);
        target.accountSecurityNoPw = Utils.findRequiredViewAsType(source, R.id.account_security_no_pw, "field 'accountSecurityNoPw'", LinearLayout.class);
        target.activityAccountSecurity = Utils.findRequiredViewAsType(source, R.id.activity_account_security, "field 'activityAccountSecurity'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // Guards against a second unbind, which would otherwise fail on the nulled view fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Nulling every bound field drops the activity's references to the views, so any later use
        // of them in the activity sees null.
        target.mainToolbar = null;
        target.imageHeadAccountSecurity = null;
        target.userInfoHeadImg = null;
        target.userInfoNameTv = null;
        target.accountSecurityUserName = null;
        target.accountSecurityPhoneNumber = null;
        target.activityAccountSecurityPhone = null;
        target.accountSecurityEmailCon = null;
        target.activityAccountSecurityEmail = null;
        target.accountSecurityWechatCon = null;
        target.activityAccountSecurityWechat = null;
        target.accountSecurityQqCon = null;
        target.activityAccountSecurityQq = null;
        target.accountSecuritySinaCon = null;
        target.activityAccountSecuritySina = null;
        target.accountSecurityTaobaoCon = null;
        target.activityAccountSecurityTaobao = null;
        target.accountSecurityLoginPw = null;
        target.textView2 = null;
        target.accountSecurityPayPw = null;
        target.accountSecurityNoPw = null;
        target.activityAccountSecurity = null;

        // Listeners are detached before the references are dropped, so the views no longer call
        // back into the target.
        view2131755256.setOnClickListener(null);
        view2131755256 = null;
        view2131755255.setOnClickListener(null);
        view2131755255 = null;
        view2131755257.setOnClickListener(null);
        view2131755257 = null;
        view2131755259.setOnClickListener(null);
        view2131755259 = null;
        view2131755263.setOnClickListener(null);
        view2131755263 = null;
        view2131755265.setOnClickListener(null);
        view2131755265 = null;
        view2131755271.setOnClickListener(null);
        view2131755271 = null;

        // Clearing the target arms the guard above for any later unbind call.
        this.target = null;
    }
}
