/*
 * Replacement of the app's server (see StubServer): the web pages the app's web views open.
 * /web/page.html answers the HTML in the store's "web.page" and sets the cookie web_sid from "web.sid".
 */
package stubserver;

import com.alibaba.fastjson.JSONObject;

class WebRoutes {

    static void register(StubServer server) {
        server.route("/web/page.html", request -> {
            JSONObject web = server.data().getJSONObject("web");
            request.setCookie("web_sid", web.getString("sid"));
            return new JSONObject().fluentPut("html", web.getString("page"));
        });
    }
}
