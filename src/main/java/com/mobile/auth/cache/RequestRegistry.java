/*
 * Keeps one TaskDispatcher per cache key, so requests that share a key are merged instead of each
 * running its own fetch. request either adds the config's callback to the existing dispatcher or
 * creates, stores and starts a new one. A dispatcher left with no callbacks removes itself through
 * its listener. request and that removal both lock the registry, which keeps the map consistent
 * between them.
 */
package com.mobile.auth.cache;

import com.mobile.auth.strategy.CacheMode;

import java.util.HashMap;

/**
 * @ClassName RequestRegistry
 * 
 * 
 *           <p>
 *           负责注册并统一管理任务请求
 *
 */
public class RequestRegistry {

    /**
     * 存储的实例
     */
    HashMap<String, TaskDispatcher> requests = null;
    /**
     * 单例对象
     */
    private static volatile RequestRegistry instance = null;

    /**
     * 私有化实例
     */
    private RequestRegistry() {
        requests = new HashMap<String, TaskDispatcher>();
    }

    /**
     * 获取单例
     *
     * @return 单例对象
     */
    public static RequestRegistry getInstance() {
        if (instance == null) {
            synchronized (RequestRegistry.class) {
                if (instance == null) {
                    instance = new RequestRegistry();
                }
            }
        }
        return instance;
    }

    /**
     * 请求注册
     *
     * @param requestConfig 任务配置
     */
    public synchronized void request(final RequestConfig requestConfig) {
        if (requestConfig == null) {
            return;
        }
        TaskDispatcher dispatcher = requests.get(requestConfig.getCacheKey());
        if (dispatcher != null) {
            dispatcher.register(requestConfig);
            // 替换并顶替请求
            if (CacheMode.USE_NEW == requestConfig.getCacheMode()) {
                // With USE_NEW the running fetch is cancelled and restarted with the newest
                // config. Callbacks already registered stay in the dispatcher and receive the new
                // result.
                dispatcher.cancel();
                // 开始获取新值
                dispatcher.setRequestConfig(requestConfig);
                dispatcher.schedule();
            }
        } else {
            dispatcher = new TaskDispatcher(requestConfig, new TaskDispatcher.DispatcherListener() {
                @Override
                public void onEmpty(TaskDispatcher dispatcher) {
                    // 删除任务
                    synchronized (RequestRegistry.this) {
                        requests.remove(dispatcher.getConfig().getCacheKey());
                    }
                }
            });
            // The callback is registered before schedule, so the first dispatch already has a
            // callback to notify.
            dispatcher.register(requestConfig);
            requests.put(requestConfig.getCacheKey(), dispatcher);
            dispatcher.schedule();
        }
    }
}
