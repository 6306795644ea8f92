/*
 * Runs one token request with a timeout. execute starts a single-thread scheduler whose delayed
 * task reports failure, then sendRequest makes the network call. Both the timeout and the reply
 * take this object's lock and act only while resultHandler is set. The first one reports through
 * the handler and clears it, so the listener gets a single outcome. A new session id per send lets
 * replies from an earlier execute be ignored.
 */
package com.mobile.auth.request;

import android.content.Context;
import android.text.TextUtils;

import com.mobile.auth.common.SdkLogger;
import com.mobile.auth.common.SdkStore;
import com.mobile.auth.crypto.SessionUtil;
import com.mobile.auth.gatewayauth.ErrorReporter;
import com.mobile.auth.network.NetworkCallback;
import com.mobile.auth.network.NetworkClient;
import com.mobile.auth.sdk.AuthListener;

import java.net.URLDecoder;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

public class RequestExecutor {

    private ScheduledExecutorService executor;
    private ResultHandler resultHandler;
    private String sessionId;


    /**
     * Stops the timeout scheduler. It runs when a reply arrives, so the pending timeout never
     * fires, and before execute creates a new scheduler.
     */
    private void shutdownExecutor() {
        try {
            if (null != executor) {
                executor.shutdownNow();
                executor = null;
            }
        } catch (Exception ignored) {

        } catch (Throwable throwable) {
            ErrorReporter.report(throwable);
        }
    }

    private void sendRequest(final Context context, final int loadType) {
        try {
            SdkStore.saveValue(context, "", "");
            // The session id serves both as the stale-reply check below and as the key passed to
            // SessionUtil.decrypt for the reply data.
            sessionId = SessionUtil.generateSessionId();
            final String requestSessionId = sessionId;
            NetworkClient.getInstance().send(context, loadType, sessionId, new NetworkCallback() {
                @Override
                public void onResult(int type, String content) {
                    try {
                        synchronized (RequestExecutor.this) {
                            // 再次 execute 后, 前一个请求的应答不再处理
                            if (!requestSessionId.equals(sessionId)) {
                                return;
                            }
                            try {
                                // A null handler means the timeout has already reported, so a late
                                // reply is dropped.
                                if (null == resultHandler) {
                                    return;
                                }

                                shutdownExecutor();

                                // Type 1 carries a JSON body with code, msg and data fields. Other
                                // types, and type 1 bodies that fail to parse, decrypt or decode,
                                // fall through to reportFailure with the raw content.
                                if (type == 1) {
                                    try {
                                        JSONObject jsonObject = new JSONObject(content);
                                        String resultCode = jsonObject.optString("code");
                                        String resultMsg = jsonObject.optString("msg");
                                        String resultData = jsonObject.optString("data");
                                        // When the code field matches the compared literal, the
                                        // data field is decrypted with this request's session id,
                                        // URL-decoded as UTF-8 and parsed. Its accessCode is
                                        // stored, and the decoded JSON text goes to the listener.
                                        if ("".equals(resultCode)) {
                                            //成功
                                            String decrypted = SessionUtil.decrypt(resultData, sessionId);
                                            String decodeResultData = URLDecoder.decode(decrypted, "UTF-8");
                                            JSONObject innerJSONObj = new JSONObject(decodeResultData);
                                            String accessCode = innerJSONObj.optString("accessCode");
                                            SdkStore.saveValue(context, "", accessCode);
                                            resultHandler.reportSuccess(resultMsg, decodeResultData);
                                        } else {
                                            //网关错误
                                            SdkStore.saveValue(context, "", "");
                                            // On a gateway error, the data field is passed on as
                                            // the trace id.
                                            resultHandler.reportFailureWithTrace(resultMsg, resultData);
                                        }
                                        return;
                                    } catch (Exception ignored) {
                                        // Appending an empty string turns a null content into the
                                        // text "null", so reportFailure always receives a string.
                                        content = content + "";
                                    }
                                } else if (TextUtils.isEmpty(content)) {
                                    content = "";
                                }

                                resultHandler.reportFailure(content);
                            } finally {
                                // Cleared in finally, so even the early return after success
                                // leaves no handler for the timeout task to use.
                                resultHandler = null;
                            }
                        }
                    } catch (Throwable throwable) {
                        ErrorReporter.report(throwable);
                    }
                }
            });
        } catch (Throwable throwable) {
            ErrorReporter.report(throwable);
        }
    }

    public void execute(final Context context, int timeout, final int loadType, AuthListener tokenResultListener) {
        try {
            resultHandler = new ResultHandler();
            resultHandler.setListener(tokenResultListener);
            try {
                // Any scheduler from an earlier execute on this object is stopped, and
                // resultHandler was already replaced above. Only the newest call can therefore
                // report.
                shutdownExecutor();
                executor = Executors.newScheduledThreadPool(1);
                executor.schedule(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            synchronized (RequestExecutor.this) {
                                if (null == resultHandler) {
                                    return;
                                }

                                SdkStore.saveValue(context, "", "");
                                // The timeout path reports failure and clears the handler, so a
                                // reply that arrives later is ignored.
                                resultHandler.reportFailure("");
                                resultHandler = null;

                                shutdownExecutor();
                            }
                        } catch (Throwable throwable) {
                            ErrorReporter.report(throwable);
                        }
                    }
                }, timeout, TimeUnit.MILLISECONDS);

                // The request is sent after the timeout is scheduled, so the timer covers the
                // whole network call.
                sendRequest(context, loadType);
            } catch (Exception e) {
                SdkLogger.error(e.getMessage());
            }
        } catch (Throwable throwable) {
            ErrorReporter.report(throwable);
        }
    }
}
