/*
 * Tests the InitializeActivity splash, which shows an ad picture during a countdown and then leads
 * to MainActivity. openSplash waits until the ad view is visible. countdownEnds lets 600 ms of
 * wall time pass inside waitFor, whose polls sleep 5 ms but advance the looper clock 100 ms, so
 * the clock runs far past the rest of the countdown. The tests check that skipping starts the main
 * screen only once and that Back during the countdown starts nothing. They also check that tapping
 * the ad opens its page, which then leads to the main screen.
 */
package com.ralvinix.yingyangshi.main.view;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.load.resource.bitmap.GlideBitmapDrawable;

import com.google.gson.JsonObject;
import com.ralvinix.yingyangshi.AppTest;
import com.ralvinix.yingyangshi.R;
import com.ralvinix.yingyangshi.commons.MyApplication;
import com.ralvinix.yingyangshi.commons.WebView2Activity;
import com.ralvinix.yingyangshi.commons.utils.SPUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Native graphics give real bitmap decoding and getPixel, which the ad colour check needs.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class InitializeActivityTest extends AppTest {

    /** The splash once its ad is shown. */
    private static InitializeActivity openSplash() throws Exception {
        InitializeActivity splash = Robolectric.buildActivity(InitializeActivity.class).setup().get();
        // Tests act only once the ad view is visible.
        waitFor(() -> splash.findViewById(R.id.ad_app).getVisibility() == View.VISIBLE);
        return splash;
    }

    /** What an image view shows once Glide's cross-fade from the placeholder is set. */
    private static Drawable shown(ImageView view) {
        Drawable drawable = view.getDrawable();
        // Layer 1 of Glide's TransitionDrawable is the loaded picture; any other drawable is
        // returned as it is.
        return drawable instanceof TransitionDrawable ? ((TransitionDrawable) drawable).getDrawable(1) : drawable;
    }

    /** Lets the rest of the four-second countdown run out. */
    private static void countdownEnds() throws Exception {
        long end = System.currentTimeMillis() + 600;
        waitFor(() -> System.currentTimeMillis() > end);
    }

    @Test
    public void laterRunSkipsToTheMainScreenOnce() throws Exception {
        // The preferences record an earlier install and the current versionName as the last run's
        // version, the later-run case this test names.
        SPUtils.put(MyApplication.getContext(), "isfirstInstall", false);
        SPUtils.put(MyApplication.getContext(), "apk_version",
                MyApplication.getContext().getPackageManager().getPackageInfo(MyApplication.getContext().getPackageName(), 0).versionName);
        InitializeActivity splash = openSplash();

        // Skip must start MainActivity and finish the splash at once.
        click(splash.findViewById(R.id.jump_ad));
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
        // After the countdown's end, no second start may follow, so skip and the countdown do not
        // both open the main screen.
        countdownEnds();
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void backDuringTheCountdownOpensNoScreen() throws Exception {
        // The controller is kept so the splash can be paused, stopped and destroyed after Back.
        ActivityController<InitializeActivity> controller = Robolectric.buildActivity(InitializeActivity.class).setup();
        InitializeActivity splash = controller.get();
        waitFor(() -> splash.findViewById(R.id.ad_app).getVisibility() == View.VISIBLE);

        splash.onBackPressed();
        controller.pause().stop().destroy();
        // Five seconds of looper time pass the four-second countdown, and still nothing may have
        // been started.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void adOpensItsPageWhichGoesOnToTheMainScreen() throws Exception {
        // The ad's name and link are read from the backend first so the intent can be compared
        // with what it serves.
        JsonObject ad = call("user/appPicture").getAsJsonObject();
        InitializeActivity splash = openSplash();
        ImageView picture = splash.findViewById(R.id.ad_app);
        waitFor(() -> shown(picture) instanceof GlideBitmapDrawable);
        // The ad placeholder's orange (#FF9800), as Glide's RGB_565 decoding gives it back.
        int pixel = ((GlideBitmapDrawable) shown(picture)).getBitmap().getPixel(0, 0);
        // Masking drops alpha; the ints widen to doubles, so the delta of 0x0200 accepts a packed
        // value off by up to 512, for example green 0x98 returned as 0x9A (2 × 256) after 565
        // rounding.
        assertEquals(0xFF9800, pixel & 0xFFFFFF, 0x0200);

        // Tapping the picture must open WebView2Activity with the ad's name as "title" and its
        // link as "url".
        click(splash.findViewById(R.id.ad_app));
        Intent page = shadowOf(splash).getNextStartedActivity();
        assertEquals(WebView2Activity.class.getName(), page.getComponent().getClassName());
        assertEquals(ad.get("name").getAsString(), page.getStringExtra("title"));
        assertEquals(ad.get("link").getAsString(), page.getStringExtra("url"));
        // Once the ad page is open, neither skip nor the countdown's end may start the main
        // screen; that step is left to the ad page.
        click(splash.findViewById(R.id.jump_ad));
        countdownEnds();
        assertNull(shadowOf(splash).getNextStartedActivity());

        // The ad page is built from the captured intent; its back button must start MainActivity,
        // and by then the splash is finishing.
        WebView2Activity web = Robolectric.buildActivity(WebView2Activity.class, page).setup().get();
        click(web.findViewById(R.id.toolbar_leftButton));
        assertEquals(MainActivity.class.getName(), shadowOf(web).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }
}
