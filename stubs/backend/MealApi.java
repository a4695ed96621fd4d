/*
 * Part of the backend replacement (see BackendServer): the meal catalogue. Week packages
 * ("setMeals", each day a lunch and a dinner), single-meal groups and meals, banners and user
 * types come from catalogue.json; a package's days are dated from tomorrow on. Comments are the
 * rows of the table "evaluates" (one per rated meal of an order), newest first.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

final class MealApi {

    private static final String[] WEEK = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};
    /** Meals of a group shown on the package screen; the rest are on its "more" page. */
    private static final int GROUP_PREVIEW = 4;

    static void register(BackendServer server) {
        server.route("user/userTypeApi", params -> server.catalogue.getAsJsonArray("userTypes"));

        server.route("setmeal/querySetMealList", params -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject setMeal : objects(server, "setMeals")) {
                JsonObject item = new JsonObject();
                item.addProperty("setMealId", setMeal.get("pk_id").getAsInt());
                item.addProperty("type", setMeal.get("fk_user_type").getAsInt());
                item.addProperty("setMealName", setMeal.get("name").getAsString());
                item.addProperty("describe", setMeal.get("describe").getAsString());
                item.addProperty("price", setMeal.get("price").getAsString());
                item.addProperty("day_count", setMeal.getAsJsonArray("days").size());
                item.addProperty("dieticianName", setMeal.get("dietician").getAsString());
                item.addProperty("url", setMeal.get("photoUrl").getAsString());
                list.add(item);
            }
            return BackendServer.page(list, params);
        });

        server.route("setmeal/getAppSetMealDetailByType", params -> {
            JsonObject setMeal = params.containsKey("setMealId")
                    ? find(server, "setMeals", "pk_id", BackendServer.requiredInt(params, "setMealId"))
                    : find(server, "setMeals", "fk_user_type", BackendServer.requiredInt(params, "type"));
            if (setMeal == null) {
                throw new BackendServer.Refusal("1", "套餐不存在");
            }
            JsonArray days = setMeal.getAsJsonArray("days");
            // condition 1: only the first day's meals (the day's recommendation); else the week.
            int dayCount = "1".equals(params.get("condition")) ? 1 : days.size();
            Calendar day = Calendar.getInstance();
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
            JsonArray mealList = new JsonArray();
            for (int i = 0; i < dayCount; i++) {
                day.add(Calendar.DAY_OF_MONTH, 1);
                String date = format.format(day.getTime());
                JsonArray meals = new JsonArray();
                JsonArray dayMeals = days.get(i).getAsJsonArray();
                for (int m = 0; m < dayMeals.size(); m++) {
                    JsonObject meal = dayMeals.get(m).getAsJsonObject().deepCopy();
                    meal.addProperty("eat_time", date + (m == 0 ? " 11:30:00" : " 17:30:00"));
                    meal.addProperty("em_type", 2);
                    meal.addProperty("image", meal.get("videoImg").getAsString());
                    meal.addProperty("dietician", setMeal.get("dietician").getAsString());
                    meals.add(meal);
                }
                JsonObject mealDay = new JsonObject();
                mealDay.addProperty("everyMealDay", date);
                mealDay.addProperty("week", WEEK[day.get(Calendar.DAY_OF_WEEK) - 1]);
                mealDay.add("eDEMList", meals);
                mealList.add(mealDay);
            }
            JsonObject info = setMeal.deepCopy();
            info.remove("days");
            info.remove("banners");
            info.addProperty("day_count", days.size());
            Calendar end = Calendar.getInstance();
            end.add(Calendar.DAY_OF_MONTH, days.size());
            info.addProperty("time", mealList.get(0).getAsJsonObject().get("everyMealDay").getAsString()
                    + "至" + format.format(end.getTime()));
            JsonObject data = new JsonObject();
            data.add("setMealInfo", info);
            data.add("mealList", mealList);
            return data;
        });

        server.route("setmeal/carouselImage", params -> {
            JsonObject setMeal = find(server, "setMeals", "pk_id", BackendServer.requiredInt(params, "setmealId"));
            JsonArray images = new JsonArray();
            if (setMeal != null) {
                for (JsonElement url : setMeal.getAsJsonArray("banners")) {
                    JsonObject image = new JsonObject();
                    image.add("url", url);
                    images.add(image);
                }
            }
            return images;
        });

        server.route("groupmeal/groupmealList", params -> {
            JsonArray groups = new JsonArray();
            for (JsonObject group : objects(server, "mealGroups")) {
                List<JsonObject> meals = groupMeals(server, group);
                groups.add(group(group, meals.subList(0, Math.min(GROUP_PREVIEW, meals.size()))));
            }
            return groups;
        });

        server.route("groupmeal/allEveryMealList", params -> {
            JsonObject group = find(server, "mealGroups", "groupMealId", BackendServer.requiredInt(params, "groupMealId"));
            if (group == null) {
                throw new BackendServer.Refusal("1", "单餐分类不存在");
            }
            JsonArray data = new JsonArray();
            data.add(group(group, BackendServer.page(groupMeals(server, group), params)));
            return data;
        });

        server.route("setmeal/getEveryMealDetail", params -> {
            JsonObject meal = find(server, "singleMeals", "pk_id", BackendServer.requiredInt(params, "mealId"));
            if (meal == null) {
                throw new BackendServer.Refusal("1", "单餐不存在");
            }
            JsonObject detail = meal.deepCopy();
            detail.add("everyMealName", meal.get("name"));
            return detail;
        });

        server.route("setmeal/getEveryMealEvaluates", params ->
                BackendServer.page(evaluates(server, "mealId", BackendServer.requiredInt(params, "mealId")), params));

        server.route("setmeal/evaluateList", params ->
                BackendServer.page(evaluates(server, "setMealId", BackendServer.requiredInt(params, "setMealId")), params));
    }

    private static List<JsonObject> objects(BackendServer server, String key) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement element : server.catalogue.getAsJsonArray(key)) {
            list.add(element.getAsJsonObject());
        }
        return list;
    }

    /** The first catalogue entry under key whose field has the value, or null. */
    static JsonObject find(BackendServer server, String key, String field, int value) {
        for (JsonObject object : objects(server, key)) {
            if (object.get(field).getAsInt() == value) {
                return object;
            }
        }
        return null;
    }

    private static List<JsonObject> groupMeals(BackendServer server, JsonObject group) {
        List<JsonObject> meals = new ArrayList<>();
        for (JsonObject meal : objects(server, "singleMeals")) {
            if (meal.get("groupMealId").getAsInt() == group.get("groupMealId").getAsInt()) {
                meals.add(meal);
            }
        }
        return meals;
    }

    private static JsonObject group(JsonObject group, List<JsonObject> meals) {
        JsonObject answer = group.deepCopy();
        JsonArray list = new JsonArray();
        meals.forEach(list::add);
        answer.add("everyMealList", list);
        return answer;
    }

    /** The comments whose field (mealId or setMealId) has the value, newest first. */
    private static List<JsonObject> evaluates(BackendServer server, String field, int value) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject row : server.table("evaluates")) {
            if (row.has(field) && row.get(field).getAsInt() == value) {
                JsonObject comment = row.deepCopy();
                comment.addProperty("evaluateId", row.get("id").getAsInt());
                found.add(comment);
            }
        }
        Collections.reverse(found);
        return found;
    }
}
