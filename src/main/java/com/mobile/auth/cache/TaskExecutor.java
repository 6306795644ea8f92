/*
 * Lazily created process-wide singleton offering two places to run work: a four-thread scheduled
 * pool and a Handler on the main looper. Each place has an immediate form and a delayed form.
 * Delayed pool work returns a future that remove() takes back out of the queue, and delayed
 * main-thread work is withdrawn by passing the same Runnable to cancel().
 */
package com.mobile.auth.cache;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.RunnableScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * 任务执行器：工作线程池与主线程
 */
public class TaskExecutor {

    /**
     * volatile is required for the double-checked locking in getInstance, so another thread never
     * sees a partly built instance.
     */
    private static volatile TaskExecutor instance;

    private ScheduledThreadPoolExecutor executor = new ScheduledThreadPoolExecutor(4);
    private Handler mainHandler = new Handler(Looper.getMainLooper());

    public static TaskExecutor getInstance() {
        if (instance == null) {
            synchronized (TaskExecutor.class) {
                // The second check under the lock stops two threads that both saw null from each
                // creating an instance.
                if (instance == null) {
                    instance = new TaskExecutor();
                }
            }
        }
        return instance;
    }

    public void execute(Runnable runnable) {
        executor.execute(runnable);
    }

    public void executeOnMain(Runnable runnable) {
        mainHandler.post(runnable);
    }

    public RunnableScheduledFuture<?> schedule(Runnable runnable, long delayMillis) {
        // ScheduledThreadPoolExecutor returns its own queued task objects, which implement
        // RunnableScheduledFuture; that is what lets remove() find them in the queue.
        return (RunnableScheduledFuture<?>) executor.schedule(runnable, delayMillis, TimeUnit.MILLISECONDS);
    }

    public void scheduleOnMain(Runnable runnable, long delayMillis) {
        mainHandler.postDelayed(runnable, delayMillis);
    }

    public void cancel(Runnable runnable) {
        // Removes only pending main-thread posts of this exact Runnable instance and has no effect
        // on pool tasks.
        mainHandler.removeCallbacks(runnable);
    }

    public void remove(RunnableScheduledFuture<?> future) {
        executor.remove(future);
    }
}
