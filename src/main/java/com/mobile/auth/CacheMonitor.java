/*
 * Drops events below the urgency threshold and writes the rest to the sink. Before open() they are
 * only written; afterwards each written event also triggers an upload. open() and flush() upload
 * at once, and throttling is left to the sink's limit policy.
 */
package com.mobile.auth;

import android.content.Context;

import com.mobile.auth.limit.LimitPolicy;
import com.mobile.auth.sink.LogSink;

/**
 * 监控事件：紧急程度不低于 mode 的事件写入上传通道，打开后随记随传
 */
public class CacheMonitor {

    private LogSink sink;
    private int mode;
    private boolean opened;

    public CacheMonitor(Context context, LogSink sink) {
        this.sink = sink;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public void record(String event, int urgency) {
        // mode starts at 0. With mode 3, an urgency of 2 is dropped and an urgency of 3 is kept.
        if (urgency < mode) {
            return;
        }
        sink.write(event);
        if (opened) {
            sink.upload();
        }
    }

    public void open() {
        opened = true;
        flush();
    }

    public void flush() {
        sink.upload();
    }

    public void setLimitPolicy(LimitPolicy policy) {
        sink.setLimitPolicy(policy);
    }
}
