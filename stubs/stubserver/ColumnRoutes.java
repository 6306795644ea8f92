/*
 * Replacement of the app's server (see StubServer): the special column area. Columns in "columns" (id, title,
 * pic, des, link), their contents in "column_contents" (id, column_id, title, pic, des, link, video, pic_cover,
 * play_style, price (0 = free), price_str, buy_type "content" or "column", applaud_count, is_applaud,
 * sharedata), comments in "column_comments" (type_id = the content's id). The current user is the one in
 * "users" whose token the request carries. What a user bought is in "column_orders" ({token, content_id}
 * or {token, column_id}); only a test puts it there: buying always answers unpaid (balance too low).
 */
package stubserver;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

class ColumnRoutes {

    static final String COLUMN = "/mag/column/v1/";

    static void register(StubServer s) {
        s.route(COLUMN + "content/contentView", r -> {
            JSONObject content = StubServer.find(s.list("column_contents"), "id", r.param("id"));
            if (content == null) return StubServer.error("404", "内容不存在");
            JSONObject data = (JSONObject) content.clone();
            boolean hasBuy = content.getIntValue("price") == 0 || owns(s, r, "content_id", content.getString("id"))
                    || owns(s, r, "column_id", content.getString("column_id"));
            data.put("has_buy", hasBuy ? 1 : -1);
            if (!hasBuy) data.remove("video");
            data.put("comment_count", StubServer.select(s.list("column_comments"), "type_id", content.getString("id")).size());
            return StubServer.ok(data).fluentPut("column", StubServer.find(s.list("columns"), "id", content.getString("column_id")))
                    .fluentPut("contentList", StubServer.select(s.list("column_contents"), "column_id", content.getString("column_id")));
        });
        s.route(COLUMN + "content/buyContent", r -> StubServer.error("200001", "余额不足"));
        s.route(COLUMN + "content/pageContent", r -> StubServer.page(StubServer.select(s.list("column_contents"), "column_id", r.param("column_id")), r));
        s.route(COLUMN + "column/pageBuyColumn", r -> pageBought(s, r, "columns", "column_id"));
        s.route(COLUMN + "content/pageBuyContent", r -> pageBought(s, r, "column_contents", "content_id"));
        s.route(COLUMN + "comment/commentList", r -> StubServer.page(VideoRoutes.comments(s.list("column_comments"), "type_id", r), r));
        s.route(COLUMN + "comment/commentReply", r -> {
            JSONObject user = UserRoutes.current(s, r);
            if (user == null) return StubServer.error("-1", "请先登录");
            String typeId = r.param("type_id") != null ? r.param("type_id") : r.param("content_id");
            JSONObject comment = VideoRoutes.comment(user, r.param("content")).fluentPut("type_id", typeId);
            JSONObject replied = r.param("comment_id") == null ? null : StubServer.find(s.list("column_comments"), "id", r.param("comment_id"));
            if (replied != null) {
                comment.put("reply_name", replied.getJSONObject("user").getString("name"));
                comment.put("reply_comment_id", replied.get("id"));
            }
            return StubServer.ok().fluentPut("comment", StubServer.append(s.list("column_comments"), comment));
        });
        s.route(COLUMN + "content/applaud", r -> applaud(s, r, true));
        s.route(COLUMN + "content/cancelApplaud", r -> applaud(s, r, false));
    }

    /** type 1: the content (type_id), type 2: a comment (comment_id) */
    static JSONObject applaud(StubServer s, StubServer.Request r, boolean on) {
        if ("2".equals(r.param("type"))) return VideoRoutes.toggle(s, r, "column_comments", "id", r.param("comment_id"), "is_applaud", "applaud_count", on);
        return VideoRoutes.toggle(s, r, "column_contents", "id", r.param("type_id"), "is_applaud", "applaud_count", on);
    }

    static boolean owns(StubServer s, StubServer.Request r, String key, String id) {
        return VideoRoutes.owns(s.list("column_orders"), r.value("token"), key, id);
    }

    /** A page of the items (columns or contents) the user bought, by their order key. */
    static JSONObject pageBought(StubServer s, StubServer.Request r, String items, String key) {
        List<Object> list = new ArrayList<>();
        for (Object o : s.list(items)) if (owns(s, r, key, ((JSONObject) o).getString("id"))) list.add(o);
        return StubServer.page(list, r);
    }
}
