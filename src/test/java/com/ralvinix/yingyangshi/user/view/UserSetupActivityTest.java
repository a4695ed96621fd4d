/*
 * Covers the settings screen: the cache-size label and clearing, the About entry and sign-out. The
 * cache test writes a file into the app cache directory before the activity is created, so the
 * label has something to show at start. The sign-out test seeds a session and a cart selection and
 * expects the confirm dialog to reset both. Without sign-in, the sign-out row and the
 * account-security entry are expected to be hidden.
 */
package com.ralvinix.yingyangshi.user.view;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.ralvinix.yingyangshi.AppTest;
import com.ralvinix.yingyangshi.R;
import com.ralvinix.yingyangshi.commons.MyApplication;
import com.ralvinix.yingyangshi.commons.NewordkUrl.ActivityWebViewURL;
import com.ralvinix.yingyangshi.commons.UserState;
import com.ralvinix.yingyangshi.commons.WebView2Activity;
import com.ralvinix.yingyangshi.commons.beans.ShoppingCarBean;
import com.ralvinix.yingyangshi.commons.utils.SPUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.io.FileOutputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class UserSetupActivityTest extends AppTest {

    @Test
    public void showsAndClearsTheCache() throws Exception {
        File cached = new File(MyApplication.getContext().getCacheDir(), "page.bin");
        try (FileOutputStream out = new FileOutputStream(cached)) {
            // 3 * 1024 * 1024 = 3,145,728 zero bytes, which the label must show as 3M. The file is
            // written before setupActivity because the label is checked right after creation.
            out.write(new byte[3 * 1024 * 1024]);
        }
        UserSetupActivity activity = Robolectric.setupActivity(UserSetupActivity.class);
        TextView size = activity.findViewById(R.id.user_setup_cache_memory);
        assertEquals("缓存大小：3M", size.getText().toString());

        click(activity.findViewById(R.id.user_setup_clear_cache));
        // After clearing, the label must read 0KB, a toast must confirm it and the file itself
        // must be gone.
        assertEquals("缓存大小：0KB", size.getText().toString());
        assertEquals("缓存已清除", latestToast());
        assertFalse(cached.exists());
    }

    @Test
    public void aboutOpensInTheWebPageScreen() {
        UserSetupActivity activity = Robolectric.setupActivity(UserSetupActivity.class);
        // No signIn precedes this, so both account-only entries must be GONE.
        assertEquals(View.GONE, activity.findViewById(R.id.user_setup_login_out_ll).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.user_setup_account_security).getVisibility());

        click(activity.findViewById(R.id.user_setup_about));
        // getNextStartedActivity takes the intent off Robolectric's queue, so it is read once and
        // kept.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebView2Activity.class.getName(), started.getComponent().getClassName());
        assertTrue(started.getStringExtra("title").startsWith("关于"));
        assertEquals(ActivityWebViewURL.aboutAPP, started.getStringExtra("url"));
    }

    @Test
    public void signsOutAfterConfirming() {
        signIn("13700000061", "要走了");
        // A cart entry under key 7 gives sign-out something to clear; the last assert expects the
        // map to be empty.
        MyApplication.selectedList.put(7, new ShoppingCarBean());
        UserSetupActivity activity = Robolectric.setupActivity(UserSetupActivity.class);
        click(activity.findViewById(R.id.user_setup_login_out));

        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("确定退出登陆吗？", shadowOf(confirm).getMessage().toString());
        // Sign-out runs only from the dialog's positive button. Afterwards the screen finishes,
        // the user id is 0, the stored userinfo is "" and the selection is empty.
        click(confirm.getButton(DialogInterface.BUTTON_POSITIVE));

        assertTrue(activity.isFinishing());
        assertFalse(UserState.isLogin());
        assertEquals(0, UserState.getUserId());
        assertEquals("", SPUtils.get(MyApplication.getContext(), "userinfo", ""));
        assertEquals(0, MyApplication.selectedList.size());
    }
}
