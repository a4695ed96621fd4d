/*
 * Shows the user agreement layout and binds its toolbar and root layout to fields, with no other
 * behavior.
 */
package com.ralvinix.yingyangshi.user.view;

import android.os.Bundle;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralvinix.yingyangshi.R;
import com.ralvinix.yingyangshi.commons.CNToolbar;
import com.ralvinix.yingyangshi.commons.MyActivity;

/**
 * The user agreement: its text under the toolbar, whose left button goes back.
 */
public class UserAgreement extends MyActivity {

    @BindView(R.id.agreement_toolbar)
    CNToolbar agreementToolbar;
    @BindView(R.id.activity_user_agreement)
    LinearLayout activityUserAgreement;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_agreement);
        // Binding comes after setContentView because the bound views must already be in the
        // layout.
        ButterKnife.bind(this);
    }
}
