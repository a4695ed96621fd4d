/*
 * Exercises the registration screen with Robolectric against the backend that AppTest provides.
 * register() opens UserRegister with the phone passed as an extra, types the password, its
 * confirmation and the nickname, and presses the button. Each test then reads the toast, the next
 * started screen or the users table. A success must leave the session signed in as the new row. A
 * phone that is already stored must add no row. A short or unconfirmed password must be refused
 * with its own toast.
 */
package com.ralvinix.yingyangshi.user.view;

import android.content.Intent;

import com.google.gson.JsonObject;
import com.ralvinix.yingyangshi.AppTest;
import com.ralvinix.yingyangshi.R;
import com.ralvinix.yingyangshi.commons.NewordkUrl.UserUrl;
import com.ralvinix.yingyangshi.commons.UserState;
import com.ralvinix.yingyangshi.v2package.home.view.UserLoginActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class UserRegisterTest extends AppTest {

    /** The screen as Login opens it for a new phone, with the form filled and sent. */
    private static UserRegister register(String telephone, String password, String affirm, String nickname) {
        // Only the password, confirmation and nickname are typed below; the phone reaches the
        // screen solely through this "phone" extra.
        Intent intent = new Intent().putExtra("phone", telephone);
        UserRegister activity = Robolectric.buildActivity(UserRegister.class, intent).setup().get();
        type(activity, R.id.register_password, password);
        type(activity, R.id.register_password_affirm, affirm);
        type(activity, R.id.register_nickname, nickname);
        click(activity.findViewById(R.id.register_button));
        return activity;
    }

    @Test
    public void registersAndSignsIn() throws Exception {
        UserRegister activity = register("13500010021", "secret21", "secret21", "新来的");

        // Registration completes asynchronously, so the toast and the started intent are read only
        // once the screen is finishing.
        waitFor(activity::isFinishing);
        assertEquals("注册成功！", latestToast());
        assertEquals(UserLoginActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        JsonObject user = lastRow("users");
        assertEquals("13500010021", user.get("telephone").getAsString());
        assertEquals("secret21", user.get("password").getAsString());
        assertEquals("新来的", UserUrl.User_Info.getNickName());
        // The session's user id must equal the id the backend gave the new row, which shows the
        // user was signed in with the stored account.
        assertEquals(user.get("id").getAsInt(), UserState.getUserId());
    }

    @Test
    public void registeredPhoneIsRefused() throws Exception {
        addUser("13500010022", "早来的");
        // Counted after the seed user is added, so the final check shows that the second
        // registration added nothing.
        int users = server.table("users").size();
        register("13500010022", "secret22", "secret22", "又来了");
        waitFor(() -> "用户已存在！".equals(latestToast()));
        assertEquals(users, server.table("users").size());
    }

    @Test
    public void shortOrUnconfirmedPasswordIsRefused() {
        // "12345" is five characters and trips the length rule. The second call uses six
        // characters but a confirmation with two digits swapped, so only the match check can fail.
        // Neither assert waits, so both refusals must come straight from the click.
        register("13500010023", "12345", "12345", "短密码");
        assertEquals("密码不少于6位数", latestToast());
        register("13500010023", "123456", "123465", "短密码");
        assertEquals("密码错误！请重新确认密码", latestToast());
    }
}
