/*
 * Tests the order detail screen against orders placed on the test server, with one signed-in user
 * per test so orders never mix. open places an order, overwrites its status, passes it in the
 * list-row form the screen takes and waits until the order number shows. The field order keeps
 * that server object, so tests can check what the screen changed on it. Each click is checked by
 * the intent it starts (pay, rate, after-sales, dialling) or by the status text shown afterwards,
 * with static flags on the next screens set before a result is delivered back.
 */
package com.ralvinix.yingyangshi.order.view;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.ralvinix.yingyangshi.R;
import com.ralvinix.yingyangshi.v2package.home.view.OnlinePayActivity;
import com.ralvinix.yingyangshi.v2package.something.view.ApplyForAfterSalesActivity;
import com.ralvinix.yingyangshi.v2package.something.view.FoodCommentActivity;
import com.ralvinix.yingyangshi.v2package.something.view.OrderTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class OrderDetailActivityTest extends OrderTest {

    /**
     * Reassigned by every open call and by the refusal test; the cancel test reads it after the
     * screen's request to see the server-side status change.
     */
    private JsonObject order;

    /** The detail screen of a new order of a signed-in user (status as given), once its lines are shown. */
    private OrderDetailActivity open(String phone, int status) throws Exception {
        // Each caller passes its own phone number, so each test works on a fresh user; the last
        // argument is the order's total, which the paid-amount line shows.
        order = placeOrder(signIn(phone, "详情").getId(), PACKAGE_AND_MEAL, "212.0");
        // Overwriting the status lets one placed order stand for any stage; the tests below use 0
        // for awaiting payment, 1 for in delivery and 2 for awaiting a rating.
        order.addProperty("status", status);
        Intent intent = new Intent().putExtra(OrderDetailActivity.ORDER_INFO, listRow(order));
        final OrderDetailActivity activity = Robolectric.buildActivity(OrderDetailActivity.class, intent).setup().get();
        // The order number appears only once the screen has filled in the order, so every later
        // read sees the filled-in state.
        waitFor(() -> text(activity, R.id.order_number).equals(order.get("orderNum").getAsString()));
        return activity;
    }

    @Test
    public void showsLinesAddressMoneyAndStatus() throws Exception {
        OrderDetailActivity activity = open("13500040011", 1);
        assertEquals("订单配送中", text(activity, R.id.order_detail_success));
        assertEquals("张三（联系电话：13500049999)", text(activity, R.id.get_product_people));
        assertEquals("幸福路1号", text(activity, R.id.address));
        assertEquals("实付:212.0", text(activity, R.id.pay_price_tv));
        RecyclerView packages = activity.findViewById(R.id.ser_meal_detail_rv);
        // Packages are nested: each package row holds its own list of days, so the first day is
        // two view-holder lookups deep.
        RecyclerView days = packages.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_recycler_view);
        View firstDay = days.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("12-18", ((TextView) firstDay.findViewById(R.id.detail_time)).getText().toString());
        assertEquals("鸡胸肉藜麦饭", ((TextView) firstDay.findViewById(R.id.lunch)).getText().toString());
        assertEquals("x 1", ((TextView) firstDay.findViewById(R.id.dinner_num)).getText().toString());
        View single = ((RecyclerView) activity.findViewById(R.id.single_meal_detail_rv)).findViewHolderForAdapterPosition(0).itemView;
        assertEquals("照烧鸡腿饭", ((TextView) single.findViewById(R.id.single_name)).getText().toString());
        assertEquals("x 2", ((TextView) single.findViewById(R.id.single_num)).getText().toString());

        // Clicking the package header collapses the package list.
        click(activity.findViewById(R.id.set_meal_rl));
        assertEquals(View.GONE, packages.getVisibility());
    }

    @Test
    public void cancelsTheOrder() throws Exception {
        final OrderDetailActivity activity = open("13500040012", 0);
        click(activity.findViewById(R.id.order_detail_cancle));
        waitFor(() -> "订单已取消".equals(text(activity, R.id.order_detail_success)));
        assertEquals("取消订单成功", latestToast());
        // The screen's cancel request changed the same object that placeOrder returned, so status
        // 4 here is the server's state.
        assertEquals(4, order.get("status").getAsInt());
    }

    @Test
    public void paysTheOrder() throws Exception {
        OrderDetailActivity activity = open("13500040013", 0);
        click(activity.findViewById(R.id.order_detail_to_pay));
        Intent pay = shadowOf(activity).getNextStartedActivity();
        assertEquals(OnlinePayActivity.class.getName(), pay.getComponent().getClassName());
        // The default of 0 makes a missing extra fail the check.
        assertEquals(order.get("id").getAsInt(), pay.getIntExtra(OnlinePayActivity.ORDER_ID, 0));
    }

    @Test
    public void ratesTheOrder() throws Exception {
        OrderDetailActivity activity = open("13500040014", 2);
        click(activity.findViewById(R.id.order_detail_to_comment));
        Intent rate = shadowOf(activity).getNextStartedActivity();
        assertEquals(FoodCommentActivity.class.getName(), rate.getComponent().getClassName());
        assertEquals(order.get("id").getAsInt(), rate.getIntExtra(FoodCommentActivity.ORDER_ID, 0));

        // The static flag is set before the result arrives; the test expects the screen then to
        // show the order as completed.
        FoodCommentActivity.isCommitComment = true;
        shadowOf(activity).receiveResult(rate, 4369, null);
        assertEquals("订单已完成", text(activity, R.id.order_detail_success));
    }

    @Test
    public void appliesForAfterSalesWithinFifteenMinutes() throws Exception {
        // A freshly placed order was created just now, so it sits inside the fifteen-minute window
        // and the appeal button shows.
        OrderDetailActivity activity = open("13500040015", 1);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.order_detail_appeal).getVisibility());
        click(activity.findViewById(R.id.order_detail_appeal));
        Intent apply = shadowOf(activity).getNextStartedActivity();
        assertEquals(ApplyForAfterSalesActivity.class.getName(), apply.getComponent().getClassName());
        // The after-sales screen receives the order as a string, checked here only for containing
        // the order number.
        assertTrue(apply.getStringExtra(ApplyForAfterSalesActivity.ORDER_DATA_DETAIL).contains(order.get("orderNum").getAsString()));

        ApplyForAfterSalesActivity.isCommmitAfterSales = true;
        shadowOf(activity).receiveResult(apply, 3, null);
        assertEquals("售后状态：申请中", text(activity, R.id.order_detail_schedule));
    }

    @Test
    public void afterSalesIsRefusedAfterFifteenMinutes() throws Exception {
        order = placeOrder(signIn("13500040016", "迟了").getId(), PACKAGE_AND_MEAL, "212.0");
        order.addProperty("status", 1);
        // A creation time long before now puts the order outside the fifteen-minute window.
        order.addProperty("createTime", "2026-01-01 12:00:00");
        // There is no wait for the order number here, since only the refusal on click is checked.
        OrderDetailActivity activity = Robolectric.buildActivity(OrderDetailActivity.class,
                new Intent().putExtra(OrderDetailActivity.ORDER_INFO, listRow(order))).setup().get();
        click(activity.findViewById(R.id.order_detail_appeal));
        assertEquals("您的订单已超过15分钟，无法进行售后申请", latestToast());
        // A refused appeal starts no screen.
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void callsTheMerchant() throws Exception {
        final OrderDetailActivity activity = open("13500040017", 1);
        // The click sits inside the condition, so it is repeated on each poll until a popup is
        // showing.
        waitFor(() -> {
            click(activity.findViewById(R.id.call_ll));
            PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            return popup != null && popup.isShowing();
        });
        RecyclerView phones = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()
                .getContentView().findViewById(R.id.call_phone_list);
        // The popup's list is never laid out by the test, and a RecyclerView binds no view holders
        // until it is; a 600 by 800 frame leaves room for the second row, whose holder is clicked
        // next.
        phones.measure(0, 0);
        phones.layout(0, 0, 600, 800);
        click(phones.findViewHolderForAdapterPosition(1).itemView);
        // Clicking the second number starts a dial intent whose data is a tel: URI.
        assertEquals("tel:400-800-5678", shadowOf(activity).getNextStartedActivity().getDataString());
    }
}
