/*
 * Part of the backend replacement (see BackendServer): the find/ endpoints. The articles of the
 * catalogue ("articles" and "findArticles", kept in the table "questions" with kind "article")
 * are listed newest first: the recommended ones, and those of the recuperation tab (type 1) or
 * the conditioning tab (type 2), whose newest is the tab's headline. The kitchen cameras of the
 * catalogue that have a stream are answered in camera order.
 */
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class FindApi {

    static void register(BackendServer server) {
        for (JsonElement article : server.catalogue.getAsJsonArray("findArticles")) {
            QuestionApi.addQuestion(server, article.getAsJsonObject().deepCopy());
        }

        server.route("find/recommendKnowledge", params -> {
            List<JsonObject> recommended = new ArrayList<>();
            for (JsonObject article : QuestionApi.newestFirst(server, "article")) {
                if (article.get("recommend").getAsBoolean()) {
                    recommended.add(knowledge(article));
                }
            }
            return BackendServer.page(recommended, params);
        });

        server.route("find/relaxKnowledgeList", params -> BackendServer.page(tab(server, params), params));

        server.route("find/relaxKnowledgeHeadline", params -> {
            List<JsonObject> articles = tab(server, params);
            if (articles.isEmpty()) {
                throw new BackendServer.Refusal("1", "暂无头条");
            }
            return articles.get(0);
        });

        server.route("find/cameraUrl", params -> {
            List<JsonObject> streams = new ArrayList<>();
            for (JsonElement camera : server.catalogue.getAsJsonArray("cameras")) {
                if (camera.getAsJsonObject().has("url")) {
                    streams.add(camera.getAsJsonObject());
                }
            }
            return streams;
        });
    }

    /** The articles of the tab named by "type" (1 recuperation, 2 conditioning), newest first. */
    private static List<JsonObject> tab(BackendServer server, Map<String, String> params)
            throws BackendServer.Refusal {
        int type = BackendServer.requiredInt(params, "type");
        List<JsonObject> articles = new ArrayList<>();
        for (JsonObject article : QuestionApi.newestFirst(server, "article")) {
            if (article.get("tab").getAsInt() == type) {
                articles.add(knowledge(article));
            }
        }
        return articles;
    }

    /** An article as the find lists show it. */
    private static JsonObject knowledge(JsonObject article) {
        JsonObject row = article.deepCopy();
        row.addProperty("quetionId", article.get("id").getAsInt());
        row.addProperty("username", article.get("userName").getAsString());
        return row;
    }
}
