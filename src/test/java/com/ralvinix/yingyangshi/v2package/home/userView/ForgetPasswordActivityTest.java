/*
 * Exercises the password-reset screen, which needs no sign-in. The reset helper fills the phone,
 * requests a code, types the code the test backend issued and enters the same password twice
 * before submitting. The tests cover a successful reset, a well-formed but unregistered phone, a
 * malformed phone that gets no code, and a mismatched confirmation that leaves the stored password
 * unchanged.
 */
package com.ralvinix.yingyangshi.v2package.home.userView;

import android.os.Looper;
import android.widget.EditText;

import com.ralvinix.yingyangshi.AppTest;
import com.ralvinix.yingyangshi.R;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

public class ForgetPasswordActivityTest extends AppTest {

    /**
     * smsCode returns null for a phone with no issued code, as invalidPhoneGetsNoCode shows, so it
     * is read only after the code-request click.
     */
    private static void reset(ForgetPasswordActivity activity, String telephone, String password) {
        ((EditText) activity.findViewById(R.id.login_phone_number_et)).setText(telephone);
        click(activity.findViewById(R.id.modify_pw_get_security_code));
        ((EditText) activity.findViewById(R.id.login_verification_number_et)).setText(smsCode(telephone));
        ((EditText) activity.findViewById(R.id.login_new_pw_et)).setText(password);
        ((EditText) activity.findViewById(R.id.login_check_pw_et)).setText(password);
        click(activity.findViewById(R.id.commit_new_pw_button));
    }

    @Test
    public void resetsMyPasswordWithAnSmsCode() throws Exception {
        // addUser creates the account without signing in, matching a user locked out of the app.
        int uid = addUser("13700000031", "忘了");
        final ForgetPasswordActivity activity = Robolectric.setupActivity(ForgetPasswordActivity.class);
        reset(activity, "13700000031", "fresh333");

        waitFor(activity::isFinishing);
        assertEquals("设置密码成功", latestToast());
        assertEquals("fresh333", server.find("users", uid).get("password").getAsString());
    }

    @Test
    public void unknownPhoneIsNotRegistered() throws Exception {
        ForgetPasswordActivity activity = Robolectric.setupActivity(ForgetPasswordActivity.class);
        // The phone is well formed but no account was added for it, so the refusal comes back from
        // the backend after the submit and must be awaited.
        reset(activity, "13700000032", "fresh333");
        waitFor(() -> "手机号未注册".equals(latestToast()));
    }

    @Test
    public void invalidPhoneGetsNoCode() {
        ForgetPasswordActivity activity = Robolectric.setupActivity(ForgetPasswordActivity.class);
        ((EditText) activity.findViewById(R.id.login_phone_number_et)).setText("12700000033");
        click(activity.findViewById(R.id.modify_pw_get_security_code));

        assertEquals("无效的手机号", latestToast());
        assertNull(smsCode("12700000033"));
    }

    @Test
    public void aDifferentConfirmationKeepsTheOldPassword() throws Exception {
        int uid = addUser("13700000034", "手滑");
        ForgetPasswordActivity activity = Robolectric.setupActivity(ForgetPasswordActivity.class);
        type(activity, R.id.login_phone_number_et, "13700000034");
        click(activity.findViewById(R.id.modify_pw_get_security_code));
        type(activity, R.id.login_verification_number_et, smsCode("13700000034"));
        type(activity, R.id.login_new_pw_et, "fresh333");
        type(activity, R.id.login_check_pw_et, "fresh334");
        click(activity.findViewById(R.id.commit_new_pw_button));

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)); // a submit waits 1.5 s
        // Drains the work the submit started before reading the server row, so an unchanged
        // password is a real outcome and not a request still in flight.
        waitForStartedWork();
        // secret1 is the password a fresh account has, the same value the modify-password tests
        // use as the old one.
        assertEquals("secret1", server.find("users", uid).get("password").getAsString());
        assertEquals("两次输入的密码不一致", latestToast());
    }
}
