/*
 * Tests SearchPackageActivity opened the way the home tab's search box opens it: with x, y and the
 * whole package list from the packageList.json asset. The screen shows at most one panel in
 * filtrate_frame_layout, and panel() reads which fragment is there, or null when none is. The
 * tests check the listed packages and a row tap. They check that the sort, rank and filter buttons
 * open and close their panels. They check that closing the sort panel with Back before its list
 * arrives leaves the screen usable, and that Back closes a panel before it finishes the screen.
 */
package com.ralvinix.yingyangshi.Index.view;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;

import com.ralvinix.yingyangshi.AppTest;
import com.ralvinix.yingyangshi.Index.beans.PackageListBean;
import com.ralvinix.yingyangshi.Index.filtrateFragment.FiltrateFragment;
import com.ralvinix.yingyangshi.Index.filtrateFragment.RankFragment;
import com.ralvinix.yingyangshi.Index.filtrateFragment.SortFragment;
import com.ralvinix.yingyangshi.R;
import com.ralvinix.yingyangshi.commons.MyApplication;
import com.ralvinix.yingyangshi.commons.utils.AssetsUtils;
import com.ralvinix.yingyangshi.commons.utils.JsonUtil;

import org.junit.Test;
import org.robolectric.Robolectric;

import static com.ralvinix.yingyangshi.Index.view.IndexFragmentTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class SearchPackageActivityTest extends AppTest {

    /** The screen as the home tab's search box opens it: the box's place and the packages. */
    private SearchPackageActivity open() throws Exception {
        PackageListBean packages = JsonUtil.deserialize(
                AssetsUtils.getJson(MyApplication.getContext(), "packageList.json"), PackageListBean.class);
        // x=0 and y=200 give the box's place on the tab, passed together with the packages under
        // "searchPackageData".
        Intent intent = new Intent().putExtra("x", 0).putExtra("y", 200).putExtra("searchPackageData", packages);
        SearchPackageActivity activity = Robolectric.buildActivity(SearchPackageActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.search_recycler_view);
        // Rows attach after setup, so the wait needs at least one before tests index them.
        waitFor(() -> list.getChildCount() > 0);
        return activity;
    }

    private static Fragment panel(SearchPackageActivity activity) {
        // findFragmentById returns the fragment now in the panel container, or null once closed,
        // so both opening and closing can be asserted.
        return activity.getSupportFragmentManager().findFragmentById(R.id.filtrate_frame_layout);
    }

    @Test
    public void listsThePackagesItIsGiven() throws Exception {
        SearchPackageActivity activity = open();
        RecyclerView list = activity.findViewById(R.id.search_recycler_view);
        // The adapter must hold all three given packages.
        assertEquals(3, list.getAdapter().getItemCount());
        assertTrue(texts(list.getChildAt(1)).contains("孕期营养套餐"));
        click(list.getChildAt(1));
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals("孕期营养套餐", ((PackageListBean.PackageBean) started.getSerializableExtra("packageData")).getPackageName());
    }

    @Test
    public void sortRankAndFilterPanelsOpenAndClose() throws Exception {
        SearchPackageActivity activity = open();
        click(activity.findViewById(R.id.sort_view));
        // The sort button must put a SortFragment into the container.
        assertTrue(panel(activity) instanceof SortFragment);
        RecyclerView main = activity.findViewById(R.id.sort_main_list);
        // The main sort list fills after the panel opens; four entries are expected.
        waitFor(() -> main.getChildCount() == 4);
        // Picking entry 1 fills the second list, which must then include a package name.
        click(main.getChildAt(1));
        assertTrue(texts(activity.findViewById(R.id.sort_more_list)).contains("一周减脂套餐"));
        // A tap on the blank area must remove the panel and also unselect the sort button.
        click(activity.findViewById(R.id.sort_blank_space_view));
        assertNull(panel(activity));
        assertFalse(activity.findViewById(R.id.sort_view).isSelected());

        click(activity.findViewById(R.id.rank_view));
        assertTrue(panel(activity) instanceof RankFragment);
        assertTrue(texts(activity.findViewById(R.id.rank_recyclerview)).contains("销量最高"));
        // With the rank panel open, the filter button must replace it with a FiltrateFragment; a
        // second click on the same button closes it.
        click(activity.findViewById(R.id.filtrate_view));
        assertTrue(panel(activity) instanceof FiltrateFragment);
        click(activity.findViewById(R.id.filtrate_view));
        assertNull(panel(activity));
    }

    @Test
    public void closingTheSortPanelBeforeItsListIsReadDoesNotCrash() throws Exception {
        SearchPackageActivity activity = open();
        // The panel opens and is closed with Back before the main thread gets the parsed list.
        activity.findViewById(R.id.sort_view).performClick();
        // performClick here skips click()'s looper idle, so only the fragment transaction runs and
        // the messages that would hand over the parsed list stay queued.
        activity.getSupportFragmentManager().executePendingTransactions();
        // Back removes the panel while its list is still pending.
        activity.onBackPressed();
        activity.getSupportFragmentManager().executePendingTransactions();
        assertNull(panel(activity));
        // Waiting for all started work lets the late list reach the main thread after the panel is
        // gone, so any exception it throws surfaces in this test.
        waitForStartedWork();

        // Reopening proves the screen still works and the new panel fills its four entries.
        click(activity.findViewById(R.id.sort_view));
        RecyclerView main = activity.findViewById(R.id.sort_main_list);
        waitFor(() -> main.getChildCount() == 4);
    }

    @Test
    public void backClosesAnOpenPanelFirst() throws Exception {
        SearchPackageActivity activity = open();
        click(activity.findViewById(R.id.rank_view));
        // The first Back must only close the rank panel; the screen must not be finishing.
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(panel(activity));
        assertFalse(activity.isFinishing());

        // With no panel open, Back finishes the screen; waitFor allows that to happen on a later
        // main-thread turn.
        activity.onBackPressed();
        waitFor(activity::isFinishing);
    }
}
