/*
 * A Callable that can also supply a fallback result through onTimeout().
 */
package com.mobile.auth.cache;

import java.util.concurrent.Callable;

/**
 * 任务：call() 取结果，onTimeout() 给超时时的结果
 */
public interface TaskFetcher<T> extends Callable<T> {

    T onTimeout();
}
