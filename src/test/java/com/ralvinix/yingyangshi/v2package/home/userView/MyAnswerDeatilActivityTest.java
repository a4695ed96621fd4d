/*
 * Tests the detail screen of one of the user's own questions, opened with its id under
 * question_intent. myQuestionWithReplies seeds the question and its replies on the backend. The
 * first test checks the comment list and that a tapped comment opens CommentOfCommentActivity with
 * its bean. The second checks that a screen resumed again before the backend answers still lists
 * each comment only once.
 */
package com.ralvinix.yingyangshi.v2package.home.userView;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.ralvinix.yingyangshi.AppTest;
import com.ralvinix.yingyangshi.R;
import com.ralvinix.yingyangshi.v2package.answer.bean.QuestionDetailBean;
import com.ralvinix.yingyangshi.v2package.answer.view.CommentOfCommentActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class MyAnswerDeatilActivityTest extends AppTest {

    /**
     * Signs in as the asker, who asks the question; another user replies to it. Returns the
     * intent that opens the question's detail.
     */
    private Intent myQuestionWithReplies(String myPhone, String otherPhone, String question, String... replies)
            throws Exception {
        // The asker is signed in and the replier is only added, so the screen is viewed as the
        // owner of the question.
        int me = signIn(myPhone, "我").getId();
        int other = addUser(otherPhone, "热心人");
        int questionId = ask(me, question);
        for (String reply : replies) {
            // Replies are posted in argument order, and the list shows the later one first, which
            // the first test relies on.
            call("question/reply", "uid", "" + other, "objectId", "" + questionId, "type", "1", "content", reply);
        }
        return new Intent().putExtra("question_intent", questionId);
    }

    @Test
    public void showsTheCommentsOnMyQuestionAndOpensTheirReplies() throws Exception {
        Intent intent = myQuestionWithReplies("13300000001", "13300000002", "减脂期晚上饿了吃什么？", "黄瓜", "一杯牛奶");
        MyAnswerDeatilActivity activity = Robolectric.buildActivity(MyAnswerDeatilActivity.class, intent).setup().get();
        final RecyclerView list = activity.findViewById(R.id.my_answer_detail_comment_rv);
        // Waiting for row 1 to be laid out ensures both replies are bound before the count is
        // checked.
        waitFor(() -> list.findViewHolderForAdapterPosition(1) != null);
        assertEquals(2, list.getAdapter().getItemCount());

        // Row 0 is the newer reply, so the bean passed on must carry its content.
        click(list.findViewHolderForAdapterPosition(0).itemView);

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(CommentOfCommentActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("一杯牛奶", ((QuestionDetailBean.DataBean) started.getSerializableExtra("comment_of_comment_intent")).getContent());
    }

    @Test
    public void resumingAgainBeforeTheReplyShowsEachCommentOnce() throws Exception {
        Intent intent = myQuestionWithReplies("13300000003", "13300000004", "早餐喝粥会饿得快吗？", "加个鸡蛋", "配点杂粮");
        ActivityController<MyAnswerDeatilActivity> controller = Robolectric.buildActivity(MyAnswerDeatilActivity.class, intent);
        // Holding the server's monitor leaves two page-1 loads outstanding at once. If both
        // answers were appended, the list would hold four rows instead of two.
        synchronized (server) { // the backend answers neither page-1 request before the second resume
            controller.setup().pause().resume();
        }
        final RecyclerView list = controller.get().findViewById(R.id.my_answer_detail_comment_rv);
        waitFor(() -> list.findViewHolderForAdapterPosition(1) != null);
        // Waits out any remaining request so that a late duplicate answer cannot land after the
        // count check.
        waitForStartedWork();
        assertEquals(2, list.getAdapter().getItemCount());
    }
}
