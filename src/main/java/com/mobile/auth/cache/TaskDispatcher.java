/*
 * Runs one fetch per cache key and fans its result out to the registered callbacks. schedule
 * submits a cancellable TaskRunnable that calls the fetcher's call. It also submits a task that
 * calls onTimeout after the config's delay. Both results go through dispatch, which delivers each
 * one on the callback's own thread strategy. When the response has caching enabled, callbacks past
 * their timeout are kept and a new round is scheduled with a shorter delay. Once no callbacks
 * remain, the listener is notified so the registry can drop this dispatcher.
 */
package com.mobile.auth.cache;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.RunnableScheduledFuture;

/**
 * @ClassName TaskDispatcher
 * 
 *            <p>
 *            负责对于同一任务的合并策略，只执行一个任务
 * 
 */
@SuppressWarnings("unchecked")
public class TaskDispatcher<T extends TaskResponse> {

    /**
     * 请求信息
     */
    private RequestConfig<T> requestConfig = null;
    /**
     * 回调函数列表
     */
    List<TaskCallback<T>> callbacks = null;
    /**
     * 取消任务
     */
    private TaskRunnable cancelTask = null;
    /**
     * 当任务执行后是否空回调，若是则回调通知删除
     */
    private DispatcherListener onEmpty = null;

    /**
     * 实例
     *
     * @param requestConfig 任务配置
     */
    public TaskDispatcher(RequestConfig<T> requestConfig, DispatcherListener onEmpty) {
        this.requestConfig = requestConfig;
        this.callbacks = new ArrayList<TaskCallback<T>>();
        this.onEmpty = onEmpty;
    }

    /**
     * 取消任务
     */
    void cancel() {
        // Cancels the immediate run and any stored delayed future. The field is then cleared so
        // the next schedule builds a fresh task.
        if (cancelTask != null) {
            cancelTask.cancel();
            cancelTask = null;
        }
    }

    void setExpireTime(long expireTime) {
        if (requestConfig != null) {
            requestConfig.setExpireTime(expireTime);
        }
    }

    /**
     * 替换请求
     *
     * @param requestConfig 任务配置
     */
    void setRequestConfig(RequestConfig<T> requestConfig) {
        this.requestConfig = requestConfig;
    }

    /**
     * 对任务执行
     *
     * @param response 任务执行返回结果
     */
    synchronized void dispatch(final T response) {
        // Once every callback has been served the list is empty, so a second response arriving
        // later, such as the timeout result after call's, does nothing.
        if (callbacks.size() > 0) {
            long checkExpire = Long.MAX_VALUE;
            // 对于同步的回调列表进行封装
            List<TaskCallback<T>> synCallback = new ArrayList<TaskCallback<T>>(callbacks.size());
            Iterator<TaskCallback<T>> iterator = callbacks.iterator();
            while (iterator.hasNext()) {
                final TaskCallback<T> callback = iterator.next();
                // 跳过过期时间
                if (response.isCacheEnabled()) {
                    // register stored lastTime as registration time plus the delay. With a delay
                    // of 500 registered at time 1000, lastTime is 1500. A dispatch at 1600 gives
                    // 100. Against a timeout of 50, that callback is skipped and stays in the
                    // list, and 100 becomes a candidate for checkExpire, which ends as the
                    // smallest such value.
                    long expire = System.currentTimeMillis() - callback.getLastTime();
                    if (expire > callback.getTimeout()) {
                        if (checkExpire > expire) {
                            checkExpire = expire;
                        }
                        continue;
                    }
                }
                // THREAD and THREAD_MAIN callbacks are posted to the executor or the main thread.
                // SAME_WITH_CALLABLE callbacks are collected and run after the loop on the
                // dispatching thread, still holding this lock. A callback with any other strategy
                // is removed without being called.
                switch (callback.getThreadStrategy()) {
                case THREAD:
                    TaskExecutor.getInstance().execute(new Runnable() {
                        public void run() {
                            callback.onResult(response);
                        }
                    });
                    break;
                case THREAD_MAIN:
                    TaskExecutor.getInstance().executeOnMain(new Runnable() {
                        public void run() {
                            callback.onResult(response);
                        }
                    });
                    break;
                case SAME_WITH_CALLABLE:
                    synCallback.add(callback);
                    break;
                default:
                    break;
                }
                // 删除已操作的回调
                iterator.remove();
            }
            // 处理同步任务
            for (TaskCallback<T> callback : synCallback) {
                callback.onResult(response);
            }
            synCallback.clear();
            // 检查是否还有未处理完的回调
            if (!callbacks.isEmpty()) {
                // 重新设置通知时间
                setExpireTime(checkExpire);
                // The field is cleared without cancelling because schedule does nothing while a
                // task is set. Clearing it lets schedule build a new round using the delay just
                // written into the shared config.
                cancelTask = null;
                schedule();
            } else {
                if (onEmpty != null) {
                    // 在本调度器的锁外通知: 注册器先锁自己再锁调度器, 这里不能反过来
                    TaskExecutor.getInstance().execute(new Runnable() {
                        public void run() {
                            onEmpty.onEmpty(TaskDispatcher.this);
                        }
                    });
                }
            }
        }
    }

    /**
     * 获取配置信息
     *
     * @return 配置信息
     */
    public RequestConfig<T> getConfig() {
        return this.requestConfig;
    }

    /**
     * 任务注册
     *
     * @param requestConfig 回调信息
     */
    synchronized void register(RequestConfig<T> requestConfig) {
        // lastTime is stored as a future moment, now plus the config delay; dispatch subtracts it
        // from the current time.
        requestConfig.getCallback().setLastTime(requestConfig.getExpireTime() + System.currentTimeMillis());
        switch (requestConfig.getMergePolicy()) {
        case LIST:
            // 列表模式
            callbacks.add(requestConfig.getCallback());
            break;
        // COVER drops every earlier callback, so only the newest caller is notified.
        case COVER:
            // 覆盖模式
            callbacks.clear();
            callbacks.add(requestConfig.getCallback());
            break;
        default:
            break;
        }
        // Other policies add nothing above. The callback is then added only when the list is
        // empty, so a dispatcher never starts with no callback.
        if (callbacks.isEmpty()) {
            callbacks.add(requestConfig.getCallback());
        }
    }

    /**
     * 任务提交
     */
    void schedule() {
        // Does nothing while a task is set. This is how merged requests avoid starting a second
        // fetch.
        if (cancelTask == null) {
            // 处理任务的延迟或者其他处理
            Runnable task = new Runnable() {
                public void run() {
                    T response = requestConfig.getHandler().onTimeout();
                    dispatch(response);
                }
            };
            // 可取消的任务包装
            cancelTask = new TaskRunnable(task);
            switch (requestConfig.getThreadStrategy()) {
            case THREAD:
                // The fetch starts at once, and the inner task is also scheduled to call onTimeout
                // after the delay. The returned future is kept so that cancel can remove it.
                TaskExecutor.getInstance().execute(cancelTask);
                cancelTask.setFuture(TaskExecutor.getInstance().schedule(task, requestConfig.getExpireTime()));
                break;
            case THREAD_MAIN:
                // On the main thread the delayed task is scheduled but no future is stored.
                // Cancelling it goes through TaskExecutor.cancel on the wrapped runnable.
                TaskExecutor.getInstance().executeOnMain(cancelTask);
                TaskExecutor.getInstance().scheduleOnMain(task, requestConfig.getExpireTime());
                break;
            default:
                // Only THREAD and THREAD_MAIN can run the fetch. SAME_WITH_CALLABLE is accepted
                // for callbacks only.
                throw new IllegalArgumentException("Request Callable ThreadStrategy Illegal");
            }
        }
    }

    /**
     * Makes the fetch cancellable. run checks the flag before and after call, so a fetch cancelled
     * while call is under way does not dispatch its result. Exceptions from call are printed and
     * swallowed, and no dispatch comes from this wrapper then.
     */
    class TaskRunnable implements Runnable {
        /**
         * 是否取消
         */
        private volatile boolean cancelled = false;
        /**
         * 延迟任务，通过执行器取消
         */
        private Runnable runnable = null;
        /**
         * 调度线程任务，通过移除future来取消
         */
        private RunnableScheduledFuture<?> future = null;

        public TaskRunnable(Runnable runnable) {
            this.runnable = runnable;
        }

        /**
         * 取消任务
         */
        public synchronized void cancel() {
            // runnable is the inner onTimeout task, so this withdraws the delayed call. Setting
            // the flag then stops this wrapper from dispatching.
            if (runnable != null) {
                TaskExecutor.getInstance().cancel(runnable);
            }
            if (future != null) {
                TaskExecutor.getInstance().remove(future);
            }
            cancelled = true;
        }

        public void setFuture(RunnableScheduledFuture<?> future) {
            this.future = future;
        }

        public void run() {
            if (cancelled) {
                return;
            }
            try {
                T response = requestConfig.getHandler().call();
                if (!cancelled) {
                    dispatch(response);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 请求调度注册器
     *
     */
    public interface DispatcherListener {
        /**
         * 当前注册器出现空回调
         *
         * @param dispatcher 当前注册器
         */
        void onEmpty(TaskDispatcher dispatcher);
    }
}
