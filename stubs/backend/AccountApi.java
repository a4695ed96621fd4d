/*
 * Part of the backend replacement (see BackendServer): signing in and registering (the "data" of
 * user/login and user/register is AES text, see Aes), points and level, the user's addresses
 * (table "addresses"), and the user's own lists: meal comments ("evaluates"), questions, comments
 * on questions and articles, and replies to others' comments ("questions" and "replies", see
 * QuestionApi). A signed-in user is answered as AES text of the user row, with "username" and
 * "fk_photo" as the app reads them and without the password.
 */
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

final class AccountApi {

    static void register(BackendServer server) {
        server.route("user/login", params -> {
            JsonObject login = UserApi.payload(params);
            JsonObject user = UserApi.byPhone(server, UserApi.value(login, "telephone"));
            if (user == null) {
                throw new BackendServer.Refusal("2", "账号不存在");
            }
            if (!UserApi.value(login, "password").equals(UserApi.value(user, "password"))) {
                throw new BackendServer.Refusal("3", "密码错误");
            }
            return signedIn(user);
        });

        server.route("user/register", params -> {
            JsonObject form = UserApi.payload(params);
            String telephone = UserApi.value(form, "telephone");
            if (telephone.isEmpty() || UserApi.byPhone(server, telephone) != null) {
                throw new BackendServer.Refusal("1", "用户已存在");
            }
            if (UserApi.value(form, "password").length() < 6 || UserApi.value(form, "nickName").isEmpty()) {
                throw new BackendServer.Refusal("1", "密码不少于6位，昵称不能为空");
            }
            JsonObject user = new JsonObject();
            user.addProperty("telephone", telephone);
            user.addProperty("password", UserApi.value(form, "password"));
            user.addProperty("nickName", UserApi.value(form, "nickName"));
            return signedIn(server.insert("users", user));
        });

        server.route("user/verify", params -> {
            JsonObject user = UserApi.byPhone(server, BackendServer.required(params, "data"));
            if (user == null) {
                throw new BackendServer.Refusal("2", "手机号未注册");
            }
            return signedIn(user);
        });

        server.route("user/queryAuthorize", params -> {
            String type = BackendServer.required(params, "type");
            String field = "1".equals(type) ? "QqAuthorizeId" : "weiXinAuthorizeId";
            String authorizeId = BackendServer.required(params, "authorizeId");
            JsonObject answer = new JsonObject();
            answer.addProperty("type", Integer.parseInt(type));
            answer.addProperty("isFirst", "1");
            for (JsonObject user : server.table("users")) {
                if (authorizeId.equals(UserApi.value(user, field))) {
                    answer.addProperty("uid", user.get("id").getAsInt());
                    answer.addProperty("name", QuestionApi.name(user));
                    answer.addProperty("headImageUrl", QuestionApi.photo(user));
                    answer.addProperty("enroll", UserApi.value(user, "telephone"));
                    answer.addProperty("isFirst", "0");
                    answer.addProperty("passwordIsEmpty", UserApi.value(user, "password").isEmpty() ? "1" : "0");
                }
            }
            return answer;
        });

        server.route("user/integralAndLevel", params -> {
            JsonObject user = server.user(BackendServer.requiredInt(params, "uid"));
            int integral = user.has("integral") ? user.get("integral").getAsInt() : 0;
            String level = "";
            for (JsonElement each : server.catalogue.getAsJsonArray("integralLevels")) {
                if (integral >= each.getAsJsonObject().get("from").getAsInt()) {
                    level = each.getAsJsonObject().get("name").getAsString();
                }
            }
            JsonObject answer = new JsonObject();
            answer.addProperty("integral", integral);
            answer.addProperty("integralLevel", level);
            return answer;
        });

        server.route("user/getAddress", params -> {
            int uid = server.user(BackendServer.requiredInt(params, "uid")).get("id").getAsInt();
            List<JsonObject> mine = new ArrayList<>();
            for (JsonObject address : server.table("addresses")) {
                if (address.get("uid").getAsInt() == uid) {
                    mine.add(address);
                }
            }
            return params.containsKey("count") ? BackendServer.page(mine, params) : mine;
        });

        server.route("user/saveAddress", params -> {
            JsonObject address = new JsonObject();
            address.addProperty("uid", server.user(BackendServer.requiredInt(params, "uid")).get("id").getAsInt());
            fillAddress(address, params);
            server.insert("addresses", address);
            address.addProperty("addressId", address.get("id").getAsInt());
            return address;
        });

        server.route("user/updateAddress", params -> {
            JsonObject address = address(server, params);
            if (address.get("uid").getAsInt() != BackendServer.requiredInt(params, "uid")) {
                throw new BackendServer.Refusal("1", "地址不存在");
            }
            fillAddress(address, params);
            return address;
        });

        server.route("user/deleteAddress", params -> {
            JsonObject address = address(server, params);
            server.table("addresses").remove(address);
            return address;
        });

        server.route("user/getEvaluateList", params -> {
            int uid = BackendServer.requiredInt(params, "uid");
            List<JsonObject> mine = new ArrayList<>();
            for (JsonObject evaluate : server.table("evaluates")) {
                if (evaluate.get("uid").getAsInt() == uid) {
                    JsonObject row = evaluate.deepCopy();
                    row.addProperty("pk_id", evaluate.get("id").getAsInt());
                    mine.add(row);
                }
            }
            Collections.reverse(mine);
            return BackendServer.page(mine, params);
        });

        server.route("question/getUserQuestionList", params -> {
            int uid = BackendServer.requiredInt(params, "uid");
            List<JsonObject> mine = new ArrayList<>();
            for (JsonObject question : QuestionApi.newestFirst(server, "question")) {
                if (question.get("publisherId").getAsInt() == uid) {
                    mine.add(question);
                }
            }
            return BackendServer.page(mine, params);
        });

        // My comments: my replies on a question or article (type 1 in QuestionApi).
        server.route("user/comment", params -> {
            List<JsonObject> mine = new ArrayList<>();
            for (JsonObject reply : myReplies(server, params, "1")) {
                JsonObject question = QuestionApi.question(server, reply.get("objectId").getAsInt());
                boolean userQuestion = "question".equals(UserApi.value(question, "kind"));
                JsonObject row = myWords(reply);
                row.addProperty("aboutId", question.get("id").getAsInt());
                row.addProperty("type", userQuestion ? 2 : 1);
                row.addProperty("publisher", UserApi.value(question, "userName"));
                row.addProperty("photo", UserApi.value(question, "photo"));
                row.addProperty("qContent", UserApi.value(question, userQuestion ? "content" : "title"));
                mine.add(row);
            }
            return BackendServer.page(mine, params);
        });

        // My replies: my replies on another reply (type 2 in QuestionApi), beside the reply answered.
        server.route("user/replies", params -> {
            List<JsonObject> mine = new ArrayList<>();
            for (JsonObject reply : myReplies(server, params, "2")) {
                JsonObject answered = server.find("replies", reply.get("objectId").getAsInt());
                JsonObject row = myWords(reply);
                row.addProperty("aboutId", answered.get("id").getAsInt());
                row.addProperty("type", 2);
                row.addProperty("publisher", UserApi.value(answered, "replierName"));
                row.addProperty("photo", UserApi.value(answered, "photo"));
                row.addProperty("oContent", UserApi.value(answered, "content"));
                mine.add(row);
            }
            return BackendServer.page(mine, params);
        });
    }

    /** A user as the app keeps it after signing in: AES text of the row without its password. */
    static String signedIn(JsonObject user) {
        JsonObject data = user.deepCopy();
        data.remove("password");
        data.addProperty("username", QuestionApi.name(user));
        data.addProperty("nickName", QuestionApi.name(user));
        data.addProperty("fk_photo", QuestionApi.photo(user));
        data.addProperty("photo", QuestionApi.photo(user));
        return Aes.encrypt(data.toString());
    }

    private static JsonObject address(BackendServer server, Map<String, String> params) throws BackendServer.Refusal {
        JsonObject address = server.find("addresses", BackendServer.requiredInt(params, "addressId"));
        if (address == null) {
            throw new BackendServer.Refusal("1", "地址不存在");
        }
        return address;
    }

    private static void fillAddress(JsonObject address, Map<String, String> params) throws BackendServer.Refusal {
        address.addProperty("name", BackendServer.required(params, "name"));
        address.addProperty("telephone", BackendServer.required(params, "telephone"));
        address.addProperty("address", BackendServer.required(params, "address"));
        address.addProperty("remark", params.containsKey("remark") ? params.get("remark") : "");
        address.addProperty("sex", params.containsKey("sex") ? BackendServer.requiredInt(params, "sex") : 0);
    }

    /** The user's replies of one type, newest first. */
    private static List<JsonObject> myReplies(BackendServer server, Map<String, String> params, String type)
            throws BackendServer.Refusal {
        int uid = BackendServer.requiredInt(params, "uid");
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject reply : server.table("replies")) {
            if (type.equals(UserApi.value(reply, "type")) && reply.get("replierId").getAsInt() == uid) {
                mine.add(reply);
            }
        }
        Collections.reverse(mine);
        return mine;
    }

    /** What a row of my comments or replies holds of my own reply. */
    private static JsonObject myWords(JsonObject reply) {
        JsonObject row = new JsonObject();
        row.addProperty("pk_id", reply.get("id").getAsInt());
        row.addProperty("rContent", UserApi.value(reply, "content"));
        row.addProperty("replyTime", UserApi.value(reply, "replyTime"));
        row.addProperty("replyCount", reply.get("replyCount").getAsInt());
        return row;
    }
}
