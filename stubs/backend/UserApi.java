/*
 * Part of the backend replacement (see BackendServer): the user/ endpoints.
 */
package backend;

import com.google.gson.JsonObject;

final class UserApi {

    static void register(BackendServer server) {
        server.route("user/feedback", params -> {
            JsonObject row = new JsonObject();
            row.addProperty("uid", BackendServer.requiredInt(params, "uid"));
            row.addProperty("content", BackendServer.required(params, "content"));
            return server.insert("feedback", row);
        });
    }
}
