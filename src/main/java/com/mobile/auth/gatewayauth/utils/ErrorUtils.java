/*
 * Renders a throwable as its simple class name, a colon and its message, for example "IOException:
 * timeout"; a null message prints as "null".
 */
package com.mobile.auth.gatewayauth.utils;

public class ErrorUtils {

    public static String toMessage(Throwable throwable) {
        return throwable.getClass().getSimpleName() + ": " + throwable.getMessage();
    }
}
