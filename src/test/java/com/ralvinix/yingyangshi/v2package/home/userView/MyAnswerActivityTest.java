/*
 * Checks the older "my questions" list. The signed-in user asks five questions and another user
 * replies to the last one. The list shows four rows with the newest question first, and tapping
 * that row opens MyAnswerDeatilActivity with the question id under question_intent.
 */
package com.ralvinix.yingyangshi.v2package.home.userView;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.ralvinix.yingyangshi.AppTest;
import com.ralvinix.yingyangshi.R;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class MyAnswerActivityTest extends AppTest {

    @Test
    public void listsMyLatestQuestionsAndOpensOneWithComments() throws Exception {
        int me = signIn("13500010091", "老版提问").getId();
        int other = addUser("13500010092", "回答者");
        int answered = 0;
        // ask returns the new question's id, so after the loop answered holds the fifth and newest
        // one.
        for (int i = 1; i <= 5; i++) {
            answered = ask(me, "旧问题" + i);
        }
        // The reply comes from another user with type 1, the value these tests use for replying to
        // a question or article rather than to a comment.
        call("question/reply", "uid", "" + other, "objectId", "" + answered, "type", "1", "content", "这样就行");

        MyAnswerActivity activity = Robolectric.setupActivity(MyAnswerActivity.class);
        final RecyclerView list = activity.findViewById(R.id.my_answer_rv);
        waitFor(() -> list.getAdapter() != null && list.findViewHolderForAdapterPosition(0) != null);
        // Only four of the five questions are listed, newest first, so the oldest is left out of
        // this load.
        assertEquals(4, list.getAdapter().getItemCount());
        TextView newest = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.my_answe_content);
        assertEquals("旧问题5", newest.getText().toString());

        click(list.findViewHolderForAdapterPosition(0).itemView);
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(MyAnswerDeatilActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(answered, detail.getIntExtra("question_intent", 0));
    }
}
