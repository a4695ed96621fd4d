/*
 * Checks the search results screen against the test server's data, using Robolectric. Each test
 * first seeds questions or a saved search history, then opens the screen with a term through open.
 * It reads the four result tabs through tab, results, row and text. tab holds back every assertion
 * until the wanted fragment has its first page, shown either as a bound list or as the empty tip.
 * row waits for a holder to be laid out before anything reads it or clicks it.
 */
package com.ralvinix.yingyangshi.v2package.home.view;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.ralvinix.yingyangshi.AppTest;
import com.ralvinix.yingyangshi.R;
import com.ralvinix.yingyangshi.commons.MyApplication;
import com.ralvinix.yingyangshi.commons.utils.SPUtils;
import com.ralvinix.yingyangshi.v2package.answer.view.QuestionDetailActivity;
import com.ralvinix.yingyangshi.v2package.find.fragment.ArticleDetail2Activity;
import com.ralvinix.yingyangshi.v2package.home.view.searchFragment.Answer_searchFragment;
import com.ralvinix.yingyangshi.v2package.home.view.searchFragment.Knowledge_searchFragment;
import com.ralvinix.yingyangshi.v2package.home.view.searchFragment.Package_searchFragment;
import com.ralvinix.yingyangshi.v2package.home.view.searchFragment.QA_searchFragment;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class Search2DetailActivityTest extends AppTest {

    /**
     * Static, so it keeps counting across the test methods of one run, and each asker gets a new
     * phone number.
     */
    private static int phone = 0;

    /** The screen as SearchActivity opens it: with a past search's term, or "" for a new one. */
    private Search2DetailActivity open(String term) {
        // An empty term opens the screen with nothing searched yet, which leaves the edit box for
        // the test to type into.
        Intent intent = new Intent(MyApplication.getContext(), Search2DetailActivity.class).putExtra("key_words", term);
        // setup() takes the activity through create, start and resume, so its fragments are
        // attached before tab looks for them.
        return Robolectric.buildActivity(Search2DetailActivity.class, intent).setup().get();
    }

    /** The view of one tab, once its first page has come (a list, or the empty tip). */
    private static View tab(Search2DetailActivity activity, Class<? extends Fragment> tab) throws Exception {
        // A one-slot array, because the lambda may only capture effectively final locals; the view
        // found inside it is carried out through the slot.
        final View[] view = new View[1];
        waitFor(() -> {
            // The loop does not stop at the first match, so if several fragments of the class have
            // views, the last one wins.
            for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
                if (tab.isInstance(fragment) && fragment.getView() != null) {
                    view[0] = fragment.getView();
                }
            }
            // Every tab class passed in must have both R.id.q_a_rv and R.id.no_data_layout in its
            // view, since either one ends the wait.
            return view[0] != null && (((RecyclerView) view[0].findViewById(R.id.q_a_rv)).getAdapter() != null
                    || view[0].findViewById(R.id.no_data_layout).getVisibility() == View.VISIBLE);
        });
        return view[0];
    }

    private static RecyclerView results(Search2DetailActivity activity, Class<? extends Fragment> tab) throws Exception {
        // The tab may have finished by showing its empty tip, so a caller that reads getAdapter()
        // relies on that tab having bound an adapter.
        return tab(activity, tab).findViewById(R.id.q_a_rv);
    }

    /** A row of a list, once it is laid out. */
    private static View row(RecyclerView list, int row) throws Exception {
        // findViewHolderForAdapterPosition gives null until the row is laid out, so the lookup is
        // done again after the wait.
        waitFor(() -> list.findViewHolderForAdapterPosition(row) != null);
        return list.findViewHolderForAdapterPosition(row).itemView;
    }

    /**
     * The view with the given id inside the row must be a TextView.
     */
    private static String text(RecyclerView list, int row, int id) throws Exception {
        return ((TextView) row(list, row).findViewById(id)).getText().toString();
    }

    private int askAQuestion(String content) throws Exception {
        // The counter is raised before formatting, so the first call gives "13500033001": eight
        // digits plus three padded ones, eleven in all.
        int uid = addUser("13500033" + String.format("%03d", ++phone), "提问者");
        return ask(uid, content);
    }

    @Test
    public void showsTheResultsOfTheGivenTermInFourTabs() throws Exception {
        // Only this question is added. The package and answer expected below come from rows
        // already in the server's tables.
        askAQuestion("孕期可以吃螃蟹吗？");
        Search2DetailActivity activity = open("孕期");

        RecyclerView packages = results(activity, Package_searchFragment.class);
        assertEquals(1, packages.getAdapter().getItemCount());
        assertEquals("孕期营养周餐", text(packages, 0, R.id.package_name_tv));
        assertEquals("李营养师", text(packages, 0, R.id.package_nutri_tv));
        RecyclerView answers = results(activity, Answer_searchFragment.class);
        assertEquals(1, answers.getAdapter().getItemCount());
        assertEquals("孕期每天要喝多少牛奶？", text(answers, 0, R.id.answer_content_tv));
        RecyclerView questions = results(activity, QA_searchFragment.class);
        // The new question is checked at the last position, because other questions matching the
        // term may be listed before it.
        int last = questions.getAdapter().getItemCount() - 1;
        assertEquals("孕期可以吃螃蟹吗？", text(questions, last, R.id.q_a_contents));
        assertEquals(0, results(activity, Knowledge_searchFragment.class).getAdapter().getItemCount());
    }

    @Test
    public void pagesThroughTheResults() throws Exception {
        // The nanoTime suffix makes the term unique, so only these seven questions match, whatever
        // earlier tests added.
        String term = "分页问题" + System.nanoTime();
        for (int i = 1; i <= 7; i++) {
            askAQuestion(term + "第" + i + "问");
        }
        Search2DetailActivity activity = open(term);
        final RecyclerView questions = results(activity, QA_searchFragment.class);
        // The first page holds six of the seven.
        assertEquals(6, questions.getAdapter().getItemCount());

        // Pulling up on the list's parent, after scrolling to the end, asks for the next page;
        // that page brings the seventh question, so the count reaches 7.
        scrollToEnd(questions);
        pullUp((View) questions.getParent());
        waitFor(() -> questions.getAdapter().getItemCount() == 7);
    }

    @Test
    public void searchesATypedTermAndKeepsItInTheHistory() throws Exception {
        // Each entry ends in "###", so this history holds one past search.
        SPUtils.put(MyApplication.getContext(), "history_search_record", "沙拉###");
        Search2DetailActivity activity = open("");
        ((EditText) activity.findViewById(R.id.search_content_et)).setText("骨折");
        click(activity.findViewById(R.id.search_tv_btn));

        RecyclerView articles = results(activity, Knowledge_searchFragment.class);
        assertEquals(1, articles.getAdapter().getItemCount());
        assertEquals("骨折后多补钙就够了吗", text(articles, 0, R.id.answer_content_tv));
        // The typed term goes in front of the older entry, with the same "###" ending.
        assertEquals("骨折###沙拉###", SPUtils.get(MyApplication.getContext(), "history_search_record", ""));
    }

    @Test
    public void opensAResult() throws Exception {
        askAQuestion("孕期能喝咖啡吗？");
        Search2DetailActivity activity = open("孕期");

        click(row(results(activity, Package_searchFragment.class), 0));
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(PackageShowAndDetailActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(2, started.getIntExtra(PackageShowAndDetailActivity.PACKAGE_TYPE, 0));

        click(row(results(activity, Answer_searchFragment.class), 0));
        started = shadowOf(activity).getNextStartedActivity();
        assertEquals(ArticleDetail2Activity.class.getName(), started.getComponent().getClassName());
        // Rows without a title map to null and never match. The answer row must open the article
        // screen with the id of the question carrying that title.
        assertEquals(server.table("questions").stream().filter(q -> "孕期每天要喝多少牛奶？".equals(
                q.has("title") ? q.get("title").getAsString() : null)).findFirst().get().get("id").getAsInt(),
                started.getIntExtra("intent_tag", 0));

        RecyclerView questions = results(activity, QA_searchFragment.class);
        click(row(questions, 0));
        started = shadowOf(activity).getNextStartedActivity();
        assertEquals(QuestionDetailActivity.class.getName(), started.getComponent().getClassName());
        // The question screen must get an id whose stored content is the same text the row shows.
        assertEquals(text(questions, 0, R.id.q_a_contents),
                server.find("questions", started.getIntExtra("question_intent", 0)).get("content").getAsString());
    }

    @Test
    public void refusesAnEmptyTerm() throws Exception {
        SPUtils.put(MyApplication.getContext(), "history_search_record", "沙拉###");
        Search2DetailActivity activity = open("");
        // The edit box is left empty, so the search is refused and the stored history stays
        // unchanged.
        click(activity.findViewById(R.id.search_tv_btn));

        assertEquals("请输入搜索内容", latestToast());
        assertEquals("沙拉###", SPUtils.get(MyApplication.getContext(), "history_search_record", ""));
    }
}
