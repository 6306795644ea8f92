/*
 * Wraps one gateway auth request as a TaskFetcher: call sends the request through the provider's
 * auth manager and blocks until the asynchronous callback fires or five seconds pass, then returns
 * an AuthResult. onTimeout and the five-second expiry both return the timeout result built by
 * createErrorResult. The callback thread and the waiting thread share one result object and a
 * latch of count one.
 */
package com.mobile.auth.request;

import com.mobile.auth.gatewayauth.ErrorReporter;
import com.mobile.auth.gatewayauth.manager.BaseAuthManager;
import com.mobile.auth.gatewayauth.manager.GatewayProvider;
import com.mobile.auth.gatewayauth.manager.RequestCallback;
import com.mobile.auth.gatewayauth.manager.base.ResultBuilder;
import com.mobile.auth.gatewayauth.utils.ErrorUtils;
import com.mobile.auth.result.AuthResult;
import com.mobile.auth.cache.TaskFetcher;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public class GatewayRequestTask implements TaskFetcher {

    private GatewayProvider gateway;
    private BaseAuthManager.RequestOptions options;

    public GatewayRequestTask(GatewayProvider gateway, BaseAuthManager.RequestOptions options) {
        try {
            this.gateway = gateway;
            this.options = options;
        } catch (Throwable th) {
            ErrorReporter.report(th);
        }
    }

    @Override
    public Object call() throws Exception {
        try {
            return performRequest();
        } catch (Throwable th) {
            ErrorReporter.report(th);
        }
        return null;
    }

    @Override
    public Object onTimeout() {
        try {
            return createErrorResult();
        } catch (Throwable th) {
            ErrorReporter.report(th);
        }
        return null;
    }

    public AuthResult createErrorResult() {
        try {
            // Carries message "请求超时" and code "600015"; performRequest's own five-second expiry
            // returns this same shape.
            AuthResult result = new AuthResult(true);
            result.setResult(ResultBuilder.newBuilder().message("请求超时").code("600015").build());
            return result;
        } catch (Throwable th) {
            ErrorReporter.report(th);
        }
        return null;
    }

    public AuthResult performRequest() {
        try {
            BaseAuthManager manager = gateway.getAuthManager();
            final CountDownLatch countDownLatch = new CountDownLatch(1);

            // Starts as not successful and only handleSuccess flips it, so an error callback
            // leaves success false and only replaces the inner result.
            final AuthResult result = new AuthResult(false);
            manager.sendRequest(new RequestCallback() {
                // Copies data and code from the manager's result before counting down, and
                // countDown/await give the waiting thread a view of the filled result.
                public void handleSuccess(BaseAuthManager.RequestResult requestResult) {
                    try {
                        result.setSuccess(true);
                        result.setResult(ResultBuilder.newBuilder().data(requestResult.getData()).code(requestResult.getCode()).build());
                        countDownLatch.countDown();
                    } catch (Throwable th) {
                        ErrorReporter.report(th);
                    }
                }

                public void handleError(ResultBuilder resultBuilder) {
                    try {
                        result.setResult(resultBuilder);
                        countDownLatch.countDown();
                    } catch (Throwable th) {
                        ErrorReporter.report(th);
                    }
                }

                // The manager passes untyped objects; a wrong type throws ClassCastException,
                // which is only reported, so the latch never counts down and the wait ends in the
                // timeout result.
                @Override
                public void onSuccess(Object o) {
                    try {
                        handleSuccess((BaseAuthManager.RequestResult) o);
                    } catch (Throwable th) {
                        ErrorReporter.report(th);
                    }
                }

                @Override
                public void onError(Object o) {
                    try {
                        handleError((ResultBuilder) o);
                    } catch (Throwable th) {
                        ErrorReporter.report(th);
                    }
                }
            }, this.options);

            // Wait at most five seconds for the callback; past that the result is the timeout's
            try {
                if (!countDownLatch.await(5000, TimeUnit.MILLISECONDS)) {
                    // A callback arriving after this point still writes to result, but that object
                    // is no longer returned, so late answers are dropped.
                    return createErrorResult();
                }
            } catch (InterruptedException e) {
                // Restores the interrupt flag cleared by await so callers can still see it, then
                // returns the shared result with code "-10008" and the exception's message.
                Thread.currentThread().interrupt();
                result.setResult(ResultBuilder.newBuilder().message(ErrorUtils.toMessage(e)).code("-10008").build());
            }
            return result;
        } catch (Throwable th) {
            ErrorReporter.report(th);
        }
        return null;
    }
}
