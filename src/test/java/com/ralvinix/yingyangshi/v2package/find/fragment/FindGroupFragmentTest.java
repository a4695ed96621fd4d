/*
 * Hosts the conditioning page and checks it against the backend's catalogue. The weekly-topic
 * header shows the newest article and its nutritionist. The knowledge list loads four rows and
 * grows to five after a pull-up at the bottom. Loading ends outside the test's own calls, so
 * values are polled for before they are read. Each click must start the article screen with the
 * article's id, looked up by title in the questions table, under the intent_tag extra.
 */
package com.ralvinix.yingyangshi.v2package.find.fragment;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.ralvinix.yingyangshi.R;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The conditioning articles (tab 2) of the backend's catalogue, newest first; the newest is the weekly topic. */
public class FindGroupFragmentTest extends FindPageTest {

    @Test
    public void weeklyTopicOpensItsArticle() throws Exception {
        FragmentActivity activity = host(new FindGroupFragment());
        final TextView headline = activity.findViewById(R.id.group_headline_info);
        // The header stays empty until the load completes, so the text is polled until it is
        // non-empty.
        waitFor(() -> headline.length() > 0);
        assertEquals("本周话题：冬季进补怎么补", headline.getText().toString());
        assertEquals("张营养师", ((TextView) activity.findViewById(R.id.group_nutrition_name)).getText().toString());

        click(activity.findViewById(R.id.group_week_match_ll));
        // Reads the intent the click started without launching the article screen.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(ArticleDetail2Activity.class.getName(), started.getComponent().getClassName());
        assertEquals(articleId("本周话题：冬季进补怎么补"), started.getIntExtra("intent_tag", -1));
    }

    @Test
    public void knowledgeListComesPageByPageAndOpensArticles() throws Exception {
        FragmentActivity activity = host(new FindGroupFragment());
        final RecyclerView list = activity.findViewById(R.id.recycler_view_find_group);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 4);

        // The list sits two levels inside a NestedScrollView. That scroll view is moved to its end
        // first, so the refresh layout is at its bottom when it is pulled up.
        scrollToEnd((NestedScrollView) list.getParent().getParent());
        pullUp(activity.findViewById(R.id.refresh_group_find));
        waitFor(() -> list.getAdapter().getItemCount() == 5);
        // The fifth row reaches the adapter before it is laid out and has a view holder, hence the
        // two separate waits.
        waitFor(() -> list.findViewHolderForAdapterPosition(4) != null);

        View last = list.findViewHolderForAdapterPosition(4).itemView;
        assertEquals("高血压的限盐小窍门", ((TextView) last.findViewById(R.id.one_nutrition_knowledge_title)).getText().toString());
        click(last);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(ArticleDetail2Activity.class.getName(), started.getComponent().getClassName());
        assertEquals(articleId("高血压的限盐小窍门"), started.getIntExtra("intent_tag", -1));
    }
}
