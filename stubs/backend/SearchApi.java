/*
 * Part of the backend replacement (see BackendServer): the search/ endpoints. Each one pages
 * ("count"/"number") through what the server holds whose text contains the term ("object"): the
 * meal packages of the catalogue, and the articles, nutritionists' answers and users' questions of
 * the "questions" table (QuestionApi).
 */
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class SearchApi {

    static void register(BackendServer server) {
        server.route("search/searchSetMealList", params -> {
            String term = term(params);
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject meal : packages(server)) {
                if (contains(meal, term, "setMealName", "name", "describe", "dieticianName", "dietician")) {
                    JsonObject row = new JsonObject();
                    row.add("pk_id", first(meal, "setMealId", "pk_id", "id"));
                    row.add("setmealName", first(meal, "setMealName", "name"));
                    row.add("photo", first(meal, "photoUrl", "url", "photo"));
                    row.add("dieticianName", first(meal, "dieticianName", "dietician"));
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

    /** The meal packages of the catalogue, under the key MealApi gives them. */
    private static List<JsonObject> packages(BackendServer server) {
        List<JsonObject> packages = new ArrayList<>();
        for (String key : new String[]{"setMeals", "packages"}) {
            if (server.catalogue.has(key)) {
                for (JsonElement meal : server.catalogue.getAsJsonArray(key)) {
                    packages.add(meal.getAsJsonObject());
                }
            }
        }
        return packages;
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

    /** The value of the first of the fields the row has; "" when it has none. */
    private static JsonElement first(JsonObject row, String... fields) {
        for (String field : fields) {
            if (row.has(field)) {
                return row.get(field);
            }
        }
        return new JsonPrimitive("");
    }
}
