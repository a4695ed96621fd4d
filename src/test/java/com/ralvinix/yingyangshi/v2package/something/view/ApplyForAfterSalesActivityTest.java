/*
 * Checks the refund application screen. open places an order for a newly signed-in user with the
 * given lines and a total of 212.0, and marks it status 1. It then fetches the order detail over
 * HTTP with OkHttp and passes the raw reply body in the intent, the way the detail screen does.
 * After a submit, the tests read the refund fields from order. They cover a full refund, a partial
 * refund, holders being bound again, and refusals of incomplete input.
 */
package com.ralvinix.yingyangshi.v2package.something.view;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ralvinix.yingyangshi.R;
import com.ralvinix.yingyangshi.v2package.something.OrderUrl;

import org.junit.Test;
import org.robolectric.Robolectric;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class ApplyForAfterSalesActivityTest extends OrderTest {

    /**
     * Set by each open call; tests read refundStatus, refundKind, refundMoney, refundReason and
     * refundData from it after submitting.
     */
    private JsonObject order;

    /** The refund screen as the detail screen opens it: with the raw detail reply of a paid order. */
    private ApplyForAfterSalesActivity open(String phone) throws Exception {
        return open(phone, PACKAGE_AND_MEAL);
    }

    private ApplyForAfterSalesActivity open(String phone, String lines) throws Exception {
        order = placeOrder(signIn(phone, "退款").getId(), lines, "212.0");
        // The status is set before the detail is fetched, so the reply already carries it.
        order.addProperty("status", 1);
        Request request = new Request.Builder().url(OrderUrl.getOrderDetail(order.get("id").getAsInt())).build();
        String detail;
        // try-with-resources closes the response; the body is read whole into a string first.
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            detail = response.body().string();
        }
        Intent intent = new Intent().putExtra(ApplyForAfterSalesActivity.ORDER_DATA_DETAIL, detail);
        return Robolectric.buildActivity(ApplyForAfterSalesActivity.class, intent).setup().get();
    }

    private static View row(ApplyForAfterSalesActivity activity, int list, int position) {
        // Does not wait, so the holder must already be laid out; this helper is only used right
        // after setup or a click.
        return ((RecyclerView) activity.findViewById(list)).findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void appliesForAFullRefund() throws Exception {
        ApplyForAfterSalesActivity activity = open("13500040031");
        // A full refund shows the whole order total, with a currency sign in front.
        assertEquals("￥212.0", ((TextView) activity.findViewById(R.id.apply_refund_amount)).getText().toString());
        ((EditText) activity.findViewById(R.id.apply_for_after_sale_et)).setText("临时出差");
        click(activity.findViewById(R.id.submit_apply_btn));

        waitFor(() -> "提交成功".equals(latestToast()));
        assertTrue(activity.isFinishing());
        // The refund amount is stored as the same "212.0" string that placeOrder was given.
        assertEquals(2, order.get("refundStatus").getAsInt());
        assertEquals("1", order.get("refundKind").getAsString());
        assertEquals("212.0", order.get("refundMoney").getAsString());
        assertEquals("临时出差", order.get("refundReason").getAsString());
    }

    @Test
    public void appliesForAPartialRefund() throws Exception {
        ApplyForAfterSalesActivity activity = open("13500040032");
        // Partial mode: one unit of the first single meal and one of the first day's first item,
        // giving "34.00" with two decimals.
        click(activity.findViewById(R.id.apply_refund_type_part));
        click(row(activity, R.id.single_after_sale_recycler_view, 0).findViewById(R.id.anim_shop_button_add));
        RecyclerView days = row(activity, R.id.apply_part_refund_rv, 0).findViewById(R.id.item_recycler_view);
        click(days.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.anim_shop_button_add));
        assertEquals("34.00", ((TextView) activity.findViewById(R.id.apply_refund_amount)).getText().toString());
        ((EditText) activity.findViewById(R.id.apply_for_after_sale_et)).setText("晚餐送晚了");
        click(activity.findViewById(R.id.submit_apply_btn));

        waitFor(() -> "提交成功".equals(latestToast()));
        assertEquals("2", order.get("refundKind").getAsString());
        assertEquals("34.00", order.get("refundMoney").getAsString());
        // refundData is stored as a JSON string. It holds one item per chosen entry, and the
        // single meal comes second even though it was clicked first.
        JsonArray items = new JsonParser().parse(order.get("refundData").getAsString()).getAsJsonArray();
        assertEquals(2, items.size());
        JsonObject single = items.get(1).getAsJsonObject();
        assertEquals(201, single.get("everyMealId").getAsInt());
        assertEquals(2, single.get("em_type").getAsInt());
        assertEquals(1, single.get("count").getAsInt());
    }

    @Test
    public void aRowBoundAgainShowsItsOwnCountAndKeepsItsLimit() throws Exception {
        // String.replace changes every occurrence. So each "num":"1" becomes 2, and a type-3 line
        // for meal 202 is added wherever "}]" appears.
        ApplyForAfterSalesActivity activity = open("13500040034", PACKAGE_AND_MEAL.replace("\"num\":\"1\"", "\"num\":\"2\"")
                .replace("}]", "},{\"type\":\"3\",\"mealId\":\"202\",\"money\":\"26.0\",\"time\":\"2026-12-17\",\"state\":\"1\",\"num\":\"1\"}]"));
        click(activity.findViewById(R.id.apply_refund_type_part));
        RecyclerView days = row(activity, R.id.apply_part_refund_rv, 0).findViewById(R.id.item_recycler_view);
        RecyclerView.ViewHolder lunch = days.findViewHolderForAdapterPosition(0);
        click(lunch.itemView.findViewById(R.id.anim_shop_button_add));
        // Binding the holder again must not reset it. A second click then reaches 2, which the
        // raised num allows.
        days.getAdapter().bindViewHolder(lunch, 0); // bound again, as after a notify call
        click(lunch.itemView.findViewById(R.id.anim_shop_button_add));
        assertEquals("2", text(lunch.itemView, R.id.anim_shop_button_count));

        RecyclerView singles = activity.findViewById(R.id.single_after_sale_recycler_view);
        RecyclerView.ViewHolder meal = singles.findViewHolderForAdapterPosition(0);
        click(meal.itemView.findViewById(R.id.anim_shop_button_add));
        // The same holder bound to the next position shows that position's own count of 0. Bound
        // back to position 0, it shows 1 again, so counts follow positions, not holders.
        singles.getAdapter().bindViewHolder(meal, 1); // the holder scrolled on to the next meal
        assertEquals("0", text(meal.itemView, R.id.anim_shop_button_count));
        singles.getAdapter().bindViewHolder(meal, 0);
        assertEquals("1", text(meal.itemView, R.id.anim_shop_button_count));
    }

    @Test
    public void refusesAnEmptyReasonAndAnEmptyPartialRefund() throws Exception {
        ApplyForAfterSalesActivity activity = open("13500040033");
        // The reason is checked before the selection, so the empty reason is reported first.
        click(activity.findViewById(R.id.submit_apply_btn));
        assertEquals("请填写申请原因", latestToast());

        ((EditText) activity.findViewById(R.id.apply_for_after_sale_et)).setText("不想要了");
        click(activity.findViewById(R.id.apply_refund_type_part));
        click(activity.findViewById(R.id.submit_apply_btn));
        assertEquals("请选择退款商品", latestToast());
        // Any started work is waited for before the check, so a late request cannot write
        // refundStatus after the assertion.
        waitForStartedWork();
        assertFalse(order.has("refundStatus"));
    }
}
