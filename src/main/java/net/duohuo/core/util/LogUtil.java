/*
 * Wraps the Android Log calls behind one static switch that is on by default; setLog(false)
 * silences both levels for every caller.
 */
package net.duohuo.core.util;

import android.util.Log;

public class LogUtil {
    static boolean log = true;

    public static void setLog(boolean enabled) {
        log = enabled;
    }

    public static void i(String tag, String msg) {
        if (log) {
            // valueOf turns a null message into "null".
            Log.i(tag, String.valueOf(msg));
        }
    }

    public static void d(String tag, String msg) {
        if (log) {
            Log.d(tag, String.valueOf(msg));
        }
    }
}
