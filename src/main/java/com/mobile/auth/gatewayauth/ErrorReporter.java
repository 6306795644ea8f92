/*
 * Logs a throwable's full stack-trace text at error level through LogUtils.
 */
package com.mobile.auth.gatewayauth;

import com.mobile.auth.gatewayauth.utils.ExceptionUtils;
import com.mobile.auth.gatewayauth.utils.LogUtils;

/**
 * 捕获的异常上报到日志
 */
public class ErrorReporter {

    public static void report(Throwable throwable) {
        LogUtils.error(ExceptionUtils.getStackTrace(throwable));
    }
}
