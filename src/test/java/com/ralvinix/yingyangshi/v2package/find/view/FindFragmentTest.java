/*
 * Hosts the find tab in a plain activity and checks its tab indicator and toolbar. Clicking tabs 1
 * to 3 switches the view pager, and once each page's backend load finishes it shows the same first
 * values that the single-page tests check. The toolbar's left text starts the login screen and its
 * right button starts the search screen.
 */
package com.ralvinix.yingyangshi.v2package.find.view;

import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralvinix.yingyangshi.AppTest;
import com.ralvinix.yingyangshi.R;
import com.ralvinix.yingyangshi.v2package.home.view.SearchActivity;
import com.ralvinix.yingyangshi.v2package.home.view.UserLoginActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The find tab, in a plain activity as the main screen holds it. */
public class FindFragmentTest extends AppTest {

    /**
     * The fragment is committed with commitNow, so its views exist by the time the activity is
     * returned.
     */
    private FragmentActivity open() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new FindFragment()).commitNow();
        return activity;
    }

    @Test
    public void tabsSwitchBetweenTheFourPages() throws Exception {
        FragmentActivity activity = open();
        ViewGroup tabs = activity.findViewById(R.id.fragment_tabmain_indicator);
        ViewPager pager = activity.findViewById(R.id.fragment_tabmain_viewPager);
        assertEquals("推荐", ((TextView) tabs.getChildAt(0)).getText().toString());

        click(tabs.getChildAt(1));
        assertEquals(1, pager.getCurrentItem());
        final TextView camera = activity.findViewById(R.id.live_video_title);
        // Each page fills its content only after loading, so the first text of each tab is polled
        // for.
        waitFor(() -> camera.length() > 0);
        assertEquals("1号摄像头：备餐间", camera.getText().toString());

        click(tabs.getChildAt(2));
        final TextView headline = activity.findViewById(R.id.recuperate_headline_info);
        waitFor(() -> headline.length() > 0);
        assertEquals("感冒发烧时的饮食", headline.getText().toString());

        click(tabs.getChildAt(3));
        final TextView topic = activity.findViewById(R.id.group_headline_info);
        waitFor(() -> topic.length() > 0);
        assertEquals("本周话题：冬季进补怎么补", topic.getText().toString());
        assertEquals(3, pager.getCurrentItem());
        // Besides moving the pager, the clicked tab must be marked selected in the indicator.
        assertEquals(true, tabs.getChildAt(3).isSelected());
    }

    @Test
    public void toolbarOpensMePageAndSearch() {
        FragmentActivity activity = open();
        click(activity.findViewById(R.id.toolbar_leftText));
        assertEquals(UserLoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // getNextStartedActivity hands out each started intent once and in order, so this call
        // sees the search screen rather than the login screen again.
        click(activity.findViewById(R.id.toolbar_rightButton));
        assertEquals(SearchActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
