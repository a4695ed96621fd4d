/*
 * A share picker screen. Each icon opens the sharing library's dialog for one platform, filled
 * with a fixed title, text, links and image, and every tap, including the close icon, ends with
 * finishActivity on the app manager. showShare sets up the OnekeyShare object with its content
 * before calling show.
 */
package com.ralvinix.yingyangshi.v2package.answer.view;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.ralvinix.yingyangshi.R;
import com.ralvinix.yingyangshi.commons.AppManage;
import com.ralvinix.yingyangshi.commons.MyActivity;
import com.ralvinix.yingyangshi.commons.NewordkUrl.PathUrl;

public class ShareActivity extends MyActivity {

    @BindView(R.id.share_qq_img)
    ImageView shareQqImg;
    @BindView(R.id.share_wechat_img)
    ImageView shareWechatImg;
    @BindView(R.id.share_moments_img)
    ImageView shareMomentsImg;
    @BindView(R.id.share_link_img)
    ImageView shareLinkImg;
    @BindView(R.id.share_close_ic)
    ImageView shareCloseIc;
    @BindView(R.id.activity_share)
    RelativeLayout activityShare;
    /**
     * Application context captured in onCreate and passed to showShare.
     */
    private Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share);
        ButterKnife.bind(this);
        context = getApplicationContext();
    }

    /**
     * Each share icon maps to one platform name constant from the sharing library.
     */
    @OnClick({R.id.share_qq_img, R.id.share_wechat_img, R.id.share_moments_img, R.id.share_link_img, R.id.share_close_ic})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.share_qq_img:
                showShare(context,QQ.NAME,true);
                break;
            case R.id.share_wechat_img:
                showShare(context,Wechat.NAME,true);
                break;
            case R.id.share_moments_img:
                showShare(context,WechatMoments.NAME,true);
                break;
            case R.id.share_link_img:
                showShare(context, SinaWeibo.NAME,true);
                break;
            // The close icon shares nothing; it only reaches the finishActivity call below.
            case R.id.share_close_ic:
                break;
        }
        // Runs after every branch, so the share dialog is opened first and the screen closed
        // immediately after.
        AppManage.getAppManager().finishActivity();
    }

    /**
     * Passing showContentEdit true turns silent mode off, so the edit page is shown. A null
     * platform leaves the platform choice to the user.
     */
    private void showShare(Context context, String platformToShare,boolean showContentEdit) {
        OnekeyShare oks = new OnekeyShare();
        oks.setSilent(!showContentEdit);
        if (platformToShare != null) {
            oks.setPlatform(platformToShare);
        }
        oks.setDialogMode();
        // Authorisation does not use single sign-on through an installed client app.
        oks.disableSSOWhenAuthorize();
        oks.setTitle("安膳良人-口袋里的营养专家");
        oks.setTitleUrl("http://a.app.qq.com/o/simple.jsp?pkgname=com.ralvinix.yingyangshi");
        oks.setText("安膳良人作为网络营养膳食行业的先行者，做您膳食的安排者，健康的陪伴者。");
        oks.setUrl("https://article.example/share");
        // comment是我对这条分享的评论，仅在人人网和QQ空间使用
        oks.setComment("我对这条分享的评论");
        // site是分享此内容的网站名称，仅在QQ空间使用
        oks.setSite(getString(R.string.app_name));
        // siteUrl是分享此内容的网站地址，仅在QQ空间使用
        oks.setSiteUrl("http://203.0.113.10/");
        // The image URL is built by appending a fixed path to the host in PathUrl.ImgIp.
        oks.setImageUrl(PathUrl.ImgIp+"/upload/default/default.png");
        // 启动分享GUI
        oks.show(this);
    }
}
