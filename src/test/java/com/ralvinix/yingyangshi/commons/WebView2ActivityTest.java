/*
 * Checks that the About Us screen's user agreement entry opens WebView2Activity with its title in
 * the toolbar and the agreement's address loaded.
 */
package com.ralvinix.yingyangshi.commons;

import android.content.Intent;
import android.widget.TextView;

import com.ralvinix.yingyangshi.AppTest;
import com.ralvinix.yingyangshi.R;
import com.ralvinix.yingyangshi.commons.NewordkUrl.ActivityWebViewURL;
import com.ralvinix.yingyangshi.v2package.home.userView.AboutUsActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class WebView2ActivityTest extends AppTest {

    @Test
    public void userAgreementShowsUnderItsTitle() {
        AboutUsActivity about = Robolectric.setupActivity(AboutUsActivity.class);
        click(about.findViewById(R.id.about_us_user_agreement));
        // The intent the about screen started is replayed into WebView2Activity, so the title and
        // URL come from its extras.
        Intent intent = shadowOf(about).getNextStartedActivity();

        WebView2Activity page = Robolectric.buildActivity(WebView2Activity.class, intent).setup().get();
        assertEquals("用户协议", ((TextView) page.findViewById(R.id.toolbar_first_title)).getText().toString());
        // The WebView's shadow records the last URL loaded, which must equal the agreement
        // constant.
        assertEquals(ActivityWebViewURL.userAgreemnet, shadowOf(page.webViewWebview).getLastLoadedUrl());
    }
}
