/*
 * Replacement of the app's server (see StubServer): the user area. Accounts in "users" (user_id, name,
 * password, mail, head, headpic, sign, privacy, tags, fans_count, follow_count, click, func_card: his home
 * cards), who follows whom in "follows" (user_id follows follow_id), dynamics in "dynamics" (with user_id),
 * photo albums in "albums", videos in "videos", chat groups in "groups" (owner_id), the user home tabs in
 * "user_home_tabs", how many groups a user may create in "group_create_max", and the mail codes it issued in
 * "mail_codes". Logging in gives the user a token; the app sends it back as the param token, which is how
 * the current user is known.
 */
package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.Random;

class UserRoutes {

    static final String USER = "/mag/user/v1/User/";
    static final Random random = new Random();

    static void register(StubServer s) {
        s.route(USER + "login", r -> {
            JSONObject user = StubServer.find(s.list("users"), "name", r.param("name"));
            if (user == null || !user.getString("password").equals(r.param("password"))) {
                return StubServer.error("1001", "账号或密码错误");
            }
            return login(user);
        });
        for (String path : new String[]{"sendMailLoginCode", "changePswdMailCode", "bindMailCode"}) {
            s.route(USER + path, r -> {
                String code = String.valueOf(1000 + random.nextInt(9000));
                JSONObject issued = StubServer.find(s.list("mail_codes"), "mail", r.param("mail"));
                if (issued == null) {
                    s.list("mail_codes").add(issued = new JSONObject().fluentPut("mail", r.param("mail")));
                }
                issued.put("code", code);
                return StubServer.ok();
            });
        }
        s.route(USER + "mailLogin", r -> {
            if (!codeMatches(s, r)) {
                return StubServer.error("1003", "验证码错误");
            }
            JSONObject user = StubServer.find(s.list("users"), "mail", r.param("mail"));
            return user == null ? StubServer.error("1004", "该邮箱还没有注册") : login(user);
        });
        s.route(USER + "mailRegister", r -> {
            if (StubServer.find(s.list("users"), "name", r.param("nickname")) != null) {
                return StubServer.error("1005", "该账号已被注册");
            }
            if (StubServer.find(s.list("users"), "mail", r.param("mail")) != null) {
                return StubServer.error("1015", "该邮箱已被注册");
            }
            JSONObject user = new JSONObject().fluentPut("user_id", nextUserId(s)).fluentPut("name", r.param("nickname"))
                    .fluentPut("password", r.param("password")).fluentPut("mail", r.param("mail")).fluentPut("sex", r.param("sex"));
            s.list("users").add(user);
            return login(user);
        });
        s.route(USER + "bindMail", r -> {
            if (!codeMatches(s, r)) {
                return StubServer.error("1003", "验证码错误");
            }
            JSONObject user = current(s, r);
            if (user == null) {
                user = StubServer.find(s.list("users"), "name", r.param("name"));
                // logged out, the mail code it issued proves the request; a password sent along must match
                if (user == null || r.param("password") != null && !user.getString("password").equals(r.param("password"))) {
                    return StubServer.error("1001", "账号或密码错误");
                }
            }
            JSONObject owner = StubServer.find(s.list("users"), "mail", r.param("mail"));
            if (owner != null && owner != user) {
                return StubServer.error("1015", "该邮箱已被绑定");
            }
            user.put("mail", r.param("mail"));
            return StubServer.ok();
        });
        s.route("/mag/user/v1/user/myCenter", r -> {
            JSONObject user = current(s, r);
            return StubServer.ok(user == null ? new JSONObject() : publicInfo(s, user, user));
        });
        s.route("/mag/user/v1/user/userHome", r -> {
            JSONObject user = StubServer.find(s.list("users"), "user_id", r.param("user_id"));
            if (user == null) {
                return StubServer.error("404", "用户不存在");
            }
            JSONObject me = current(s, r);
            JSONObject data = publicInfo(s, user, me).fluentPut("privacy", hidden(user, me) ? "1" : "0")
                    .fluentPut("privacy_des", "该用户设置了隐私");
            return StubServer.ok(data).fluentPut("tab_config", s.list("user_home_tabs"))
                    .fluentPut("func_card", user.containsKey("func_card") ? user.get("func_card") : new JSONArray()).fluentPut("can_manage", user == me);
        });
        s.route("/mag/user/v1/user/getUserInfoV3", r -> {
            JSONObject user = StubServer.find(s.list("users"), "user_id", r.param("user_id"));
            if (hidden(user, current(s, r))) {
                return StubServer.ok().fluentPut("is_privacy", 1).fluentPut("msg", "该用户设置了隐私");
            }
            JSONArray boxes = new JSONArray();
            boxes.add(new JSONObject().fluentPut("type", "info").fluentPut("data", new JSONArray()
                    .fluentAdd(new JSONObject().fluentPut("name", "昵称").fluentPut("value", user.get("name")))
                    .fluentAdd(new JSONObject().fluentPut("name", "签名").fluentPut("value", user.get("sign")))));
            boxes.add(new JSONObject().fluentPut("type", "tagList").fluentPut("data", user.getJSONArray("tags")));
            return StubServer.page(dynamics(s, user), r).fluentPut("data", boxes);
        });
        s.route("/mag/user/v1/user/userDynamic", r -> ofUser(s, r, dynamics(s, StubServer.find(s.list("users"), "user_id", r.param("user_id")))));
        s.route("/mag/user/v1/user/userPhotoAlbum", r -> ofUser(s, r, StubServer.select(s.list("albums"), "user_id", r.param("user_id"))));
        s.route("/mag/user/v1/user/userVideo", r -> ofUser(s, r, StubServer.select(s.list("videos"), "user_id", r.param("user_id"))));
        s.route("/mag/user/v1/UserRelation/fansAdd", r -> {
            JSONObject me = current(s, r);
            JSONObject him = StubServer.find(s.list("users"), "user_id", r.param("user_id"));
            if (me == null) {
                return StubServer.error("401", "请先登录");
            }
            if (follow(s, me, him) == null) {
                s.list("follows").add(new JSONObject().fluentPut("user_id", me.get("user_id")).fluentPut("follow_id", him.get("user_id")));
                count(me, "follow_count", 1);
                count(him, "fans_count", 1);
            }
            return StubServer.ok();
        });
        s.route("/mag/user/v1/UserRelation/removeRelation", r -> {
            JSONObject me = current(s, r);
            JSONObject him = StubServer.find(s.list("users"), "user_id", r.param("user_id"));
            if (me == null) {
                return StubServer.error("401", "请先登录");
            }
            unfollow(s, me, him);
            if ("1".equals(r.param("remove_his"))) {
                unfollow(s, him, me);
            }
            return StubServer.ok();
        });
        for (String path : new String[]{"userTopRecord", "cancelUserTopRecord"}) {
            s.route("/mag/user/v2/User/" + path, r -> {
                JSONObject me = current(s, r);
                JSONObject dynamic = StubServer.find(s.list("dynamics"), "forum".equals(r.param("type")) ? "tid" : "id", r.param("type_value"));
                if (me == null || dynamic == null || !me.getString("user_id").equals(dynamic.getString("user_id"))) {
                    return StubServer.error("403", "只能置顶自己的内容");
                }
                dynamic.put("is_top", path.equals("userTopRecord"));
                return StubServer.ok();
            });
        }
        s.route("/mag/user/v1/user/applyWithdraw", r -> {
            JSONObject me = current(s, r);
            if (me == null) {
                return StubServer.error("401", "请先登录");
            }
            me.put("withdraw_apply", true);
            me.remove("token");
            return StubServer.ok();
        });
        s.route("/mag/user/v1/user/uploadPic", r -> {
            JSONObject me = current(s, r);
            if (me == null) {
                return StubServer.error("401", "请先登录");
            }
            String name = r.param("type") + "-" + me.get("user_id") + "-" + random.nextInt(100000) + ".jpg";
            if (!s.data().containsKey("files")) {
                s.data().put("files", new JSONObject());
            }
            s.data().getJSONObject("files").put(name, r.param("pic"));
            me.put(r.param("type"), "https://app.example/files/" + name);
            return StubServer.ok(new JSONObject().fluentPut("url", me.get(r.param("type"))));
        });
        s.route("/mag/easemob/ChatGroups/userOwnGroup", r -> StubServer.ok().fluentPut("list", StubServer.select(s.list("groups"), "owner_id", r.param("user_id"))));
        s.route("/mag/easemob/ChatGroups/checkCreateGroup", r -> {
            JSONObject me = current(s, r);
            return me == null ? StubServer.error("401", "请先登录") : StubServer.ok(new JSONObject().fluentPut("createMax", s.data().getString("group_create_max"))
                    .fluentPut("groupsCount", String.valueOf(StubServer.select(s.list("groups"), "owner_id", me.getString("user_id")).size())));
        });
    }

    static JSONObject login(JSONObject user) {
        user.put("token", "token-" + user.get("user_id") + "-" + random.nextInt(1000000));
        return StubServer.ok(new JSONObject().fluentPut("user_id", user.get("user_id")).fluentPut("name", user.get("name"))
                .fluentPut("head", user.get("head")).fluentPut("token", user.get("token")).fluentPut("email", user.get("mail")));
    }

    /** The user whose token the request carries, or null. */
    static JSONObject current(StubServer s, StubServer.Request r) {
        String token = r.value("token");
        return token == null ? null : StubServer.find(s.list("users"), "token", token);
    }

    static boolean codeMatches(StubServer s, StubServer.Request r) {
        JSONObject issued = StubServer.find(s.list("mail_codes"), "mail", r.param("mail"));
        return issued != null && issued.getString("code").equals(r.param("code"));
    }

    static boolean hidden(JSONObject user, JSONObject me) {
        return user.getIntValue("privacy") == 1 && user != me;
    }

    /** What anyone may see of a user, with how the current user relates to him (relation_status -1: not following). */
    static JSONObject publicInfo(StubServer s, JSONObject user, JSONObject me) {
        JSONObject info = new JSONObject(true);
        for (String key : new String[]{"user_id", "name", "head", "headpic", "sign", "fans_count", "follow_count", "click", "role_type", "role_des", "cert_pic_url", "cert_des"}) {
            info.put(key, user.containsKey(key) ? user.get(key) : key.endsWith("count") || key.equals("click") ? 0 : "");
        }
        info.put("relation_status", me != null && follow(s, me, user) != null ? 1 : -1);
        return info;
    }

    static JSONObject follow(StubServer s, JSONObject me, JSONObject him) {
        for (Object o : s.list("follows")) {
            JSONObject f = (JSONObject) o;
            if (f.getString("user_id").equals(me.getString("user_id")) && f.getString("follow_id").equals(him.getString("user_id"))) {
                return f;
            }
        }
        return null;
    }

    static void unfollow(StubServer s, JSONObject me, JSONObject him) {
        JSONObject f = follow(s, me, him);
        if (f != null) {
            s.list("follows").remove(f);
            count(me, "follow_count", -1);
            count(him, "fans_count", -1);
        }
    }

    static void count(JSONObject user, String key, int by) {
        user.put(key, user.getIntValue(key) + by);
    }


    /** The user's dynamics, pinned first, each with its author. */
    static JSONArray dynamics(StubServer s, JSONObject user) {
        JSONArray list = new JSONArray();
        for (Object o : StubServer.select(s.list("dynamics"), "user_id", user.getString("user_id"))) {
            JSONObject item = (JSONObject) ((JSONObject) o).clone();
            item.put("user", new JSONObject().fluentPut("user_id", user.get("user_id")).fluentPut("name", user.get("name")).fluentPut("head", user.get("head")));
            list.add(item.getBooleanValue("is_top") ? 0 : list.size(), item);
        }
        return list;
    }

    static JSONObject ofUser(StubServer s, StubServer.Request r, JSONArray items) {
        JSONObject user = StubServer.find(s.list("users"), "user_id", r.param("user_id"));
        if (hidden(user, current(s, r))) {
            return StubServer.ok().fluentPut("is_privacy", 1).fluentPut("msg", "该用户设置了隐私");
        }
        return StubServer.page(items, r);
    }

    static int nextUserId(StubServer s) {
        int id = 0;
        for (Object o : s.list("users")) {
            id = Math.max(id, ((JSONObject) o).getIntValue("user_id"));
        }
        return id + 1;
    }
}
