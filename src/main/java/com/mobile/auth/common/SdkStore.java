/*
 * Remembers a preferences file name in init, then writes string values into that private file,
 * which apply() saves asynchronously. init must run first to set the file name.
 */
package com.mobile.auth.common;

import android.content.Context;

/**
 * SDK 的键值存储（SharedPreferences）
 */
public class SdkStore {

    private static volatile String name;

    public static void init(Context context, String name) {
        SdkStore.name = name;
    }

    public static void saveValue(Context context, String key, String value) {
        context.getSharedPreferences(name, Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }
}
