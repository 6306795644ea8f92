/*
 * Result wrapper whose only state is the cache flag, fixed at construction and read through
 * isCacheEnabled.
 */
package com.mobile.auth.cache;

/**
 * 任务结果
 */
public class TaskResponse {

    /**
     * 为 true 时，只交给还在各自时限内的回调
     */
    private boolean cacheEnabled;

    public TaskResponse(boolean cacheEnabled) {
        this.cacheEnabled = cacheEnabled;
    }

    public boolean isCacheEnabled() {
        return cacheEnabled;
    }
}
