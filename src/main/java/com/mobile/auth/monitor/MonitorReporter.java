/*
 * Forwards info, error and cache-event calls to the GatewayLogger singleton. It looks the
 * singleton up on every call, so logging starts once that instance exists; while getInstance
 * returns null, calls are dropped.
 */
package com.mobile.auth.monitor;

import com.mobile.auth.logging.GatewayLogger;

/**
 * 监控日志，交给 GatewayLogger（未初始化时不记录）
 */
public class MonitorReporter {

    public void info(String... parts) {
        GatewayLogger logger = GatewayLogger.getInstance();
        if (logger != null) {
            logger.logInfo(parts);
        }
    }

    public void error(String... parts) {
        GatewayLogger logger = GatewayLogger.getInstance();
        if (logger != null) {
            logger.logError(parts);
        }
    }

    public void report(String data, int urgency) {
        GatewayLogger logger = GatewayLogger.getInstance();
        if (logger != null) {
            logger.logCacheEvent(data, urgency);
        }
    }
}
