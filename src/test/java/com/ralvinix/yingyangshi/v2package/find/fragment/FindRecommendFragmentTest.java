/*
 * Hosts the recommend page and checks its article list and featured video against the backend's
 * catalogue. The list starts with four articles and grows to six after a pull-up. Rows come in
 * more than one layout, so titles are read through a helper that tries both title ids. A
 * RecyclerView holds view holders only for rows that are laid out, so the tests scroll in repeated
 * small scrollBy steps before reading a row. A clicked row must start the article screen with its
 * article's id under intent_tag.
 */
package com.ralvinix.yingyangshi.v2package.find.fragment;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralvinix.yingyangshi.R;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The recommended articles of the backend's catalogue, newest first, and its kitchen cameras. */
public class FindRecommendFragmentTest extends FindPageTest {

    /**
     * Throws a NullPointerException when the position has no view holder, so callers bring the row
     * into view first. The single-title id is tried first, and the other layout's id is used when
     * the row lacks it.
     */
    private static TextView title(RecyclerView list, int position) {
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        TextView one = row.findViewById(R.id.one_nutrition_knowledge_title);
        return one != null ? one : (TextView) row.findViewById(R.id.nutrition_knowledge_info);
    }

    @Test
    public void recommendedArticlesComePageByPage() throws Exception {
        FragmentActivity activity = host(new FindRecommendFragment());
        final RecyclerView list = activity.findViewById(R.id.recycler_view_find_recommend);
        // Waits for the adapter and for row 0 to be laid out, since the title helper needs a view
        // holder.
        waitFor(() -> list.getAdapter() != null && list.findViewHolderForAdapterPosition(0) != null);
        assertEquals(4, list.getAdapter().getItemCount());
        assertEquals("贫血调理吃什么", title(list, 0).getText().toString());

        // Sixty steps of 20 pixels move the list 1200 pixels down, so the last rows are on screen
        // before the pull-up.
        for (int i = 0; i < 60; i++) {
            list.scrollBy(0, 20);
        }
        pullUp(activity.findViewById(R.id.refresh_commend_find));
        waitFor(() -> list.getAdapter().getItemCount() == 6);
        // The sixth row, position 5, must be laid out before its title can be read.
        scrollToEnd(list);
        assertEquals("术后休养期间怎么吃", title(list, 5).getText().toString());

        // Back up the list: the row with three pictures and three labels shows them all.
        for (int i = 0; i < 200; i++) {
            list.scrollBy(0, -20);
        }
        View row = list.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("控糖调理一周食谱", title(list, 1).getText().toString());
        assertEquals(View.VISIBLE, row.findViewById(R.id.nutrition_knowledge_info_img3).getVisibility());
        assertEquals(View.VISIBLE, row.findViewById(R.id.nutrition_knowledge_nutrition_lable3).getVisibility());
    }

    @Test
    public void rowOpensItsArticle() throws Exception {
        FragmentActivity activity = host(new FindRecommendFragment());
        final RecyclerView list = activity.findViewById(R.id.recycler_view_find_recommend);
        waitFor(() -> list.getAdapter() != null && list.findViewHolderForAdapterPosition(0) != null);
        // Twenty steps of 40 pixels, 800 in all, bring the fourth row, position 3, into view.
        for (int i = 0; i < 20; i++) {
            list.scrollBy(0, 40);
        }
        View row = list.findViewHolderForAdapterPosition(3).itemView;
        assertEquals("病后开胃的三道粥", title(list, 3).getText().toString());

        click(row);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(ArticleDetail2Activity.class.getName(), started.getComponent().getClassName());
        assertEquals(articleId("病后开胃的三道粥"), started.getIntExtra("intent_tag", -1));
    }

    @Test
    public void featuredVideoShowsTheFirstCamera() throws Exception {
        FragmentActivity activity = host(new FindRecommendFragment());
        final TextView remark = activity.findViewById(R.id.video_remark);
        waitFor(() -> remark.length() > 0);
        assertEquals("1号摄像头：备餐间", remark.getText().toString());
        ViewGroup player = activity.findViewById(R.id.recommend_nice_video_player);
        // The player must hold exactly one child view, and the video block must be visible.
        assertEquals(1, player.getChildCount());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.video_recommend_ll).getVisibility());
    }
}
