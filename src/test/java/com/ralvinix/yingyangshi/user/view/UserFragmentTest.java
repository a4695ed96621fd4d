/*
 * Tests where the rows of the older "me" tab lead, with the fragment added to a plain host
 * activity before each test. Each click's destination is read from the host's queue of started
 * activities, and rows without a destination are checked by the toast they show.
 */
package com.ralvinix.yingyangshi.user.view;

import android.support.v4.app.FragmentActivity;

import com.ralvinix.yingyangshi.AppTest;
import com.ralvinix.yingyangshi.R;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The older "me" tab, hosted in a plain support FragmentActivity (nothing in the app hosts it). */
public class UserFragmentTest extends AppTest {

    private FragmentActivity host;

    @Before
    public void showTab() {
        host = Robolectric.setupActivity(FragmentActivity.class);
        // commitNow adds the fragment at once, so its views can be found on the host before any
        // click.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new UserFragment()).commitNow();
    }

    private String started() {
        // This consumes the intent, so a test sees only what its own click started.
        return shadowOf(host).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void signInRowOpensTheSignIn() {
        click(host.findViewById(R.id.login_layout));
        assertEquals(Login.class.getName(), started());
    }

    @Test
    public void addressRowOpensTheAddressList() {
        click(host.findViewById(R.id.user_my_address));
        assertEquals(UserMyAddressActivity.class.getName(), started());
    }

    @Test
    public void settingsButtonOpensTheSettings() {
        click(host.findViewById(R.id.toolbar_rightButton));
        assertEquals(UserSetupActivity.class.getName(), started());
    }

    @Test
    public void rowsInDevelopmentSaySo() {
        for (int row : new int[]{R.id.user_my_comments, R.id.user_my_service, R.id.user_my_inform, R.id.user_my_about}) {
            click(host.findViewById(row));
            assertEquals("开发中···", latestToast());
            // Clearing toasts between rows makes each check see only the toast from the row just
            // clicked.
            ShadowToast.reset();
        }
    }
}
