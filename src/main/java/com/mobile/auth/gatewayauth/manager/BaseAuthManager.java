/*
 * Base for per-carrier auth managers: subclasses implement the three token calls. sendRequest
 * picks the verify call or the login call from the options and wraps the caller's callback. The
 * wrapper turns a success into a RequestResult with code "600000" and the raw data, and an error
 * into a ResultBuilder carrying the error's code and message. init stores the key and secret for
 * subclasses, and the nested classes hold request parameters and result values, the latter filled
 * by fluent builders.
 */
package com.mobile.auth.gatewayauth.manager;

import com.mobile.auth.gatewayauth.manager.base.ErrorResult;
import com.mobile.auth.gatewayauth.manager.base.ResultBuilder;

/**
 * 运营商认证管理器基类
 */
public abstract class BaseAuthManager {

    protected String key;
    protected String secret;
    /**
     * 取号超时时间（毫秒）
     */
    protected long timeout = 5000;

    /**
     * Both values are stored as given without checks, and a second call overwrites them.
     */
    public void init(String key, String secret) {
        this.key = key;
        this.secret = secret;
    }

    /**
     * sendRequest never reaches getLoginCode; it dispatches only to getLoginToken and
     * getVerifyToken.
     */
    public abstract void getLoginCode(RequestCallback<LoginPhoneInfo, ErrorResult> callback, RequestParams params);

    public abstract void getLoginToken(RequestCallback<LoginPhoneInfo, ErrorResult> callback, RequestParams params);

    public abstract void getVerifyToken(RequestCallback<VerifyInfo, ErrorResult> callback, RequestParams params);

    /**
     * 按选项取登录或校验令牌：成功回调 RequestResult，失败回调 ResultBuilder
     */
    public void sendRequest(RequestCallback callback, RequestOptions options) {
        // The private fields of RequestOptions are readable here because Java lets an outer class
        // access its nested classes' private members.
        if (options.verify) {
            // The explicit type witness fixes S as VerifyInfo, so the wrapper matches
            // getVerifyToken's callback type; the login branch does the same with LoginPhoneInfo.
            getVerifyToken(BaseAuthManager.<VerifyInfo>toRequestResult(callback), options.params);
        } else {
            getLoginToken(BaseAuthManager.<LoginPhoneInfo>toRequestResult(callback), options.params);
        }
    }

    /**
     * The caller's callback is raw-typed. It receives a RequestResult on success and a
     * ResultBuilder on error, never S or ErrorResult directly.
     */
    private static <S> RequestCallback<S, ErrorResult> toRequestResult(final RequestCallback callback) {
        return new RequestCallback<S, ErrorResult>() {
            @Override
            public void onSuccess(S data) {
                // Every success gets the fixed code "600000", and the data passes through
                // unchanged, for example a LoginPhoneInfo from the login call.
                callback.onSuccess(new RequestResult("600000", data));
            }

            @Override
            public void onError(ErrorResult error) {
                // Only the code and message are carried over. The ResultBuilder data stays null,
                // and the error's carrierResult is not copied.
                callback.onError(ResultBuilder.newBuilder().code(error.getCode()).message(error.getMsg()).build());
            }
        };
    }

    /**
     * A pair of session and request ids with no setters, passed unchanged to the subclass token
     * calls.
     */
    public static class RequestParams {
        private String sessionId;
        private String requestId;

        public RequestParams(String sessionId, String requestId) {
            this.sessionId = sessionId;
            this.requestId = requestId;
        }

        public String getSessionId() {
            return sessionId;
        }

        public String getRequestId() {
            return requestId;
        }
    }

    /**
     * 请求选项：校验令牌或登录令牌，及其参数
     */
    public static class RequestOptions {
        /**
         * true selects getVerifyToken; false selects getLoginToken.
         */
        private boolean verify;
        private RequestParams params;

        public RequestOptions(boolean verify, RequestParams params) {
            this.verify = verify;
            this.params = params;
        }
    }

    /**
     * Success envelope with an untyped data field. Readers cast it to LoginPhoneInfo or VerifyInfo
     * according to which call was made.
     */
    public static class RequestResult {
        private String code;
        private Object data;

        public RequestResult(String code, Object data) {
            this.code = code;
            this.data = data;
        }

        public String getCode() {
            return code;
        }

        public Object getData() {
            return data;
        }
    }

    /**
     * 登录取号结果
     */
    public static class LoginPhoneInfo {
        private String phoneNumber;
        private String accessCode;
        private long expiredTime;

        public static Builder builder() {
            return new Builder();
        }

        public String getPhoneNumber() {
            return phoneNumber;
        }

        public long getExpiredTime() {
            return expiredTime;
        }

        public static class Builder {
            /**
             * Each builder fills one instance in place, and build() returns that same instance.
             * Calling build twice yields one object, and setters called after build still change
             * it.
             */
            private LoginPhoneInfo info = new LoginPhoneInfo();

            public Builder phoneNumber(String phoneNumber) {
                info.phoneNumber = phoneNumber;
                return this;
            }

            public Builder accessCode(String accessCode) {
                info.accessCode = accessCode;
                return this;
            }

            public Builder expiredTime(long expiredTime) {
                info.expiredTime = expiredTime;
                return this;
            }

            public LoginPhoneInfo build() {
                return info;
            }
        }
    }

    /**
     * 本机号码校验结果
     */
    public static class VerifyInfo {
        private String accessCode;
        private long expiredTime;

        public static Builder builder() {
            return new Builder();
        }

        public static class Builder {
            /**
             * Same pattern as the login builder: build() hands out the instance being filled, not
             * a fresh one.
             */
            private VerifyInfo info = new VerifyInfo();

            public Builder accessCode(String accessCode) {
                info.accessCode = accessCode;
                return this;
            }

            public Builder expiredTime(long expiredTime) {
                info.expiredTime = expiredTime;
                return this;
            }

            public VerifyInfo build() {
                return info;
            }
        }
    }
}
