/*
 * Changes a signed-in user's phone number through the code check, reading the backend's users
 * table and the codes it sent. A wrong code is refused and the bind button stays enabled for
 * another try. The right code then stores the new number. A ten-digit number gets a toast and no
 * code.
 */
package com.ralvinix.yingyangshi.v2package.home.userView;

import android.view.View;
import android.widget.EditText;

import com.ralvinix.yingyangshi.AppTest;
import com.ralvinix.yingyangshi.R;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class ChangePhoneCheckNewActivityTest extends AppTest {

    @Test
    public void wrongCodeCanBeTypedAgain() throws Exception {
        int uid = signIn("13700000051", "手滑").getId();
        ChangePhoneCheckNewActivity activity = Robolectric.setupActivity(ChangePhoneCheckNewActivity.class);
        ((EditText) activity.findViewById(R.id.new_phone_number_et)).setText("13700000052");
        click(activity.findViewById(R.id.new_get_security_code));
        String code = smsCode("13700000052");
        EditText codeField = activity.findViewById(R.id.new_verification_number_et);
        // For a four-digit code this adds one, wraps at 10000 and pads to four digits, so the
        // typed code always differs from the sent one: 0420 becomes 0421 and 9999 becomes 0000.
        codeField.setText(String.format("%04d", (Integer.parseInt(code) + 1) % 10000));
        final View bind = activity.findViewById(R.id.commit_new_phone_button);
        click(bind);
        // The check needs a backend round trip, so the toast is polled for.
        waitFor(() -> "验证码错误".equals(latestToast()));
        assertTrue(bind.isEnabled());

        codeField.setText(code);
        click(bind);
        waitFor(() -> "换绑手机成功".equals(latestToast()));
        assertEquals("13700000052", server.find("users", uid).get("telephone").getAsString());
    }

    @Test
    public void invalidPhoneGetsNoCode() {
        signIn("13700000053", "错号");
        ChangePhoneCheckNewActivity activity = Robolectric.setupActivity(ChangePhoneCheckNewActivity.class);
        ((EditText) activity.findViewById(R.id.new_phone_number_et)).setText("1370000005");
        click(activity.findViewById(R.id.new_get_security_code));
        assertEquals("无效的手机号", latestToast());
        // No code may be recorded for the refused number.
        assertNull(smsCode("1370000005"));
    }
}
