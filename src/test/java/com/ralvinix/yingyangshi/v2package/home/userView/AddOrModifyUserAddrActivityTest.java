/*
 * Fills the address form one field at a time and presses save after each step. Each missing or
 * wrong field is refused with its own toast, checked in the order name, phone, address, house
 * number. The screen must stay open, and no address may reach the backend.
 */
package com.ralvinix.yingyangshi.v2package.home.userView;

import android.content.Intent;

import com.ralvinix.yingyangshi.R;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

public class AddOrModifyUserAddrActivityTest extends AddressTest {

    @Test
    public void incompleteAddressIsRefused() throws Exception {
        int uid = signInWithAddresses("13500010051", 0);
        // Opened with addr_option 2 for a user who has no addresses yet, so any stored address
        // would show up in the final count.
        AddOrModifyUserAddrActivity form = Robolectric.buildActivity(AddOrModifyUserAddrActivity.class,
                new Intent().putExtra("addr_option", 2)).setup().get();
        click(form.findViewById(R.id.add_user_addr_auto_bt));
        assertEquals("请输入姓名", latestToast());
        type(form, R.id.add_user_addr_name, "张三");
        // A seven-digit number is refused as a phone number, while the eleven-digit one that
        // follows passes.
        type(form, R.id.add_user_addr_phone, "1350001");
        click(form.findViewById(R.id.add_user_addr_auto_bt));
        assertEquals("请输入正确手机号", latestToast());
        type(form, R.id.add_user_addr_phone, "13500010151");
        type(form, R.id.add_user_addr_detail, "光明");
        click(form.findViewById(R.id.add_user_addr_auto_bt));
        assertEquals("请输入收货地址", latestToast());
        type(form, R.id.add_user_addr_detail, "光明路9号");
        type(form, R.id.add_user_addr_house_num, "9栋");
        click(form.findViewById(R.id.add_user_addr_auto_bt));
        assertEquals("请输入详细地址", latestToast());

        // Waits for any request the form started, so a save sent in the background would be
        // counted before the table is checked.
        waitForStartedWork();
        assertFalse(form.isFinishing());
        assertEquals(0, addressesOf(uid).size());
    }
}
