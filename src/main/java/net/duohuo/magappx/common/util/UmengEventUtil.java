/*
 * Records an analytics event as a log line tagged "show" or "click"; events with an empty or null
 * name are ignored.
 */
package net.duohuo.magappx.common.util;

import android.content.Context;
import android.text.TextUtils;

import net.duohuo.core.util.LogUtil;

/**
 * 友盟统计: 事件的显示 (isShow) 和点击 (统计 SDK 不在工程里, 只记日志)
 */
public class UmengEventUtil {

    public static void uploadEvent(boolean isShow, Context context, String event) {
        if (!TextUtils.isEmpty(event)) {
            LogUtil.i("umeng", (isShow ? "show " : "click ") + event);
        }
    }
}
