package com.mobile.auth.strategy;

/**
 * 同一任务已在执行时的缓存策略
 */
public enum CacheMode {
    /** 使用正在执行的任务的结果 */
    USE_CACHE,
    /** 取消正在执行的任务，重新获取 */
    USE_NEW
}
