/*
 * Receives each request url together with its params map, which implementations may add to.
 */
package net.duohuo.core.net;

import java.util.Map;

/**
 * 每个请求发出前调用, 可添加公共参数
 */
public interface NetInterceptor {
    void intercept(String url, Map<String, Object> params);
}
