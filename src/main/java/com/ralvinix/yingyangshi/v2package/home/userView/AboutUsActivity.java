/*
 * Shows an "about us" screen with the app version, an update check, the user agreement, a store
 * rating link, sharing, and a contact popup that lists phone numbers. onCreate binds the views,
 * starts the sharing library and sends a GET request for the phone list. onSuccess stores the list
 * that request returns in phoneListData. The contact-us click reads that list, and the popup is
 * built from it only on first use. The popupWindow field is shared state: each dismissal path here
 * except getPopupWindow sets it back to null, so the next contact-us click builds a fresh popup
 * with the current list.
 */
package com.ralvinix.yingyangshi.v2package.home.userView;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.onekeyshare.OnekeyShare;

import com.pgyersdk.javabean.AppBean;
import com.pgyersdk.update.PgyUpdateManager;
import com.pgyersdk.update.UpdateManagerListener;
import com.ralvinix.yingyangshi.R;
import com.ralvinix.yingyangshi.commons.CNToolbar;
import com.ralvinix.yingyangshi.commons.MyActivity;
import com.ralvinix.yingyangshi.commons.NewordkUrl.ActivityWebViewURL;
import com.ralvinix.yingyangshi.commons.NewordkUrl.PathUrl;
import com.ralvinix.yingyangshi.commons.WebView2Activity;
import com.ralvinix.yingyangshi.commons.supper.HttpReturnLinsenter;
import com.ralvinix.yingyangshi.commons.utils.JsonUtil;
import com.ralvinix.yingyangshi.commons.utils.MarketUtils;
import com.ralvinix.yingyangshi.commons.utils.OkHttpUtils;
import com.ralvinix.yingyangshi.commons.utils.RecyclerViewInitUntil;
import com.ralvinix.yingyangshi.commons.utils.T;
import com.ralvinix.yingyangshi.commons.view.RecycleViewDivider;
import com.ralvinix.yingyangshi.v2package.home.HomeApi;
import com.ralvinix.yingyangshi.v2package.home.adapter.PhoneListAdapter;
import com.ralvinix.yingyangshi.v2package.home.bean.PhoneListBean;

import java.util.ArrayList;
import java.util.List;

public class AboutUsActivity extends MyActivity implements View.OnClickListener,HttpReturnLinsenter{
    @BindView(R.id.about_us_toolbar)
    CNToolbar aboutUsToolbar;
    @BindView(R.id.licence_and_agreement)
    TextView licenceAndMagreement;
    @BindView(R.id.about_us_current_version)
    TextView aboutUsCurrentVersion;
    @BindView(R.id.about_us_check_update)
    LinearLayout aboutUsCheckUpdate;
    @BindView(R.id.about_us_contact_us)
    LinearLayout aboutUsContactUs;
    @BindView(R.id.about_us_user_agreement)
    LinearLayout aboutUsUserAgreement;
    @BindView(R.id.activity_about_us)
    LinearLayout activityAboutUs;
    @BindView(R.id.about_us_grade)
    LinearLayout aboutUsGrade;
    @BindView(R.id.about_us_recommend_to_friends)
    LinearLayout aboutUsRecommendToFriends;
    /**
     * Request code passed to OkHttpUtils.get and matched again in onSuccess, so that the reply is
     * routed to the phone-list branch.
     */
    private static final int GET_PHONE_LIST_CODE = 1;
    private RecyclerView phoneListRecyclerView;
    private PhoneListAdapter adapter;
    /**
     * Starts empty so the contact-us check reads size 0 until onSuccess replaces it with a parsed
     * list.
     */
    private List<PhoneListBean.DataBean> phoneListData = new ArrayList<>();
    /**
     * Null until the first contact-us click; set back to null by the touch, back-key and button
     * handlers so the next click rebuilds it.
     */
    private PopupWindow popupWindow;
    private TextView afterSale;
    private TextView sendFood;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_us);
        // Binding has to come before initWidget, which writes into aboutUsCurrentVersion.
        ButterKnife.bind(this);
        intData();
        initWidget();
    }

    private void intData() {
        ShareSDK.initSDK(getApplicationContext(), "sharesdk的appkey");
        // The request is asynchronous; its answer arrives through onSuccess or onFailure with
        // GET_PHONE_LIST_CODE.
        getPhoneList();
    }

    private void getPhoneList() {
        OkHttpUtils.get(HomeApi.PHONE_NUMBER,AboutUsActivity.this,GET_PHONE_LIST_CODE);
    }

    private void initWidget() {
        // When getAppInfo returns null, Java string concatenation makes the text end in "Vnull".
        aboutUsCurrentVersion.setText("当前版本：V"+getAppInfo());
    }

    private void testCrashReport() {
        String test = null;
        T.showShort(getApplicationContext(),test.toString());
        throw new RuntimeException("这是个测试bug!");
    }

    @OnClick({R.id.about_us_check_update, R.id.about_us_user_agreement, R.id.about_us_contact_us, R.id.about_us_grade,R.id.about_us_recommend_to_friends,R.id.licence_and_agreement})
    public void onViewClicked(View view) {
        // Only the last case assigns this; the agreement case builds its own local Intent.
        Intent intentTemp = null;
        switch (view.getId()) {
            case R.id.about_us_check_update:
                // The listener's callbacks report whether a newer build exists: the no-update
                // branch shows a toast, the update branch shows a dialog.
                PgyUpdateManager.register(this, "", new UpdateManagerListener() {
                    @Override
                    public void onNoUpdateAvailable() {
                        Toast.makeText(AboutUsActivity.this, "已经是最新的版本", Toast.LENGTH_SHORT)
                                .show();
                    }

                    @Override
                    public void onUpdateAvailable(final String s) {
                        // 将新版本信息封装到AppBean中
                        final AppBean appBean = getAppBeanFromString(s);
                        new AlertDialog.Builder(AboutUsActivity.this)
                                .setTitle("更新")
                                .setMessage("")
                                .setNegativeButton(
                                        "确定",
                                        new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(
                                                    DialogInterface dialog,
                                                    int which) {
                                                // The download starts only when the dialog button is
                                                // tapped; closing the dialog any other way starts
                                                // nothing.
                                                startDownloadTask(
                                                       AboutUsActivity.this,
                                                        appBean.getDownloadURL());
                                            }
                                        }).show();
                    }
                });

                break;
            case R.id.about_us_user_agreement:
                Intent intent = new Intent(this, WebView2Activity.class);
                intent.putExtra("title", "用户协议");
                intent.putExtra("url", ActivityWebViewURL.userAgreemnet);
                startActivity(intent);
                break;
            case R.id.about_us_grade:
                MarketUtils.launchAppDetail(getPackageName(), "");
                break;
            case R.id.about_us_contact_us:
                // An empty list means the request has not succeeded yet or returned no entries, so
                // a toast is shown in place of the popup.
                if(phoneListData.size()>0){
                    // After this call popupWindow is non-null on both branches of getPopupWindow,
                    // so showAtLocation can use it right away.
                    getPopupWindow();
                    popupWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
                }else {
                    T.showShort(getApplicationContext(),"暂无联系方式");
                }
                break;

            case R.id.about_us_recommend_to_friends:
                // A null platform lets the user pick one, and true keeps the content editor
                // visible.
                showShare(getApplicationContext(),null, true);
                break;
            case R.id.licence_and_agreement:
               intentTemp = new Intent(this,WebView2Activity.class);
                intentTemp.putExtra("title","用户协议");
                intentTemp.putExtra("url",ActivityWebViewURL.userAgreemnet);
                startActivity(intentTemp);
                 break;
        }
    }

    /**
     * 获取版本名
     * @return 当前应用的版本名，获取失败时为null
     */
    private String getAppInfo() {
        try {
            String pkName = this.getPackageName();
            // Any lookup failure, such as the package not being found, is caught below and turns
            // into a null result.
            String versionName = this.getPackageManager().getPackageInfo(
                    pkName, 0).versionName;
            int versionCode = this.getPackageManager()
                    .getPackageInfo(pkName, 0).versionCode;
            return versionName;
        } catch (Exception e) {
        }
        return null;
    }

    /**
     * ACTION_CALL dials straight away, without the dialer screen, and Android requires the
     * CALL_PHONE permission for it.
     */
    public void tel(String number) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_CALL);
        intent.setData(Uri.parse("tel:" + number));
        startActivity(intent);
    }

    public void share(){
        Intent intent=new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, "分享");
        intent.putExtra(Intent.EXTRA_TEXT, "口袋里的营养专家！(分享自--安膳良人App)");
        // FLAG_ACTIVITY_NEW_TASK lets the chooser start from a context outside the activity task.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(Intent.createChooser(intent, "aslr"));
    }

    // 一键分享方法
    private void showShare(Context context,String platformToShare,boolean showContentEdit) {
        OnekeyShare oks = new OnekeyShare();
        // Silent mode is the inverse of showContentEdit: with true the user sees and can edit the
        // text before it is sent.
        oks.setSilent(!showContentEdit);
        // With no platform given, OnekeyShare shows its own list of platforms to choose from.
        if (platformToShare != null)
            oks.setPlatform(platformToShare);
        oks.setDialogMode();

        // 关闭sso授权
        oks.disableSSOWhenAuthorize();

        // title标题，印象笔记、邮箱、信息、微信、人人网和QQ空间使用
        oks.setTitle("安膳良人-口袋里的营养专家");
        // titleUrl是标题的网络链接，仅在人人网和QQ空间使用
        oks.setTitleUrl("http://a.app.qq.com/o/simple.jsp?pkgname=com.ralvinix.yingyangshi");
        // text是分享文本，所有平台都需要这个字段
        oks.setText("安膳良人作为网络营养膳食行业的先行者，做您膳食的安排者，健康的陪伴者。");
        oks.setUrl("http://a.app.qq.com/o/simple.jsp?pkgname=com.ralvinix.yingyangshi");
        // comment是我对这条分享的评论，仅在人人网和QQ空间使用
        oks.setComment("我对这条分享的评论");
        // site是分享此内容的网站名称，仅在QQ空间使用
        oks.setSite(getString(R.string.app_name));
        // siteUrl是分享此内容的网站地址，仅在QQ空间使用
        oks.setSiteUrl("http://a.app.qq.com/o/simple.jsp?pkgname=com.ralvinix.yingyangshi");
        // 网络图片的url：所有平台
        oks.setImageUrl(PathUrl.ImgIp + "/upload/default/default.png");
        // 启动分享GUI
        oks.show(this);
    }

    private void getPopupWindow() {
        // A leftover window, for example one closed by an outside touch that left the field set,
        // is dismissed and then reused by the caller's showAtLocation, keeping the adapter it was
        // built with.
        if (popupWindow != null) {
            popupWindow.dismiss();
            return;
        } else {
            initPopuptWindow();
        }
    }

    private void initPopuptWindow() {
        // 获取自定义布局文件call_phone_dialog的视图
        final View popupWindow_view = getLayoutInflater().inflate(R.layout.call_phone_dialog,
                null, false);

        // The list, its divider and its adapter are set up only here, so the adapter uses the list
        // that phoneListData refers to when the popup is built.
        phoneListRecyclerView = (RecyclerView) popupWindow_view.findViewById(R.id.call_phone_list);
        RecyclerViewInitUntil.initRecyclerView(phoneListRecyclerView);
        phoneListRecyclerView.addItemDecoration(new RecycleViewDivider(
                getApplicationContext(), LinearLayoutManager.VERTICAL,R.color.gray));
        adapter = new PhoneListAdapter(this, phoneListData);
        phoneListRecyclerView.setAdapter(adapter);
        afterSale = (TextView) popupWindow_view.findViewById(R.id.call_phone_after_sale);
        sendFood = (TextView) popupWindow_view.findViewById(R.id.call_phone_send_foood);
        // Both buttons go to this activity's onClick, which only closes the popup.
        afterSale.setOnClickListener(this);
        sendFood.setOnClickListener(this);
        // 创建一个PopuWidow对象
        popupWindow_view.setFocusable(true);
        popupWindow_view.setFocusableInTouchMode(true);
        // Full-screen size, so the whole screen belongs to the popup's view; the final true makes
        // the window focusable.
        popupWindow = new PopupWindow(popupWindow_view,
                WindowManager.LayoutParams.FILL_PARENT,
                WindowManager.LayoutParams.FILL_PARENT, true);
        // 使其聚集
        popupWindow.setFocusable(true);
        popupWindow.setAnimationStyle(R.style.popwindow_anim_style);
        // 设置允许在外点击消失
        popupWindow.setOutsideTouchable(true);
        // 点击外面的控件也可以使得PopUpWindow dimiss
        popupWindow_view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // The null and isShowing guard stops a second touch event from dismissing or
                // clearing the popup twice.
                if ((popupWindow != null) && popupWindow.isShowing()) {
                    popupWindow.dismiss();
                    popupWindow = null;
                }
                // Returning false leaves the event unconsumed, so it is still passed on to the
                // view's normal handling.
                return false;
            }
        });

        // 返回键的监听事件
        popupWindow_view.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                boolean temp = false;
                // Only the back key is consumed; returning false for other keys lets them
                // propagate.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    popupWindow.dismiss();
                    popupWindow = null;
                    temp = true;
                }
                return temp;
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.call_phone_after_sale:
                popupWindow.dismiss();
                popupWindow = null;
                break;
            case R.id.call_phone_send_foood:
                popupWindow.dismiss();
                popupWindow = null;
                break;
        }
    }

    @Override
    public void onSuccess(String json, int code) {
        switch (code) {
            case GET_PHONE_LIST_CODE:
                PhoneListBean tempData = JsonUtil.deserialize(json,PhoneListBean.class);
                // The list is replaced only when parsing succeeds and errcode is "0"; otherwise
                // the earlier list, empty at first, stays.
                if(tempData!=null&&tempData.getErrcode().equals("0")) {
                    phoneListData = tempData.getData();
                }
                break;
        }
    }

    @Override
    public void onFailure(Exception e, int code) {

    }

    @Override
    protected void onDestroy() {
        // A popup still showing when the activity is destroyed would leak its window, so it is
        // dismissed before super.onDestroy.
        if (popupWindow != null) {
            popupWindow.dismiss();
            popupWindow = null;
        }
        super.onDestroy();
    }
}
