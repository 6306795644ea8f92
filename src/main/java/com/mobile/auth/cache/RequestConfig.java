/*
 * Holds what one kind of task needs: its callback, its fetcher, its thread, cache and merge
 * strategies, a delay and a cache key. Subclasses supply a key prefix. getCacheKey hashes that
 * prefix plus the response class name through Digester. Configs with the same prefix and class
 * therefore share a key, and RequestRegistry merges them into one TaskDispatcher.
 */
package com.mobile.auth.cache;

import android.text.TextUtils;

import com.mobile.auth.strategy.CacheMode;
import com.mobile.auth.strategy.MergePolicy;
import com.mobile.auth.strategy.ThreadStrategy;

/**
 * @ClassName RequestConfig
 * 
 * @Description 任务配置
 * 
 */
public abstract class RequestConfig<T extends TaskResponse> {

    /**
     * 执行的回调
     */
    private TaskCallback<T> callback = null;
    /**
     * 执行的任务
     */
    private TaskFetcher<T> handler = null;
    /**
     * 线程工作策略
     */
    private ThreadStrategy threadStrategy = null;
    /**
     * 缓存策略
     */
    private CacheMode cacheMode = null;
    /**
     * 返回策略
     */
    private MergePolicy mergePolicy = null;
    /**
     * 缓存的键值
     */
    private String cacheKey = null;
    /**
     * 请求的超时时间
     */
    private long expireTime = 500l;
    /**
     * 请求的类
     */
    private String className = null;

    public RequestConfig(TaskCallback<T> callback, TaskFetcher<T> handler, ThreadStrategy threadStrategy,
            CacheMode cacheMode, MergePolicy mergePolicy, long expireTime, Class<T> clazz) {
        this.callback = callback;
        this.handler = handler;
        this.threadStrategy = threadStrategy;
        this.cacheMode = cacheMode;
        this.mergePolicy = mergePolicy;
        // The constructor only raises the default of 500. Passing 300 keeps 500, and passing 800
        // stores 800. setExpireTime has no such floor, and TaskDispatcher uses it to shorten the
        // delay.
        if (expireTime > this.expireTime) {
            this.expireTime = expireTime;
        }
        // Only the class name is kept; getCacheKey appends it after the prefix when building the
        // hash input.
        this.className = clazz.getName();
    }

    /**
     * 获取键值前缀
     *
     * @return 键值前缀
     */
    protected abstract String getKeyPrefix();

    /**
     * 设置超时时间
     *
     * @param expireTime 超时时间
     */
    public void setExpireTime(long expireTime) {
        this.expireTime = expireTime;
    }

    /**
     * 获取回调
     *
     * @return 回调
     */
    public TaskCallback<T> getCallback() {
        return callback;
    }

    /**
     * 获取任务
     *
     * @return 任务
     */
    public TaskFetcher<T> getHandler() {
        return handler;
    }

    /**
     * 获取任务处理策略
     *
     * @return 任务处理策略
     */
    public ThreadStrategy getThreadStrategy() {
        return threadStrategy;
    }

    /**
     * 获取缓存策略
     *
     * @return 缓存策略
     */
    public CacheMode getCacheMode() {
        return cacheMode;
    }

    /**
     * 获取合并策略
     *
     * @return 合并策略
     */
    public MergePolicy getMergePolicy() {
        return mergePolicy;
    }

    /**
     * 获取超时时间
     *
     * @return 超时时间
     */
    public long getExpireTime() {
        return expireTime;
    }

    /**
     * 获取缓存key
     *
     * @return 缓存key
     */
    public String getCacheKey() {
        // The key is computed on first use and then reused. A prefix that changed later would not
        // alter a key already cached.
        if (TextUtils.isEmpty(cacheKey)) {
            cacheKey = Digester.getInstance().hash(getKeyPrefix() + className);
        }
        return cacheKey;
    }
}
