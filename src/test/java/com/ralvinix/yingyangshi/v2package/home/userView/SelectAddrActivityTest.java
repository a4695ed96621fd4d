/*
 * Tests the address picker used when ordering. Addresses seeded through AddressTest appear in the
 * list, and tapping a row returns it to the caller and closes the picker. The add button opens
 * AddOrModifyUserAddrActivity in add mode, a delete refreshes the list, and before any tap only
 * the first row shows the lit icon.
 */
package com.ralvinix.yingyangshi.v2package.home.userView;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import com.ralvinix.yingyangshi.R;
import com.ralvinix.yingyangshi.user.beans.UserAddressInfo;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class SelectAddrActivityTest extends AddressTest {

    /**
     * This waits for the last row rather than row 0, so every row is bound before later rows are
     * read; rows must be at least 1, or the position would be negative.
     */
    private static RecyclerView listOf(SelectAddrActivity activity, int rows) throws Exception {
        final RecyclerView list = activity.findViewById(R.id.select_addr_recyclerview);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == rows
                && list.findViewHolderForAdapterPosition(rows - 1) != null);
        return list;
    }

    @Test
    public void picksAnAddress() throws Exception {
        int uid = signInWithAddresses("13500010061", 2);
        SelectAddrActivity activity = Robolectric.setupActivity(SelectAddrActivity.class);
        RecyclerView list = listOf(activity, 2);
        // Row 1 holds the second seeded address, so rows follow seeding order.
        assertEquals("收件人2", rowText(list, 1, R.id.select_addr_name_tv));

        click(list.findViewHolderForAdapterPosition(1).itemView);
        // A tap sets result code 4369 with the tapped bean under address_data, matched to the
        // second server row by addressId.
        assertEquals(4369, shadowOf(activity).getResultCode());
        UserAddressInfo.DataBean picked = (UserAddressInfo.DataBean) shadowOf(activity).getResultIntent()
                .getSerializableExtra("address_data");
        assertEquals(addressesOf(uid).get(1).get("addressId").getAsInt(), picked.getAddressId());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void opensTheFormToAddOne() throws Exception {
        signInWithAddresses("13500010062", 0);
        SelectAddrActivity activity = Robolectric.setupActivity(SelectAddrActivity.class);
        click(activity.findViewById(R.id.select_addr_add_addr));
        Intent add = shadowOf(activity).getNextStartedActivity();
        assertEquals(AddOrModifyUserAddrActivity.class.getName(), add.getComponent().getClassName());
        // The extra must equal the activity's ADD_ADDRESS constant, and a missing extra would read
        // as the default 0.
        assertEquals(SelectAddrActivity.ADD_ADDRESS, add.getIntExtra("addr_option", 0));
    }

    @Test
    public void deletesAnAddress() throws Exception {
        int uid = signInWithAddresses("13500010063", 2);
        SelectAddrActivity activity = Robolectric.setupActivity(SelectAddrActivity.class);
        RecyclerView list = listOf(activity, 2);

        clickInRow(list, 0, R.id.select_addr_del);
        waitFor(() -> "删除成功".equals(latestToast()));
        assertEquals(1, addressesOf(uid).size());
        // Waiting for one row shows the picker reloads by itself after a delete, with no resume.
        RecyclerView reloaded = listOf(activity, 1);
        assertEquals("收件人2", rowText(reloaded, 0, R.id.select_addr_name_tv));
    }

    @Test
    public void onlyTheFirstAddressIsLitBeforeATap() throws Exception {
        signInWithAddresses("13500010064", 3);
        SelectAddrActivity activity = Robolectric.setupActivity(SelectAddrActivity.class);
        RecyclerView list = listOf(activity, 3);
        for (int row = 0; row < 3; row++) {
            // Each row's icon is compared by the resource it was created from: icon_car_light for
            // row 0 and icon_car_normal for the others, so with no tap the first address is the
            // lit one.
            ImageView car = list.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.icon_car_normal);
            assertEquals("row " + row, row == 0 ? R.mipmap.icon_car_light : R.mipmap.icon_car_normal,
                    shadowOf(car.getDrawable()).getCreatedFromResId());
        }
    }
}
