/*
 * Sends message logs to LogUtil.d under the tag MsgLog, so setLog also mutes them.
 */
package net.duohuo.magapp.chat.util;

import net.duohuo.core.util.LogUtil;

/**
 * 消息相关的日志
 */
public class MsgLog {
    public static void log(String msg) {
        LogUtil.d("MsgLog", msg);
    }
}
