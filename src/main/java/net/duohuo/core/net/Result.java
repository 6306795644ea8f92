/*
 * Wraps a fastjson object for one server reply and never holds null, reading the common fields
 * from it with defaults. parse and error build instances, and the cache flag is read through
 * isCache.
 */
package net.duohuo.core.net;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

/**
 * 服务器的应答: {"success":true, "code":"", "msg":"", "data":{}, "list":[] ...}
 */
public class Result {

    public JSONObject jo;

    boolean cache;

    public Result(JSONObject jo) {
        this.jo = jo == null ? new JSONObject() : jo;
    }

    static Result parse(String text) {
        Object o = JSON.parse(text);
        // Valid JSON that is not an object, such as an array, yields an empty reply whose
        // success() is false.
        return new Result(o instanceof JSONObject ? (JSONObject) o : null);
    }

    static Result error(String msg) {
        Result r = new Result(null);
        r.jo.put("success", false);
        r.jo.put("msg", msg);
        return r;
    }

    public boolean success() {
        return jo.getBooleanValue("success");
    }

    public String code() {
        return jo.getString("code");
    }

    public String msg() {
        return jo.getString("msg");
    }

    public JSONObject getData() {
        Object data = jo.get("data");
        return data instanceof JSONObject ? (JSONObject) data : null;
    }

    public JSONArray getList() {
        JSONArray list = jo.getJSONArray("list");
        // A missing list gives a new empty array, unlike getData, which returns null.
        return list == null ? new JSONArray() : list;
    }

    public JSONObject json() {
        return jo;
    }

    public Object get(String key) {
        return jo.get(key);
    }

    public boolean isCache() {
        return cache;
    }
}
