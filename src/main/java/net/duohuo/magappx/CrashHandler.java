/*
 * Logs each uncaught exception with its thread name, then passes it on.
 */
package net.duohuo.magappx;

import android.util.Log;

/**
 * 未捕获的异常先记下日志, 再交给系统原来的处理
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler {

    /**
     * Captured at construction, so create this handler before installing it as the default;
     * otherwise it would capture itself.
     */
    final Thread.UncaughtExceptionHandler defaultHandler = Thread.getDefaultUncaughtExceptionHandler();

    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        Log.e("CrashHandler", "crash in " + thread.getName(), ex);
        if (defaultHandler != null) {
            defaultHandler.uncaughtException(thread, ex);
        }
    }
}
