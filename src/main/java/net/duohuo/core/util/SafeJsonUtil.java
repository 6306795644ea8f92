/*
 * Reads values from fastjson trees by dotted path and parses JSON text, returning empty
 * containers, 0, false, "" or null instead of throwing. Every path getter goes through get, which
 * walks the path one segment at a time.
 */
package net.duohuo.core.util;

import android.graphics.Color;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * 不抛异常的 JSON 取值; 路径用点分隔, 数组用下标: "user.head", "0.pic"
 */
public class SafeJsonUtil {

    /**
     * Each segment indexes an object by key or an array by number. A bad or out-of-range index
     * gives null, and so does reaching a non-container before the path ends. With
     * {"user":{"head":"h.png"}}, "user.head" gives "h.png" and "user.head.x" gives null.
     */
    static Object get(Object json, String path) {
        Object o = json;
        for (String key : path.split("\\.")) {
            if (o instanceof JSONObject) {
                o = ((JSONObject) o).get(key);
            } else if (o instanceof JSONArray) {
                try {
                    o = ((JSONArray) o).get(Integer.parseInt(key));
                } catch (RuntimeException e) {
                    return null;
                }
            } else {
                return null;
            }
        }
        return o;
    }

    public static String getString(JSONObject jo, String path) {
        Object o = get(jo, path);
        // Non-strings are rendered with toString, so 12 becomes "12"; a missing value gives "".
        return o == null ? "" : o.toString();
    }

    public static String getString(JSONArray ja, String path) {
        Object o = get(ja, path);
        return o == null ? "" : o.toString();
    }

    public static int getInteger(JSONObject jo, String path) {
        Object o = get(jo, path);
        if (o instanceof Number) {
            return ((Number) o).intValue();
        }
        try {
            // Numbers are truncated: 3.9 and "3.9" both give 3, and text that is not a number
            // gives 0.
            return o == null ? 0 : (int) Double.parseDouble(o.toString());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public static boolean getBoolean(JSONObject jo, String path) {
        return getBoolean(get(jo, path));
    }

    /** true, 非 0 的数, "1", "true" 为真 */
    public static boolean getBoolean(Object value) {
        if (value instanceof Boolean) {
            return (Boolean) value;
        }
        if (value instanceof Number) {
            return ((Number) value).doubleValue() != 0;
        }
        // "TRUE" counts as true, but "yes" and "0" are false.
        return value != null && ("1".equals(value.toString()) || "true".equalsIgnoreCase(value.toString()));
    }

    public static JSONObject getJSONObject(JSONObject jo, String path) {
        Object o = get(jo, path);
        // The fallback object is new and detached, so writing to it leaves the source unchanged.
        return o instanceof JSONObject ? (JSONObject) o : new JSONObject();
    }

    public static JSONObject getJSONObject(JSONArray ja, String path) {
        Object o = get(ja, path);
        return o instanceof JSONObject ? (JSONObject) o : new JSONObject();
    }

    public static JSONArray getJSONArray(JSONObject jo, String path) {
        Object o = get(jo, path);
        return o instanceof JSONArray ? (JSONArray) o : new JSONArray();
    }

    public static JSONObject getJSONObjectFromArray(JSONArray ja, int index) {
        return getJSONObject(ja, String.valueOf(index));
    }

    public static JSONObject parseJSONObject(String json) {
        try {
            JSONObject jo = JSON.parseObject(json);
            // A null result from the parser and malformed text both end as an empty object.
            return jo == null ? new JSONObject() : jo;
        } catch (RuntimeException e) {
            return new JSONObject();
        }
    }

    public static JSONArray parseJSONArray(String json) {
        try {
            JSONArray ja = JSON.parseArray(json);
            return ja == null ? new JSONArray() : ja;
        } catch (RuntimeException e) {
            return new JSONArray();
        }
    }

    public static <T> T parseBean(JSONObject jo, Class<T> clazz) {
        // An empty object gives null, not a bean with default fields.
        return jo == null || jo.isEmpty() ? null : jo.toJavaObject(clazz);
    }

    public static <T> T parseBean(String json, Class<T> clazz) {
        try {
            return JSON.parseObject(json, clazz);
        } catch (RuntimeException e) {
            return null;
        }
    }

    public static <T> List<T> parseList(String json, Class<T> clazz) {
        try {
            List<T> list = JSON.parseArray(json, clazz);
            // Failure yields a new, modifiable ArrayList.
            return list == null ? new ArrayList<T>() : list;
        } catch (RuntimeException e) {
            return new ArrayList<T>();
        }
    }

    public static <T> List<T> parseList(JSONArray ja, Class<T> clazz) {
        // A null array gives an empty list.
        return ja == null ? new ArrayList<T>() : ja.toJavaList(clazz);
    }

    public static int parseColor(String color) {
        try {
            // "ff0000" becomes "#ff0000". A null or unknown color falls back to black because the
            // NullPointerException or IllegalArgumentException is caught.
            return Color.parseColor(color.startsWith("#") ? color : "#" + color);
        } catch (RuntimeException e) {
            return Color.BLACK;
        }
    }
}
