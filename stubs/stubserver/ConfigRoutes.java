/*
 * Replacement of the app's server (see StubServer): the config area, the app's config and tab config.
 * Its endpoints are each one line route(path, handler); they answer from the store's "config" object (its
 * "pages": each page's modules by page name; "ads": the ads of each position).
 */
package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

class ConfigRoutes {

    static void register(StubServer server) {
        server.route("/mag/config/v1/config/appConfig", r -> StubServer.ok(server.data().getJSONObject("config")));
        server.route("/mag/config/v1/config/pageConfig", r -> StubServer.ok(server.data().getJSONObject("config").getJSONObject("pages")));
        server.route("/mag/config/v1/config/adList", r -> {
            JSONObject ads = server.data().getJSONObject("config").getJSONObject("ads");
            return StubServer.ok().fluentPut("list", ads == null || ads.getJSONArray(r.param("position")) == null ? new JSONArray() : ads.getJSONArray(r.param("position")));
        });
    }
}
