/*
 * Debounces taps with one timestamp shared by every caller, so a tap anywhere counts against the
 * last tap on any other view.
 */
package net.duohuo.magappx.chat.util;

/**
 * 防止连续点击
 */
public class OnClickUtil {

    static long lastClickTime;

    public static boolean isFastDoubleClick() {
        return isFastDoubleClick(500);
    }

    /** 离上次点击不到 intervalMs 毫秒时为真 */
    public static synchronized boolean isFastDoubleClick(int intervalMs) {
        long now = System.currentTimeMillis();
        boolean fast = now - lastClickTime < intervalMs;
        // Updated even when the call returns true, so tapping steadily faster than the interval
        // keeps returning true.
        lastClickTime = now;
        return fast;
    }
}
