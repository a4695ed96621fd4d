/*
 * Checks the search entry screen, which lists past searches as tags and hands a term on to the
 * results screen. Before each test, twoPastSearches stores two entries, and open builds the screen
 * the way the toolbars do. The tests tap a tag, tap the input hint to start a fresh search, and
 * clear the history. After clearing, the test opens a second screen to show that the emptied value
 * was stored.
 */
package com.ralvinix.yingyangshi.v2package.home.view;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.android.flexbox.FlexboxLayout;
import com.ralvinix.yingyangshi.AppTest;
import com.ralvinix.yingyangshi.R;
import com.ralvinix.yingyangshi.commons.MyApplication;
import com.ralvinix.yingyangshi.commons.utils.SPUtils;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class SearchActivityTest extends AppTest {

    @Before
    public void twoPastSearches() {
        // "###" ends each entry, so this string gives exactly two tags, in stored order.
        SPUtils.put(MyApplication.getContext(), "history_search_record", "沙拉###减脂###");
    }

    /** The screen as the toolbars' search buttons open it. */
    private SearchActivity open() {
        return Robolectric.buildActivity(SearchActivity.class,
                new Intent(MyApplication.getContext(), SearchActivity.class)).setup().get();
    }

    @Test
    public void showsPastSearchesAndSearchesOneAgain() {
        SearchActivity activity = open();
        FlexboxLayout tags = activity.findViewById(R.id.search_flexboxlayout);
        assertEquals(2, tags.getChildCount());
        assertEquals("沙拉", ((TextView) tags.getChildAt(0)).getText().toString());
        assertEquals("减脂", ((TextView) tags.getChildAt(1)).getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.delete_history_rl).getVisibility());

        // Tapping a tag starts the results screen with that tag's text as the term. It also
        // finishes this screen.
        click(tags.getChildAt(1));

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Search2DetailActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("减脂", started.getStringExtra(Search2DetailActivity.KEY_WORDS));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void startsANewSearch() {
        SearchActivity activity = open();
        // The hint starts the results screen with an empty term, so the user types there.
        click(activity.findViewById(R.id.please_input_key_word_tv));

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Search2DetailActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("", started.getStringExtra(Search2DetailActivity.KEY_WORDS));
    }

    @Test
    public void clearsTheHistory() {
        SearchActivity activity = open();
        click(activity.findViewById(R.id.delete_history_search));

        assertEquals(0, ((FlexboxLayout) activity.findViewById(R.id.search_flexboxlayout)).getChildCount());
        // INVISIBLE rather than GONE: the delete row is hidden but keeps its place in the layout.
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.delete_history_rl).getVisibility());
        assertEquals("", SPUtils.get(MyApplication.getContext(), "history_search_record", ""));
        // A new screen built after the clear shows no tags. This proves the empty history was
        // stored, not just removed from the first screen's view.
        assertEquals(0, ((FlexboxLayout) open().findViewById(R.id.search_flexboxlayout)).getChildCount());
    }
}
