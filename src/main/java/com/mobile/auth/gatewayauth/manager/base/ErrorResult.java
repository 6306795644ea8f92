/*
 * Failure value holding a code, a message and a carrier result, filled through a builder. Only
 * code and msg have getters.
 */
package com.mobile.auth.gatewayauth.manager.base;

/**
 * 失败结果
 */
public class ErrorResult {

    private String code;
    private String msg;
    private String carrierResult;

    public static Builder builder() {
        return new Builder();
    }

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public static class Builder {
        /**
         * build() returns the same instance the setters filled, so reusing a builder after build
         * changes results already handed out.
         */
        private ErrorResult result = new ErrorResult();

        public Builder code(String code) {
            result.code = code;
            return this;
        }

        public Builder msg(String msg) {
            result.msg = msg;
            return this;
        }

        public Builder carrierResult(String carrierResult) {
            result.carrierResult = carrierResult;
            return this;
        }

        public ErrorResult build() {
            return result;
        }
    }
}
