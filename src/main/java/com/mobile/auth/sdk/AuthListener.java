package com.mobile.auth.sdk;

/**
 * 取号结果回调，参数为 JSON：{resultCode, resultMsg, resultData, traceId, operatorType}
 */
public interface AuthListener {

    /**
     * The JSON arrives as one text string; listeners parse it themselves.
     */
    void onResult(String result);
}
