/*
 * Tests the SMS-code sign-in screen: a known phone signs in, a new phone goes on to registration,
 * and a first QQ or WeChat sign-in asks for a phone check before binding the platform to an
 * account. signInWithCode performs the screen's steps in order, and waitForNextScreen waits for
 * the screen to finish before reading where it went. The users table may hold rows from other
 * tests, so each test uses its own phone number and the platform tests first clear any earlier
 * binding.
 */
package com.ralvinix.yingyangshi.user.view;

import android.app.Activity;
import android.content.Intent;

import com.google.gson.JsonObject;
import com.ralvinix.yingyangshi.AppTest;
import com.ralvinix.yingyangshi.R;
import com.ralvinix.yingyangshi.commons.MyApplication;
import com.ralvinix.yingyangshi.commons.NewordkUrl.UserUrl;
import com.ralvinix.yingyangshi.commons.UserState;
import com.ralvinix.yingyangshi.commons.utils.SPUtils;
import com.ralvinix.yingyangshi.v2package.home.view.UserLoginActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class LoginTest extends AppTest {

    /** Types the phone, asks for a code, types the code the SMS stand-in "sent" and signs in. */
    private static void signInWithCode(Login activity, String telephone) {
        // The phone is typed before asking for a code, since the request is for the number in that
        // field; smsCode then gives the code issued for it.
        type(activity, R.id.login_phone, telephone);
        click(activity.findViewById(R.id.login_get_code));
        type(activity, R.id.login_code, smsCode(telephone));
        click(activity.findViewById(R.id.login_button));
    }

    /** Frees this machine's account of a platform from any user an earlier test bound it to. */
    private void unbindEverywhere(String field) {
        // With the field removed from every row, the platform's id matches no user, so the next
        // platform sign-in takes the first-login path.
        for (JsonObject user : server.table("users")) {
            user.remove(field);
        }
    }

    private static Intent waitForNextScreen(Activity activity) throws Exception {
        // The screen finishes itself after starting the next one, so finishing marks when the
        // started intent can be read.
        waitFor(activity::isFinishing);
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void knownPhoneSignsInWithAnSmsCode() throws Exception {
        int uid = addUser("13500010001", "短信君");
        Login activity = Robolectric.setupActivity(Login.class);
        signInWithCode(activity, "13500010001");

        Intent started = waitForNextScreen(activity);
        assertEquals(UserLoginActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("短信君", UserUrl.User_Info.getNickName());
        assertEquals(uid, UserState.getUserId());
        // Sign-in also saves the login flag and the user to preferences, read back here through
        // UserState.
        assertTrue((Boolean) SPUtils.get(MyApplication.getContext(), "islogin", false));
        assertEquals("13500010001", UserState.getUserInfo(MyApplication.getContext()).getTelephone());
    }

    @Test
    public void newPhoneGoesOnToRegister() throws Exception {
        Login activity = Robolectric.setupActivity(Login.class);
        signInWithCode(activity, "13500010002");

        Intent started = waitForNextScreen(activity);
        assertEquals(UserRegister.class.getName(), started.getComponent().getClassName());
        // The typed phone travels on to registration, and a sign-in without a platform carries no
        // BindingPhone extra.
        assertEquals("13500010002", started.getStringExtra("phone"));
        assertNull(started.getSerializableExtra("BindingPhone"));
    }

    @Test
    public void opensPasswordSignIn() {
        Login activity = Robolectric.setupActivity(Login.class);
        click(activity.findViewById(R.id.login_to_password));
        assertEquals(PasswordLogin.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void firstWechatSignInRegistersAndBindsTheAccount() throws Exception {
        unbindEverywhere("weiXinAuthorizeId");
        Login activity = Robolectric.setupActivity(Login.class);
        click(activity.findViewById(R.id.login_wechat));
        // This toast shows the platform sign-in returned an id bound to no user; the same screen
        // then takes the phone check.
        waitFor(() -> "首次登录，请验证手机号".equals(latestToast()));
        signInWithCode(activity, "13500010003");

        Intent started = waitForNextScreen(activity);
        assertEquals(UserRegister.class.getName(), started.getComponent().getClassName());
        // Here BindingPhone is set, so registration binds the WeChat id to the new account.
        assertNotNull(started.getSerializableExtra("BindingPhone"));
        UserRegister register = Robolectric.buildActivity(UserRegister.class, started).setup().get();
        type(register, R.id.register_password, "secret3");
        type(register, R.id.register_password_affirm, "secret3");
        type(register, R.id.register_nickname, "微信新人");
        click(register.findViewById(R.id.register_button));

        // The newest users row is polled until the binding appears, since registration and binding
        // finish asynchronously.
        waitFor(() -> lastRow("users").has("weiXinAuthorizeId"));
        JsonObject user = lastRow("users");
        assertEquals("13500010003", user.get("telephone").getAsString());
        assertEquals("local-wechat", user.get("weiXinAuthorizeId").getAsString());
        assertEquals("微信新人", UserUrl.User_Info.getNickName());
    }

    @Test
    public void firstQqSignInBindsARegisteredPhoneThenSignsInByItself() throws Exception {
        unbindEverywhere("QqAuthorizeId");
        int uid = addUser("13500010004", "QQ老用户");
        Login first = Robolectric.setupActivity(Login.class);
        click(first.findViewById(R.id.login_qq));
        waitFor(() -> "首次登录，请验证手机号".equals(latestToast()));
        signInWithCode(first, "13500010004");

        assertEquals(UserLoginActivity.class.getName(), waitForNextScreen(first).getComponent().getClassName());
        assertEquals("local-qq", server.find("users", uid).get("QqAuthorizeId").getAsString());
        assertEquals("QQ老用户", UserUrl.User_Info.getNickName());

        // Clearing the in-memory user makes the second sign-in load the account from the server
        // through its QQ binding alone, with no phone check.
        UserUrl.User_Info = null;
        Login again = Robolectric.setupActivity(Login.class);
        click(again.findViewById(R.id.login_qq));
        assertEquals(UserLoginActivity.class.getName(), waitForNextScreen(again).getComponent().getClassName());
        assertEquals(uid, UserUrl.User_Info.getId());
        assertEquals("QQ老用户", UserUrl.User_Info.getNickName());
    }

    @Test
    public void emptyPhoneIsRefused() {
        Login activity = Robolectric.setupActivity(Login.class);
        // Asking for a code with the phone field empty is refused, and signing in with a phone but
        // no code is refused too.
        click(activity.findViewById(R.id.login_get_code));
        assertEquals("请输入手机号", latestToast());
        type(activity, R.id.login_phone, "13500010005");
        click(activity.findViewById(R.id.login_button));
        assertEquals("请输入验证码", latestToast());
    }
}
