/*
 * Tests the IndexFragment home tab inside a bare FragmentActivity. Before each test, showTab adds
 * the fragment with commitNow and then waits, with the main looper moving, until the recycler has
 * an adapter and three attached rows. Each test then acts as a user would: it reads the rolling
 * headline, taps the banner, pulls to refresh and taps a row, uses the search box, and toggles the
 * package-type filter. It checks the intents the fragment starts through Robolectric's shadow of
 * the host. The static texts helper is also imported by the package detail and search tests.
 */
package com.ralvinix.yingyangshi.Index.view;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralvinix.yingyangshi.AppTest;
import com.ralvinix.yingyangshi.Index.beans.PackageListBean;
import com.ralvinix.yingyangshi.R;
import com.ralvinix.yingyangshi.commons.banner.Banner;
import com.ralvinix.yingyangshi.commons.utils.FiltrateView;
import com.ralvinix.yingyangshi.commons.utils.UpDownTextView;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;


import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The older home tab, hosted in a plain support FragmentActivity (nothing in the app hosts it). */
public class IndexFragmentTest extends AppTest {

    /**
     * Set anew before each test; used to find the fragment's views and to read the activities it
     * started.
     */
    private FragmentActivity host;

    @Before
    public void showTab() throws Exception {
        host = Robolectric.setupActivity(FragmentActivity.class);
        // commitNow runs the transaction at once, so the fragment's views exist for the
        // findViewById on the next line; a plain commit would leave them pending until the looper
        // runs.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new IndexFragment()).commitNow();
        RecyclerView list = host.findViewById(R.id.index_recycler_view);
        // The list fills after the tab is shown, so the setup waits for both the adapter and three
        // attached rows; the tests below index rows 0 and 1 and expect a count of 3.
        waitFor(() -> list.getAdapter() != null && list.getChildCount() == 3);
    }

    @Test
    public void headlineOpensItsPage() {
        UpDownTextView headline = host.findViewById(R.id.headline_text_view);
        assertEquals("营养师在线答疑每日开放", headline.getText().toString());
        // Three seconds of main-looper clock are expected to bring exactly the second headline; a
        // shorter advance would still show the first one.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
        // The shown text is kept so the details page can be checked for the same headline it was
        // opened from.
        String shown = headline.getText().toString();
        assertEquals("下单满三天套餐享免费配送", shown);

        // click idles the looper, so the tap's listener has run and its startActivity is recorded
        // before getNextStartedActivity reads it.
        click(headline);
        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(HeadlineDetailsActivity.class.getName(), started.getComponent().getClassName());
        // Building the page from the captured intent makes it read the extras the fragment put in.
        HeadlineDetailsActivity page = Robolectric.buildActivity(HeadlineDetailsActivity.class, started).setup().get();
        // texts walks the whole decor view, so the headline may sit in any TextView of the page.
        assertTrue(texts(page.getWindow().getDecorView()).contains(shown));
    }

    @Test
    public void bannerShowsTitlesAndTellsTheTappedSlide() {
        Banner banner = host.findViewById(R.id.index_banner);
        assertTrue(texts(banner).contains("一周减脂套餐"));
        // The Banner's first child is taken to be its ViewPager; the count of 3 is the number of
        // slides expected.
        ViewPager pager = (ViewPager) banner.getChildAt(0);
        assertEquals(3, pager.getAdapter().getCount());
        // Slide 0 is tapped, and the toast must show that index as text, "0".
        click(pager.getChildAt(0));
        assertEquals("0", latestToast());
    }

    @Test
    public void pullRefreshesTheListAndARowOpensItsPackage() throws Exception {
        RecyclerView list = host.findViewById(R.id.index_recycler_view);
        // The old adapter is kept so the wait below can tell when the refresh has set a new
        // adapter object.
        RecyclerView.Adapter before = list.getAdapter();
        SwipeRefreshLayout swipe = host.findViewById(R.id.index_swipe_refresh_layout);
        // pullDown drags 600 px from near the top, far enough that the layout is refreshing right
        // away, as the next line checks.
        pullDown(swipe);
        assertTrue(swipe.isRefreshing());
        // drawFrame runs on every poll because the spinner reports the end of the refresh only
        // after its animation is drawn; it always returns true, so the adapter and row checks
        // decide the wait.
        waitFor(() -> drawFrame(swipe) && list.getAdapter() != before && list.getChildCount() == 3);
        assertFalse(swipe.isRefreshing());

        // Row 1 is expected to show the second package, and the click must put that same package
        // into the intent.
        View row = list.getChildAt(1);
        assertTrue(texts(row).contains("孕期营养套餐"));
        click(row);
        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(PackageDetailActivity.class.getName(), started.getComponent().getClassName());
        // The extra is read back as a Serializable PackageBean under "packageData", so a wrong key
        // gives null and a wrong type fails the cast.
        assertEquals("孕期营养套餐", ((PackageListBean.PackageBean) started.getSerializableExtra("packageData")).getPackageName());
    }

    @Test
    public void searchBoxOpensTheSearchScreenWithThePackages() {
        click(host.findViewById(R.id.main_search_tv));
        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(SearchPackageActivity.class.getName(), started.getComponent().getClassName());
        // The search screen receives the whole package list; three items match the tab's three
        // rows.
        PackageListBean given = (PackageListBean) started.getSerializableExtra("searchPackageData");
        assertEquals(3, given.getPackageX().size());
        // Only the presence of "y", the search box's place, is checked here;
        // SearchPackageActivityTest passes it with a value.
        assertTrue(started.hasExtra("y"));
    }

    @Test
    public void packageTypeFilterSwitchesItsLook() {
        FiltrateView filter = host.findViewById(R.id.select_package_type);
        // The filter's first child is taken as its label, whose text colour shows the selected
        // state.
        TextView word = (TextView) filter.getChildAt(0);
        click(filter);
        assertTrue(filter.isSelected());
        // A first click selects and colours the label colorPrimary; the second must unselect and
        // restore foot_font, so the filter toggles rather than only setting.
        assertEquals(host.getResources().getColor(R.color.colorPrimary), word.getCurrentTextColor());
        click(filter);
        assertFalse(filter.isSelected());
        assertEquals(host.getResources().getColor(R.color.foot_font), word.getCurrentTextColor());
    }

    /** Drags a finger down over a view from its top, as a user pulls a list to refresh it. */
    static void pullDown(View view) {
        // All events share one down time, as one gesture needs, and their event times step by 10
        // ms.
        long time = SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, 10, 0));
        // Ten moves of 60 px take the finger from y=10 to y=610, where the up event ends: 600 px
        // in all.
        for (int step = 1; step <= 10; step++) {
            view.dispatchTouchEvent(MotionEvent.obtain(time, time + step * 10, MotionEvent.ACTION_MOVE, x, 10 + step * 60, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(time, time + 120, MotionEvent.ACTION_UP, x, 610, 0));
    }

    /**
     * Draws one frame of a view as the screen would, at the current time. Robolectric draws none, and
     * the refresh spinner tells its listener only when its animation has been drawn to the end.
     */
    static boolean drawFrame(View view) {
        // The attach info's drawing time is set to now so animations drawn in this frame see the
        // current clock; the view must be attached, or mAttachInfo is null.
        ReflectionHelpers.setField(ReflectionHelpers.getField(view, "mAttachInfo"), "mDrawingTime", SystemClock.uptimeMillis());
        // Drawing into an off-screen bitmap of the view's size runs the draw pass a frame would; a
        // zero width or height would make createBitmap throw.
        view.draw(new Canvas(Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888)));
        return true;
    }

    /** Every text shown in a view tree, one per line. */
    public static String texts(View view) {
        StringBuilder all = new StringBuilder();
        // The node's own text comes before its children's, so texts are listed in tree order, each
        // ending with a newline.
        if (view instanceof TextView) {
            all.append(((TextView) view).getText()).append('\n');
        }
        // Children are walked recursively whatever their visibility, so hidden texts are included
        // too.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                all.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return all.toString();
    }
}
