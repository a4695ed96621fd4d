/*
 * Tests the question-posting screen for a signed-in user. A long enough question must be stored
 * with the user as publisher, and the screen must finish with result code 3 and a success toast.
 * Text under eight characters must be refused by toast, add no row and leave the screen open.
 */
package com.ralvinix.yingyangshi.v2package.answer.view;

import android.widget.EditText;

import com.google.gson.JsonObject;
import com.ralvinix.yingyangshi.AppTest;
import com.ralvinix.yingyangshi.R;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

public class UserCommitQuestionActivityTest extends AppTest {

    @Test
    public void signedInUserPostsAQuestion() throws Exception {
        // signIn returns the user whose id the stored question must carry as publisherId.
        int uid = signIn("13600000001", "小李").getId();
        final UserCommitQuestionActivity activity = Robolectric.setupActivity(UserCommitQuestionActivity.class);
        ((EditText) activity.findViewById(R.id.user_commit_question_et)).setText("糖尿病人可以吃水果吗？");
        click(activity.findViewById(R.id.user_commit_question_btn));

        waitFor(activity::isFinishing);
        JsonObject question = lastRow("questions");
        assertEquals("糖尿病人可以吃水果吗？", question.get("content").getAsString());
        assertEquals(uid, question.get("publisherId").getAsInt());
        // The caller receives this code; AnswerFragmentTest hands it back to the Q&A tab the same
        // way.
        assertEquals(3, shadowOf(activity).getResultCode());
        assertEquals("提交成功", latestToast());
    }

    @Test
    public void questionUnderEightCharactersIsRefused() throws Exception {
        signIn("13600000002", "小王");
        int before = server.table("questions").size();
        UserCommitQuestionActivity activity = Robolectric.setupActivity(UserCommitQuestionActivity.class);
        ((EditText) activity.findViewById(R.id.user_commit_question_et)).setText("能吃吗？");
        click(activity.findViewById(R.id.user_commit_question_btn));

        assertEquals("请详细描述您的问题", latestToast());
        // Lets any started work finish, so a request sent despite the refusal would change the
        // count.
        waitForStartedWork();
        assertEquals(before, server.table("questions").size());
        assertFalse(activity.isFinishing());
    }
}
