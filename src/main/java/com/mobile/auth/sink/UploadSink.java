/*
 * Writes entries with capacity 0, which LogTarget treats as no bound.
 */
package com.mobile.auth.sink;

/**
 * 待上传的日志：上传前全部保留
 */
public class UploadSink extends LogSink {

    @Override
    public void write(String entry) {
        target.add(entry, 0);
    }
}
