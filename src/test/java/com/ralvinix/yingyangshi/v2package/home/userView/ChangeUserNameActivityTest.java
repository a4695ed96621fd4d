/*
 * Checks the rename screen against the test backend. A padded name is saved trimmed to the server
 * row, the cached UserUrl.User_Info and the persisted UserState. A blank name is refused, the
 * screen stays open and the server keeps the old nickname.
 */
package com.ralvinix.yingyangshi.v2package.home.userView;

import android.widget.EditText;

import com.ralvinix.yingyangshi.AppTest;
import com.ralvinix.yingyangshi.R;
import com.ralvinix.yingyangshi.commons.NewordkUrl.UserUrl;
import com.ralvinix.yingyangshi.commons.UserState;
import com.ralvinix.yingyangshi.commons.MyApplication;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

public class ChangeUserNameActivityTest extends AppTest {

    @Test
    public void renamesMe() throws Exception {
        int uid = signIn("13700000001", "旧名字").getId();
        final ChangeUserNameActivity activity = Robolectric.setupActivity(ChangeUserNameActivity.class);
        ((EditText) activity.findViewById(R.id.modify_user_name_et)).setText(" 新名字 ");
        click(activity.findViewById(R.id.commit_modify_name_button));

        // The save is asynchronous and the screen finishing marks its end, after which the toast
        // and all three copies of the name are checked.
        waitFor(activity::isFinishing);
        assertEquals("更改成功", latestToast());
        assertEquals("新名字", server.find("users", uid).get("nickName").getAsString());
        assertEquals("新名字", UserUrl.User_Info.getNickName());
        assertEquals("新名字", UserState.getUserInfo(MyApplication.getContext()).getNickName());
    }

    @Test
    public void emptyNameIsRefused() {
        int uid = signIn("13700000002", "小蓝").getId();
        ChangeUserNameActivity activity = Robolectric.setupActivity(ChangeUserNameActivity.class);
        ((EditText) activity.findViewById(R.id.modify_user_name_et)).setText("   ");
        click(activity.findViewById(R.id.commit_modify_name_button));

        assertEquals("请输入新用户名", latestToast());
        assertFalse(activity.isFinishing());
        assertEquals("小蓝", server.find("users", uid).get("nickName").getAsString());
    }
}
