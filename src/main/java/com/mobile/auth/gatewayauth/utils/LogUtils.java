/*
 * Static Logcat helpers, one per level, all writing under one tag. fatal maps to ASSERT, the
 * highest Logcat priority. Every message passes through String.valueOf, so null prints as "null".
 */
package com.mobile.auth.gatewayauth.utils;

import android.util.Log;

/**
 * Logcat 日志
 */
public class LogUtils {

    private static final String TAG = "PNS";

    public static void fatal(String message) {
        Log.println(Log.ASSERT, TAG, String.valueOf(message));
    }

    public static void error(String message) {
        Log.e(TAG, String.valueOf(message));
    }

    public static void warning(String message) {
        Log.w(TAG, String.valueOf(message));
    }

    public static void info(String message) {
        Log.i(TAG, String.valueOf(message));
    }

    public static void debug(String message) {
        Log.d(TAG, String.valueOf(message));
    }
}
