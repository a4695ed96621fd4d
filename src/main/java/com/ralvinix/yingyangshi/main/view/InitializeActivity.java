/*
 * Shows a full-screen launch screen that fetches an ad image, counts down four seconds, and then
 * opens either the main screen or the guide screen. onCreate sends the ad request and starts
 * ADCountDownTimer. The response comes back to onSuccess keyed by AD_APP_CODE, while the timer's
 * onFinish and the skip button both call GoToNewActivity. These paths share the canNavigate flag,
 * so only the first of them starts a new screen, and tapping the ad clears the flag so neither
 * later path does. onDestroy cancels the timer so it cannot fire after the screen is gone.
 */
package com.ralvinix.yingyangshi.main.view;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.ralvinix.yingyangshi.R;
import com.ralvinix.yingyangshi.commons.AppManage;
import com.ralvinix.yingyangshi.commons.GuideActivity;
import com.ralvinix.yingyangshi.commons.MyActivity;
import com.ralvinix.yingyangshi.commons.NewordkUrl.PathUrl;
import com.ralvinix.yingyangshi.commons.WebView2Activity;
import com.ralvinix.yingyangshi.commons.gif.GifView;
import com.ralvinix.yingyangshi.commons.supper.HttpReturnLinsenter;
import com.ralvinix.yingyangshi.commons.utils.JsonUtils;
import com.ralvinix.yingyangshi.commons.utils.OkHttpUtils;
import com.ralvinix.yingyangshi.commons.utils.SPUtils;
import com.ralvinix.yingyangshi.user.beans.AdBean;
import com.ralvinix.yingyangshi.v2package.home.HomeApi;

import java.nio.ByteBuffer;

public class InitializeActivity extends MyActivity implements HttpReturnLinsenter {

    @BindView(R.id.ad_remaining_time)
    TextView adRemainingTime;
    @BindView(R.id.jump_ad)
    LinearLayout jumpAd;
    /**
     * Ad data from the last successful response; the click listener reads its name and link when
     * the image is tapped.
     */
    private AdBean.DataBean AD_Data;
    /**
     * Request code sent with the ad request and matched in onSuccess to identify that response.
     */
    private static final int AD_APP_CODE = 1;
    private ImageView ImgView;
    private GifView gifView;

    /**
     * Cleared by the first navigation or by an ad tap; once it is false, GoToNewActivity does
     * nothing.
     */
    private Boolean canNavigate = true;
    private ADCountDownTimer adCountDownTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The title feature has to be requested before the content view is set, which is why this
        // comes before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_initialize);
        ButterKnife.bind(this);

        ImgView = (ImageView) findViewById(R.id.ad_app);

        // The response is delivered to this activity's onSuccess or onFailure with AD_APP_CODE,
        // and the countdown does not wait for it.
        OkHttpUtils.get(HomeApi.AD_APP, this, AD_APP_CODE);
        /*
        *倒计时 4000为总时长  1000为间隔时长
        * */
        adCountDownTimer = new ADCountDownTimer(4000, 1000);
        // The timer always starts, so even with no ad or a failed request the screen moves on
        // after about four seconds.
        adCountDownTimer.start();
    }


    private byte[] getData() {
        Bitmap bmp = BitmapFactory.decodeResource(getResources(), R.mipmap.loading);
        int bytes = bmp.getByteCount();
        ByteBuffer buf = ByteBuffer.allocate(bytes);
        bmp.copyPixelsToBuffer(buf);
        byte[] byteArray = buf.array();
        return byteArray;
    }

    //判断是否安装，是否是第一次登陆,否，跳转
    private void GoToNewActivity() {
        // Prevents a second navigation, for example when the skip button is pressed just before
        // the timer finishes.
        if (canNavigate) {
            canNavigate = false;
            // Both reads fall back to defaults, true for a first install and "0.0" for the stored
            // version, so a fresh install goes to the guide.
            Boolean User_IsFirst = (Boolean) SPUtils.get(getApplicationContext(), "isfirstInstall", true);
           String version = (String) SPUtils.get(getApplicationContext(), "apk_version", "0.0");
           // The main screen opens only when the guide has been seen and the stored version equals
           // the running version name. After an update the names differ, for example "1.0" stored
           // against "1.1" running, so the guide shows again. A null version name from getAppInfo
           // never matches.
           if (!User_IsFirst && version.equals(getAppInfo())) {
              startActivity(new Intent(InitializeActivity.this, MainActivity.class));
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                AppManage.getAppManager().finishActivity();
           } else {
               // Saves the current version and clears the first-install flag before leaving, so
               // the next launch of the same version goes straight to the main screen.
               SPUtils.put(getApplicationContext(), "apk_version", getAppInfo());
               SPUtils.put(getApplicationContext(), "isfirstInstall", false);
                startActivity(new Intent(InitializeActivity.this, GuideActivity.class));
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                AppManage.getAppManager().finishActivity();
            }
        }
    }

    /*
    * 广告倒计时
    * */
    private class ADCountDownTimer extends CountDownTimer {
        public ADCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            //倒计时结束跳转事件，
            GoToNewActivity();
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division truncates, so 2500 ms remaining shows as "2s".
            adRemainingTime.setText(millisUntilFinished / 1000 + "s");
        }
    }

    /*
    * 获取当前应用的版本号
    * */
    private String getAppInfo() {
        // Any lookup failure is swallowed, and the method returns null.
        try {
            String pkName = this.getPackageName();
            String versionName = this.getPackageManager().getPackageInfo(
                    pkName, 0).versionName;
            int versionCode = this.getPackageManager()
                    .getPackageInfo(pkName, 0).versionCode;
            return versionName;
        } catch (Exception e) {
        }
        return null;
    }

    @Override
    public void onSuccess(String json, int code) {

        switch (code) {
            case AD_APP_CODE://广告图片
                AdBean resultData = JsonUtils.deserialize(json, AdBean.class);
                // Only an errcode of "0" counts as success; any other response leaves the ad image
                // untouched.
                if (resultData.getErrcode().equals("0")) {
                    AD_Data = resultData.getData();
                    // The response gives a path that is appended to the image host; the
                    // transparent placeholder keeps the area blank while the image loads.
                    Glide.with(this).load(PathUrl.ImgIp + AD_Data.getUrl())
                            .placeholder(R.color.transparent)
                            .into(ImgView);
                    ImgView.setVisibility(View.VISIBLE);
                    // The listener is attached only after AD_Data is assigned, so a tap always has
                    // a name and link to pass.
                    ImgView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Blocks later navigation, including the skip button; the web page
                            // goes on to the main screen when it is closed.
                            canNavigate = false;
                            // Passes the ad's name as the title, its link as the url, and a fixed
                            // key value.
                            Intent intentTemp = new Intent(InitializeActivity.this, WebView2Activity.class);
                            intentTemp.putExtra("title", AD_Data.getName());
                            intentTemp.putExtra("url", AD_Data.getLink());
                            intentTemp.putExtra("key", "index_ad");
                            startActivity(intentTemp);

                        }
                    });
                }
                break;
        }
    }

    /**
     * Failures are ignored: the image is not shown by this path, and the countdown still
     * navigates.
     */
    @Override
    public void onFailure(Exception e, int code) {

    }

    @OnClick(R.id.jump_ad)
    public void onViewClicked() {
        // Skip button; it takes the same guarded path as the timer, so it does nothing after an ad
        // tap or an earlier navigation.
        GoToNewActivity();

    }

    @Override
    protected void onDestroy() {
        // Cancelling stops onTick from updating views and onFinish from navigating once this
        // screen is destroyed.
        if (adCountDownTimer != null) {
            adCountDownTimer.cancel();
        }
        super.onDestroy();
    }
}
