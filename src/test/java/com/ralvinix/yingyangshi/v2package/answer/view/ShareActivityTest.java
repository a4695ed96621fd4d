/*
 * Tests the share sheet: picking the Moments icon must close the screen and log a share naming
 * WechatMoments under the OnekeyShare tag, and the close icon must close it with nothing logged.
 */
package com.ralvinix.yingyangshi.v2package.answer.view;

import com.ralvinix.yingyangshi.AppTest;
import com.ralvinix.yingyangshi.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLog;

import static org.junit.Assert.assertTrue;

public class ShareActivityTest extends AppTest {

    @Test
    public void sharesToTheChosenPlatformAndCloses() {
        ShareActivity activity = Robolectric.setupActivity(ShareActivity.class);
        click(activity.findViewById(R.id.share_moments_img));

        assertTrue(activity.isFinishing());
        // Robolectric's ShadowLog captures android.util.Log output, so the share is checked
        // through the first message under that tag.
        String shared = ShadowLog.getLogsForTag("OnekeyShare").get(0).msg;
        assertTrue(shared, shared.contains("WechatMoments"));
    }

    @Test
    public void closeSharesNothing() {
        ShareActivity activity = Robolectric.setupActivity(ShareActivity.class);
        click(activity.findViewById(R.id.share_close_ic));

        assertTrue(activity.isFinishing());
        assertTrue(ShadowLog.getLogsForTag("OnekeyShare").isEmpty());
    }
}
