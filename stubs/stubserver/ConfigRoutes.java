/*
 * Replacement of the app's server (see StubServer): the config area, the app's config and tab config.
 * Its endpoints are added here, each one line route(path, handler), by the issue that writes ConfigService;
 * they answer from the store's "config" object.
 */
package stubserver;

class ConfigRoutes {

    static void register(StubServer server) {
        server.route("/mag/config/v1/config/appConfig", r -> StubServer.ok(server.data().getJSONObject("config")));
    }
}
