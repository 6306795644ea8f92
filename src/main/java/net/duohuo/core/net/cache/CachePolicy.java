package net.duohuo.core.net.cache;

/**
 * 缓存策略
 */
public enum CachePolicy {
    /** 请求成功时存下结果, 网络出错时用存下的结果 */
    POLICY_ON_NET_ERROR
}
