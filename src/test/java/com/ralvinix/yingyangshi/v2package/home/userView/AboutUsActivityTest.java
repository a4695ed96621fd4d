/*
 * Checks the about screen: its version line, its service-phone popup, the update check, the rating
 * link and the sharing entry. The phone list is read from the application's latest popup window.
 * It is measured and laid out by hand so that its rows get view holders. Clicking a row must start
 * a dial intent for that number, and a further click must close the popup.
 */
package com.ralvinix.yingyangshi.v2package.home.userView;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ralvinix.yingyangshi.AppTest;
import com.ralvinix.yingyangshi.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

public class AboutUsActivityTest extends AppTest {

    /**
     * Robolectric records popups on the application, so this returns the most recent popup shown,
     * or null before any has been shown.
     */
    private static PopupWindow popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    @Test
    public void showsVersionAndCallsAServicePhone() throws Exception {
        final AboutUsActivity activity = Robolectric.setupActivity(AboutUsActivity.class);
        assertEquals("当前版本：V1.0", ((TextView) activity.findViewById(R.id.about_us_current_version)).getText().toString());

        // The click is repeated on each poll until a popup is showing.
        waitFor(() -> {
            click(activity.findViewById(R.id.about_us_contact_us));
            return popup() != null && popup().isShowing();
        });
        RecyclerView list = popup().getContentView().findViewById(R.id.call_phone_list);
        // Without this measure and the 600 by 800 layout the list has no laid-out rows, and
        // findViewHolderForAdapterPosition returns null.
        list.measure(0, 0);
        list.layout(0, 0, 600, 800);
        assertEquals(2, list.getAdapter().getItemCount());
        TextView name = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_call_phone_name);
        assertEquals("客服热线", name.getText().toString());

        click(list.findViewHolderForAdapterPosition(0).itemView);
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:400-800-1234", dial.getDataString());

        // Clicking the call_phone_after_sale view must dismiss the popup.
        click(popup().getContentView().findViewById(R.id.call_phone_after_sale));
        assertFalse(popup().isShowing());
    }

    @Test
    public void checkForUpdateFindsNone() throws Exception {
        AboutUsActivity activity = Robolectric.setupActivity(AboutUsActivity.class);
        click(activity.findViewById(R.id.about_us_check_update));
        assertEquals("已经是最新的版本", latestToast());
    }

    @Test
    public void rateOpensTheMarketPage() {
        AboutUsActivity activity = Robolectric.setupActivity(AboutUsActivity.class);
        click(activity.findViewById(R.id.about_us_grade));
        // The market intent is read from the application's shadow, which records it. The link is
        // built from the app's own package name.
        Intent market = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("market://details?id=" + activity.getPackageName(), market.getDataString());
    }

    @Test
    public void shareTellsThatSharingIsNotConnected() {
        AboutUsActivity activity = Robolectric.setupActivity(AboutUsActivity.class);
        click(activity.findViewById(R.id.about_us_recommend_to_friends));
        assertEquals("分享服务未接入", latestToast());
    }
}
