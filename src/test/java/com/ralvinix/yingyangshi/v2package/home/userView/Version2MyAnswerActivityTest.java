/*
 * Tests the three-tab "my Q&A" screen. Tab 0 lists my questions, tab 1 my comments on questions
 * and articles, and tab 2 my replies to comments, each tab with its own RecyclerView and refresh
 * layout. Every test seeds data through the backend and opens a tab with openTab. It then checks
 * the first page and what a row tap starts, and loads the second page with nextPage before
 * checking its last row and toast.
 */
package com.ralvinix.yingyangshi.v2package.home.userView;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.google.gson.JsonObject;
import com.ralvinix.yingyangshi.AppTest;
import com.ralvinix.yingyangshi.R;
import com.ralvinix.yingyangshi.v2package.answer.bean.QuestionDetailBean;
import com.ralvinix.yingyangshi.v2package.answer.view.CommentOfCommentActivity;
import com.ralvinix.yingyangshi.v2package.answer.view.QuestionDetailActivity;
import com.ralvinix.yingyangshi.v2package.find.fragment.ArticleDetail2Activity;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class Version2MyAnswerActivityTest extends AppTest {

    /** Opens "my Q&A" on a tab and waits for its first page of the given size. */
    private static RecyclerView openTab(Version2MyAnswerActivity[] holder, int tab, int listId, int rows) throws Exception {
        // The activity goes back through a one-element array because the method returns the list,
        // and the tests still need the activity for its shadow.
        Version2MyAnswerActivity activity = Robolectric.setupActivity(Version2MyAnswerActivity.class);
        holder[0] = activity;
        // A tab is selected by clicking the indicator's child at the tab index, so the indicator's
        // children must stay in tab order.
        click(((ViewGroup) activity.findViewById(R.id.my_answer_indicator)).getChildAt(tab));
        final RecyclerView list = activity.findViewById(listId);
        // The first page must hold exactly the given count, so a larger or smaller page fails the
        // test.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == rows
                && list.findViewHolderForAdapterPosition(0) != null);
        return list;
    }

    /**
     * The second scroll brings the newly appended rows into layout, so their view holders exist
     * for rowText and clicks.
     */
    private static void nextPage(Version2MyAnswerActivity activity, RecyclerView list, int refreshId, int rows) throws Exception {
        scrollToEnd(list);
        pullUp(activity.findViewById(refreshId));
        waitFor(() -> list.getAdapter().getItemCount() == rows);
        scrollToEnd(list);
    }

    /**
     * Returns the replyId from the JSON answer so that a later reply can target this one as a
     * comment.
     */
    private int reply(int uid, int objectId, String type, String content) throws Exception {
        return call("question/reply", "uid", "" + uid, "objectId", "" + objectId, "type", type, "content", content)
                .getAsJsonObject().get("replyId").getAsInt();
    }

    @Test
    public void myQuestionsPageByPageOpenTheirComments() throws Exception {
        int me = signIn("13500010071", "好奇宝宝").getId();
        int other = addUser("13500010072", "热心人");
        // Ten questions with eight per page: page one shows questions 10 down to 3, and the next
        // page brings the last two, ending with question 1 at row 9.
        for (int i = 1; i <= 9; i++) {
            ask(me, "问题" + i);
        }
        int answered = ask(me, "问题10");
        reply(other, answered, "1", "答案");
        Version2MyAnswerActivity[] activity = new Version2MyAnswerActivity[1];
        RecyclerView list = openTab(activity, 0, R.id.my_answer_rv, 8);
        assertEquals("问题10", rowText(list, 0, R.id.my_answe_content));
        // The reply-count cell shows the single reply on question 10.
        assertEquals("1", rowText(list, 0, R.id.my_answe_reply_count));

        click(list.findViewHolderForAdapterPosition(0).itemView);
        Intent detail = shadowOf(activity[0]).getNextStartedActivity();
        assertEquals(MyAnswerDeatilActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(answered, detail.getIntExtra("question_intent", 0));
        // Row 1 has no replies, so the tap only toasts instead of opening the detail screen.
        click(list.findViewHolderForAdapterPosition(1).itemView);
        assertEquals("暂无回复", latestToast());

        nextPage(activity[0], list, R.id.refresh_my_answer, 10);
        assertEquals("问题1", rowText(list, 9, R.id.my_answe_content));
        // The questions tab reports this load with its own toast text, unlike the replies tab
        // below.
        assertEquals("加载完成", latestToast());
    }

    @Test
    public void myCommentsPageByPageOpenTheirQuestionOrArticle() throws Exception {
        int me = signIn("13500010073", "评论家").getId();
        int asker = addUser("13500010074", "提问人");
        JsonObject article = null;
        // The article comes from the backend's preset questions rows of kind article, and the last
        // match wins; without one, article stays null and the test fails at the next line.
        for (JsonObject row : server.table("questions")) {
            if ("article".equals(row.get("kind").getAsString())) {
                article = row;
            }
        }
        int articleId = article.get("id").getAsInt();
        // The article comment is posted first, so as the oldest it lands at row 6, on the second
        // page.
        reply(me, articleId, "1", "文章写得好");
        int question = ask(asker, "早餐吃什么？");
        // Six comments on the question fill the six-row first page, newest first, and push the
        // article comment to the next page.
        for (int i = 1; i <= 6; i++) {
            reply(me, question, "1", "评论" + i);
        }
        Version2MyAnswerActivity[] activity = new Version2MyAnswerActivity[1];
        RecyclerView list = openTab(activity, 1, R.id.my_comment_recycler_view, 6);
        assertEquals("评论6", rowText(list, 0, R.id.my_words));
        assertEquals("提问人", rowText(list, 0, R.id.other_people_name));
        assertEquals("早餐吃什么？", rowText(list, 0, R.id.other_people_content));

        click(list.findViewHolderForAdapterPosition(0).itemView);
        Intent opened = shadowOf(activity[0]).getNextStartedActivity();
        // A comment on a question opens QuestionDetailActivity with the question id, while one on
        // an article opens ArticleDetail2Activity with the article id under intent_tag.
        assertEquals(QuestionDetailActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(question, opened.getIntExtra("question_intent", 0));

        nextPage(activity[0], list, R.id.refresh_my_comment_layout, 7);
        assertEquals("文章写得好", rowText(list, 6, R.id.my_words));
        // For an article, the other-content cell shows the article's title.
        assertEquals(article.get("title").getAsString(), rowText(list, 6, R.id.other_people_content));
        click(list.findViewHolderForAdapterPosition(6).itemView);
        opened = shadowOf(activity[0]).getNextStartedActivity();
        assertEquals(ArticleDetail2Activity.class.getName(), opened.getComponent().getClassName());
        assertEquals(articleId, opened.getIntExtra("intent_tag", 0));
    }

    @Test
    public void myRepliesPageByPageOpenTheCommentAnswered() throws Exception {
        int me = signIn("13500010075", "回复达人").getId();
        int asker = addUser("13500010076", "问问题的");
        int commenter = addUser("13500010077", "发评论的");
        // The commenter's reply to the asker's question is the comment, and its replyId becomes
        // the objectId of the seven type-2 replies below.
        int comment = reply(commenter, ask(asker, "晚上能喝牛奶吗？"), "1", "睡前喝一杯好");
        for (int i = 1; i <= 7; i++) {
            reply(me, comment, "2", "同意" + i);
        }
        Version2MyAnswerActivity[] activity = new Version2MyAnswerActivity[1];
        RecyclerView list = openTab(activity, 2, R.id.my_reply_recycler_view, 6);
        // Row 0 pairs my newest reply with the commenter's name and comment, not with the asker's
        // question.
        assertEquals("同意7", rowText(list, 0, R.id.my_words));
        assertEquals("发评论的", rowText(list, 0, R.id.other_people_name));
        assertEquals("睡前喝一杯好", rowText(list, 0, R.id.other_people_content));

        click(list.findViewHolderForAdapterPosition(0).itemView);
        Intent opened = shadowOf(activity[0]).getNextStartedActivity();
        assertEquals(CommentOfCommentActivity.class.getName(), opened.getComponent().getClassName());
        QuestionDetailBean.DataBean answered = (QuestionDetailBean.DataBean) opened.getSerializableExtra("comment_of_comment_intent");
        // The bean passed on is the comment that was replied to, matched by replyId and content.
        assertEquals(comment, answered.getReplyId());
        assertEquals("睡前喝一杯好", answered.getContent());

        nextPage(activity[0], list, R.id.refresh_my_reply_layout, 7);
        // Seven replies with six per page leave only the first and oldest one for page two.
        assertEquals("同意1", rowText(list, 6, R.id.my_words));
        assertEquals("到底了哟", latestToast());
    }
}
