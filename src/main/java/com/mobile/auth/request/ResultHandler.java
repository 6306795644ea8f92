/*
 * Formats a result as a JSON string and passes it to the AuthListener. Each report method returns
 * at once when no listener is set. Each clears the listener after calling it, so later reports on
 * the same handler do nothing. resultCode is 0 for success and 1 for failure.
 */
package com.mobile.auth.request;

import android.text.TextUtils;

import com.mobile.auth.common.SdkLogger;
import com.mobile.auth.gatewayauth.ErrorReporter;
import com.mobile.auth.sdk.AuthListener;

import org.json.JSONObject;

public class ResultHandler {

    private AuthListener listener;


    public ResultHandler() {
        try {
            listener = null;
        } catch (Throwable throwable) {
            ErrorReporter.report(throwable);
        }
    }

    public void setListener(AuthListener listener) {
        try {
            this.listener = listener;
        } catch (Throwable throwable) {
            ErrorReporter.report(throwable);
        }
    }

    public void reportFailure(String message) {
        try {
            // A plain failure is a traced failure with an empty trace id.
            reportFailureWithTrace(message, "");
        } catch (Throwable throwable) {
            ErrorReporter.report(throwable);
        }
    }

    public void reportSuccess(String message, String data) {
        try {
            try {
                if (null == listener) {
                    return;
                }

                JSONObject jsonObject = new JSONObject();
                jsonObject.put("resultCode", 0);
                jsonObject.put("resultMsg", message);
                // Non-empty data must parse as a JSON object. If it does not, the error is logged,
                // the listener is not called and it stays set.
                if (!TextUtils.isEmpty(data)) {
                    jsonObject.put("resultData", new JSONObject(data));
                } else {
                    jsonObject.put("resultData", "");
                }
                jsonObject.put("operatorType", "");
                listener.onResult(jsonObject.toString());
                listener = null;
            } catch (Exception e) {
                SdkLogger.error(e.getMessage());
            }
        } catch (Throwable throwable) {
            ErrorReporter.report(throwable);
        }
    }

    public void reportFailureWithTrace(String message, String traceId) {
        try {
            try {
                if (null == listener) {
                    return;
                }

                JSONObject jsonObject = new JSONObject();
                jsonObject.put("resultCode", 1);
                jsonObject.put("resultMsg", message);
                jsonObject.put("resultData", "");
                jsonObject.put("traceId", traceId);
                jsonObject.put("operatorType", "");
                listener.onResult(jsonObject.toString());
                listener = null;
            } catch (Exception e) {
                SdkLogger.error(e.getMessage());
            }
        } catch (Throwable throwable) {
            ErrorReporter.report(throwable);
        }
    }
}
