/*
 * Tests the question detail screen against a question seeded in @Before with six comments from a
 * second user. open() passes only the id as the question_intent extra, and the screen loads the
 * question, its asker and the comments itself. The tests check that the first page holds five
 * comments and a pull-up adds the sixth. They also check that a signed-in reply is stored as type
 * 1 and raises replyCount, that signed-out or empty sends are refused, and that clicking a comment
 * opens CommentOfCommentActivity carrying it.
 */
package com.ralvinix.yingyangshi.v2package.answer.view;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.ralvinix.yingyangshi.AppTest;
import com.ralvinix.yingyangshi.R;
import com.ralvinix.yingyangshi.v2package.answer.bean.QuestionDetailBean;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class QuestionDetailActivityTest extends AppTest {

    /**
     * Id returned by ask(), reused by open() and by the objectId and replyCount checks.
     */
    private int questionId;

    @Before
    public void askWithSixComments() throws Exception {
        int asker = addUser("13900000001", "提问者");
        int other = addUser("13900000002", "路人");
        questionId = ask(asker, "每天吃几个鸡蛋合适？");
        // Six comments is one more than the first page of five, so paging has exactly one row to
        // add.
        for (int i = 1; i <= 6; i++) {
            call("question/reply", "uid", "" + other, "objectId", "" + questionId, "type", "1", "content", "评论" + i);
        }
    }

    private QuestionDetailActivity open() {
        Intent intent = new Intent().putExtra("question_intent", questionId);
        return Robolectric.buildActivity(QuestionDetailActivity.class, intent).setup().get();
    }

    @Test
    public void showsQuestionAndPagesThroughItsComments() throws Exception {
        QuestionDetailActivity activity = open();
        final TextView content = activity.findViewById(R.id.question_detail_content);
        final RecyclerView list = activity.findViewById(R.id.question_detail_comment_rv);

        waitFor(() -> list.getAdapter() != null && "每天吃几个鸡蛋合适？".equals(content.getText().toString()));
        assertEquals("提问者", ((TextView) activity.findViewById(R.id.question_detail_user_name)).getText().toString());
        // The first page holds 5 of the 6 comments.
        assertEquals(5, list.getAdapter().getItemCount());

        scrollToEnd(list);
        pullUp(activity.findViewById(R.id.refresh_question_detail_layout));
        waitFor(() -> list.getAdapter().getItemCount() == 6);
        // With all 6 loaded, the screen reports that loading is complete.
        assertEquals("加载完成", latestToast());
    }

    @Test
    public void signedInUserReplies() throws Exception {
        signIn("13900000003", "回复者");
        QuestionDetailActivity activity = open();
        final RecyclerView list = activity.findViewById(R.id.question_detail_comment_rv);
        waitFor(() -> list.getAdapter() != null);

        ((EditText) activity.findViewById(R.id.question_detail_write_et)).setText("一天一个就够了");
        click(activity.findViewById(R.id.question_detail_send_btn));

        waitFor(() -> "评论成功".equals(latestToast()));
        JsonObject reply = lastRow("replies");
        assertEquals("一天一个就够了", reply.get("content").getAsString());
        assertEquals(questionId, reply.get("objectId").getAsInt());
        assertEquals("1", reply.get("type").getAsString());
        // Six seeded comments plus this reply give 7 on the question's row.
        assertEquals(7, server.find("questions", questionId).get("replyCount").getAsInt());
        waitFor(() -> list.findViewHolderForAdapterPosition(0) != null && "一天一个就够了".equals(((TextView)
                list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.question_contents)).getText().toString()));
    }

    @Test
    public void replyIsRefusedWhenSignedOutOrEmpty() throws Exception {
        int before = server.table("replies").size();
        // Nobody is signed in, and text is entered, so only the sign-in check can refuse.
        QuestionDetailActivity signedOut = open();
        ((EditText) signedOut.findViewById(R.id.question_detail_write_et)).setText("我也想问");
        click(signedOut.findViewById(R.id.question_detail_send_btn));
        assertEquals("请先登录哦！", latestToast());

        signIn("13900000004", "小白");
        // A fresh screen opened after sign-in with an empty box, so this time only the empty check
        // can refuse.
        click(open().findViewById(R.id.question_detail_send_btn));
        assertEquals("您还没有输入内容哦", latestToast());
        waitForStartedWork();
        // Neither refused send may have added a row.
        assertEquals(before, server.table("replies").size());
    }

    @Test
    public void openingACommentShowsItsReplies() throws Exception {
        QuestionDetailActivity activity = open();
        final RecyclerView list = activity.findViewById(R.id.question_detail_comment_rv);
        waitFor(() -> list.getAdapter() != null && list.findViewHolderForAdapterPosition(0) != null);

        click(list.findViewHolderForAdapterPosition(0).itemView);

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(CommentOfCommentActivity.class.getName(), started.getComponent().getClassName());
        QuestionDetailBean.DataBean comment = (QuestionDetailBean.DataBean) started.getSerializableExtra("comment_of_comment_intent");
        // Newest first: "评论6", posted last, is row 0, and its replyId must match the last stored
        // reply.
        assertEquals("评论6", comment.getContent());
        assertEquals(lastRow("replies").get("replyId").getAsInt(), comment.getReplyId());
    }
}
