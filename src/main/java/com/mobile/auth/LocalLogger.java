/*
 * Writes every log call, at any level, to the sink as the bare message text. Nothing is uploaded
 * until close() runs, and the level methods differ only in name.
 */
package com.mobile.auth;

import android.content.Context;

import com.mobile.auth.limit.LimitPolicy;
import com.mobile.auth.sink.LogSink;

/**
 * 本地日志：写入日志通道，关闭时上传
 */
public class LocalLogger {

    private LogSink sink;

    public LocalLogger(Context context, LogSink sink) {
        this.sink = sink;
    }

    public void fatal(String message) {
        sink.write(message);
    }

    public void error(String message) {
        sink.write(message);
    }

    public void warning(String message) {
        sink.write(message);
    }

    public void info(String message) {
        sink.write(message);
    }

    public void debug(String message) {
        sink.write(message);
    }

    public void recordMetrics(long startTime, long endTime, int count) {
        // For example, the arguments 1000, 1500 and 3 write the line "metrics 1000 1500 3".
        sink.write("metrics " + startTime + " " + endTime + " " + count);
    }

    public void close() {
        sink.upload();
    }

    public void setLimitPolicy(LimitPolicy policy) {
        sink.setLimitPolicy(policy);
    }
}
