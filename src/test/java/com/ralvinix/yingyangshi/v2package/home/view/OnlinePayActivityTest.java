/*
 * Tests the payment screen for an unpaid order that setUp places through the backend, with a
 * single meal at 22.0. open passes the extras the order confirmation sends. logged scans
 * Robolectric's captured log, which is how the tests see what reached the payment SDKs. The
 * default pay path fails in the test run, leaving the order unpaid and the button usable. Choosing
 * WeChat sends a request through its SDK with no reply coming back.
 */
package com.ralvinix.yingyangshi.v2package.home.view;

import android.content.Intent;
import android.view.View;

import com.google.gson.JsonObject;
import com.ralvinix.yingyangshi.AppTest;
import com.ralvinix.yingyangshi.R;
import com.ralvinix.yingyangshi.commons.MyApplication;
import com.ralvinix.yingyangshi.v2package.home.bean.OrderAddBean;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class OnlinePayActivityTest extends AppTest {

    /**
     * Static so that JUnit's new instance per test doesn't reset it; each test gets its own
     * telephone.
     */
    private static int phone = 0;
    private int orderId;

    /** An unpaid order of a signed-in user, placed as the order confirmation places it. */
    @Before
    public void placeAnOrder() throws Exception {
        String telephone = "13500032" + String.format("%03d", ++phone);
        int uid = signIn(telephone, "付款人").getId();
        int addressId = call("user/saveAddress", "uid", "" + uid, "name", "李四", "telephone", telephone,
                "address", "光明路1号", "remark", "2号楼101").getAsJsonObject().get("addressId").getAsInt();
        // The condition holds the order's lines as a JSON array string, here one meal, 201, at
        // 22.0, matching the total.
        orderId = call("ordermeal/placeOrder", "uid", "" + uid, "addressId", "" + addressId, "remark", "",
                "totalMoney", "22.0", "corporeity", "{}",
                "condition", "[{\"type\":\"3\",\"mealId\":\"201\",\"money\":\"22.0\",\"num\":\"1\",\"state\":\"1\"}]")
                .getAsJsonObject().get("orderId").getAsInt();
    }

    /** The screen as the order confirmation opens it after placing the order. */
    private OnlinePayActivity open() {
        // The cast picks the CharSequence overload of putExtra.
        Intent intent = new Intent(MyApplication.getContext(), OnlinePayActivity.class)
                .putExtra(OnlinePayActivity.DISCOUNT_MONEY, 0)
                .putExtra(OnlinePayActivity.TOTAL_MONEY, (CharSequence) "实付：￥22.00")
                .putExtra(OnlinePayActivity.ORDER_ID, orderId)
                .putExtra(OnlinePayActivity.ORDER_INFO, new OrderAddBean());
        return Robolectric.buildActivity(OnlinePayActivity.class, intent).setup().get();
    }

    private static boolean logged(String tag, String text) {
        // True as soon as any message under the tag contains the text; false when the tag logged
        // nothing.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            if (item.msg.contains(text)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void paysByAlipayAndIsToldItIsUnpaid() throws Exception {
        OnlinePayActivity activity = open();
        final View pay = activity.findViewById(R.id.confirm_payment_btn);
        assertEquals("实付：￥22.00", ((android.widget.TextView) activity.findViewById(R.id.online_pay_money)).getText().toString());

        click(pay);

        // The payment result arrives asynchronously, so the test waits for the failure toast.
        waitFor(() -> "支付失败".equals(latestToast()));
        JsonObject order = server.find("orders", orderId);
        // The backend's order number shows up in the pay SDK's log, so that order is what the
        // screen paid for.
        assertTrue(logged("PayTask", order.get("orderNum").getAsString()));
        assertEquals(0, order.get("status").getAsInt());
        // After a failure the button is enabled again and the screen stays open, so the user can
        // retry.
        assertTrue(pay.isEnabled());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void paysByWeChatThroughItsSdk() throws Exception {
        OnlinePayActivity activity = open();
        click(activity.findViewById(R.id.wechat_pay_layout));
        // Choosing WeChat shows its check mark and hides the other one.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.wechat_pay_right).getVisibility());
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.ali_pay_right).getVisibility());

        click(activity.findViewById(R.id.confirm_payment_btn));

        waitFor(() -> logged("MicroMsg.SDK.WXApiImplV10", "sendReq"));
        // The trailing comma makes the check match the whole app id, not just its start.
        assertTrue(logged("MicroMsg.PaySdk.WXFactory", "appId = " + MyApplication.wx_app_id + ","));
        assertEquals(0, server.find("orders", orderId).get("status").getAsInt());
        // WeChat tells this screen nothing back, so a cancelled payment can be started again.
        assertTrue(activity.findViewById(R.id.confirm_payment_btn).isEnabled());
    }
}
