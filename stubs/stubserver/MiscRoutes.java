/*
 * Replacement of the app's server (see StubServer): clock-in, topic pages and red-packet covers.
 * Clock-in tasks in "clockin_tasks" (id, title, link), reminders per circle in "clockin_reminds"
 * (circle_id, is_remind, remind_time); topics in "topics" (id, title, des, pic, user_id, head, share_url)
 * with their contents in "topic_contents" (topic_id; hottest: most applaud_count first); red-packet covers in "red_packet_covers"
 * (id, code, name, big_cover_id_url, bubble_cover_id_url): a user gets one by its code, kept in the
 * user's "cover_ids".
 */
package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

class MiscRoutes {

    static final String PUNCH_CARD = "/mag/circle/v1/PunchCard/";
    static final String COVER = "/mag/redpacketcover/v1/cover/";

    static void register(StubServer s) {
        s.route(PUNCH_CARD + "getTaskList", r -> StubServer.page(s.list("clockin_tasks"), r));
        s.route(PUNCH_CARD + "setRemind", r -> {
            JSONObject remind = StubServer.find(s.list("clockin_reminds"), "circle_id", r.param("circle_id"));
            if (remind == null) {
                s.list("clockin_reminds").add(remind = new JSONObject().fluentPut("circle_id", r.param("circle_id")));
            }
            return StubServer.ok(remind.fluentPut("is_remind", r.intParam("is_remind", 0)).fluentPut("remind_time", r.param("remind_time")));
        });
        s.route("/mag/circle/v1/show/topicView", r -> {
            JSONObject topic = StubServer.find(s.list("topics"), "id", r.param("topic_id"));
            return topic == null ? StubServer.error("404", "话题不存在") : StubServer.ok(topic);
        });
        s.route("/mag/circle/v1/show/contentTopicAssistanceHot", r -> {
            JSONArray contents = StubServer.select(s.list("topic_contents"), "topic_id", r.param("topic_id"));
            contents.sort((a, b) -> ((JSONObject) b).getIntValue("applaud_count") - ((JSONObject) a).getIntValue("applaud_count"));
            return StubServer.page(contents, r);
        });
        s.route(COVER + "getUserRedPacketCover", r -> {
            JSONObject me = UserRoutes.current(s, r);
            if (me == null) return StubServer.error("401", "请先登录");
            JSONArray covers = new JSONArray();
            for (Object id : ids(me)) covers.add(StubServer.find(s.list("red_packet_covers"), "id", id));
            return StubServer.ok().fluentPut("list", covers);
        });
        s.route(COVER + "getCoverByCode", r -> {
            JSONObject me = UserRoutes.current(s, r);
            if (me == null) return StubServer.error("401", "请先登录");
            JSONObject cover = StubServer.find(s.list("red_packet_covers"), "code", r.param("code"));
            if (cover == null) return StubServer.error("1", "序列号无效");
            if (ids(me).contains(cover.get("id"))) return StubServer.error("2", "已经领取过这个封面");
            ids(me).add(cover.get("id"));
            return StubServer.ok(cover);
        });
    }

    static JSONArray ids(JSONObject user) {
        if (!(user.get("cover_ids") instanceof JSONArray)) user.put("cover_ids", new JSONArray());
        return user.getJSONArray("cover_ids");
    }
}
