/*
 * Shows the user page: the toolbar's right button opens UserSetupActivity, the login area opens
 * Login, and the address row opens UserMyAddressActivity. Four other rows only show a toast saying
 * the feature is in development. onCreateView inflates and binds the layout once and returns that
 * same view on later calls, detaching it from its previous parent first. Clicks on the bound rows
 * reach onViewClicked, which chooses the action by view id.
 */
package com.ralvinix.yingyangshi.user.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralvinix.yingyangshi.R;
import com.ralvinix.yingyangshi.commons.CNToolbar;
import com.ralvinix.yingyangshi.commons.MyApplication;
import com.ralvinix.yingyangshi.commons.utils.T;

import de.hdodenhof.circleimageview.CircleImageView;

public class UserFragment extends Fragment implements CNToolbar.OnRightButtonClickListener {
    @BindView(R.id.user_info_warn)
    LinearLayout userInfoWarn;
    /**
     * Kept between onCreateView calls, so the bound fields keep pointing at the views from the
     * first inflation.
     */
    private View mView;
    @BindView(R.id.user_toolbar)
    CNToolbar userToolbar;
    @BindView(R.id.user_my_head_image)
    CircleImageView userMyHeadImage;
    @BindView(R.id.user_my_account_name)
    TextView userMyAccountName;
    @BindView(R.id.user_my_account_phone)
    TextView userMyAccountPhone;
    @BindView(R.id.login_in)
    ImageView loginIn;
    @BindView(R.id.user_my_address)
    LinearLayout userMyAddress;
    @BindView(R.id.user_my_comments)
    LinearLayout userMyComments;
    @BindView(R.id.user_my_service)
    LinearLayout userMyService;
    @BindView(R.id.user_my_inform)
    LinearLayout userMyInform;
    @BindView(R.id.user_my_about)
    LinearLayout userMyAbout;
    @BindView(R.id.login_layout)
    RelativeLayout loginLayout;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        if (mView == null) {
            /*
             * @params 1. 资源布局 2. 父布局 3. 是否加载到父布局中，这里为false
			 */
            mView = inflater.inflate(R.layout.fragment_user, container, false);

			/*
             * mView只在未实例化时创建一次并绑定控件
			 */
            ButterKnife.bind(this, mView);
            // The toolbar listener is set only on first creation, because later calls reuse the
            // same toolbar instance.
            initWidget();
            initData();
        }

		/*
		 * 得到mView的父容器，如果存在就把mView从中移除
		 */

        ViewGroup group = (ViewGroup) mView.getParent();
        // A view may have only one parent, and adding one that still has a parent throws, so the
        // cached view is detached before the framework attaches it again.
        if (group != null) {
            group.removeView(mView);
        }
        return mView;
    }

    /**
     * 初始化数据
     */
    private void initData() {


    }

    /**
     * 初始化控件
     */
    private void initWidget() {
        userToolbar.setOnRightButtonClickListener(this);

    }

    @OnClick({R.id.login_layout, R.id.user_my_address, R.id.user_my_comments, R.id.user_my_service, R.id.user_my_inform, R.id.user_my_about})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.login_layout:
                // The application instance only serves to name the target class;
                // Fragment.startActivity launches the intent through the host activity.
                startActivity(new Intent(MyApplication.getInstance(), Login.class));
                break;
            case R.id.user_my_address:
                startActivity(new Intent(MyApplication.getInstance(), UserMyAddressActivity.class));
                break;
            // The comments, service, inform and about rows all show the same in-development toast
            // and open nothing.
            case R.id.user_my_comments:
                T.showShort(getContext(),"开发中···");
                break;
            case R.id.user_my_service:
                T.showShort(getContext(),"开发中···");
                break;
            case R.id.user_my_inform:
                T.showShort(getContext(),"开发中···");
                break;
            case R.id.user_my_about:
                T.showShort(getContext(),"开发中···");
                break;
        }
    }

    @Override
    public void onRightButtonClick() {
        // Called through CNToolbar.OnRightButtonClickListener, which initWidget registers on the
        // toolbar.
        startActivity(new Intent(MyApplication.getInstance(), UserSetupActivity.class));

    }

}
