/*
 * Prefixes a message with the current time, to the millisecond, and a one-letter level.
 */
package com.mobile.auth.gatewayauth.manager;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 日志格式：时间 级别/内容，级别 5 fatal、4 error、3 warning、2 info、1 debug
 */
public class LogFormatter {

    private static final String[] LEVELS = {"", "D", "I", "W", "E", "F"};

    public String format(String message, int level) {
        String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US).format(new Date());
        // level must be 0 to 5 to index LEVELS. For example, level 4 gives "2024-… E/message", and
        // level 0 leaves the letter empty.
        return time + " " + LEVELS[level] + "/" + message;
    }
}
