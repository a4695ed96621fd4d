/*
 * Drives the orders tab, hosted in a bare FragmentActivity, against the test backend. Each test
 * signs in, places orders through OrderTest, opens the tab and acts on rows of its RecyclerView.
 * The checks cover paging, status labels and buttons, cancelling, deleting after confirmation, and
 * the screens that the pay, rate and row clicks start. Intents and server rows are compared with
 * the placed order.
 */
package com.ralvinix.yingyangshi.v2package.something.view;

import android.app.AlertDialog;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.ralvinix.yingyangshi.R;
import com.ralvinix.yingyangshi.order.view.OrderDetailActivity;
import com.ralvinix.yingyangshi.v2package.home.view.OnlinePayActivity;
import com.ralvinix.yingyangshi.v2package.something.bean.UserOrderListBean;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

public class SthFragmentTest extends OrderTest {

    /**
     * Set by open(). row and text read list, so they work only after open() has run.
     */
    private FragmentActivity host;
    private RecyclerView list;

    /** The orders tab in a plain host, once its first page is shown. */
    private SthFragment open() throws Exception {
        host = Robolectric.setupActivity(FragmentActivity.class);
        SthFragment fragment = new SthFragment();
        // commitNow attaches the fragment at once, so its views can be looked up on the next line.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        list = host.findViewById(R.id.sth_user_order_recycler_view);
        // The list fills asynchronously. Waiting for the adapter and a laid-out first row keeps
        // row() from getting a null holder.
        waitFor(() -> list.getAdapter() != null && list.findViewHolderForAdapterPosition(0) != null);
        return fragment;
    }

    private View row(int position, int id) {
        // findViewHolderForAdapterPosition gives null for a position that is not laid out, so only
        // rows on screen can be read.
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    private String text(int position, int id) {
        return ((TextView) row(position, id)).getText().toString();
    }

    @Test
    public void listsMyOrdersPageByPageWithTheirStatus() throws Exception {
        int uid = signIn("13500040001", "订单多").getId();
        // Seven orders in all, one more than the six the first page shows, so the pull-up below
        // loads exactly one.
        for (int i = 0; i < 6; i++) {
            placeOrder(uid, PACKAGE_AND_MEAL, "212.0");
        }
        JsonObject newest = placeOrder(uid, PACKAGE_AND_MEAL, "212.0");
        // Only the newest order is moved to status 2. Because the list comes newest first, row 0
        // shows "待评价" and row 1 an unpaid order.
        newest.addProperty("status", 2);
        open();

        assertEquals(6, list.getAdapter().getItemCount());
        assertEquals("轻食减脂周餐", text(0, R.id.item_sth_order_title));
        // Each line appears as name x num, joined with 、: the package x1 and the two dinners of
        // meal 201.
        assertEquals("轻食减脂周餐 x1、照烧鸡腿饭 x2", text(0, R.id.item_sth_order_food_tv1));
        assertEquals("￥212.0", text(0, R.id.item_sth_order_money));
        assertEquals("待评价", text(0, R.id.item_sth_order_state));
        assertEquals(View.VISIBLE, row(0, R.id.order_detail_to_comment).getVisibility());
        assertEquals(View.GONE, row(0, R.id.order_detail_to_pay).getVisibility());
        assertEquals("待支付", text(1, R.id.item_sth_order_state));
        assertEquals(View.VISIBLE, row(1, R.id.order_detail_to_pay).getVisibility());
        assertEquals(View.VISIBLE, row(1, R.id.order_detail_cancle).getVisibility());

        // Scrolling to the end comes before the pull-up. The second page's single order raises the
        // count from 6 to 7.
        scrollToEnd(list);
        pullUp(host.findViewById(R.id.refresh_sth_layout));
        waitFor(() -> list.getAdapter().getItemCount() == 7);
        assertEquals("加载完成", latestToast());
    }

    @Test
    public void signedOutSeesTheMessageInsteadOfOrders() {
        // No signIn and no open(): there is no list to wait for. The tab shows the signed-out
        // message in place of the refresh layout.
        FragmentActivity activity = Robolectric.setupActivity(FragmentActivity.class);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new SthFragment()).commitNow();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.no_data_layout).getVisibility());
        assertEquals("您尚未登录", ((TextView) activity.findViewById(R.id.no_data_tip)).getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.refresh_sth_layout).getVisibility());
    }

    @Test
    public void cancelsAnUnpaidOrder() throws Exception {
        JsonObject order = placeOrder(signIn("13500040002", "取消者").getId(), PACKAGE_AND_MEAL, "212.0");
        open();
        click(row(0, R.id.order_detail_cancle));
        waitFor(() -> "已取消".equals(text(0, R.id.item_sth_order_state)));
        assertEquals("取消订单成功", latestToast());
        // The 4 is read from the server's own row, which the cancel request updated.
        assertEquals(4, order.get("status").getAsInt());
        assertEquals(View.GONE, row(0, R.id.order_detail_cancle).getVisibility());
    }

    @Test
    public void deletesAnOrderAfterConfirming() throws Exception {
        int uid = signIn("13500040003", "删除者").getId();
        // The first order lets the list keep one row after the delete. Row 0 is the newer order,
        // the one that gets deleted.
        placeOrder(uid, PACKAGE_AND_MEAL, "212.0");
        JsonObject order = placeOrder(uid, PACKAGE_AND_MEAL, "212.0");
        open();
        // A long click, not a click, opens the confirmation dialog.
        list.findViewHolderForAdapterPosition(0).itemView.performLongClick();
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("点击确定可删除该订单", shadowOf(confirm).getMessage().toString());
        click(confirm.getButton(AlertDialog.BUTTON_POSITIVE));

        waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("删除订单成功", latestToast());
        // find gives null once the row is gone from the orders table.
        assertNull(server.find("orders", order.get("id").getAsInt()));
    }

    @Test
    public void paysAnUnpaidOrder() throws Exception {
        JsonObject order = placeOrder(signIn("13500040004", "付款者").getId(), PACKAGE_AND_MEAL, "212.0");
        open();
        click(row(0, R.id.order_detail_to_pay));
        Intent pay = shadowOf(host).getNextStartedActivity();
        assertEquals(OnlinePayActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals(order.get("id").getAsInt(), pay.getIntExtra(OnlinePayActivity.ORDER_ID, 0));
        // The total travels as the same text that was given to placeOrder.
        assertEquals("212.0", pay.getStringExtra(OnlinePayActivity.TOTAL_MONEY));
    }

    @Test
    public void ratesADeliveredOrder() throws Exception {
        JsonObject order = placeOrder(signIn("13500040005", "评价者").getId(), PACKAGE_AND_MEAL, "212.0");
        order.addProperty("status", 2);
        open();
        click(row(0, R.id.order_detail_to_comment));
        Intent rate = shadowOf(host).getNextStartedActivity();
        assertEquals(FoodCommentActivity.class.getName(), rate.getComponent().getClassName());
        assertEquals(order.get("id").getAsInt(), rate.getIntExtra(FoodCommentActivity.ORDER_ID, 0));
    }

    @Test
    public void opensAnOrdersDetail() throws Exception {
        JsonObject order = placeOrder(signIn("13500040006", "看详情").getId(), PACKAGE_AND_MEAL, "212.0");
        open();
        click(list.findViewHolderForAdapterPosition(0).itemView);
        Intent detail = shadowOf(host).getNextStartedActivity();
        assertEquals(OrderDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The row travels as a Serializable DataBean, the same shape that listRow in OrderTest
        // builds from getOrderList.
        UserOrderListBean.DataBean row = (UserOrderListBean.DataBean) detail.getSerializableExtra(OrderDetailActivity.ORDER_INFO);
        assertEquals(order.get("id").getAsInt(), row.getPk_id());
        assertEquals(order.get("orderNum").getAsString(), row.getOrder_num());
    }
}
