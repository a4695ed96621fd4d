package com.ralvinix.yingyangshi.main.view;

import android.content.Intent;
import android.view.View;

import com.google.gson.JsonObject;
import com.ralvinix.yingyangshi.AppTest;
import com.ralvinix.yingyangshi.R;
import com.ralvinix.yingyangshi.commons.MyApplication;
import com.ralvinix.yingyangshi.commons.WebView2Activity;
import com.ralvinix.yingyangshi.commons.utils.SPUtils;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class InitializeActivityTest extends AppTest {

    /** The splash once its ad is shown. */
    private static InitializeActivity openSplash() throws Exception {
        InitializeActivity splash = Robolectric.buildActivity(InitializeActivity.class).setup().get();
        waitFor(() -> splash.findViewById(R.id.ad_app).getVisibility() == View.VISIBLE);
        return splash;
    }

    /** Lets the rest of the four-second countdown run out. */
    private static void countdownEnds() throws Exception {
        long end = System.currentTimeMillis() + 600;
        waitFor(() -> System.currentTimeMillis() > end);
    }

    @Test
    public void laterRunSkipsToTheMainScreenOnce() throws Exception {
        SPUtils.put(MyApplication.getContext(), "isfirstInstall", false);
        SPUtils.put(MyApplication.getContext(), "apk_version",
                MyApplication.getContext().getPackageManager().getPackageInfo(MyApplication.getContext().getPackageName(), 0).versionName);
        InitializeActivity splash = openSplash();

        click(splash.findViewById(R.id.jump_ad));
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
        countdownEnds();
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void adOpensItsPageWhichGoesOnToTheMainScreen() throws Exception {
        JsonObject ad = call("user/appPicture").getAsJsonObject();
        InitializeActivity splash = openSplash();

        click(splash.findViewById(R.id.ad_app));
        Intent page = shadowOf(splash).getNextStartedActivity();
        assertEquals(WebView2Activity.class.getName(), page.getComponent().getClassName());
        assertEquals(ad.get("name").getAsString(), page.getStringExtra("title"));
        assertEquals(ad.get("link").getAsString(), page.getStringExtra("url"));
        click(splash.findViewById(R.id.jump_ad));
        countdownEnds();
        assertNull(shadowOf(splash).getNextStartedActivity());

        WebView2Activity web = Robolectric.buildActivity(WebView2Activity.class, page).setup().get();
        click(web.findViewById(R.id.toolbar_leftButton));
        assertEquals(MainActivity.class.getName(), shadowOf(web).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }
}
