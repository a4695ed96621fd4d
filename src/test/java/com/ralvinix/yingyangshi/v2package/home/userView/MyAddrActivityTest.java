/*
 * Tests the address book screen in the two modes chosen by the intent_type extra. In MYADDR mode
 * rows can be deleted or edited, and new addresses are added through AddOrModifyUserAddrActivity,
 * with a pause and resume reloading the list. In ORDER mode a row tap returns that address to the
 * caller. Addresses are seeded through the AddressTest helpers, and each check compares list rows
 * with the server rows that addressesOf reads back.
 */
package com.ralvinix.yingyangshi.v2package.home.userView;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.ralvinix.yingyangshi.R;
import com.ralvinix.yingyangshi.user.beans.UserAddressInfo;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class MyAddrActivityTest extends AddressTest {

    /**
     * Returns the controller instead of the activity so tests can pause and resume it, which
     * reloads the list.
     */
    private static ActivityController<MyAddrActivity> open(int intentType) {
        return Robolectric.buildActivity(MyAddrActivity.class, new Intent().putExtra("intent_type", intentType)).setup();
    }

    /**
     * Waits until the adapter exists, holds exactly the expected count and has laid out row 0.
     * Checking the count alone could pass before any row is bound, and rowText would then fail.
     */
    private static RecyclerView listOf(MyAddrActivity activity, int rows) throws Exception {
        final RecyclerView list = activity.findViewById(R.id.my_addr_recyclerview);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == rows
                && list.findViewHolderForAdapterPosition(0) != null);
        return list;
    }

    /** Five addresses (one short page), two more added meanwhile, then back to the list and a pull for the seventh. */
    @Test
    public void listsMyAddressesPageByPage() throws Exception {
        int uid = signInWithAddresses("13500010041", 5);
        ActivityController<MyAddrActivity> controller = open(MyAddrActivity.MYADDR);
        // Row 0 is the first seeded address, and its address cell joins the street and the house
        // number with a newline.
        RecyclerView list = listOf(controller.get(), 5);
        assertEquals("收件人1", rowText(list, 0, R.id.select_addr_name_tv));
        assertEquals("幸福路1号\n1栋101室", rowText(list, 0, R.id.select_addr_tv));

        // Two more rows are seeded for this user while the screen is open, and the resume below
        // reloads the list.
        addAddresses(uid, 6, 7);
        controller.pause().resume();
        // After the resume, the first load holds 6 of the 7 rows, so a page has six rows and the
        // seventh arrives only with the pull-up.
        listOf(controller.get(), 6);
        scrollToEnd(list);
        // Pulling up the refresh layout at the list's end asks for the next page, which appends
        // the last address.
        pullUp(controller.get().findViewById(R.id.refresh_my_addr_layout));
        waitFor(() -> list.getAdapter().getItemCount() == 7);
    }

    @Test
    public void deletesAnAddress() throws Exception {
        int uid = signInWithAddresses("13500010042", 2);
        MyAddrActivity activity = open(MyAddrActivity.MYADDR).get();
        RecyclerView list = listOf(activity, 2);

        // Deletes the first seeded address; the backend must then hold only the second one.
        clickInRow(list, 0, R.id.select_addr_del);
        waitFor(() -> "删除成功".equals(latestToast()));
        assertEquals(1, addressesOf(uid).size());
        assertEquals("收件人2", addressesOf(uid).get(0).get("name").getAsString());
        // There is no pause or resume here, so the list refreshes by itself after a delete.
        listOf(activity, 1);
        assertEquals("收件人2", rowText(list, 0, R.id.select_addr_name_tv));
    }

    @Test
    public void editsAnAddress() throws Exception {
        int uid = signInWithAddresses("13500010043", 1);
        ActivityController<MyAddrActivity> controller = open(MyAddrActivity.MYADDR);
        RecyclerView list = listOf(controller.get(), 1);

        clickInRow(list, 0, R.id.select_addr_modify);
        // The edit form is started for a result, so it is read with
        // getNextStartedActivityForResult and built from that intent to see the row's current
        // values.
        ShadowActivity.IntentForResult edit = shadowOf(controller.get()).getNextStartedActivityForResult();
        assertEquals(AddOrModifyUserAddrActivity.class.getName(), edit.intent.getComponent().getClassName());
        AddOrModifyUserAddrActivity form = Robolectric.buildActivity(AddOrModifyUserAddrActivity.class, edit.intent).setup().get();
        // The form opens prefilled with the row's name, so only the house number needs typing.
        assertEquals("收件人1", ((android.widget.EditText) form.findViewById(R.id.add_user_addr_name)).getText().toString());
        type(form, R.id.add_user_addr_house_num, "2栋202室");
        click(form.findViewById(R.id.add_user_addr_auto_bt));
        waitFor(form::isFinishing);

        JsonObject address = addressesOf(uid).get(0);
        // The house number is stored as remark, and the unchanged name shows the edit kept the
        // other fields.
        assertEquals("2栋202室", address.get("remark").getAsString());
        assertEquals("收件人1", address.get("name").getAsString());
        controller.pause().resume();
        // The address cell ends with the house number, so after the reload it must end with the
        // edited value.
        waitFor(() -> rowText(list, 0, R.id.select_addr_tv).endsWith("2栋202室"));
    }

    @Test
    public void addsAnAddress() throws Exception {
        int uid = signInWithAddresses("13500010044", 0);
        ActivityController<MyAddrActivity> controller = open(MyAddrActivity.MYADDR);
        click(controller.get().findViewById(R.id.my_addr_add_addr));
        Intent add = shadowOf(controller.get()).getNextStartedActivity();
        // Adding from this screen passes addr_option 2; a missing extra would read as the default
        // 0.
        assertEquals(2, add.getIntExtra("addr_option", 0));

        AddOrModifyUserAddrActivity form = Robolectric.buildActivity(AddOrModifyUserAddrActivity.class, add).setup().get();
        type(form, R.id.add_user_addr_name, "新收件人");
        // Choosing the woman radio button is what makes the stored sex 2, which is checked below.
        click(form.findViewById(R.id.add_user_addr_radio_woman));
        type(form, R.id.add_user_addr_phone, "13500010144");
        type(form, R.id.add_user_addr_detail, "光明路8号");
        type(form, R.id.add_user_addr_house_num, "8栋808室");
        click(form.findViewById(R.id.add_user_addr_auto_bt));
        waitFor(form::isFinishing);
        assertEquals("添加成功", latestToast());

        JsonObject address = addressesOf(uid).get(0);
        assertEquals("新收件人", address.get("name").getAsString());
        assertEquals("13500010144", address.get("telephone").getAsString());
        assertEquals("光明路8号", address.get("address").getAsString());
        assertEquals(2, address.get("sex").getAsInt());
        controller.pause().resume();
        RecyclerView list = listOf(controller.get(), 1);
        assertEquals("新收件人", rowText(list, 0, R.id.select_addr_name_tv));
    }

    @Test
    public void picksAnAddressForAnOrder() throws Exception {
        int uid = signInWithAddresses("13500010045", 2);
        // In ORDER mode a row tap picks the address instead of offering edit and delete actions.
        MyAddrActivity activity = open(MyAddrActivity.ORDER).get();
        RecyclerView list = listOf(activity, 2);

        click(list.findViewHolderForAdapterPosition(1).itemView);
        // The pick sets result code 4369 and puts the tapped row's bean under address_data,
        // matched to the second server row by addressId.
        assertEquals(4369, shadowOf(activity).getResultCode());
        UserAddressInfo.DataBean picked = (UserAddressInfo.DataBean) shadowOf(activity).getResultIntent()
                .getSerializableExtra("address_data");
        assertEquals(addressesOf(uid).get(1).get("addressId").getAsInt(), picked.getAddressId());
        assertEquals("收件人2", picked.getName());
        // The screen closes once the pick is returned.
        assertEquals(true, activity.isFinishing());
    }
}
