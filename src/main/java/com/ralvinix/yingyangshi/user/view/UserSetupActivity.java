/*
 * Shows the user settings screen. onCreate binds the views with ButterKnife, and every onResume
 * hides the logout row and account-security entry for a signed-out user, then refreshes the
 * cache-size label. Clicks open account security, clear the cache and re-show its size, open an
 * about page in WebView2Activity, or log out after a confirmation dialog. The CacheUtils reference
 * fetched in initData is shared with the clear-cache click handler.
 */
package com.ralvinix.yingyangshi.user.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralvinix.yingyangshi.R;
import com.ralvinix.yingyangshi.commons.AppManage;
import com.ralvinix.yingyangshi.commons.CNToolbar;
import com.ralvinix.yingyangshi.commons.MyActivity;
import com.ralvinix.yingyangshi.commons.MyApplication;
import com.ralvinix.yingyangshi.commons.NewordkUrl.ActivityWebViewURL;
import com.ralvinix.yingyangshi.commons.NewordkUrl.UserUrl;
import com.ralvinix.yingyangshi.commons.UserState;
import com.ralvinix.yingyangshi.commons.WebView2Activity;
import com.ralvinix.yingyangshi.commons.utils.CacheUtils;
import com.ralvinix.yingyangshi.commons.utils.SPUtils;
import com.ralvinix.yingyangshi.commons.utils.T;
import com.ralvinix.yingyangshi.commons.utils.jcdialog.DialogUIListener;
import com.ralvinix.yingyangshi.commons.utils.jcdialog.DialogUtils;

public class UserSetupActivity extends MyActivity {

    @BindView(R.id.main_toolbar)
    CNToolbar mainToolbar;
    @BindView(R.id.activity_user_setup)
    LinearLayout activityUserSetup;
    @BindView(R.id.user_setup_account_security)
    TextView userSetupAccountSecurity;
    @BindView(R.id.user_setup_cache_memory)
    TextView userSetupCacheMemory;
    @BindView(R.id.user_setup_clear_cache)
    RelativeLayout userSetupClearCache;
    @BindView(R.id.user_setup_update)
    TextView userSetupUpdate;
    @BindView(R.id.user_setup_about)
    TextView userSetupAbout;
    @BindView(R.id.user_setup_universal)
    TextView userSetupUniversal;
    @BindView(R.id.user_setup_login_out_ll)
    LinearLayout userSetupLoginOutLl;
    @BindView(R.id.user_setup_login_out)
    TextView userSetupLoginOut;
    /**
     * Assigned on each onResume and used by the clear-cache click, which relies on onResume having
     * run before the screen takes taps.
     */
    private CacheUtils cacheUtils;
    /**
     * Set in onCreate after binding and passed to the logout dialog as its host.
     */
    private Activity activity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_setup);
        // Must come before initData in onResume, which reads the annotated view fields.
        ButterKnife.bind(this);
        initWidgat();
        activity = this;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to this screen, so the cache size is read afresh and the signed-out
        // hiding is applied again.
        initData();
    }

    private void initData() {
        // 若未登录，则不显示退出登录按钮和安全中心
        if (!UserState.isLogin()) {
            userSetupLoginOutLl.setVisibility(View.GONE);
            userSetupAccountSecurity.setVisibility(View.GONE);
        }
        cacheUtils = CacheUtils.getInstance();
        userSetupCacheMemory.setText(
                setCacheUnit(cacheUtils.getCacheSize()));
    }

    private void initWidgat() {
    }

    /**
     * Converts bytes to a label and switches to megabytes once the kilobyte count reaches 1024;
     * integer division truncates. For example, 512,000 bytes gives 500KB, while 1,572,864 bytes
     * gives 1536 KB, which is not below 1024, so it shows 1M.
     */
    private String setCacheUnit(long cacheSize) {
        String cacheTxt;
        if (cacheSize / 1024 < 1024) {
            cacheTxt = "缓存大小：" + cacheSize / 1024 + "KB";
        } else {
            cacheTxt = "缓存大小：" + cacheSize / 1024 / 1024 + "M";
        }
        return cacheTxt;
    }

    @OnClick({
            R.id.user_setup_cache_memory,
            R.id.user_setup_account_security,
            R.id.user_setup_clear_cache,
            R.id.user_setup_about,
            R.id.user_setup_update,
            R.id.user_setup_login_out
    })
    public void onViewClicked(View view) {
        // Taps on the cache-size label and the update entry are bound above but reach the default
        // branch, which does nothing.
        switch (view.getId()) {
            case R.id.user_setup_account_security: {
                startActivity(new Intent(UserSetupActivity.this, AccountSecurityActivity.class));
            }
            break;
            case R.id.user_setup_clear_cache: {
                // Clearing comes first and the size is read again afterwards, so the label shows
                // the post-clear size rather than the value from onResume.
                cacheUtils.clear();
                userSetupCacheMemory.setText(
                        setCacheUnit(cacheUtils.getCacheSize()));
                T.showShort(getApplicationContext(), "缓存已清除");
            }
            break;
            case R.id.user_setup_about: {
                Intent intentTemp = new Intent(UserSetupActivity.this, WebView2Activity.class);
                intentTemp.putExtra("title", "关于安膳良人");
                intentTemp.putExtra("url", ActivityWebViewURL.aboutAPP);
                startActivity(intentTemp);
            }
            break;
            case R.id.user_setup_login_out:
                // Only the positive button logs out; the negative handler is empty and changes
                // nothing.
                DialogUtils.showAlert(activity, "", "确定退出登陆吗？", "", "", "确定", "取消", false, new DialogUIListener() {
                    @Override
                    public void onPositive() {
                        // Removes the three stored login keys, then resets the matching in-memory
                        // fields in UserUrl, so both the persisted and the in-memory login state
                        // are cleared.
                        SPUtils.remove(getApplicationContext(), "userinfo");
                        SPUtils.remove(getApplicationContext(), "userid");
                        SPUtils.remove(getApplicationContext(), "islogin");
                        UserUrl.User_IsLogin = false;
                        UserUrl.User_Info = null;
                        MyApplication.selectedList.clear();
                        AppManage.getAppManager().finishActivity();
                    }

                    @Override
                    public void onNegative() {

                    }
                }).show();
                break;
            default:
                break;
        }
    }
}
