/*
 * Tests the article screen against catalogue articles 3, 4 and 5 in the questions table, each
 * opened by id through the intent_tag extra. The tests check the title, the nutritionist line and
 * the HTML handed to the WebView, including the style placed on img tags. They also cover paging
 * comments four at a time, posting a comment as a signed-in user, refusing signed-out or empty
 * sends, and opening a comment's replies in CommentOfCommentActivity.
 */
package com.ralvinix.yingyangshi.v2package.find.fragment;

import android.content.Intent;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.ralvinix.yingyangshi.AppTest;
import com.ralvinix.yingyangshi.R;
import com.ralvinix.yingyangshi.v2package.answer.bean.QuestionDetailBean;
import com.ralvinix.yingyangshi.v2package.answer.view.CommentOfCommentActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The articles "术后休养期间怎么吃" (3) and "控糖调理一周食谱" (4) of the backend's catalogue. */
public class ArticleDetail2ActivityTest extends AppTest {

    /**
     * Only the id is passed; the screen loads the article and its comments itself.
     */
    private ArticleDetail2Activity open(int articleId) {
        Intent intent = new Intent().putExtra("intent_tag", articleId);
        return Robolectric.buildActivity(ArticleDetail2Activity.class, intent).setup().get();
    }

    private static String firstComment(RecyclerView list) {
        return ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.question_contents))
                .getText().toString();
    }

    @Test
    public void readsTheArticleAndPagesThroughItsComments() throws Exception {
        int reader = addUser("13400000001", "读者");
        // Five new comments on article 4 make more than one page of four certain.
        for (int i = 1; i <= 5; i++) {
            call("question/reply", "uid", "" + reader, "objectId", "4", "type", "1", "content", "控糖评论" + i);
        }
        // Read after seeding, so the five new comments are included.
        int total = server.find("questions", 4).get("replyCount").getAsInt();
        ArticleDetail2Activity activity = open(4);
        final TextView title = activity.findViewById(R.id.article_detail_title);
        final RecyclerView list = activity.findViewById(R.id.article_hot_comments_rv);

        waitFor(() -> title.length() > 0 && list.findViewHolderForAdapterPosition(0) != null);
        assertEquals("控糖调理一周食谱", title.getText().toString());
        assertEquals("营养师：李营养师", ((TextView) activity.findViewById(R.id.article_nutritionist_name)).getText().toString());
        String page = shadowOf((WebView) activity.findViewById(R.id.article_detail_web_view)).getLastLoadDataWithBaseURL().data;
        assertTrue(page, page.contains("每餐一拳主食"));
        // Newest first: the last seeded comment is row 0, and the first page holds 4 rows.
        assertEquals("控糖评论5", firstComment(list));
        assertEquals(4, list.getAdapter().getItemCount());

        scrollToEnd((NestedScrollView) list.getParent().getParent());
        pullUp(activity.findViewById(R.id.refresh_article_layout));
        // A second page adds up to 4 rows: a total of 5 reaches 5, and a total of 9 stops at 8.
        waitFor(() -> list.getAdapter().getItemCount() == Math.min(8, total));
    }

    @Test
    public void imagesInTheArticleAreFittedToTheScreen() throws Exception {
        ArticleDetail2Activity activity = open(3);
        final WebView web = activity.findViewById(R.id.article_detail_web_view);
        waitFor(() -> shadowOf(web).getLastLoadDataWithBaseURL() != null);

        // Each img tag in the loaded HTML must carry a style with max-width:100% before its src,
        // which keeps images within the WebView's width.
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("<img style=\"display:        ;max-width:100%;\" src="));
    }

    @Test
    public void signedInUserComments() throws Exception {
        int uid = signIn("13400000002", "术后病人").getId();
        ArticleDetail2Activity activity = open(3);
        final RecyclerView list = activity.findViewById(R.id.article_hot_comments_rv);
        ((EditText) activity.findViewById(R.id.article_detail_write_et)).setText("很实用");
        click(activity.findViewById(R.id.article_detail_send_btn));

        waitFor(() -> "评论成功".equals(latestToast()));
        waitFor(() -> list.findViewHolderForAdapterPosition(0) != null && "很实用".equals(firstComment(list)));
        JsonObject reply = lastRow("replies");
        assertEquals(uid, reply.get("replierId").getAsInt());
        assertEquals(3, reply.get("objectId").getAsInt());
    }

    @Test
    public void commentIsRefusedWhenSignedOutOrEmpty() throws Exception {
        int before = server.table("replies").size();
        // Text is entered while signed out, so only the sign-in check can refuse. After signIn, a
        // fresh screen with an empty box hits the empty check instead.
        ArticleDetail2Activity signedOut = open(3);
        ((EditText) signedOut.findViewById(R.id.article_detail_write_et)).setText("好文");
        click(signedOut.findViewById(R.id.article_detail_send_btn));
        assertEquals("请先登录哦！", latestToast());

        signIn("13400000003", "读者二");
        click(open(3).findViewById(R.id.article_detail_send_btn));
        assertEquals("请输入您的回复内容", latestToast());
        waitForStartedWork();
        // Neither refused send may have added a row.
        assertEquals(before, server.table("replies").size());
    }

    @Test
    public void openingACommentShowsItsReplies() throws Exception {
        int reader = addUser("13400000004", "读者三");
        // Seeds a comment on article 5 so the list has a row 0 to click.
        call("question/reply", "uid", "" + reader, "objectId", "5", "type", "1", "content", "多喝热水");
        ArticleDetail2Activity activity = open(5);
        final RecyclerView list = activity.findViewById(R.id.article_hot_comments_rv);
        waitFor(() -> list.findViewHolderForAdapterPosition(0) != null);

        click(list.findViewHolderForAdapterPosition(0).itemView);

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(CommentOfCommentActivity.class.getName(), started.getComponent().getClassName());
        // The extra carries the clicked row's bean, so its content must equal the text shown in
        // row 0.
        assertEquals(firstComment(list),
                ((QuestionDetailBean.DataBean) started.getSerializableExtra("comment_of_comment_intent")).getContent());
    }
}
