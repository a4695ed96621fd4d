/*
 * Hosts the recuperation page and checks its headline, its paged knowledge list and a row without
 * pictures against the backend's catalogue. The headline and each row must start the article
 * screen with the article's id, found by title in the questions table. The last test inserts an
 * article into the shared questions table before the page loads and removes it afterwards. That
 * way the other tests still see four rows on the first page and five after the pull-up.
 */
package com.ralvinix.yingyangshi.v2package.find.fragment;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.ralvinix.yingyangshi.R;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The recuperation articles (tab 1) of the backend's catalogue, newest first; the newest is the headline. */
public class FindRecuperateFragmentTest extends FindPageTest {

    @Test
    public void headlineOpensItsArticle() throws Exception {
        FragmentActivity activity = host(new FindRecuperateFragment());
        final TextView headline = activity.findViewById(R.id.recuperate_headline_info);
        // The headline stays empty until the load completes, so it is polled for.
        waitFor(() -> headline.length() > 0);
        assertEquals("感冒发烧时的饮食", headline.getText().toString());
        assertEquals("张营养师", ((TextView) activity.findViewById(R.id.recuperate_headline_nutrition_name)).getText().toString());

        click(activity.findViewById(R.id.find_recuperate_nutrition_headline));
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(ArticleDetail2Activity.class.getName(), started.getComponent().getClassName());
        assertEquals(articleId("感冒发烧时的饮食"), started.getIntExtra("intent_tag", -1));
    }

    @Test
    public void knowledgeListComesPageByPageAndOpensArticles() throws Exception {
        FragmentActivity activity = host(new FindRecuperateFragment());
        final RecyclerView list = activity.findViewById(R.id.recuperate_knowledge_recycler_view);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 4);

        // The list sits two levels inside a NestedScrollView, which is scrolled to its end before
        // the refresh layout is pulled up.
        scrollToEnd((NestedScrollView) list.getParent().getParent());
        pullUp(activity.findViewById(R.id.refresh_recuperate_find));
        waitFor(() -> list.getAdapter().getItemCount() == 5);
        // The fifth row is counted by the adapter before it has a view holder, hence two waits.
        waitFor(() -> list.findViewHolderForAdapterPosition(4) != null);

        View last = list.findViewHolderForAdapterPosition(4).itemView;
        assertEquals("术后休养期间怎么吃", ((TextView) last.findViewById(R.id.one_nutrition_knowledge_title)).getText().toString());
        click(last);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(ArticleDetail2Activity.class.getName(), started.getComponent().getClassName());
        assertEquals(articleId("术后休养期间怎么吃"), started.getIntExtra("intent_tag", -1));
    }

    @Test
    public void articleWithoutPicturesShowsItsTitle() throws Exception {
        // The inserted article starts as a copy of an existing one, so it carries every field the
        // page reads. deepCopy keeps the stored original unchanged when the copy is edited.
        JsonObject article = server.find("questions", articleId("熬夜后怎么吃回来")).deepCopy();
        article.addProperty("title", "出院第一周吃什么");
        article.addProperty("pushtime", "2026-12-07 12:00:00"); // second row of the first page
        // The empty picture list is the case under test: the row must still show its title under
        // the one_nutrition_knowledge_title id.
        article.add("pictureList", new JsonArray());
        server.insert("questions", article);
        // The finally block removes the article even when an assertion fails.
        try {
            FragmentActivity activity = host(new FindRecuperateFragment());
            final RecyclerView list = activity.findViewById(R.id.recuperate_knowledge_recycler_view);
            waitFor(() -> list.getAdapter() != null && list.findViewHolderForAdapterPosition(1) != null);
            assertEquals("出院第一周吃什么", rowText(list, 1, R.id.one_nutrition_knowledge_title));
        } finally {
            // Lets the loads the page started finish before the row is removed, so removal does
            // not overlap a request that reads the table.
            waitForStartedWork();
            server.table("questions").remove(article); // the other tests count this tab's articles
        }
    }
}
