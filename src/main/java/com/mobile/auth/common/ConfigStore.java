/*
 * Process-wide static holder for the app credentials. The volatile fields make a value set on one
 * thread visible to readers on others, and both stay null until set.
 */
package com.mobile.auth.common;

/**
 * 应用配置：appId 与 appSecret（请求网关时签名用）
 */
public class ConfigStore {

    private static volatile String appId;
    private static volatile String appSecret;

    public static String getAppId() {
        return appId;
    }

    public static void setAppId(String appId) {
        ConfigStore.appId = appId;
    }

    public static String getAppSecret() {
        return appSecret;
    }

    public static void setAppSecret(String appSecret) {
        ConfigStore.appSecret = appSecret;
    }
}
