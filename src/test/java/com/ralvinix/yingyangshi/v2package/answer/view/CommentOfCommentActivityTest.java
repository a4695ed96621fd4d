/*
 * Tests the screen that shows one comment with its replies. The @Before method seeds a question,
 * one type-1 comment on it and two type-2 replies to that comment through the backend's
 * question/reply call, keeping the comment's id. open() reads that row back from the replies
 * table, deserializes it into QuestionDetailBean.DataBean and passes it as the
 * comment_of_comment_intent extra, the same extra QuestionDetailActivity sends. The tests cover
 * the header, the reply list, posting a reply and refusing an empty one.
 */
package com.ralvinix.yingyangshi.v2package.answer.view;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.ralvinix.yingyangshi.AppTest;
import com.ralvinix.yingyangshi.R;
import com.ralvinix.yingyangshi.commons.utils.JsonUtil;
import com.ralvinix.yingyangshi.v2package.answer.bean.QuestionDetailBean;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;

public class CommentOfCommentActivityTest extends AppTest {

    /**
     * Id of the seeded comment; the two seeded replies and any new one use it as their objectId.
     */
    private int replyId;

    @Before
    public void commentWithTwoReplies() throws Exception {
        int asker = addUser("13700000001", "问者");
        int commenter = addUser("13700000002", "评论者");
        int answerer = addUser("13700000003", "答者");
        int questionId = ask(asker, "喝咖啡会缺钙吗？");
        // Type 1 targets the question. The returned replyId is kept because the type-2 replies
        // below point at it.
        replyId = call("question/reply", "uid", "" + commenter, "objectId", "" + questionId, "type", "1",
                "content", "少喝没关系").getAsJsonObject().get("replyId").getAsInt();
        call("question/reply", "uid", "" + answerer, "objectId", "" + replyId, "type", "2", "content", "同意");
        // The asker's reply is posted last, so it is the newest and is expected at row 0 of the
        // list.
        call("question/reply", "uid", "" + asker, "objectId", "" + replyId, "type", "2", "content", "谢谢");
    }

    private CommentOfCommentActivity open() {
        // Built from the stored row so the bean carries exactly the fields the backend holds for
        // that comment.
        QuestionDetailBean.DataBean comment = JsonUtil.deserialize(server.find("replies", replyId).toString(),
                QuestionDetailBean.DataBean.class);
        Intent intent = new Intent().putExtra("comment_of_comment_intent", comment);
        return Robolectric.buildActivity(CommentOfCommentActivity.class, intent).setup().get();
    }

    @Test
    public void showsTheCommentAndItsReplies() throws Exception {
        CommentOfCommentActivity activity = open();
        final RecyclerView list = activity.findViewById(R.id.comment_detail_comment_rv);

        assertEquals("少喝没关系", ((TextView) activity.findViewById(R.id.comment_detail_content)).getText().toString());
        assertEquals("评论者", ((TextView) activity.findViewById(R.id.comment_detail_user_name)).getText().toString());
        // The header is asserted without waiting, but the replies load later, so the wait covers
        // row 1 before the count is checked.
        waitFor(() -> list.getAdapter() != null && list.findViewHolderForAdapterPosition(1) != null);
        assertEquals(2, list.getAdapter().getItemCount());
        TextView newestName = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.question_user_name);
        assertEquals("问者", newestName.getText().toString());
    }

    @Test
    public void signedInUserRepliesToTheComment() throws Exception {
        signIn("13700000004", "新人");
        CommentOfCommentActivity activity = open();
        final RecyclerView list = activity.findViewById(R.id.comment_detail_comment_rv);
        waitFor(() -> list.getAdapter() != null);

        ((EditText) activity.findViewById(R.id.comment_detail_write_et)).setText("学到了");
        click(activity.findViewById(R.id.comment_detail_send_btn));

        // The two seeded replies plus this one make 3.
        waitFor(() -> list.getAdapter().getItemCount() == 3);
        JsonObject reply = lastRow("replies");
        assertEquals("学到了", reply.get("content").getAsString());
        assertEquals("2", reply.get("type").getAsString());
        assertEquals(replyId, reply.get("objectId").getAsInt());
        // A successful send must also clear the input box.
        assertEquals("", ((EditText) activity.findViewById(R.id.comment_detail_write_et)).getText().toString());
    }

    @Test
    public void emptyReplyIsRefused() throws Exception {
        signIn("13700000005", "路过");
        int before = server.table("replies").size();
        click(open().findViewById(R.id.comment_detail_send_btn));

        assertEquals("回复，我们是认真的！", latestToast());
        // Lets any work the click started finish before counting, so a request sent despite the
        // toast would show in the row count.
        waitForStartedWork();
        assertEquals(before, server.table("replies").size());
    }
}
