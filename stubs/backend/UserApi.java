/*
 * Part of the backend replacement (see BackendServer): the user/ endpoints.
 */
package backend;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.Base64;
import java.util.Map;

final class UserApi {

    static void register(BackendServer server) {
        server.route("user/feedback", params -> {
            JsonObject row = new JsonObject();
            row.addProperty("uid", BackendServer.requiredInt(params, "uid"));
            row.addProperty("content", BackendServer.required(params, "content"));
            return server.insert("feedback", row);
        });
        server.route("user/businessPhone", params -> server.catalogue.get("businessPhones"));
        server.route("user/userInformation", params -> AccountApi.signedIn(server.user(BackendServer.requiredInt(params, "uid"))));
        server.route("user/userEdit", params -> {
            JsonObject user = server.user(BackendServer.requiredInt(params, "uid"));
            String type = BackendServer.required(params, "type");
            String value = BackendServer.required(params, "typeValue");
            if (type.equals("nickname")) {
                user.addProperty("nickName", value);
                user.addProperty("username", value);
            } else if (type.equals("password")) {
                if (!value(user, "password").equals(params.get("oldPassword"))) {
                    throw new BackendServer.Refusal("1", "原密码错误");
                }
                user.addProperty("password", value);
            } else {
                throw new BackendServer.Refusal("1", "未知的修改类型 " + type);
            }
            return null;
        });
        server.route("user/forgetPassword", params -> {
            JsonObject bean = payload(params);
            JsonObject user = byPhone(server, value(bean, "telephone"));
            if (user == null) {
                throw new BackendServer.Refusal("2", "手机号未注册");
            }
            if (value(bean, "password").isEmpty()) {
                throw new BackendServer.Refusal("1", "密码不能为空");
            }
            user.addProperty("password", value(bean, "password"));
            return null;
        });
        server.route("user/changeBind", params -> {
            JsonObject user = server.user(BackendServer.requiredInt(params, "uid"));
            String telephone = BackendServer.required(params, "telephone");
            if (byPhone(server, telephone) != null) {
                throw new BackendServer.Refusal("1", "该手机号已注册");
            }
            user.addProperty("telephone", telephone);
            return null;
        });
        server.route("user/firstAuthorizeLogin", params -> {
            JsonObject bean = payload(params);
            JsonObject user = byPhone(server, value(bean, "telephone"));
            if (user == null) {
                throw new BackendServer.Refusal("1", "用户不存在");
            }
            String[] keys = platformKeys(value(bean, "type"));
            String authorizeId = value(bean, "authorizeId");
            if (authorizeId.isEmpty()) {
                throw new BackendServer.Refusal("1", "缺少授权账号");
            }
            user.addProperty(keys[0], authorizeId);
            user.addProperty(keys[1], value(bean, "nickname"));
            // Signs the user in (Login reads "username" and "fk_photo" from it).
            return AccountApi.signedIn(user);
        });
        server.route("user/unbind", params -> {
            JsonObject user = byPhone(server, BackendServer.required(params, "telephone"));
            if (user == null) {
                throw new BackendServer.Refusal("1", "用户不存在");
            }
            String[] keys = platformKeys(BackendServer.required(params, "type"));
            user.addProperty(keys[0], "");
            user.addProperty(keys[1], "");
            return null;
        });
        server.route("user/changeUserImage", params -> {
            JsonObject user = server.user(BackendServer.requiredInt(params, "uid"));
            byte[] png;
            try {
                png = Base64.getDecoder().decode(BackendServer.required(params, "data"));
            } catch (IllegalArgumentException e) {
                throw new BackendServer.Refusal("1", "图片数据有误");
            }
            String path = "/upload/head/" + user.get("id").getAsInt() + "_" + System.currentTimeMillis() + ".png";
            server.putFile(path, png);
            user.addProperty("photo", path);
            user.addProperty("fk_photo", path);
            return null;
        });
    }

    /** The user holding the phone number, or null. */
    static JsonObject byPhone(BackendServer server, String telephone) {
        for (JsonObject user : server.table("users")) {
            if (value(user, "telephone").equals(telephone)) {
                return user;
            }
        }
        return null;
    }

    /** The bean the app sent encrypted in "data". */
    static JsonObject payload(Map<String, String> params) throws BackendServer.Refusal {
        try {
            return new JsonParser().parse(Aes.decrypt(BackendServer.required(params, "data"))).getAsJsonObject();
        } catch (RuntimeException e) {
            throw new BackendServer.Refusal("1", "数据有误");
        }
    }

    /** A field of a row as text, "" when missing. */
    static String value(JsonObject row, String key) {
        return row.has(key) && !row.get(key).isJsonNull() ? row.get(key).getAsString() : "";
    }

    /** The user fields that hold a platform's account id and nickname: type 1 QQ, 2 WeChat. */
    private static String[] platformKeys(String type) throws BackendServer.Refusal {
        switch (type) {
            case "1":
                return new String[]{"QqAuthorizeId", "qqNickname"};
            case "2":
                return new String[]{"weiXinAuthorizeId", "weiXinNickname"};
            default:
                throw new BackendServer.Refusal("1", "未知的第三方类型 " + type);
        }
    }
}
