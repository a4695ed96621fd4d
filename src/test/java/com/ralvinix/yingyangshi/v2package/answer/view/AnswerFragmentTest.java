/*
 * Hosts AnswerFragment in a bare FragmentActivity and checks the question list, its paging, the
 * answer list, and the buttons that leave the tab. open() commits the fragment synchronously and
 * waits for the first question row, so tests seed their questions through the backend before
 * calling it. question(int) reads the text of one bound row. Sign-in state decides whether the ask
 * button starts UserCommitQuestionActivity for a result or only shows a toast.
 */
package com.ralvinix.yingyangshi.v2package.answer.view;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.ralvinix.yingyangshi.AppTest;
import com.ralvinix.yingyangshi.R;
import com.ralvinix.yingyangshi.v2package.find.fragment.ArticleDetail2Activity;
import com.ralvinix.yingyangshi.v2package.home.view.SearchActivity;
import com.ralvinix.yingyangshi.v2package.home.view.UserLoginActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** The Q&A tab, in a plain activity as the main screen holds it: users' questions newest first, the catalogue's answers. */
public class AnswerFragmentTest extends AppTest {

    /**
     * Set by open() along with questions; every helper that reads them needs open() to have run
     * first.
     */
    private FragmentActivity activity;
    private RecyclerView questions;

    private void open() throws Exception {
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow rather than commit, so the fragment's views exist when they are looked up on
        // the next line.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new AnswerFragment()).commitNow();
        questions = activity.findViewById(R.id.answer_fragment_question_rv);
        // The adapter is set and row 0 bound only after the list loads and lays out, so the wait
        // covers both conditions.
        waitFor(() -> questions.getAdapter() != null && questions.findViewHolderForAdapterPosition(0) != null);
    }

    private String question(int position) {
        View row = questions.findViewHolderForAdapterPosition(position).itemView;
        return ((TextView) row.findViewById(R.id.question_contents)).getText().toString();
    }

    private int ask(String phone, String content) throws Exception {
        // Adds a user with this phone, then posts the question as that user through the inherited
        // ask(int, String), returning the question's id.
        return ask(addUser(phone, "提问用户"), content);
    }

    @Test
    public void questionsComePageByPage() throws Exception {
        for (int i = 1; i <= 7; i++) {
            ask("1350005000" + i, "分页问题" + i);
        }
        // The table also holds rows of other kinds, so only rows of kind "question" count toward
        // what the list can page through.
        final int total = server.table("questions").stream().filter(q -> "question".equals(q.get("kind").getAsString())).toArray().length;
        open();
        // Newest first: the seventh question asked sits at row 0, and the first page holds 6 rows.
        assertEquals("分页问题7", question(0));
        assertEquals(6, questions.getAdapter().getItemCount());

        // Scrolls the enclosing NestedScrollView, two parents up, to its end, then pulls the
        // refresh layout up to request the next page.
        scrollToEnd((NestedScrollView) questions.getParent().getParent());
        pullUp(activity.findViewById(R.id.refresh_answer_layout));
        // The second page adds up to 6 more rows, so the count becomes min(12, total): a total of
        // 7 gives 7, and a total of 15 gives 12.
        waitFor(() -> questions.getAdapter().getItemCount() == Math.min(12, total));
        waitFor(() -> questions.findViewHolderForAdapterPosition(6) != null);
        // Row 6 is the first row of the second page and is expected to hold the oldest seeded
        // question.
        assertEquals("分页问题1", question(6));
    }

    @Test
    public void recentAnswerOpensItsArticle() throws Exception {
        open();
        RecyclerView answers = activity.findViewById(R.id.answer_fragment_answer_rv);
        waitFor(() -> answers.findViewHolderForAdapterPosition(0) != null);
        View row = answers.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("孕期每天要喝多少牛奶？", ((TextView) row.findViewById(R.id.answer_nutrionist_question)).getText().toString());
        assertEquals("李营养师", ((TextView) row.findViewById(R.id.food_scene_cooker_name)).getText().toString());

        click(row);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(ArticleDetail2Activity.class.getName(), started.getComponent().getClassName());
        // intent_tag carries a questions-table id; looking its title up again ties the click to
        // the right catalogue row.
        assertEquals("孕期每天要喝多少牛奶？", server.find("questions", started.getIntExtra("intent_tag", -1)).get("title").getAsString());
    }

    @Test
    public void signedInUserAsksAndSeesTheQuestionFirst() throws Exception {
        signIn("13500050010", "爱提问");
        open();
        click(activity.findViewById(R.id.fab_icon_ask_question));
        // Started for a result, so the tab can react when the commit screen returns.
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(UserCommitQuestionActivity.class.getName(), started.intent.getComponent().getClassName());

        UserCommitQuestionActivity commit = Robolectric.buildActivity(UserCommitQuestionActivity.class, started.intent).setup().get();
        ((EditText) commit.findViewById(R.id.user_commit_question_et)).setText("老人晚上喝牛奶助眠吗？");
        click(commit.findViewById(R.id.user_commit_question_btn));
        waitFor(commit::isFinishing);
        // The two activities are built separately, so the commit screen's result code is fed back
        // by hand with no data intent. The refreshed list must then show the new question first.
        shadowOf(activity).receiveResult(started.intent, shadowOf(commit).getResultCode(), null);

        waitFor(() -> "老人晚上喝牛奶助眠吗？".equals(question(0)));
        assertEquals("爱提问", ((TextView) questions.findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.question_user_name)).getText().toString());
    }

    @Test
    public void askingIsRefusedWhenSignedOut() throws Exception {
        // Seeds one question so the list has a row 0 for open() to wait on.
        ask("13500050011", "有人先问了一个问题");
        open();
        click(activity.findViewById(R.id.fab_icon_ask_question));
        assertEquals("请先登录哦！", latestToast());
        // When signed out, only the toast appears and no screen is started.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void questionRowOpensTheQuestion() throws Exception {
        int id = ask("13500050012", "喝咖啡影响补钙吗？");
        open();
        assertEquals("喝咖啡影响补钙吗？", question(0));

        click(questions.findViewHolderForAdapterPosition(0).itemView);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(QuestionDetailActivity.class.getName(), started.getComponent().getClassName());
        // The row passes its question id as the question_intent extra.
        assertEquals(id, started.getIntExtra("question_intent", -1));
    }

    @Test
    public void toolbarOpensMePageAndSearch() throws Exception {
        ask("13500050013", "工具栏测试的问题");
        open();
        // No signIn precedes this, so the left toolbar text leads to the login screen.
        click(activity.findViewById(R.id.toolbar_leftText));
        assertEquals(UserLoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        click(activity.findViewById(R.id.toolbar_rightButton));
        assertEquals(SearchActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
