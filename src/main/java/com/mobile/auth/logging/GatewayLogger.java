/*
 * Routes log messages to LogUtils and, unless disabled, to a local logger backed by an in-memory
 * sink, while cache events go to a cache monitor backed by an upload sink. init builds a single
 * shared instance and getInstance reads it back. setFormatter must be called before any log method
 * reaches the local logger. registerUploader gives the same uploader to both sinks, and a server
 * upload response feeds one limit policy into both the monitor and the local logger. Every public
 * method reports any Throwable to ErrorReporter rather than letting it escape to the caller.
 */
package com.mobile.auth.logging;

import android.content.Context;

import com.mobile.auth.CacheMonitor;
import com.mobile.auth.LocalLogger;
import com.mobile.auth.gatewayauth.ErrorReporter;
import com.mobile.auth.gatewayauth.PnsUploader;
import com.mobile.auth.gatewayauth.manager.LogFormatter;
import com.mobile.auth.gatewayauth.model.UploadRB;
import com.mobile.auth.gatewayauth.utils.LogUtils;
import com.mobile.auth.limit.LimitPolicy;
import com.mobile.auth.sink.LogSink;
import com.mobile.auth.sink.LogTarget;
import com.mobile.auth.sink.MemorySink;
import com.mobile.auth.sink.UploadSink;

public class GatewayLogger {

    private LocalLogger localLogger;
    private LogSink memorySink;
    private CacheMonitor cacheMonitor;
    private LogSink uploadSink;
    /**
     * Assigned only false in the shown code; each guarded method checks it after the LogUtils
     * call, so when true, messages still reach LogUtils but stop before the local logger, monitor
     * or sinks.
     */
    private boolean disabled;

    /**
     * Set by neither constructor and stays null until setFormatter; a log call made while it is
     * null throws inside its try, is only reported, and nothing reaches the local logger.
     */
    private LogFormatter formatter;

    /**
     * volatile so the double-checked init publishes a fully built instance to threads that read it
     * without taking the lock.
     */
    private static volatile GatewayLogger instance;

    /**
     * Leaves sinks, monitor and local logger null, which is why registerUploader checks each sink
     * for null before use.
     */
    private GatewayLogger() {
        try {
            disabled = false;
        } catch (Throwable th) {
            ErrorReporter.report(th);
        }
    }

    public GatewayLogger(Context context) {
        try {
            disabled = false;

            // Each sink gets its own LogTarget before being wrapped; the memory sink serves the
            // local logger and the upload sink serves the cache monitor.
            memorySink = new MemorySink();
            memorySink.setTarget(new LogTarget());

            uploadSink = new UploadSink();
            uploadSink.setTarget(new LogTarget());

            this.localLogger = new LocalLogger(context, memorySink);
            this.cacheMonitor = new CacheMonitor(context, uploadSink);
            cacheMonitor.setMode(1);
        } catch (Throwable th) {
            ErrorReporter.report(th);
        }
    }

    /**
     * Returns null until init has run once, so init must come first.
     */
    public static GatewayLogger getInstance() {
        try {
            return instance;
        } catch (Throwable th) {
            ErrorReporter.report(th);
        }
        return null;
    }

    /**
     * The outer check skips the lock once the instance exists, and the inner check stops two
     * racing threads from both constructing one; later calls with a different Context are ignored.
     */
    public static void init(Context context) {
        try {
            if (instance == null) {
                synchronized (GatewayLogger.class) {
                    if (instance == null) {
                        instance = new GatewayLogger(context);
                    }
                }
            }
        } catch (Throwable th) {
            ErrorReporter.report(th);
        }
    }

    /**
     * Returns null for a null or empty array and the sole element itself for one part; otherwise
     * it concatenates with no separator and a null part appends "null", e.g. ("CacheMonitor:",
     * "evict", "\n Urgency ", "3") gives "CacheMonitor:evict\n Urgency 3".
     */
    private String join(String... parts) {
        try {
            if (parts == null || parts.length == 0) {
                return null;
            }
            if (parts.length == 1) {
                return parts[0];
            }
            StringBuilder sb = new StringBuilder();
            for (String part : parts) {
                sb.append(part);
            }
            return sb.toString();
        } catch (Throwable th) {
            ErrorReporter.report(th);
        }
        return null;
    }

    public void logCacheEvent(String event, int urgency) {
        try {
            // The event is echoed as an info line first, so it reaches LogUtils even when disabled
            // stops the record below.
            logInfo("CacheMonitor:", event, "\n Urgency ", String.valueOf(urgency));
            if (disabled) {
                return;
            }
            cacheMonitor.record(event, urgency);
        } catch (Throwable th) {
            ErrorReporter.report(th);
        }
    }

    public void logFatal(String... parts) {
        try {
            String message = join(parts);
            LogUtils.fatal(message);
            if (disabled) {
                return;
            }
            // Levels passed to the formatter run from 5 for fatal down through 4 error, 3 warning
            // and 2 info to 1 debug.
            this.localLogger.fatal(formatter.format(message, 5));
        } catch (Throwable th) {
            ErrorReporter.report(th);
        }
    }

    public void logError(String... parts) {
        try {
            String message = join(parts);
            LogUtils.error(message);
            if (disabled) {
                return;
            }
            this.localLogger.error(formatter.format(message, 4));
        } catch (Throwable th) {
            ErrorReporter.report(th);
        }
    }

    public void logWarning(String... parts) {
        try {
            String message = join(parts);
            LogUtils.warning(message);
            if (disabled) {
                return;
            }
            this.localLogger.warning(formatter.format(message, 3));
        } catch (Throwable th) {
            ErrorReporter.report(th);
        }
    }

    public void logInfo(String... parts) {
        try {
            String message = join(parts);
            LogUtils.info(message);
            if (disabled) {
                return;
            }
            this.localLogger.info(formatter.format(message, 2));
        } catch (Throwable th) {
            ErrorReporter.report(th);
        }
    }

    public void logDebug(String... parts) {
        try {
            String message = join(parts);
            LogUtils.debug(message);
            if (disabled) {
                return;
            }
            this.localLogger.debug(formatter.format(message, 1));
        } catch (Throwable th) {
            ErrorReporter.report(th);
        }
    }

    /**
     * Unlike the text log methods, nothing goes to LogUtils here; the timings pass straight to the
     * local logger.
     */
    public void logMetrics(long startTime, long endTime, int count) {
        try {
            if (disabled) {
                return;
            }
            this.localLogger.recordMetrics(startTime, endTime, count);
        } catch (Throwable th) {
            ErrorReporter.report(th);
        }
    }

    /**
     * A null uploader is ignored, leaving any previously registered uploader in place on both
     * sinks.
     */
    public void registerUploader(PnsUploader pnsUploader) {
        if (pnsUploader == null) {
            return;
        }
        try {
            if (memorySink != null) {
                memorySink.setUploader(pnsUploader);
            }
            if (uploadSink != null) {
                uploadSink.setUploader(pnsUploader);
            }
        } catch (Throwable th) {
            ErrorReporter.report(th);
        }
    }

    public void open() {
        try {
            if (disabled) {
                return;
            }
            cacheMonitor.open();
        } catch (Throwable th) {
            ErrorReporter.report(th);
        }
    }

    public void flush() {
        try {
            if (disabled) {
                return;
            }
            cacheMonitor.flush();
        } catch (Throwable th) {
            ErrorReporter.report(th);
        }
    }

    /**
     * Acts only on the local logger; the cache monitor is left as it was.
     */
    public void close() {
        try {
            if (disabled) {
                return;
            }
            this.localLogger.close();
        } catch (Throwable th) {
            ErrorReporter.report(th);
        }
    }

    public void applyUploadLimits(UploadRB uploadRB) {
        try {
            // If any level of the nested response is missing, the method returns early and the
            // current policies stay unchanged.
            if (uploadRB == null || uploadRB.getAlibaba_aliqin_psc_info_upload_response() == null || uploadRB.getAlibaba_aliqin_psc_info_upload_response().getResult() == null || uploadRB.getAlibaba_aliqin_psc_info_upload_response().getResult().getModule() == null || uploadRB.getAlibaba_aliqin_psc_info_upload_response().getResult().getModule().getLimited_info() == null) {
                return;
            }
            UploadRB.AlibabaAliqinPscInfoUploadResponse.Result.Module.LimitedInfo limited_info = uploadRB.getAlibaba_aliqin_psc_info_upload_response().getResult().getModule().getLimited_info();
            // Only the exact string "true" marks the policy as limited; null, "TRUE" or "1" all
            // give false.
            LimitPolicy policy = LimitPolicy.builder().setLimited("true".equals(limited_info.getIs_limited())).setLimitCount(limited_info.getLimit_count()).setLimitTimeHour(limited_info.getLimit_time_hour()).build();
            // The same policy object goes to both the monitor and the local logger so they apply
            // identical limits.
            cacheMonitor.setLimitPolicy(policy);
            this.localLogger.setLimitPolicy(policy);
        } catch (Throwable th) {
            ErrorReporter.report(th);
        }
    }

    public void setFormatter(LogFormatter logFormatter) {
        try {
            this.formatter = logFormatter;
        } catch (Throwable th) {
            ErrorReporter.report(th);
        }
    }
}
