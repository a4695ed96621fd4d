/*
 * Tests the address list and the form it opens for adding or editing an address; row reads a list
 * entry by joining its address text and its contact text with a bar. The form is built from the
 * intent the list started, filled in and confirmed, and the saved row is then read from the
 * server's addresses table. The list reloads when it resumes, so the tests drive the activity
 * lifecycle themselves through an ActivityController.
 */
package com.ralvinix.yingyangshi.user.view;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.ralvinix.yingyangshi.AppTest;
import com.ralvinix.yingyangshi.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class UserMyAddressActivityTest extends AppTest {

    private static String row(RecyclerView list, int position) {
        // getChildAt counts laid-out rows only, so position must be a row on screen.
        TextView content = list.getChildAt(position).findViewById(R.id.item_user_addr_content);
        TextView user = list.getChildAt(position).findViewById(R.id.item_user_info);
        return content.getText() + "|" + user.getText();
    }

    @Test
    public void addsAnAddressInTheFormAndListsIt() throws Exception {
        signIn("13500070001", "地址甲");
        ActivityController<UserMyAddressActivity> controller = Robolectric.buildActivity(UserMyAddressActivity.class).setup();
        UserMyAddressActivity activity = controller.get();
        RecyclerView list = activity.findViewById(R.id.user_my_addr_recycler_view);

        click(activity.findViewById(R.id.user_addr_add_layout));
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // The add row marks the form as adding with the value 4, which the refusal test passes
        // directly too.
        assertEquals(4, intent.getIntExtra("add_address", 0));
        ModifyAddrActivity form = Robolectric.buildActivity(ModifyAddrActivity.class, intent).setup().get();
        type(form, R.id.user_modify_linkman, "赵");
        type(form, R.id.user_modify_phone, "13500070002");
        type(form, R.id.user_modify_addr, "广州市海珠区");
        type(form, R.id.user_modify_addr_detail, "新港中路");
        type(form, R.id.user_modify_hausnummer, "3号楼303");
        // The woman option decides the title shown after the contact's name in the list.
        click(form.findViewById(R.id.gender_radio_woman));
        click(form.findViewById(R.id.modify_affirm_button));
        waitFor(form::isFinishing);
        assertEquals("保存成功", latestToast());
        JsonObject saved = lastRow("addresses");
        assertEquals("赵", saved.get("name").getAsString());
        // The saved address joins the area and the street detail, while the house number is stored
        // apart.
        assertEquals("广州市海珠区新港中路", saved.get("address").getAsString());

        // Pausing and resuming makes the list fetch its addresses again, now including the saved
        // one.
        controller.pause().resume();
        waitFor(() -> list.getChildCount() == 1);
        // Each entry shows the address and the house number on two lines, then the contact's name,
        // title and phone.
        assertEquals("广州市海珠区新港中路\n3号楼303|赵女士13500070002", row(list, 0));
    }

    @Test
    public void editsAnAddressInTheForm() throws Exception {
        int uid = signIn("13500070003", "地址乙").getId();
        // Seeds one address for this user through the server's save call before the list opens.
        call("user/saveAddress", "uid", "" + uid, "name", "钱", "telephone", "13500070004",
                "address", "广州市荔湾区", "remark", "5号", "sex", "1");
        // Only create runs here, so the first adapter is in place before start and resume trigger
        // the reload.
        ActivityController<UserMyAddressActivity> controller = Robolectric.buildActivity(UserMyAddressActivity.class).create();
        UserMyAddressActivity activity = controller.get();
        RecyclerView list = activity.findViewById(R.id.user_my_addr_recycler_view);
        waitFor(() -> list.getAdapter() != null); // the bundled addresses, before the server's reply replaces them
        controller.start().postCreate(null).resume().visible();
        // Waits until the seeded address has replaced whatever the list showed first.
        waitFor(() -> list.getChildCount() == 1 && row(list, 0).startsWith("广州市荔湾区"));

        click(list.getChildAt(0).findViewById(R.id.modify_addr_image));
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // The edit intent identifies the address by its phone number.
        assertEquals("13500070004", intent.getStringExtra("addr_key"));
        ModifyAddrActivity form = Robolectric.buildActivity(ModifyAddrActivity.class, intent).setup().get();
        assertEquals("修改地址", ((TextView) form.findViewById(R.id.toolbar_first_title)).getText().toString());
        assertEquals("钱", ((EditText) form.findViewById(R.id.user_modify_linkman)).getText().toString());
        type(form, R.id.user_modify_hausnummer, "6号");
        click(form.findViewById(R.id.modify_affirm_button));
        waitFor(form::isFinishing);
        JsonObject saved = lastRow("addresses");
        // The edit keeps the owner and the address and changes only the house number.
        assertEquals(uid, saved.get("uid").getAsInt());
        assertEquals("6号", saved.get("remark").getAsString());
        assertEquals("广州市荔湾区", saved.get("address").getAsString());
    }

    @Test
    public void formRefusesAnEmptyName() {
        signIn("13500070005", "地址丙");
        // The table's size is taken before the attempt, so a refused form must leave it unchanged.
        int before = server.table("addresses").size();
        ModifyAddrActivity form = Robolectric.buildActivity(ModifyAddrActivity.class,
                new Intent().putExtra("add_address", 4)).setup().get();
        type(form, R.id.user_modify_phone, "13500070006");
        type(form, R.id.user_modify_addr, "广州市白云区");
        click(form.findViewById(R.id.modify_affirm_button));
        assertEquals("请填写联系人、电话和地址", latestToast());
        assertEquals(before, server.table("addresses").size());
    }
}
