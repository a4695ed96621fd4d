/*
 * Covers a signed-in user changing their password. The fill helper types the old, new and repeated
 * password and submits. A correct old password updates the server row and finishes the screen.
 * Empty or mismatched fields are refused by local checks before any request, a wrong old password
 * is refused by the backend, and the forgot link opens the reset screen.
 */
package com.ralvinix.yingyangshi.v2package.home.userView;

import android.widget.EditText;

import com.ralvinix.yingyangshi.AppTest;
import com.ralvinix.yingyangshi.R;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ModifyPasswordActivityTest extends AppTest {

    private static void fill(ModifyPasswordActivity activity, String old, String fresh, String again) {
        ((EditText) activity.findViewById(R.id.modify_old_pw_et)).setText(old);
        ((EditText) activity.findViewById(R.id.modify_new_pw_et)).setText(fresh);
        ((EditText) activity.findViewById(R.id.modify_check_pw_et)).setText(again);
        click(activity.findViewById(R.id.commit_modify_pw_button));
    }

    @Test
    public void changesPasswordKnowingTheOldOne() throws Exception {
        int uid = signIn("13700000011", "改密码").getId();
        final ModifyPasswordActivity activity = Robolectric.setupActivity(ModifyPasswordActivity.class);
        // secret1 is the password the signed-in account starts with, so it passes as the old one.
        fill(activity, "secret1", "better22", "better22");

        waitFor(activity::isFinishing);
        assertEquals("设置密码成功", latestToast());
        assertEquals("better22", server.find("users", uid).get("password").getAsString());
    }

    @Test
    public void mistakesAreRefused() throws Exception {
        int uid = signIn("13700000012", "粗心").getId();
        ModifyPasswordActivity activity = Robolectric.setupActivity(ModifyPasswordActivity.class);
        // Local checks toast immediately, so these two assertions need no wait; the same activity
        // is reused, and each fill overwrites all three fields.
        fill(activity, "secret1", "", "better22");
        assertEquals("请将信息填写完整", latestToast());
        fill(activity, "secret1", "better22", "better23");
        assertEquals("密码不一致", latestToast());

        // Both new fields now match, so only the backend can refuse this attempt, which is why its
        // toast is awaited.
        fill(activity, "wrong1", "better22", "better22");
        waitFor(() -> "原密码错误".equals(latestToast()));
        // None of the refused attempts may alter the stored password.
        assertEquals("secret1", server.find("users", uid).get("password").getAsString());
    }

    @Test
    public void forgotPasswordOpensTheResetScreen() {
        signIn("13700000013", "健忘");
        ModifyPasswordActivity activity = Robolectric.setupActivity(ModifyPasswordActivity.class);
        click(activity.findViewById(R.id.forget_password_btn));

        assertEquals(ForgetPasswordActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // isFinishing shows the screen closes itself as it opens the reset screen.
        assertTrue(activity.isFinishing());
    }
}
