// Stands in for Tencent X5 (TBS): the served SDK contacts Tencent's servers when it starts; this hands on to android.webkit.
// There is no X5 core here: initialization reports the system core through the callback, with no network.
package com.tencent.smtt.sdk;

import android.content.Context;

import java.util.Map;

public class QbSdk {
    public interface PreInitCallback {
        void onCoreInitFinished();

        void onViewInitFinished(boolean isX5Core);
    }

    public static void initTbsSettings(Map<String, Object> settings) {
        // the settings are for the X5 core's class loading; the system core has none
    }

    /**
     * Calls back before returning; the SDK answers asynchronously.
     */
    public static void initX5Environment(Context context, PreInitCallback callback) {
        callback.onCoreInitFinished();
        callback.onViewInitFinished(false);
    }

    /** 0: no X5 core installed */
    public static int getTbsVersion(Context context) {
        return 0;
    }
}
