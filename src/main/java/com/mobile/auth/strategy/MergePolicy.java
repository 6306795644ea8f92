package com.mobile.auth.strategy;

/**
 * 同一任务的回调合并策略
 */
public enum MergePolicy {
    /** 列表：每个回调都得到结果 */
    LIST,
    /** 覆盖：只有最后注册的回调得到结果 */
    COVER
}
