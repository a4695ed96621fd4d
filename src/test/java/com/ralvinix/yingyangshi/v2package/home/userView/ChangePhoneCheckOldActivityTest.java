/*
 * Drives the two-step phone change through Robolectric. The old-number screen verifies an SMS code
 * for the signed-in user's number, and its submit starts the new-number screen. That screen is
 * built from the started intent and binds a second number with its own code. The first test then
 * checks the server row, the cached user info and that nothing else was queued; the second checks
 * that a submit without a code is refused with a toast.
 */
package com.ralvinix.yingyangshi.v2package.home.userView;

import android.content.Intent;
import android.widget.EditText;

import com.ralvinix.yingyangshi.AppTest;
import com.ralvinix.yingyangshi.R;
import com.ralvinix.yingyangshi.commons.NewordkUrl.UserUrl;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

public class ChangePhoneCheckOldActivityTest extends AppTest {

    @Test
    public void changesMyPhoneCheckingBothNumbers() throws Exception {
        int uid = signIn("13700000041", "换号").getId();
        ActivityController<ChangePhoneCheckOldActivity> oldScreen = Robolectric.buildActivity(ChangePhoneCheckOldActivity.class).setup();
        final ChangePhoneCheckOldActivity old = oldScreen.get();
        // The old-number field arrives prefilled with the signed-in user's number, so the code
        // request below targets that number.
        assertEquals("13700000041", ((EditText) old.findViewById(R.id.old_phone_number_et)).getText().toString());
        click(old.findViewById(R.id.old_get_security_code));
        ((EditText) old.findViewById(R.id.old_verification_number_et)).setText(smsCode("13700000041"));
        click(old.findViewById(R.id.commit_old_check_button));
        // The commit finishes asynchronously, so the test waits for a started activity;
        // peekNextStartedActivity leaves the intent queued for the getNextStartedActivity call
        // that follows.
        waitFor(() -> shadowOf(old).peekNextStartedActivity() != null);

        Intent next = shadowOf(old).getNextStartedActivity();
        // Robolectric does not launch started activities by itself, so the new-number screen is
        // built from the captured intent to receive whatever extras the old screen passed.
        final ChangePhoneCheckNewActivity fresh = Robolectric.buildActivity(ChangePhoneCheckNewActivity.class, next).setup().get();
        oldScreen.pause().stop().destroy();
        ((EditText) fresh.findViewById(R.id.new_phone_number_et)).setText("13700000042");
        click(fresh.findViewById(R.id.new_get_security_code));
        ((EditText) fresh.findViewById(R.id.new_verification_number_et)).setText(smsCode("13700000042"));
        click(fresh.findViewById(R.id.commit_new_phone_button));

        waitFor(() -> "换绑手机成功".equals(latestToast()));
        assertEquals("13700000042", server.find("users", uid).get("telephone").getAsString());
        assertEquals("13700000042", UserUrl.User_Info.getTelephone());
        // The earlier getNextStartedActivity consumed the hand-off intent, so null here means the
        // old screen queued no second activity.
        assertNull(shadowOf(old).getNextStartedActivity());
    }

    @Test
    public void emptyCodeIsRefused() {
        signIn("13700000043", "急性子");
        ChangePhoneCheckOldActivity old = Robolectric.setupActivity(ChangePhoneCheckOldActivity.class);
        // No code was typed, so the refusal toast is checked at once, with no wait.
        click(old.findViewById(R.id.commit_old_check_button));
        assertEquals("请输入验证码", latestToast());
    }
}
