/*
 * Builds JSON object text with code and msg members. For example, the code "5" and the message
 * "fail" give an object holding those two values.
 */
package com.mobile.auth.gatewayauth.utils;

import com.alibaba.fastjson.JSONObject;

/**
 * 失败信息（监控上报用）
 */
public class FailRetUtils {

    public static String buildFailRet(String code, String msg) {
        JSONObject failRet = new JSONObject();
        failRet.put("code", code);
        failRet.put("msg", msg);
        return failRet.toJSONString();
    }
}
