/*
 * Binds the views of a UserFragment's layout to its fields and sends clicks on six of them to its
 * onViewClicked, then undoes all of it in unbind. The constructor looks up each view in source by
 * id and writes it into the target's field. Butter Knife's Utils throws if a required view is
 * missing or has the wrong type. For each clickable view it also keeps a private reference so
 * unbind can detach the listener later. unbind clears the target's fields, removes the listeners
 * and drops target, so it may run only once per binding.
 */
package com.ralvinix.yingyangshi.user.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralvinix.yingyangshi.R;
import com.ralvinix.yingyangshi.commons.CNToolbar;

import de.hdodenhof.circleimageview.CircleImageView;

public class UserFragment_ViewBinding<T extends UserFragment>
        implements Unbinder {
    /**
     * Fragment whose fields are filled. It is null after unbind, which is how a repeated unbind is
     * detected.
     */
    protected T target;
    /**
     * These six fields hold the views that got click listeners. Each is set once in the
     * constructor and kept only so unbind can remove its listener.
     */
    private View view2131755859;
    private View view2131755866;
    private View view2131755865;
    private View view2131755867;
    private View view2131755868;
    private View view2131755869;

    @UiThread
    public UserFragment_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // findRequiredView is used here instead of findRequiredViewAsType because the raw view is
        // needed twice: once for the cast field and once to attach the click listener. The
        // description string appears in the exception if the id is absent.
        view = Utils.findRequiredView(source, R.id.login_layout, "field 'loginLayout' and method 'onViewClicked'");
        target.loginLayout = Utils.castView(view, R.id.login_layout, "field 'loginLayout'", RelativeLayout.class);
        view2131755859 = view;
        // DebouncingOnClickListener suppresses rapid repeat clicks, so a double tap reaches
        // onViewClicked once. The clicked view is passed on so onViewClicked can tell the six
        // sources apart.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // These six views are only bound to fields and get no listener, so each is found and cast
        // in one call and no reference is kept.
        target.userToolbar = Utils.findRequiredViewAsType(source, R.id.user_toolbar, "field 'userToolbar'", CNToolbar.class);
        target.userMyHeadImage = Utils.findRequiredViewAsType(source, R.id.user_my_head_image, "field 'userMyHeadImage'", CircleImageView.class);
        target.userMyAccountName = Utils.findRequiredViewAsType(source, R.id.user_my_account_name, "field 'userMyAccountName'", TextView.class);
        target.userMyAccountPhone = Utils.findRequiredViewAsType(source, R.id.user_my_account_phone, "field 'userMyAccountPhone'", TextView.class);
        target.userInfoWarn = Utils.findRequiredViewAsType(source, R.id.user_info_warn, "field 'userInfoWarn'", LinearLayout.class);
        target.loginIn = Utils.findRequiredViewAsType(source, R.id.login_in, "field 'loginIn'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.user_my_comments, "field 'userMyComments' and method 'onViewClicked'");
        target.userMyComments = Utils.castView(view, R.id.user_my_comments, "field 'userMyComments'", LinearLayout.class);
        view2131755866 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.user_my_address, "field 'userMyAddress' and method 'onViewClicked'");
        target.userMyAddress = Utils.castView(view, R.id.user_my_address, "field 'userMyAddress'", LinearLayout.class);
        view2131755865 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.user_my_service, "field 'userMyService' and method 'onViewClicked'");
        target.userMyService = Utils.castView(view, R.id.user_my_service, "field 'userMyService'", LinearLayout.class);
        view2131755867 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.user_my_inform, "field 'userMyInform' and method 'onViewClicked'");
        target.userMyInform = Utils.castView(view, R.id.user_my_inform, "field 'userMyInform'", LinearLayout.class);
        view2131755868 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.user_my_about, "field 'userMyAbout' and method 'onViewClicked'");
        target.userMyAbout = Utils.castView(view, R.id.user_my_about, "field 'userMyAbout'", LinearLayout.class);
        view2131755869 = view;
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
        T target = this.target;
        // A second unbind fails here with a clear message instead of calling setOnClickListener on
        // the views that were nulled by the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.loginLayout = null;
        target.userToolbar = null;
        target.userMyHeadImage = null;
        target.userMyAccountName = null;
        target.userMyAccountPhone = null;
        target.userInfoWarn = null;
        target.loginIn = null;
        target.userMyComments = null;
        target.userMyAddress = null;
        target.userMyService = null;
        target.userMyInform = null;
        target.userMyAbout = null;

        // Removing each listener before dropping the reference matters because every anonymous
        // listener captures target. Views that outlive the binding would otherwise still call into
        // the fragment.
        view2131755859.setOnClickListener(null);
        view2131755859 = null;
        view2131755866.setOnClickListener(null);
        view2131755866 = null;
        view2131755865.setOnClickListener(null);
        view2131755865 = null;
        view2131755867.setOnClickListener(null);
        view2131755867 = null;
        view2131755868.setOnClickListener(null);
        view2131755868 = null;
        view2131755869.setOnClickListener(null);
        view2131755869 = null;

        // Cleared last, so the check at the top of unbind treats this binding as used up.
        this.target = null;
    }
}
