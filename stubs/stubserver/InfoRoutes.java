/*
 * Replacement of the app's server (see StubServer): the info area. Channels in "channels" (id, channel_name,
 * operative_config, channel_config, info_config: its categories cat_id/cat_name/style), the info lists'
 * items in "info" (with cat_id; waterfall cards and weibo rows too), the weather in "weather", activities in
 * "activities" (recommend: shown on the find page). Applauding a show, post or clock-in (in "shows", MiscRoutes'
 * "topic_contents" or UserRoutes' "dynamics")
 * or an info item needs a logged-in user (token) and moves the item's is_applaud/applaud_count.
 */
package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

class InfoRoutes {

    static void register(StubServer s) {
        s.route("/mag/info/v1/channel/channelConfigById", r -> {
            JSONObject channel = StubServer.find(s.list("channels"), "id", r.param("channel_id"));
            return channel == null ? StubServer.error("404", "频道不存在") : StubServer.ok(channel);
        });
        s.route("/mag/info/v3/info/infoListByCatId", r -> {
            JSONArray items = StubServer.select(s.list("info"), "cat_id", r.param("cat_id"));
            JSONObject answer = StubServer.page(items, r);
            JSONObject cat = category(s, r.param("cat_id"));
            answer.put("cat_name", cat.getString("cat_name"));
            answer.put("style", cat.getString("style"));
            if (r.intParam("p", 1) == 1) {
                JSONArray ids = new JSONArray();
                for (int i = 0; i < items.size(); i++) ids.add(items.getJSONObject(i).get("id"));
                answer.put("totalList", ids);
            }
            return answer;
        });
        s.route("/mag/index/v1/Index/getIndexWeather", r -> StubServer.ok(s.data().getJSONObject("weather")));
        s.route("/mag/activity/v1/activity/activityList", r -> StubServer.page(StubServer.select(s.list("activities"), "recommend", true), r));
        s.route("/mag/activity/v1/activity/activityListAll", r -> StubServer.page(s.list("activities"), r));
        for (String area : new String[]{"/mag/circle/v1/Forum/", "/mag/circle/v1/show/", "/mag/circle/v1/PunchCard/"}) {
            s.route(area + "contentAddApplaud", r -> applaud(s, r, true));
            s.route(area + "contentCancelApplaud", r -> applaud(s, r, false));
        }
    }

    static JSONObject applaud(StubServer s, StubServer.Request r, boolean on) {
        if (UserRoutes.current(s, r) == null) return StubServer.error("401", "请先登录");
        for (String list : new String[]{"shows", "topic_contents", "info", "dynamics"}) {
            JSONObject item = StubServer.find(s.list(list), "id", r.param("content_id"));
            if (item != null) return StubServer.ok(StubServer.setFlag(item, "is_applaud", "applaud_count", on));
        }
        return StubServer.error("404", "内容不存在");
    }

    /** The category of that id in any channel's info_config (empty when none). */
    static JSONObject category(StubServer s, String catId) {
        for (int i = 0; i < s.list("channels").size(); i++) {
            JSONArray cats = s.list("channels").getJSONObject(i).getJSONArray("info_config");
            JSONObject cat = cats == null ? null : StubServer.find(cats, "cat_id", catId);
            if (cat != null) return cat;
        }
        return new JSONObject();
    }
}
