/*
 * Reads and writes single strings in the private "cache" SharedPreferences file. apply() writes
 * asynchronously, and a key that was never set reads back as an empty string rather than null.
 */
package net.duohuo.magappx.common.util;

import android.content.Context;

/**
 * 存在本地的小段文字, 比如没发出去的评论草稿
 */
public class CacheUtils {
    /** 评论草稿 */
    public static final String commentKey = "comment_draft";
    /** 评论草稿里 @ 的人 */
    public static final String commentAtUsers = "comment_at_users";

    public static void putString(Context context, String key, String value) {
        context.getSharedPreferences("cache", Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }

    public static String getString(Context context, String key) {
        return context.getSharedPreferences("cache", Context.MODE_PRIVATE).getString(key, "");
    }
}
