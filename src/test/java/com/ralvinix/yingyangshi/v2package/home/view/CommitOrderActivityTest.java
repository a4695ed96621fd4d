/*
 * Drives the order confirmation screen under Robolectric against the test backend, which the tests
 * reach through call and server. Each test starts from a fresh signed-in user with one saved
 * address. It also has a one-item cart built in the shared static MyApplication.selectedList, and
 * the screen opens with an empty intent. The helpers pickAddress and enterBodyIndex run the two
 * child screens for real and hand their results back through the shadow activity. Both must run
 * before commit is tapped for an order to be placed. Placed orders are checked by reading rows
 * back from the backend's tables.
 */
package com.ralvinix.yingyangshi.v2package.home.view;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.ralvinix.yingyangshi.AppTest;
import com.ralvinix.yingyangshi.R;
import com.ralvinix.yingyangshi.commons.MyApplication;
import com.ralvinix.yingyangshi.commons.NewordkUrl.PathUrl;
import com.ralvinix.yingyangshi.commons.beans.ShoppingCarBean;
import com.ralvinix.yingyangshi.v2package.home.userView.BodyIndexActivity;
import com.ralvinix.yingyangshi.v2package.home.userView.MyAddrActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.util.ReflectionHelpers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class CommitOrderActivityTest extends AppTest {

    /**
     * Static so that it survives JUnit creating a new test instance for each test, giving every
     * test in the run its own telephone.
     */
    private static int phone = 0;
    private int uid;

    /** A signed-in user with one stored address, and the week package "轻食减脂周餐" in the cart. */
    @Before
    public void signInWithAddressAndCart() throws Exception {
        // The counter is pre-incremented and zero-padded to three digits: the first test gets the
        // prefix followed by 001, the second 002, so tests in one run never reuse a number.
        String telephone = "13500031" + String.format("%03d", ++phone);
        uid = signIn(telephone, "下单人").getId();
        call("user/saveAddress", "uid", "" + uid, "name", "张三", "telephone", telephone,
                "address", "幸福路8号", "remark", "3单元201室", "sex", "1");

        // Reads the week package from the backend rather than hard-coding it, so the cart item
        // carries the backend's own name, price, id and time.
        JsonObject week = call("setmeal/getAppSetMealDetailByType", "setMealId", "1", "condition", "0")
                .getAsJsonObject().getAsJsonObject("setMealInfo");
        ShoppingCarBean item = new ShoppingCarBean();
        item.setState("0");
        item.setProductType("1");
        item.setCartNum(1);
        // The day is the first ten characters of the package time; substring throws if the backend
        // returns a shorter string.
        item.setDayTime(week.get("time").getAsString().substring(0, 10));
        item.setDuringTime(week.get("time").getAsString());
        item.setPackageTitle(week.get("name").getAsString());
        item.setPackagePrice(week.get("price").getAsString());
        item.setProductId(week.get("pk_id").getAsInt());
        item.setThumbImgUrl(PathUrl.ImgIp + week.get("photoUrl").getAsString());
        // The cart is static and shared across tests, so it is cleared before this single item is
        // added under its product id.
        MyApplication.selectedList.clear();
        MyApplication.selectedList.append(item.getProductId(), item);
        // The screen totals asserted below are all 168.00, matching this static value set
        // alongside the cart.
        PackageShowAndDetailActivity.totleMoney = 168.0;
    }

    /** The screen as the package screen's check-out opens it (an intent with no extras). */
    private CommitOrderActivity open() {
        // setup() runs the activity through create, start and resume, so the views are laid out
        // when this returns.
        return Robolectric.buildActivity(CommitOrderActivity.class,
                new Intent(MyApplication.getContext(), CommitOrderActivity.class)).setup().get();
    }

    /** Picks the user's address through MyAddrActivity, as a tap on the address row does. */
    private void pickAddress(CommitOrderActivity activity) throws Exception {
        click(activity.findViewById(R.id.commit_order_select_addr_rl));
        ShadowActivity shadow = shadowOf(activity);
        // Peeking leaves the started intent in place; the same intent object is needed later by
        // receiveResult to match the request code.
        Intent request = shadow.peekNextStartedActivityForResult().intent;
        assertEquals(MyAddrActivity.class.getName(), request.getComponent().getClassName());
        // Reading with a default of 0 means a missing extra fails the check as surely as a wrong
        // one.
        assertEquals(2, request.getIntExtra("intent_type", 0));

        MyAddrActivity picker = Robolectric.buildActivity(MyAddrActivity.class, request).setup().get();
        final RecyclerView list = picker.findViewById(R.id.my_addr_recyclerview);
        // The address list fills asynchronously, so the first row only exists once the backend
        // reply has been bound.
        waitFor(() -> list.getAdapter() != null && list.findViewHolderForAdapterPosition(0) != null);
        click(list.findViewHolderForAdapterPosition(0).itemView);
        assertTrue(picker.isFinishing());
        // Forwards the picker's result code and data into the confirmation screen's
        // onActivityResult; without it the address row would stay empty.
        shadow.receiveResult(request, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    /** Enters a body index through BodyIndexActivity, as a tap on the body index row does. */
    private void enterBodyIndex(CommitOrderActivity activity) {
        // Unlike the address picker, this form is filled and submitted straight away with no wait.
        click(activity.findViewById(R.id.commit_order_select_body_rl));
        Intent request = shadowOf(activity).peekNextStartedActivityForResult().intent;
        BodyIndexActivity form = Robolectric.buildActivity(BodyIndexActivity.class, request).setup().get();
        click(form.findViewById(R.id.body_gender_radio_woman));
        ((EditText) form.findViewById(R.id.body_age_et)).setText("30");
        ((EditText) form.findViewById(R.id.body_height_et)).setText("165");
        ((EditText) form.findViewById(R.id.body_weight_et)).setText("55");
        click(form.findViewById(R.id.body_check_button));
        // The values entered here (woman, 30, 165, 55) are the ones the body row text and the
        // order's corporeity are later checked against.
        shadowOf(activity).receiveResult(request, shadowOf(form).getResultCode(), shadowOf(form).getResultIntent());
    }

    @Test
    public void showsTheCartLinesAndTotal() {
        CommitOrderActivity activity = open();
        RecyclerView lines = activity.findViewById(R.id.commit_order_package_list_recycler_view);
        assertEquals(1, lines.getAdapter().getItemCount());
        TextView name = lines.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_commit_order_package_name);
        TextView money = lines.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_commit_order_money);
        assertEquals("轻食减脂周餐", name.getText().toString());
        assertEquals("￥168.00 x 1", money.getText().toString());
        assertEquals("总计：￥168.00", ((TextView) activity.findViewById(R.id.commit_order_all_tv)).getText().toString());
        assertEquals("实付：￥168.00", ((TextView) activity.findViewById(R.id.commit_order_button_money)).getText().toString());
    }

    @Test
    public void picksTheAddressAndEntersTheBodyIndex() throws Exception {
        CommitOrderActivity activity = open();
        pickAddress(activity);
        String address = ((TextView) activity.findViewById(R.id.commit_order_select_addr_tv)).getText().toString();
        // The phone digits after the fixed prefix change with the per-test counter, so only the
        // start and end of the address text are fixed; the text itself is the failure message.
        assertTrue(address, address.startsWith("张三    1350003") && address.endsWith("先生\n幸福路8号    3单元201室"));

        enterBodyIndex(activity);
        assertEquals("女    30岁    身高  165cm    体重  55kg",
                ((TextView) activity.findViewById(R.id.commit_order_select_body_tv)).getText().toString());
    }

    @Test
    public void placesTheOrderAndGoesToPayment() throws Exception {
        CommitOrderActivity activity = open();
        pickAddress(activity);
        enterBodyIndex(activity);
        // Counted after both pickers so the check below sees only rows added by the commit tap.
        int before = server.table("orders").size();

        click(activity.findViewById(R.id.commit_order_button_tv));

        // The order is placed asynchronously; the toast is the signal that the reply has been
        // handled.
        waitFor(() -> "订单已生成".equals(latestToast()));
        assertEquals(before + 1, server.table("orders").size());
        JsonObject order = lastRow("orders");
        assertEquals(uid, order.get("uid").getAsInt());
        assertEquals(0, order.get("status").getAsInt());
        assertEquals("168.0", order.get("totalMoney").getAsString());
        // The order must point at the newest address row, the one setUp saved.
        assertEquals(server.table("addresses").get(server.table("addresses").size() - 1).get("id").getAsInt(),
                order.get("addressId").getAsInt());
        JsonObject line = order.getAsJsonArray("lines").get(0).getAsJsonObject();
        assertEquals("1", line.get("type").getAsString());
        assertEquals("1", line.get("mealId").getAsString());
        assertEquals("168.0", line.get("money").getAsString());
        // Corporeity is stored as a JSON string, so the entered height is looked for as a
        // substring.
        assertTrue(order.get("corporeity").getAsString().contains("\"height\":\"165\""));
        // A successful order empties the shared cart.
        assertEquals(0, MyApplication.selectedList.size());

        Intent pay = shadowOf(activity).getNextStartedActivity();
        assertEquals(OnlinePayActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals(order.get("id").getAsInt(), pay.getIntExtra(OnlinePayActivity.ORDER_ID, 0));
        assertEquals("实付：￥168.00", pay.getStringExtra(OnlinePayActivity.TOTAL_MONEY));
        // The pay screen gets the order as placed, with its meal line.
        assertEquals(order.get("condition").getAsString(),
                ReflectionHelpers.getField(pay.getSerializableExtra(OnlinePayActivity.ORDER_INFO), "condition"));
        // The screen finishes itself once it has handed off to payment.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aDoubleTapOnCommitPlacesOneOrder() throws Exception {
        CommitOrderActivity activity = open();
        pickAddress(activity);
        enterBodyIndex(activity);
        int before = server.table("orders").size();

        // Two taps of a finger (performClick skips a tap's enabled check), both before the backend,
        // held meanwhile, answers the first.
        View commit = activity.findViewById(R.id.commit_order_button_tv);
        // Holding the backend's monitor keeps it from answering, so both taps reach the screen
        // while the first request is still pending.
        synchronized (server) {
            for (int tap = 0; tap < 2; tap++) {
                long time = SystemClock.uptimeMillis();
                // A down and an up at one point, 50 ms apart, go through onTouchEvent as a
                // finger's tap would.
                commit.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 1, 1, 0));
                commit.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, 1, 1, 0));
                // Idling the main looper after each tap runs the posted click before the next tap
                // arrives.
                shadowOf(Looper.getMainLooper()).idle();
            }
        }

        waitFor(() -> "订单已生成".equals(latestToast()));
        // Lets any request the second tap may have started finish, so the count below is final.
        waitForStartedWork();
        assertEquals(before + 1, server.table("orders").size());
    }

    @Test
    public void refusesAnOrderWithoutAddressOrWithoutBodyIndex() throws Exception {
        // Counted before the screen opens, since no tap in this test may add a row.
        int before = server.table("orders").size();
        CommitOrderActivity activity = open();
        // With no address the screen asks for one first; the body index is only asked for once an
        // address is set.
        click(activity.findViewById(R.id.commit_order_button_tv));
        assertEquals("要选择收货地址哦", latestToast());

        pickAddress(activity);
        click(activity.findViewById(R.id.commit_order_button_tv));
        assertEquals("要输入体质指数哦", latestToast());
        assertFalse(activity.isFinishing());
        // Waits out any started work so a request sent in spite of the toasts would still show up
        // in the count.
        waitForStartedWork();
        assertEquals(before, server.table("orders").size());
    }
}
