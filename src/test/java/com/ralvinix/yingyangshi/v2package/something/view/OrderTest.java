package com.ralvinix.yingyangshi.v2package.something.view;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.ralvinix.yingyangshi.AppTest;
import com.ralvinix.yingyangshi.commons.utils.JsonUtil;
import com.ralvinix.yingyangshi.v2package.something.bean.UserOrderListBean;

/** Base of the orders tab's tests: orders placed as CommitOrderActivity posts them. */
public abstract class OrderTest extends AppTest {

    /** A week package (id 1, from tomorrow) and two dinners of single meal 201 today. */
    protected static final String PACKAGE_AND_MEAL = "[{\"type\":\"1\",\"mealId\":\"1\",\"discount\":\"0\",\"discountDel\":\"暂无\","
            + "\"money\":\"168.0\",\"time\":\"2026-12-18\",\"state\":\"0\",\"num\":\"1\"},"
            + "{\"type\":\"3\",\"mealId\":\"201\",\"discount\":\"0\",\"discountDel\":\"暂无\","
            + "\"money\":\"44.0\",\"time\":\"2026-12-17\",\"state\":\"2\",\"num\":\"2\"}]";

    /** Places an order of the given lines for a user with an address; returns the stored order. */
    protected JsonObject placeOrder(int uid, String lines, String totalMoney) throws Exception {
        int addressId = call("user/saveAddress", "uid", "" + uid, "name", "张三", "telephone", "13500049999",
                "address", "幸福路1号", "sex", "1").getAsJsonObject().get("addressId").getAsInt();
        int id = call("ordermeal/placeOrder", "uid", "" + uid, "addressId", "" + addressId, "remark", "",
                "totalMoney", totalMoney, "condition", lines, "corporeity", "{\"sex\":\"\",\"age\":\"\",\"height\":\"\",\"weight\":\"\"}")
                .getAsJsonObject().get("orderId").getAsInt();
        return server.find("orders", id);
    }

    /** The list row of an order as the orders tab gets it (what it passes to the detail screen). */
    protected UserOrderListBean.DataBean listRow(JsonObject order) throws Exception {
        JsonArray rows = call("ordermeal/getOrderList", "uid", order.get("uid").getAsString(), "condition", "1",
                "number", "1", "count", "100").getAsJsonArray();
        for (int i = 0; i < rows.size(); i++) {
            if (rows.get(i).getAsJsonObject().get("pk_id").getAsInt() == order.get("id").getAsInt()) {
                return JsonUtil.deserialize(rows.get(i).toString(), UserOrderListBean.DataBean.class);
            }
        }
        return null;
    }
}
