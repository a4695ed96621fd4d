/*
 * Tests the account and security screen of a signed-in user: the phone, nickname and binding
 * states it shows, the screens its rows open, and binding or unbinding a third-party login. The
 * screen reads binding state when it is created, so any state a test needs goes onto the server
 * row, the in-memory user and the saved preferences before the activity is set up. Results are
 * checked both on screen and in the server's users table.
 */
package com.ralvinix.yingyangshi.user.view;

import android.app.AlertDialog;
import android.content.DialogInterface;

import com.google.gson.JsonObject;
import com.ralvinix.yingyangshi.AppTest;
import com.ralvinix.yingyangshi.R;
import com.ralvinix.yingyangshi.commons.MyApplication;
import com.ralvinix.yingyangshi.commons.NewordkUrl.UserUrl;
import com.ralvinix.yingyangshi.commons.utils.JsonUtil;
import com.ralvinix.yingyangshi.commons.utils.SPUtils;
import com.ralvinix.yingyangshi.v2package.home.userView.ChangePhoneCheckOldActivity;
import com.ralvinix.yingyangshi.v2package.home.userView.ChangeUserNameActivity;
import com.ralvinix.yingyangshi.v2package.home.userView.ModifyPasswordActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class AccountSecurityActivityTest extends AppTest {

    /**
     * Each call consumes the started intent, so successive calls each see the screen their own
     * click opened.
     */
    private static String opened(AccountSecurityActivity activity, int id) {
        click(activity.findViewById(id));
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void showsMyAccountAndOpensItsScreens() {
        signIn("13700000071", "安全先生");
        // setupActivity comes after signIn because the screen shows the signed-in user's details
        // on creation.
        AccountSecurityActivity activity = Robolectric.setupActivity(AccountSecurityActivity.class);
        assertEquals("13700000071", text(activity, R.id.account_security_phone_number));
        assertEquals("安全先生", text(activity, R.id.user_info_name_tv));
        assertEquals("未绑定", text(activity, R.id.account_security_qq_con));
        assertEquals("未绑定", text(activity, R.id.account_security_wechat_con));

        assertEquals(UserHeadImgActivity.class.getName(), opened(activity, R.id.image_head_account_security));
        assertEquals(ChangePhoneCheckOldActivity.class.getName(), opened(activity, R.id.activity_account_security_phone));
        assertEquals(ModifyPasswordActivity.class.getName(), opened(activity, R.id.account_security_login_pw));
        // Only the name row starts its screen for a result, with request code 1, so it is read
        // from the for-result queue rather than through opened.
        click(activity.findViewById(R.id.account_security_user_name));
        ShadowActivity.IntentForResult rename = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(ChangeUserNameActivity.class.getName(), rename.intent.getComponent().getClassName());
        assertEquals(1, rename.requestCode);
    }

    @Test
    public void bindsQq() throws Exception {
        int uid = signIn("13700000072", "绑QQ").getId();
        final AccountSecurityActivity activity = Robolectric.setupActivity(AccountSecurityActivity.class);
        click(activity.findViewById(R.id.activity_account_security_qq));

        // Binding finishes asynchronously, and the label changes once the server has answered.
        waitFor(() -> "已绑定".equals(text(activity, R.id.account_security_qq_con)));
        assertEquals("已绑定", latestToast());
        JsonObject user = server.find("users", uid);
        // Binding stores both the QQ id and its nickname on the server row.
        assertEquals("local-qq", user.get("QqAuthorizeId").getAsString());
        assertEquals("QQ本机用户", user.get("qqNickname").getAsString());
        // Binding one platform leaves the other unbound.
        assertEquals("未绑定", text(activity, R.id.account_security_wechat_con));
    }

    @Test
    public void unbindsWechatAfterConfirming() throws Exception {
        int uid = signIn("13700000073", "解微信").getId();
        // The binding goes into three places (server row, in-memory user and the saved "userinfo"
        // preference) before the screen exists, so it opens showing WeChat as bound.
        server.find("users", uid).addProperty("weiXinAuthorizeId", "wx-73");
        UserUrl.User_Info.setWeiXinAuthorizeId("wx-73");
        SPUtils.put(MyApplication.getContext(), "userinfo", JsonUtil.serialize(UserUrl.User_Info));
        final AccountSecurityActivity activity = Robolectric.setupActivity(AccountSecurityActivity.class);
        assertEquals("已绑定", text(activity, R.id.account_security_wechat_con));

        click(activity.findViewById(R.id.activity_account_security_wechat));
        // Unbinding asks first, and nothing is sent until the positive button is clicked.
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("确定要解除账号与微信的关联吗？", shadowOf(confirm).getMessage().toString());
        click(confirm.getButton(DialogInterface.BUTTON_POSITIVE));

        waitFor(() -> "未绑定".equals(text(activity, R.id.account_security_wechat_con)));
        assertEquals("已解绑", latestToast());
        // Unbinding leaves the field on the server row as an empty string rather than removing it.
        assertEquals("", server.find("users", uid).get("weiXinAuthorizeId").getAsString());
    }
}
