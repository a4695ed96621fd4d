/*
 * Tests sign-in by phone and password: success moves on to the signed-in screen and stores the
 * user, a wrong password or an empty field is refused with a toast, and a link opens password
 * recovery. submit builds a fresh screen for each attempt, fills both fields and presses the
 * button.
 */
package com.ralvinix.yingyangshi.user.view;

import com.ralvinix.yingyangshi.AppTest;
import com.ralvinix.yingyangshi.R;
import com.ralvinix.yingyangshi.commons.MyApplication;
import com.ralvinix.yingyangshi.commons.NewordkUrl.UserUrl;
import com.ralvinix.yingyangshi.commons.UserState;
import com.ralvinix.yingyangshi.commons.utils.SPUtils;
import com.ralvinix.yingyangshi.v2package.home.userView.ForgetPasswordActivity;
import com.ralvinix.yingyangshi.v2package.home.view.UserLoginActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class PasswordLoginTest extends AppTest {

    /**
     * Each call sets up a new activity, so the two attempts in the empty-fields test share no
     * typed text.
     */
    private static PasswordLogin submit(String telephone, String password) {
        PasswordLogin activity = Robolectric.setupActivity(PasswordLogin.class);
        type(activity, R.id.login_password_user, telephone);
        type(activity, R.id.login_password_pw, password);
        click(activity.findViewById(R.id.login_password_button));
        return activity;
    }

    @Test
    public void signsInWithPhoneAndPassword() throws Exception {
        int uid = addUser("13500010011", "密码君");
        // The test expects an account made by addUser to accept this password, while the refusal
        // test below uses a different one.
        PasswordLogin activity = submit("13500010011", "secret1");

        // The screen finishes after a successful sign-in, so the intent it started is read only
        // after that.
        waitFor(activity::isFinishing);
        assertEquals(UserLoginActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals("密码君", UserUrl.User_Info.getNickName());
        assertEquals(uid, UserState.getUserId());
        assertTrue((Boolean) SPUtils.get(MyApplication.getContext(), "islogin", false));
        assertEquals("密码君", UserState.getUserInfo(MyApplication.getContext()).getNickName());
    }

    @Test
    public void wrongPasswordIsRefused() throws Exception {
        addUser("13500010012", "记错了");
        PasswordLogin activity = submit("13500010012", "secret2");
        // The refusal comes back asynchronously, so the toast is polled for; afterwards the screen
        // stays open and the login flag stays false.
        waitFor(() -> "账号或密码错误".equals(latestToast()));
        assertFalse(activity.isFinishing());
        assertFalse(UserUrl.User_IsLogin);
    }

    @Test
    public void emptyFieldsAreRefused() {
        // An empty phone is checked first, and an empty password with a phone given gets its own
        // message.
        submit("", "secret1");
        assertEquals("请输入手机号", latestToast());
        submit("13500010013", "");
        assertEquals("请输入密码", latestToast());
    }

    @Test
    public void opensForgotPassword() {
        PasswordLogin activity = Robolectric.setupActivity(PasswordLogin.class);
        click(activity.findViewById(R.id.login_password_forget));
        assertEquals(ForgetPasswordActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
