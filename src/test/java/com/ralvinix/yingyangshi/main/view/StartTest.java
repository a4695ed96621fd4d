/*
 * Drives the app from its launch activity to the main screen in one Robolectric test, printing
 * what each screen shows along the way. The splash screen is built directly, and every later
 * screen is built by next from the intent the previous screen started, so each hand-off is checked
 * and the intent's extras reach the new screen. Waits poll for asynchronous work (the ad, the
 * delayed start, the home pages) before any view is read. The two shadow classes registered in the
 * config are what give the main screen's tab bar real tabs.
 */
package com.ralvinix.yingyangshi.main.view;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.FragmentTabHost;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.TabHost;

import com.ralvinix.yingyangshi.AppTest;
import com.ralvinix.yingyangshi.R;
import com.ralvinix.yingyangshi.commons.GuideActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowViewGroup;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The start (README): the launcher's splash, on a first run through the guide, to the main screen
 * with its four tabs; it prints each screen and what it shows.
 */
@Config(shadows = {StartTest.RealTabHost.class, StartTest.RealTabSpec.class})
public class StartTest extends AppTest {

    /** Robolectric's own TabHost shadow keeps the tabs to itself; these let the real tab bar be built. */
    @Implements(TabHost.class)
    public static class RealTabHost extends ShadowViewGroup {
    }

    // It overrides no method, so the real TabSpec code runs for each tab.
    @Implements(TabHost.TabSpec.class)
    public static class RealTabSpec {
    }

    /** Runs the screen that the last one started, as Android would. */
    private static <T extends Activity> T next(Activity from, Class<T> expected) {
        // getNextStartedActivity removes the intent from the shadow's queue, so each screen is
        // handed on only once; if nothing was started the intent is null and the next line throws.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        // Building from that same intent hands its extras to the new screen, and setup runs it
        // through create, start and resume.
        return Robolectric.buildActivity(expected, intent).setup().get();
    }

    /** The home page's package names, or null while a page has none yet. */
    private static String names(ViewPager pages) {
        StringBuilder names = new StringBuilder();
        for (int i = 0; i < pages.getChildCount(); i++) {
            String name = text(pages.getChildAt(i), R.id.food_recommend_package_name);
            // Returning null at the first empty name makes waitFor keep polling until every
            // created page is filled in; with two pages named A and B the result is "A, B".
            if (name.isEmpty()) {
                return null;
            }
            names.append(i == 0 ? "" : ", ").append(name);
        }
        return names.toString();
    }

    @Test
    public void splashLeadsThroughTheGuideToTheFourTabs() throws Exception {
        InitializeActivity splash = Robolectric.buildActivity(InitializeActivity.class).setup().get();
        View splashView = splash.getWindow().getDecorView();
        // The ad view turns visible only after the splash screen's asynchronous work, so the
        // countdown is read only once it shows.
        waitFor(() -> splash.findViewById(R.id.ad_app).getVisibility() == View.VISIBLE);
        System.out.println("Screen: InitializeActivity (splash): ad picture shown, countdown "
                + text(splashView, R.id.ad_remaining_time) + ", skip button");
        // peek leaves the intent queued for next to consume; the splash screen starts its
        // successor later, so the test waits for it.
        waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null);

        GuideActivity guide = next(splash, GuideActivity.class);
        Button enter = guide.findViewById(R.id.guide_enter);
        System.out.println("Screen: GuideActivity (first run): button " + enter.getText());
        click(enter);

        MainActivity main = next(guide, MainActivity.class);
        FragmentTabHost tabs = main.findViewById(android.R.id.tabhost);
        ViewPager pages = main.findViewById(R.id.home_main_package_show_vp);
        // All three must hold: an adapter, one child per adapter page, and a name on every page,
        // or the printed package list would be partial.
        waitFor(() -> pages.getAdapter() != null && pages.getChildCount() == pages.getAdapter().getCount()
                && names(pages) != null);
        StringBuilder labels = new StringBuilder();
        for (int i = 0; i < tabs.getTabWidget().getTabCount(); i++) {
            // Each label gets a trailing space, which is why the expected string below ends with
            // one.
            labels.append(text(tabs.getTabWidget().getChildTabViewAt(i), R.id.main_tab_txt)).append(' ');
        }
        System.out.println("Screen: MainActivity: tabs " + labels + "(current: " + tabs.getCurrentTabTag()
                + "); home page packages: " + names(pages));
        assertEquals("首页 发现 问答 订单 ", labels.toString());
        // The first tab is current on opening, and its tag is the same text as its label.
        assertEquals("首页", tabs.getCurrentTabTag());
    }
}
