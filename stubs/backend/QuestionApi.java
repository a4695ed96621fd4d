/*
 * Part of the backend replacement (see BackendServer): the question/ endpoints. Users' questions,
 * and the nutritionists' answers and articles of the catalogue, share one table "questions"; the
 * replies on a question (type 1) or on a reply (type 2) are in "replies", newest first in lists.
 * Users' questions and the nutritionists' answers are listed newest first.
 */
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

final class QuestionApi {

    static void register(BackendServer server) {
        for (JsonElement article : server.catalogue.getAsJsonArray("articles")) {
            addQuestion(server, article.getAsJsonObject().deepCopy());
        }

        server.route("question/askAQuestion", params -> {
            JsonObject user = server.user(BackendServer.requiredInt(params, "uid"));
            JsonObject question = new JsonObject();
            question.addProperty("kind", "question");
            question.addProperty("roleType", 2);
            question.addProperty("publisherId", user.get("id").getAsInt());
            question.addProperty("userName", name(user));
            question.addProperty("username", name(user));
            question.addProperty("photo", photo(user));
            question.addProperty("content", BackendServer.required(params, "content"));
            question.addProperty("pushtime", BackendServer.now());
            return addQuestion(server, question);
        });

        server.route("question/appQuestionDetailQuestionMap", params -> {
            JsonObject question = question(server, BackendServer.requiredInt(params, "questionId"));
            boolean userQuestion = "question".equals(question.get("kind").getAsString());
            if (userQuestion != "2".equals(BackendServer.required(params, "type"))) {
                throw new BackendServer.Refusal("1", "问题不存在");
            }
            JsonObject detail = question.deepCopy();
            List<JsonObject> replies = replies(server, "1", question.get("id").getAsInt());
            detail.addProperty("replyTime", replies.isEmpty() ? "" : replies.get(0).get("replyTime").getAsString());
            return detail;
        });

        server.route("question/appQuestionDetailReplyList", params -> BackendServer.page(replies(server, "1",
                question(server, BackendServer.requiredInt(params, "questionId")).get("id").getAsInt()), params));

        server.route("question/replyList", params -> BackendServer.page(replies(server, "2",
                reply(server, BackendServer.requiredInt(params, "replyId")).get("id").getAsInt()), params));

        server.route("question/reply", params -> {
            JsonObject user = server.user(BackendServer.requiredInt(params, "uid"));
            String type = BackendServer.required(params, "type");
            int objectId = BackendServer.requiredInt(params, "objectId");
            JsonObject parent;
            if ("1".equals(type)) {
                parent = question(server, objectId);
            } else if ("2".equals(type)) {
                parent = reply(server, objectId);
            } else {
                throw new BackendServer.Refusal("1", "回复类型不对");
            }
            JsonObject reply = new JsonObject();
            reply.addProperty("type", type);
            reply.addProperty("objectId", objectId);
            reply.addProperty("replierId", user.get("id").getAsInt());
            reply.addProperty("replierName", name(user));
            reply.addProperty("username", name(user));
            reply.addProperty("photo", photo(user));
            reply.addProperty("roleType", user.has("type") ? user.get("type").getAsInt() : 2);
            reply.addProperty("content", BackendServer.required(params, "content"));
            reply.addProperty("replyTime", BackendServer.now());
            reply.addProperty("replyCount", 0);
            server.insert("replies", reply);
            reply.addProperty("replyId", reply.get("id").getAsInt());
            parent.addProperty("replyCount", parent.get("replyCount").getAsInt() + 1);
            return reply;
        });

        server.route("question/nutritionQAndA", params -> BackendServer.page(newestFirst(server, "question"), params));

        server.route("question/dieticianQuestion", params -> {
            List<JsonObject> answers = new ArrayList<>();
            for (JsonObject answer : newestFirst(server, "answer")) {
                JsonObject row = answer.deepCopy();
                row.addProperty("username", answer.get("userName").getAsString());
                row.addProperty("headImage", answer.get("photo").getAsString());
                answers.add(row);
            }
            return answers;
        });
    }

    /** The questions of one kind ("question", "answer" or "article"), newest first. */
    static List<JsonObject> newestFirst(BackendServer server, String kind) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject question : server.table("questions")) {
            if (kind.equals(question.get("kind").getAsString())) {
                found.add(question);
            }
        }
        Collections.reverse(found);
        found.sort((a, b) -> b.get("pushtime").getAsString().compareTo(a.get("pushtime").getAsString()));
        return found;
    }

    static JsonObject addQuestion(BackendServer server, JsonObject question) {
        question.addProperty("replyCount", 0);
        server.insert("questions", question);
        question.addProperty("questionId", question.get("id").getAsInt());
        return question;
    }

    static JsonObject question(BackendServer server, int id) throws BackendServer.Refusal {
        JsonObject question = server.find("questions", id);
        if (question == null) {
            throw new BackendServer.Refusal("1", "问题不存在");
        }
        return question;
    }

    private static JsonObject reply(BackendServer server, int id) throws BackendServer.Refusal {
        JsonObject reply = server.find("replies", id);
        if (reply == null) {
            throw new BackendServer.Refusal("1", "评论不存在");
        }
        return reply;
    }

    /** The replies of the given type on one question or reply, newest first. */
    private static List<JsonObject> replies(BackendServer server, String type, int objectId) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject reply : server.table("replies")) {
            if (type.equals(reply.get("type").getAsString()) && reply.get("objectId").getAsInt() == objectId) {
                found.add(reply);
            }
        }
        Collections.reverse(found);
        return found;
    }

    static String name(JsonObject user) {
        return user.has("nickName") ? user.get("nickName").getAsString() : user.get("telephone").getAsString();
    }

    static String photo(JsonObject user) {
        return user.has("photo") ? user.get("photo").getAsString() : "/upload/default/default.png";
    }
}
