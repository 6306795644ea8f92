/*
 * Base for callbacks that receive a task result of type T. It carries the thread strategy for
 * delivery plus the timing values a scheduler reads, and subclasses implement onResult.
 */
package com.mobile.auth.cache;

import com.mobile.auth.strategy.ThreadStrategy;

/**
 * 任务回调：在指定线程上收到结果
 */
public abstract class TaskCallback<T> {

    private ThreadStrategy threadStrategy;
    /**
     * 超过期限后仍可接收结果的时长
     */
    private long timeout;
    /**
     * 期限：注册时间加任务超时时间
     */
    private long lastTime;

    public TaskCallback(ThreadStrategy threadStrategy, long timeout) {
        this.threadStrategy = threadStrategy;
        this.timeout = timeout;
    }

    public abstract void onResult(T response);

    public ThreadStrategy getThreadStrategy() {
        return threadStrategy;
    }

    public long getTimeout() {
        return timeout;
    }

    public long getLastTime() {
        return lastTime;
    }

    /**
     * lastTime stays 0 until this is called, while timeout is fixed at construction and has no
     * setter.
     */
    public void setLastTime(long lastTime) {
        this.lastTime = lastTime;
    }
}
