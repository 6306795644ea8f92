/*
 * Captures a throwable's full printStackTrace output, including causes, as one string by writing
 * it into an in-memory buffer.
 */
package com.mobile.auth.gatewayauth.utils;

import java.io.PrintWriter;
import java.io.StringWriter;

public class ExceptionUtils {

    public static String getStackTrace(Throwable throwable) {
        StringWriter writer = new StringWriter();
        throwable.printStackTrace(new PrintWriter(writer));
        return writer.toString();
    }
}
