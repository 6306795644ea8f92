/*
 * Replacement of the app's server (see StubServer): sharing and the show contents of the photo viewer.
 * Shares reported as done go to "shares" (title, url); show contents (MiscRoutes' "topic_contents": id, user_id;
 * applauding them is InfoRoutes') are deleted only by their author (the user whose token the request carries);
 * related picture sets in "pic_sets" (pic, title, link); blacklisted users in "blacks".
 */
package stubserver;

import com.alibaba.fastjson.JSONObject;

class ShareRoutes {

    static void register(StubServer s) {
        s.route("/mag/user/v1/share/successCallBack", r -> {
            s.list("shares").add(new JSONObject(true).fluentPut("title", r.param("title")).fluentPut("url", r.param("url")));
            return StubServer.ok();
        });
        s.route("/mag/circle/v1/Show/showDel", r -> {
            JSONObject show = StubServer.find(s.list("topic_contents"), "id", r.param("id"));
            JSONObject user = UserRoutes.current(s, r);
            if (show == null) {
                return StubServer.error("404", "内容不存在");
            }
            if (user == null || !user.getString("user_id").equals(show.getString("user_id"))) {
                return StubServer.error("403", "只能删除自己的内容");
            }
            s.list("topic_contents").remove(show);
            return StubServer.ok();
        });
        s.route("/mag/circle/v1/circle/picSet", r -> StubServer.page(s.list("pic_sets"), r));
        s.route("/mag/user/v1/user/addBlack", r -> {
            if (UserRoutes.current(s, r) == null) {
                return StubServer.error("401", "请先登录");
            }
            s.list("blacks").add(r.param("user_id"));
            return StubServer.ok();
        });
    }
}
