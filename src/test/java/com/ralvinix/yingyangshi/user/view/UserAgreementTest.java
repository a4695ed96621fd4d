/*
 * Checks that the agreement screen shows its title in the toolbar, carries the agreement string
 * within its layout, and closes when the toolbar's left button is pressed.
 */
package com.ralvinix.yingyangshi.user.view;

import android.widget.TextView;

import com.ralvinix.yingyangshi.AppTest;
import com.ralvinix.yingyangshi.R;

import org.junit.Test;
import org.robolectric.Robolectric;

import static com.ralvinix.yingyangshi.Index.view.IndexFragmentTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class UserAgreementTest extends AppTest {

    @Test
    public void showsTheAgreementUnderItsToolbar() {
        UserAgreement page = Robolectric.setupActivity(UserAgreement.class);
        assertEquals("用户协议", ((TextView) page.findViewById(R.id.toolbar_first_title)).getText().toString());
        // The check runs on what texts returns for the layout root, so the agreement may sit
        // anywhere under it.
        assertTrue(texts(page.findViewById(R.id.activity_user_agreement)).contains(page.getString(R.string.user_agreement_text)));
        click(page.findViewById(R.id.toolbar_leftButton));
        assertTrue(page.isFinishing());
    }
}
