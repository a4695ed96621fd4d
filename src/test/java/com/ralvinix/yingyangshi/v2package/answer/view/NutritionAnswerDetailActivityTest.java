/*
 * Tests the nutritionist-answer screen for catalogue entry 2 of the questions table. open() passes
 * the id and that row's current replyCount as extras, so comments have to be seeded before open()
 * for the count to include them. The tests check the title, the nutritionist's name and title, the
 * HTML loaded into the WebView, the comment list, posting a comment and refusing an empty one.
 */
package com.ralvinix.yingyangshi.v2package.answer.view;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.ralvinix.yingyangshi.AppTest;
import com.ralvinix.yingyangshi.R;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The nutritionist's answer "孕期每天要喝多少牛奶？" of the backend's catalogue. */
public class NutritionAnswerDetailActivityTest extends AppTest {

    /**
     * Id of the answer in the questions table; the title checks and the objectId of posted
     * comments both depend on it.
     */
    private static final int ANSWER_ID = 2;

    private NutritionAnswerDetailActivity open() {
        Intent intent = new Intent()
                .putExtra("intent_nutrition_id", ANSWER_ID)
                .putExtra("intent_nutrition_count", server.find("questions", ANSWER_ID).get("replyCount").getAsInt());
        return Robolectric.buildActivity(NutritionAnswerDetailActivity.class, intent).setup().get();
    }

    private static String firstComment(RecyclerView list) {
        return ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.question_contents))
                .getText().toString();
    }

    @Test
    public void readsTheAnswerAndItsComments() throws Exception {
        int reader = addUser("13500000001", "读者");
        // A type-1 reply whose objectId is the answer is a comment on it; as the newest comment,
        // it is expected at row 0.
        call("question/reply", "uid", "" + reader, "objectId", "" + ANSWER_ID, "type", "1", "content", "酸奶也可以吗");
        NutritionAnswerDetailActivity activity = open();
        final TextView title = activity.findViewById(R.id.nutrition_question_tv);
        final RecyclerView list = activity.findViewById(R.id.nutrition_question_hot_comments_rv);

        // The title and row 0 both fill in only after loading, so the wait covers both before any
        // assert.
        waitFor(() -> title.length() > 0 && list.findViewHolderForAdapterPosition(0) != null);
        assertEquals("孕期每天要喝多少牛奶？", title.getText().toString());
        assertEquals("营养师：李营养师", ((TextView) activity.findViewById(R.id.nutrition_question_nutritionist_name)).getText().toString());
        assertEquals("注册营养师", ((TextView) activity.findViewById(R.id.nutrition_question_nutritionist_title)).getText().toString());
        // The WebView's shadow keeps the last loadDataWithBaseURL call, whose HTML must contain
        // the answer text.
        String page = shadowOf((WebView) activity.findViewById(R.id.nutrition_question_web_view)).getLastLoadDataWithBaseURL().data;
        assertTrue(page, page.contains("300到500毫升"));
        assertEquals("酸奶也可以吗", firstComment(list));
    }

    @Test
    public void signedInUserComments() throws Exception {
        // signIn returns the user whose id the stored reply must carry as replierId.
        int uid = signIn("13500000002", "孕妈").getId();
        NutritionAnswerDetailActivity activity = open();
        final RecyclerView list = activity.findViewById(R.id.nutrition_question_hot_comments_rv);
        ((EditText) activity.findViewById(R.id.nutrition_answer_detail_write_et)).setText("每天一杯够吗");
        click(activity.findViewById(R.id.nutrition_answer_detail_send_btn));

        // The posted comment must rise to row 0 of the list.
        waitFor(() -> list.findViewHolderForAdapterPosition(0) != null && "每天一杯够吗".equals(firstComment(list)));
        JsonObject reply = lastRow("replies");
        assertEquals(uid, reply.get("replierId").getAsInt());
        assertEquals(ANSWER_ID, reply.get("objectId").getAsInt());
    }

    @Test
    public void emptyCommentIsRefused() throws Exception {
        signIn("13500000003", "旁观");
        int before = server.table("replies").size();
        click(open().findViewById(R.id.nutrition_answer_detail_send_btn));

        assertEquals("回复，我们是认真的！", latestToast());
        // Lets any started work finish, so a request sent despite the refusal would change the
        // count.
        waitForStartedWork();
        assertEquals(before, server.table("replies").size());
    }
}
