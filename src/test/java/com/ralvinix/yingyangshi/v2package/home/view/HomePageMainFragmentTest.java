/*
 * Covers the home tab's pager of packages, with one page per package from the backend's package
 * list. It also covers adapter replacement on pull-to-refresh, the failure path when the backend
 * can't be reached, and the toolbar's two buttons. pullDown is static and package-visible so other
 * tests in the package can use the same gesture.
 */
package com.ralvinix.yingyangshi.v2package.home.view;

import android.app.Dialog;
import android.os.SystemClock;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.ralvinix.yingyangshi.AppTest;
import com.ralvinix.yingyangshi.R;
import com.ralvinix.yingyangshi.commons.NewordkUrl.PathUrl;
import com.ralvinix.yingyangshi.main.view.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.util.ReflectionHelpers;

import java.net.ServerSocket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.robolectric.Shadows.shadowOf;

public class HomePageMainFragmentTest extends AppTest {

    /** Drags a finger down over a view, as a user pulls a list to refresh it. */
    static void pullDown(View view) {
        // Worked example: for a view 1000 px high the finger goes down at y 200, moves in ten 40
        // px steps 10 ms apart, and lifts at y 600 at 120 ms.
        long time = SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f;
        float y = view.getHeight() * 0.2f;
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int step = 1; step <= 10; step++) {
            view.dispatchTouchEvent(MotionEvent.obtain(time, time + step * 10, MotionEvent.ACTION_MOVE, x, y + step * 40, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(time, time + 120, MotionEvent.ACTION_UP, x, y + 400, 0));
    }

    @Test
    public void showsOnePagePerPackageAndRefreshes() throws Exception {
        JsonArray packages = call("setmeal/querySetMealList", "count", "20", "number", "1").getAsJsonArray();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewPager pages = main.findViewById(R.id.home_main_package_show_vp);
        waitFor(() -> pages.getAdapter() != null && pages.getChildCount() > 0);
        assertEquals(packages.size(), pages.getAdapter().getCount());
        TextView name = pages.getChildAt(0).findViewById(R.id.food_recommend_package_name);
        waitFor(() -> name.getText().length() > 0);
        assertEquals(packages.get(0).getAsJsonObject().get("setMealName").getAsString(), name.getText().toString());

        PagerAdapter before = pages.getAdapter();
        pullDown(main.findViewById(R.id.refresh_main_home_page));
        // A refresh builds a new adapter, so a different instance shows that the reload finished.
        waitFor(() -> pages.getAdapter() != before);
        assertEquals(packages.size(), pages.getAdapter().getCount());
    }

    @Test
    public void aFailedLoadClosesTheLoadingDialogAndSaysSo() throws Exception {
        String backstage = PathUrl.BackstageIp;
        // Port 0 gets a free port from the OS; closing the socket at the end of the try leaves
        // that port with no listener, so requests to it are refused.
        try (ServerSocket closed = new ServerSocket(0)) {
            PathUrl.BackstageIp = "http://127.0.0.1:" + closed.getLocalPort() + "/api/";
        }
        // The URL is static, so it is restored in finally even if the activity or the wait throws;
        // later tests need the real backend.
        try {
            Robolectric.buildActivity(MainActivity.class).setup();
            waitForStartedWork();
        } finally {
            PathUrl.BackstageIp = backstage;
        }
        assertEquals("网络请求失败", latestToast());
        // The loading dialog is a private field of the static buildBean, so it is read by
        // reflection.
        assertFalse(((Dialog) ReflectionHelpers.getField(HomePageMainFragment.buildBean, "dialog")).isShowing());
    }

    @Test
    public void toolbarOpensMeAndSearch() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The left text opens sign-in and the right button opens search.
        click(main.findViewById(R.id.toolbar_leftText));
        assertEquals(UserLoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        click(main.findViewById(R.id.toolbar_rightButton));
        assertEquals(SearchActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
