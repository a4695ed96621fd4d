/*
 * Part of the backend replacement (see BackendServer): what the app's start reads, the splash ad
 * of the catalogue.
 */
package backend;

final class StartApi {

    static void register(BackendServer server) {
        server.route("user/appPicture", params -> server.catalogue.get("splashAd"));
    }
}
