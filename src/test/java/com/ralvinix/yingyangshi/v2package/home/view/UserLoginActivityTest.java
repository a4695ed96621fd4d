/*
 * Checks the user center screen signed in and signed out. opened clicks a view and takes the next
 * intent recorded by the activity's shadow, and openedClass reduces that intent to its class name.
 * Each call takes one recorded intent, so every click is paired with the intent it started. The
 * signed-in test gives the server's user row 120 points before the screen opens. It then waits for
 * the score to appear before checking the other fields and each entry's target.
 */
package com.ralvinix.yingyangshi.v2package.home.view;

import android.content.Intent;
import android.view.View;

import com.ralvinix.yingyangshi.AppTest;
import com.ralvinix.yingyangshi.R;
import com.ralvinix.yingyangshi.user.view.AccountSecurityActivity;
import com.ralvinix.yingyangshi.user.view.Login;
import com.ralvinix.yingyangshi.user.view.UserSetupActivity;
import com.ralvinix.yingyangshi.v2package.home.userView.AboutUsActivity;
import com.ralvinix.yingyangshi.v2package.home.userView.AdviceFeedbackActivity;
import com.ralvinix.yingyangshi.v2package.home.userView.MyAddrActivity;
import com.ralvinix.yingyangshi.v2package.home.userView.MyCommentActivity;
import com.ralvinix.yingyangshi.v2package.home.userView.Version2MyAnswerActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class UserLoginActivityTest extends AppTest {

    /**
     * If the click starts no activity, this gives null.
     */
    private static Intent opened(UserLoginActivity activity, int id) {
        click(activity.findViewById(id));
        return shadowOf(activity).getNextStartedActivity();
    }

    private static String openedClass(UserLoginActivity activity, int id) {
        return opened(activity, id).getComponent().getClassName();
    }

    @Test
    public void showsMyPointsAndLevelAndOpensMyScreens() throws Exception {
        int uid = signIn("13500010031", "积分达人").getId();
        // The points are set before the screen is built, so its first load carries them.
        server.find("users", uid).addProperty("integral", 120);
        final UserLoginActivity activity = Robolectric.setupActivity(UserLoginActivity.class);

        // The score text is waited for, and the other fields are read only after it shows "120".
        waitFor(() -> "120".equals(text(activity, R.id.user_login_score_tv)));
        // The level label expected for 120 points.
        assertEquals("银卡用户", text(activity, R.id.user_login_after_class_tv));
        assertEquals("积分达人", text(activity, R.id.user_login_user_name));
        Intent address = opened(activity, R.id.user_login_address);
        assertEquals(MyAddrActivity.class.getName(), address.getComponent().getClassName());
        // The address entry opens its screen with intent_type 1.
        assertEquals(1, address.getIntExtra("intent_type", 0));
        assertEquals(MyCommentActivity.class.getName(), openedClass(activity, R.id.user_login_comment));
        assertEquals(Version2MyAnswerActivity.class.getName(), openedClass(activity, R.id.user_login_answer));
        assertEquals(UserSetupActivity.class.getName(), openedClass(activity, R.id.user_login_other_set));
        assertEquals(AboutUsActivity.class.getName(), openedClass(activity, R.id.user_login_about_us));
        assertEquals(AdviceFeedbackActivity.class.getName(), openedClass(activity, R.id.user_login_advice_feedback));
        assertEquals(AccountSecurityActivity.class.getName(), openedClass(activity, R.id.user_login_head_image));
        // The screen is finishing after these clicks; the test does not pin down which click
        // finished it.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void signedOutAsksToSignIn() {
        UserLoginActivity activity = Robolectric.setupActivity(UserLoginActivity.class);
        assertEquals("请登录", text(activity, R.id.user_login_user_name));
        // Signed out, the block shown after login is GONE, so it takes no space.
        assertEquals(View.GONE, activity.findViewById(R.id.user_login_after_login).getVisibility());

        // This guarded entry only shows a toast, while the head image opens the login screen.
        click(activity.findViewById(R.id.user_login_advice_feedback));
        assertEquals("请先登录哦", latestToast());
        assertEquals(Login.class.getName(), openedClass(activity, R.id.user_login_head_image));
    }
}
