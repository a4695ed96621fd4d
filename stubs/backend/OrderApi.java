/*
 * Part of the backend replacement (see BackendServer): placing an order (ordermeal/placeOrder) and
 * the payment parameters for it (pay/). Orders are kept in table "orders" with every posted field
 * under its posted name, plus uid, status (0 unpaid), createTime, orderNum and the parsed lines.
 * No payment service is behind it: the payment parameters name the stored order and are signed by
 * nobody.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.Map;
import java.util.UUID;

final class OrderApi {

    static void register(BackendServer server) {
        server.route("ordermeal/placeOrder", params -> {
            JsonObject user = server.user(BackendServer.requiredInt(params, "uid"));
            BackendServer.requiredInt(params, "addressId");
            JsonArray lines;
            try {
                Double.parseDouble(BackendServer.required(params, "totalMoney"));
                lines = new JsonParser().parse(BackendServer.required(params, "condition")).getAsJsonArray();
            } catch (RuntimeException e) {
                throw new BackendServer.Refusal("1", "订单内容不对");
            }
            if (lines.size() == 0) {
                throw new BackendServer.Refusal("1", "订单没有商品");
            }
            JsonObject order = new JsonObject();
            for (Map.Entry<String, String> param : params.entrySet()) {
                order.addProperty(param.getKey(), param.getValue());
            }
            order.addProperty("uid", user.get("id").getAsInt());
            order.addProperty("status", 0);
            order.addProperty("createTime", BackendServer.now());
            order.add("lines", lines);
            server.insert("orders", order);
            order.addProperty("orderNum", String.format("%s%06d",
                    BackendServer.now().replaceAll("\\D", ""), order.get("id").getAsInt()));
            JsonObject data = new JsonObject();
            data.addProperty("orderId", order.get("id").getAsInt());
            data.addProperty("orderNum", order.get("orderNum").getAsString());
            return data;
        });

        server.route("pay/alipayAppPay", params -> {
            JsonObject order = unpaid(server, params);
            JsonObject biz = new JsonObject();
            biz.addProperty("out_trade_no", order.get("orderNum").getAsString());
            biz.addProperty("total_amount", order.get("totalMoney").getAsString());
            biz.addProperty("subject", BackendServer.required(params, "body"));
            return "method=alipay.trade.app.pay&charset=utf-8&timestamp=" + BackendServer.now()
                    + "&biz_content=" + biz;
        });

        server.route("pay/weChatAppPay", params -> {
            JsonObject order = unpaid(server, params);
            BackendServer.required(params, "describe");
            String nonce = UUID.randomUUID().toString().replace("-", "");
            JsonObject data = new JsonObject();
            data.addProperty("partnerId", "");
            data.addProperty("prepayId", "wx" + order.get("orderNum").getAsString());
            data.addProperty("package", "Sign=WXPay");
            data.addProperty("nonceStr", nonce);
            data.addProperty("timeStamp", String.valueOf(System.currentTimeMillis() / 1000));
            data.addProperty("sign", "");
            return data;
        });
    }

    /** The stored order named by "orderId"; a refusal when there is none. */
    static JsonObject order(BackendServer server, Map<String, String> params) throws BackendServer.Refusal {
        JsonObject order = server.find("orders", BackendServer.requiredInt(params, "orderId"));
        if (order == null) {
            throw new BackendServer.Refusal("1", "订单不存在");
        }
        return order;
    }

    /** The stored order named by "orderId", refused unless it is still unpaid. */
    private static JsonObject unpaid(BackendServer server, Map<String, String> params) throws BackendServer.Refusal {
        JsonObject order = order(server, params);
        if (order.get("status").getAsInt() != 0) {
            throw new BackendServer.Refusal("1", "订单不是待支付状态");
        }
        return order;
    }
}
