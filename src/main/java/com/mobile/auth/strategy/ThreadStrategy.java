package com.mobile.auth.strategy;

/**
 * 线程工作策略
 */
public enum ThreadStrategy {
    /** 工作线程 */
    THREAD,
    /** 主线程 */
    THREAD_MAIN,
    /** 与任务执行同一线程 */
    SAME_WITH_CALLABLE
}
