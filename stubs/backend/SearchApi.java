/*
 * Part of the backend replacement (see BackendServer): the search/ endpoints. Each one pages
 * ("count"/"number") through what the server holds whose text contains the term ("object"): the
 * meal packages of the catalogue (key "setMeals", as MealApi reads them), and the articles,
 * nutritionists' answers and users' questions of the "questions" table (QuestionApi).
 */
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class SearchApi {

    static void register(BackendServer server) {
        server.route("search/searchSetMealList", params -> {
            String term = term(params);
            List<JsonObject> found = new ArrayList<>();
            for (JsonElement element : server.catalogue.getAsJsonArray("setMeals")) {
                JsonObject meal = element.getAsJsonObject();
                if (contains(meal, term, "name", "describe", "dietician")) {
                    JsonObject row = new JsonObject();
                    row.add("pk_id", meal.get("pk_id"));
                    row.add("setmealName", meal.get("name"));
                    row.add("photo", meal.get("photoUrl"));
                    row.add("dieticianName", meal.get("dietician"));
                    found.add(row);
                }
            }
            return BackendServer.page(found, params);
        });
        server.route("search/searchKnowledgeList", params -> articles(server, params, "article"));
        server.route("search/searchDieQuestionList", params -> articles(server, params, "answer"));
        server.route("search/searchQuestionList", params -> {
            String term = term(params);
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject question : server.table("questions")) {
                if ("question".equals(question.get("kind").getAsString()) && contains(question, term, "content")) {
                    JsonObject row = new JsonObject();
                    row.addProperty("pk_id", question.get("id").getAsInt());
                    row.addProperty("content", question.get("content").getAsString());
                    row.addProperty("headImage", question.get("photo").getAsString());
                    row.addProperty("publisher", question.get("userName").getAsString());
                    found.add(row);
                }
            }
            return BackendServer.page(found, params);
        });
    }

    /** Catalogue articles ("article") or nutritionists' answers ("answer") matching the term. */
    private static List<JsonObject> articles(BackendServer server, Map<String, String> params, String kind)
            throws BackendServer.Refusal {
        String term = term(params);
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject article : server.table("questions")) {
            if (kind.equals(article.get("kind").getAsString()) && contains(article, term, "title", "digest", "content")) {
                JsonObject row = new JsonObject();
                row.addProperty("pk_id", article.get("id").getAsInt());
                row.addProperty("title", article.get("title").getAsString());
                row.addProperty("photo", article.get("titlePicture").getAsString());
                found.add(row);
            }
        }
        return BackendServer.page(found, params);
    }

    private static String term(Map<String, String> params) throws BackendServer.Refusal {
        return BackendServer.required(params, "object").trim();
    }

    private static boolean contains(JsonObject row, String term, String... fields) {
        for (String field : fields) {
            if (row.has(field) && row.get(field).isJsonPrimitive() && row.get(field).getAsString().contains(term)) {
                return true;
            }
        }
        return false;
    }
}
