/*
 * Logcat wrapper using one fixed tag. String.valueOf turns a null message into the text "null"
 * instead of failing.
 */
package com.mobile.auth.common;

import android.util.Log;

/**
 * SDK 日志
 */
public class SdkLogger {

    private static final String TAG = "AuthSDK";

    public static void warn(String message) {
        Log.w(TAG, String.valueOf(message));
    }

    public static void error(String message) {
        Log.e(TAG, String.valueOf(message));
    }
}
