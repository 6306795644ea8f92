/*
 * Plain model of a carrier token response parsed from JSON. Public fields and getters mirror the
 * keys, and resultData nests the number, access code and expiry.
 */
package com.mobile.auth.gatewayauth.model;

/**
 * 联通取号结果：{resultCode, resultMsg, resultData:{mobile, accessCode, expires}, traceId}
 */
public class CUCCTokenRB {

    public int resultCode;
    public String resultMsg;
    public String traceId;
    public ResultData resultData;

    public int getResultCode() {
        return resultCode;
    }

    public String getResultMsg() {
        return resultMsg;
    }

    public String getTraceId() {
        return traceId;
    }

    public ResultData getResultData() {
        return resultData;
    }

    public static class ResultData {
        public String mobile;
        public String accessCode;
        /**
         * 有效期（秒）
         */
        public String expires;

        public String getMobile() {
            return mobile;
        }

        public String getAccessCode() {
            return accessCode;
        }

        public String getExpires() {
            return expires;
        }
    }
}
