/*
 * Writes each entry with a bound of 500, so the 501st entry pushes out the oldest.
 */
package com.mobile.auth.sink;

/**
 * 内存日志：只保留最近的若干条
 */
public class MemorySink extends LogSink {

    private static final int CAPACITY = 500;

    @Override
    public void write(String entry) {
        target.add(entry, CAPACITY);
    }
}
