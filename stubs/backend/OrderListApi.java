/*
 * Part of the backend replacement (see BackendServer): the orders tab over the orders that
 * ordermeal/placeOrder stored (OrderApi): a user's order list and an order's detail, both derived
 * from the order's lines (type 1 a week package, 2 one meal of a package's day, 3 a single meal;
 * state 1 lunch, 2 dinner), cancelling (status 0 -> 4), deleting, rating (status 2 -> 3, one row
 * per rated package or single meal in table "evaluates") and applying for a refund (refundStatus
 * 1 -> 2). Status: 0 unpaid, 1 delivering, 2 to rate, 3 done, 4 cancelled, 5 refunded;
 * refundStatus: 0 none, 1 may apply (a paid order), 2 applied, 3 granted, 4 refused.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class OrderListApi {

    static void register(BackendServer server) {
        server.route("ordermeal/getOrderList", params -> {
            int uid = BackendServer.requiredInt(params, "uid");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject order : server.table("orders")) {
                if (order.get("uid").getAsInt() == uid) {
                    rows.add(row(server, order));
                }
            }
            Collections.reverse(rows);
            return BackendServer.page(rows, params);
        });

        server.route("ordermeal/getOrderDel", params -> {
            JsonObject order = OrderApi.order(server, params);
            JsonObject address = server.find("addresses", order.get("addressId").getAsInt());
            JsonObject data = new JsonObject();
            data.addProperty("name", address == null ? "" : address.get("name").getAsString());
            data.addProperty("telephone", address == null ? "" : address.get("telephone").getAsString());
            data.addProperty("address", address == null ? "" : address.get("address").getAsString());
            data.addProperty("time", order.get("createTime").getAsString());
            data.addProperty("order_num", order.get("orderNum").getAsString());
            data.addProperty("money", order.get("totalMoney").getAsString());
            JsonArray packages = new JsonArray();
            JsonArray singles = new JsonArray();
            for (JsonElement element : order.getAsJsonArray("lines")) {
                JsonObject line = element.getAsJsonObject();
                int num = line.get("num").getAsInt();
                boolean dinner = "2".equals(line.get("state").getAsString());
                if ("3".equals(line.get("type").getAsString())) {
                    JsonObject meal = single(server, line.get("mealId").getAsInt());
                    JsonObject single = new JsonObject();
                    single.addProperty("mealCount", num);
                    single.add("price", meal.get("price"));
                    single.add("mealId", meal.get("pk_id"));
                    single.add("name", meal.get("name"));
                    single.addProperty("eat_time", line.get("time").getAsString() + (dinner ? " 17:30:00" : " 11:30:00"));
                    single.addProperty("em_type", dinner ? 2 : 1);
                    singles.add(single);
                    continue;
                }
                JsonObject setMeal = setMealOf(server, line);
                JsonArray days = setMeal.getAsJsonArray("days");
                JsonArray mealList = packageOf(packages, setMeal).getAsJsonArray("mealList");
                for (int d = 0; d < days.size(); d++) {
                    JsonArray dayMeals = days.get(d).getAsJsonArray();
                    for (int m = 0; m < dayMeals.size(); m++) {
                        int mealId = dayMeals.get(m).getAsJsonObject().get("everyMealId").getAsInt();
                        if ("1".equals(line.get("type").getAsString())) {
                            count(mealList, dayMeals, plusDays(line.get("time").getAsString(), d), m, num);
                        } else if (mealId == line.get("mealId").getAsInt()) {
                            count(mealList, dayMeals, line.get("time").getAsString(), m, num);
                        }
                    }
                }
            }
            data.add("allMealList", packages);
            data.add("everyMealList", singles);
            return data;
        });

        server.route("ordermeal/cancelOrder", params -> {
            JsonObject order = OrderApi.order(server, params);
            if (order.get("status").getAsInt() != 0) {
                throw new BackendServer.Refusal("1", "只有待支付的订单可以取消");
            }
            order.addProperty("status", 4);
            return null;
        });

        server.route("ordermeal/deleteOrder", params -> {
            server.table("orders").remove(OrderApi.order(server, params));
            return null;
        });

        server.route("ordermeal/evaluateOrder", params -> {
            JsonObject order = OrderApi.order(server, params);
            JsonObject user = server.user(BackendServer.requiredInt(params, "uid"));
            if (order.get("uid").getAsInt() != user.get("id").getAsInt() || order.get("status").getAsInt() != 2) {
                throw new BackendServer.Refusal("1", "该订单不能评价");
            }
            String describe = BackendServer.required(params, "describe");
            String comprehensive = BackendServer.required(params, "comprehensive");
            JsonArray photos = new JsonArray();
            try {
                JsonObject images = new JsonParser().parse(params.getOrDefault("data", "{}")).getAsJsonObject();
                for (Map.Entry<String, JsonElement> image : images.entrySet()) {
                    String path = "/upload/evaluate/" + order.get("id").getAsInt() + "_" + image.getKey() + ".png";
                    server.putFile(path, Base64.getDecoder().decode(image.getValue().getAsString()));
                    photos.add(path);
                }
            } catch (RuntimeException e) {
                throw new BackendServer.Refusal("1", "图片数据有误");
            }
            boolean anonymous = "1".equals(params.get("anonymous"));
            List<String> rated = new ArrayList<>();
            for (JsonElement element : order.getAsJsonArray("lines")) {
                JsonObject line = element.getAsJsonObject();
                JsonObject evaluate = new JsonObject();
                if ("3".equals(line.get("type").getAsString())) {
                    evaluate.add("mealId", line.get("mealId"));
                } else {
                    evaluate.add("setMealId", setMealOf(server, line).get("pk_id"));
                }
                if (rated.contains(evaluate.toString())) {
                    continue;
                }
                rated.add(evaluate.toString());
                evaluate.addProperty("uid", user.get("id").getAsInt());
                evaluate.addProperty("username", anonymous ? "匿名用户" : QuestionApi.name(user));
                evaluate.addProperty("photo", anonymous ? "/upload/default/default.png" : QuestionApi.photo(user));
                evaluate.addProperty("roleType", 2);
                evaluate.addProperty("describe", describe);
                evaluate.addProperty("comprehensive", comprehensive);
                for (String score : new String[]{"look", "taste", "service", "anonymous"}) {
                    evaluate.addProperty(score, params.getOrDefault(score, ""));
                }
                evaluate.add("order_num", order.get("orderNum"));
                evaluate.addProperty("evaluate_time", BackendServer.now());
                evaluate.add("photoList", photos);
                server.insert("evaluates", evaluate);
            }
            order.addProperty("status", 3);
            order.addProperty("rate", comprehensive);
            return null;
        });

        server.route("ordermeal/applyRefund", params -> {
            String orderNum = BackendServer.required(params, "orderNum");
            JsonObject order = null;
            for (JsonObject each : server.table("orders")) {
                if (orderNum.equals(each.get("orderNum").getAsString())) {
                    order = each;
                }
            }
            if (order == null) {
                throw new BackendServer.Refusal("1", "订单不存在");
            }
            if (refundStatus(order) != 1) {
                throw new BackendServer.Refusal("1", "该订单不能申请售后");
            }
            order.addProperty("refundReason", BackendServer.required(params, "reason"));
            order.addProperty("refundMoney", BackendServer.required(params, "money"));
            order.addProperty("refundKind", BackendServer.required(params, "kind"));
            order.addProperty("refundData", params.getOrDefault("data", ""));
            order.addProperty("refundStatus", 2);
            return null;
        });
    }

    /** One row of the order list: the first line's picture and name, every line's name and count. */
    private static JsonObject row(BackendServer server, JsonObject order) throws BackendServer.Refusal {
        StringBuilder detail = new StringBuilder();
        JsonObject row = new JsonObject();
        for (JsonElement element : order.getAsJsonArray("lines")) {
            JsonObject line = element.getAsJsonObject();
            JsonObject item = "3".equals(line.get("type").getAsString())
                    ? single(server, line.get("mealId").getAsInt()) : setMealOf(server, line);
            if (!row.has("name")) {
                row.add("url", item.has("photoUrl") ? item.get("photoUrl") : item.get("photo"));
                row.add("name", item.get("name"));
            }
            String name = item.get("name").getAsString();
            if ("2".equals(line.get("type").getAsString())) {
                name += "(" + line.get("time").getAsString() + ("2".equals(line.get("state").getAsString()) ? "晚餐)" : "午餐)");
            }
            detail.append(detail.length() == 0 ? "" : "、").append(name).append(" x").append(line.get("num").getAsString());
        }
        row.add("pk_id", order.get("id"));
        row.add("order_num", order.get("orderNum"));
        row.addProperty("detail", detail.toString());
        row.add("time", order.get("createTime"));
        row.add("money", order.get("totalMoney"));
        row.addProperty("rate", order.has("rate") ? order.get("rate").getAsString() + "分" : "");
        row.add("status", order.get("status"));
        row.addProperty("refundStatus", refundStatus(order));
        return row;
    }

    /** A paid order may apply for after-sales until it has applied. */
    private static int refundStatus(JsonObject order) {
        if (order.has("refundStatus")) {
            return order.get("refundStatus").getAsInt();
        }
        int status = order.get("status").getAsInt();
        return status >= 1 && status <= 3 ? 1 : 0;
    }

    private static JsonObject single(BackendServer server, int id) throws BackendServer.Refusal {
        JsonObject meal = MealApi.find(server, "singleMeals", "pk_id", id);
        if (meal == null) {
            throw new BackendServer.Refusal("1", "订单中的单餐不存在");
        }
        return meal;
    }

    /** The week package of a line: the package itself (type 1) or the one holding its meal (type 2). */
    private static JsonObject setMealOf(BackendServer server, JsonObject line) throws BackendServer.Refusal {
        int id = line.get("mealId").getAsInt();
        for (JsonElement element : server.catalogue.getAsJsonArray("setMeals")) {
            JsonObject setMeal = element.getAsJsonObject();
            if ("1".equals(line.get("type").getAsString())) {
                if (setMeal.get("pk_id").getAsInt() == id) {
                    return setMeal;
                }
                continue;
            }
            for (JsonElement day : setMeal.getAsJsonArray("days")) {
                for (JsonElement meal : day.getAsJsonArray()) {
                    if (meal.getAsJsonObject().get("everyMealId").getAsInt() == id) {
                        return setMeal;
                    }
                }
            }
        }
        throw new BackendServer.Refusal("1", "订单中的套餐不存在");
    }

    /** The detail's entry of a package (name, price, days), added when it is not there yet. */
    private static JsonObject packageOf(JsonArray packages, JsonObject setMeal) {
        for (JsonElement element : packages) {
            if (element.getAsJsonObject().get("name").equals(setMeal.get("name"))) {
                return element.getAsJsonObject();
            }
        }
        JsonObject entry = new JsonObject();
        entry.add("name", setMeal.get("name"));
        entry.add("price", setMeal.get("price"));
        entry.add("mealList", new JsonArray());
        packages.add(entry);
        return entry;
    }

    /** Adds num to the count of the day's lunch (0) or dinner (1), making the day with both at 0. */
    private static void count(JsonArray mealList, JsonArray dayMeals, String date, int which, int num)
            throws BackendServer.Refusal {
        JsonObject day = null;
        for (JsonElement element : mealList) {
            if (element.getAsJsonObject().get("everyMealDay").getAsString().equals(date)) {
                day = element.getAsJsonObject();
            }
        }
        if (day == null) {
            day = new JsonObject();
            day.addProperty("week", week(date));
            day.addProperty("everyMealDay", date);
            JsonArray edem = new JsonArray();
            for (int m = 0; m < dayMeals.size(); m++) {
                JsonObject meal = dayMeals.get(m).getAsJsonObject();
                JsonObject item = new JsonObject();
                item.add("everyMealId", meal.get("everyMealId"));
                item.add("name", meal.get("name"));
                item.add("price", meal.get("price"));
                item.addProperty("em_type", m + 1);
                item.addProperty("count", 0);
                edem.add(item);
            }
            day.add("eDEMList", edem);
            mealList.add(day);
        }
        JsonObject item = day.getAsJsonArray("eDEMList").get(which).getAsJsonObject();
        item.addProperty("count", item.get("count").getAsInt() + num);
    }

    private static String plusDays(String date, int days) throws BackendServer.Refusal {
        Calendar calendar = calendar(date);
        calendar.add(Calendar.DAY_OF_MONTH, days);
        return new SimpleDateFormat("yyyy-MM-dd").format(calendar.getTime());
    }

    private static String week(String date) throws BackendServer.Refusal {
        return new SimpleDateFormat("EEEE", Locale.CHINA).format(calendar(date).getTime());
    }

    private static Calendar calendar(String date) throws BackendServer.Refusal {
        Calendar calendar = Calendar.getInstance();
        try {
            calendar.setTime(new SimpleDateFormat("yyyy-MM-dd").parse(date));
        } catch (ParseException e) {
            throw new BackendServer.Refusal("1", "订单中的日期不对");
        }
        return calendar;
    }
}
