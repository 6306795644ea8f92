/*
 * Replacement of the app's server (see StubServer): the video area. Videos in "video_contents"
 * (video_content_id, column_id, title, video_url, cover_pic_url, duration, play_num, praise_num, is_praise,
 * album_name, album_link, the paid settings is_free, is_open_try_see, try_see_video_url, is_open_join,
 * is_need_order, order_str, join_str, order_join_link, ...), the video columns in "video_columns" (column_id,
 * name, recommend_album), comments in "video_comments" (content_id). The current user is the one in "users"
 * whose token the request carries. A video is paid for when "video_orders" holds {token, video_content_id}
 * and the user is a VIP when "video_vips" holds the token: only a test puts them there, the order link
 * always answers unpaid.
 */
package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

class VideoRoutes {

    static final String VIDEO = "/mag/video/v1/video/";
    static final String COMMENT = "/mag/video/v1/comment/";

    static void register(StubServer s) {
        s.route(VIDEO + "videoDetail2", r -> {
            JSONObject video = StubServer.find(s.list("video_contents"), "video_content_id", r.param("video_content_id"));
            if (video == null) return StubServer.ok();
            String token = r.value("token");
            JSONObject info = (JSONObject) video.clone();
            boolean hasOrder = owns(s.list("video_orders"), token, "video_content_id", video.getString("video_content_id"));
            boolean isJoin = token != null && s.list("video_vips").contains(token);
            info.put("has_order", hasOrder);
            info.put("is_join", isJoin);
            info.put("can_view", info.getBooleanValue("is_free") || hasOrder || isJoin && info.getBooleanValue("is_open_join"));
            info.put("order_link", "https://app.example" + VIDEO + "order?video_content_id=" + video.getString("video_content_id"));
            if (!info.getBooleanValue("can_view")) info.remove("video_url");
            info.put("is_praise", video.getBooleanValue("is_praise") ? 1 : 0);
            List<Object> recommend = new ArrayList<>();
            for (Object other : s.list("video_contents")) {
                JSONObject o = (JSONObject) other;
                if (o != video && o.getString("column_id").equals(video.getString("column_id")) && recommend.size() < 4) recommend.add(o);
            }
            return StubServer.ok().fluentPut("info", info).fluentPut("list", recommend)
                    .fluentPut("album_name", video.getString("album_name")).fluentPut("album_link", video.getString("album_link"))
                    .fluentPut("applaud_count", video.getIntValue("praise_num"))
                    .fluentPut("comment_count", StubServer.select(s.list("video_comments"), "content_id", video.getString("video_content_id")).size());
        });
        s.route(VIDEO + "order", r -> StubServer.error("200001", "余额不足，请先充值"));
        s.route(VIDEO + "columnVideoList", r -> {
            String videoIds = r.param("videoIds");
            if (videoIds != null && !videoIds.isEmpty()) {
                List<Object> page = new ArrayList<>();
                for (String id : videoIds.split(",")) page.add(StubServer.find(s.list("video_contents"), "video_content_id", id));
                return StubServer.ok().fluentPut("list", page);
            }
            List<JSONObject> videos = (List) StubServer.select(s.list("video_contents"), "column_id", r.param("column_id"));
            JSONArray ids = new JSONArray();
            for (JSONObject video : videos) ids.add(video.getString("video_content_id"));
            JSONObject answer = StubServer.page(videos, r);
            JSONObject column = StubServer.find(s.list("video_columns"), "column_id", r.param("column_id"));
            if (r.intParam("p", 1) == 1 && column != null) {
                answer.fluentPut("name", column.getString("name")).fluentPut("recommend_album", column.getJSONArray("recommend_album"));
            }
            return answer.fluentPut("totalList", ids);
        });
        s.route(VIDEO + "contentAddApplaud", r -> toggle(s, r, "video_contents", "video_content_id", r.param("content_id"), "is_praise", "praise_num", true));
        s.route(VIDEO + "contentCancelApplaud", r -> toggle(s, r, "video_contents", "video_content_id", r.param("content_id"), "is_praise", "praise_num", false));
        s.route(VIDEO + "addPlayNum", r -> {
            JSONObject video = StubServer.find(s.list("video_contents"), "video_content_id", r.param("video_content_id"));
            if (video == null) return StubServer.error("404", "视频不存在");
            video.put("play_num", String.valueOf(video.getIntValue("play_num") + 1));
            return StubServer.ok();
        });
        s.route(COMMENT + "showCommentv2", r -> {
            List<JSONObject> hot = (List) StubServer.select(s.list("video_comments"), "content_id", r.param("content_id"));
            hot.removeIf(c -> c.getIntValue("applaud_count") == 0);
            hot.sort(MOST_APPLAUDED);
            return StubServer.page(comments(s.list("video_comments"), "content_id", r), r).fluentPut("hot_list", hot.subList(0, Math.min(3, hot.size())));
        });
        s.route(COMMENT + "contentAddComment", r -> {
            JSONObject user = UserRoutes.current(s, r);
            if (user == null) return StubServer.error("-1", "请先登录");
            JSONObject comment = StubServer.append(s.list("video_comments"), comment(user, r.param("content"))
                    .fluentPut("content_id", r.param("content_id")));
            JSONObject replied = r.param("comment_id") == null ? null : StubServer.find(s.list("video_comments"), "id", r.param("comment_id"));
            if (replied != null) comment.put("reply_name", replied.getJSONObject("user").getString("name"));
            return StubServer.ok().fluentPut("comment", comment);
        });
        s.route(COMMENT + "applaudComment", r -> toggle(s, r, "video_comments", "id", r.param("comment_id"), "is_applaud", "applaud_count", true));
        s.route(COMMENT + "cancelApplaudComment", r -> toggle(s, r, "video_comments", "id", r.param("comment_id"), "is_applaud", "applaud_count", false));
    }

    static final Comparator<JSONObject> MOST_APPLAUDED = (a, b) -> b.getIntValue("applaud_count") - a.getIntValue("applaud_count");

    /** Whether the orders hold one of the user (token) for that id under key. */
    static boolean owns(JSONArray orders, String token, String key, String id) {
        for (int i = 0; i < orders.size(); i++) {
            JSONObject order = orders.getJSONObject(i);
            if (token != null && token.equals(order.getString("token")) && id.equals(order.getString(key))) return true;
        }
        return false;
    }

    /** A content's comments (key: the param naming it), only comment_id's when given, by sort: asc, hot, else newest first. */
    static List<JSONObject> comments(JSONArray comments, String key, StubServer.Request r) {
        List<JSONObject> list = (List) StubServer.select(comments, key, r.param(key));
        if (r.param("comment_id") != null) list.removeIf(c -> !c.getString("id").equals(r.param("comment_id")));
        if ("asc".equals(r.param("sort"))) Collections.reverse(list);
        if ("hot".equals(r.param("sort"))) list.sort(MOST_APPLAUDED);
        return list;
    }

    static JSONObject comment(JSONObject user, String content) {
        return new JSONObject(true).fluentPut("content", content).fluentPut("pubdate_str", "刚刚")
                .fluentPut("applaud_count", 0).fluentPut("is_applaud", false)
                .fluentPut("user", new JSONObject().fluentPut("user_id", user.get("user_id")).fluentPut("name", user.get("name")).fluentPut("head", user.get("head")));
    }

    /** Applaud or cancel by the logged-in user: sets the item's flag and moves its count. */
    static JSONObject toggle(StubServer s, StubServer.Request r, String list, String key, String id, String flag, String count, boolean on) {
        if (UserRoutes.current(s, r) == null) return StubServer.error("-1", "请先登录");
        JSONObject item = StubServer.find(s.list(list), key, id);
        if (item == null) return StubServer.error("404", "不存在");
        StubServer.setFlag(item, flag, count, on);
        return StubServer.ok();
    }
}
