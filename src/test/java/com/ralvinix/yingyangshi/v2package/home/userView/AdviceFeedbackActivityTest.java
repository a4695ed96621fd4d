/*
 * Sends feedback as a signed-in user and checks the backend's feedback table. A full message is
 * stored with the user's id and closes the screen with a success toast. A three-character message
 * is refused with a toast, stores nothing and leaves the screen open.
 */
package com.ralvinix.yingyangshi.v2package.home.userView;

import android.widget.EditText;

import com.google.gson.JsonObject;
import com.ralvinix.yingyangshi.AppTest;
import com.ralvinix.yingyangshi.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

public class AdviceFeedbackActivityTest extends AppTest {

    @Test
    public void signedInUserSendsFeedback() throws Exception {
        int uid = signIn("13800000001", "小明").getId();
        final AdviceFeedbackActivity activity = Robolectric.setupActivity(AdviceFeedbackActivity.class);
        ((EditText) activity.findViewById(R.id.feedback_edit_text)).setText("送餐太慢了，希望改进");
        click(activity.findViewById(R.id.feedback_commit_btn));

        // The screen finishes only after the save, so waiting for it to finish also waits for the
        // stored row.
        waitFor(activity::isFinishing);
        JsonObject last = lastRow("feedback");
        assertEquals(uid, last.get("uid").getAsInt());
        assertEquals("送餐太慢了，希望改进", last.get("content").getAsString());
        assertEquals("反馈成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void feedbackUnderEightCharactersIsRefused() throws Exception {
        signIn("13800000002", "小红");
        // The row count is taken before the screen opens and compared once all started work has
        // finished, showing that nothing was stored.
        int before = server.table("feedback").size();
        AdviceFeedbackActivity activity = Robolectric.setupActivity(AdviceFeedbackActivity.class);
        ((EditText) activity.findViewById(R.id.feedback_edit_text)).setText("太慢了");
        click(activity.findViewById(R.id.feedback_commit_btn));

        assertEquals("请详细描述您的问题", ShadowToast.getTextOfLatestToast());
        waitForStartedWork();
        assertEquals(before, server.table("feedback").size());
        assertFalse(activity.isFinishing());
    }
}
