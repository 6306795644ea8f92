/*
 * Supplies the BaseAuthManager that callers use for the current carrier.
 */
package com.mobile.auth.gatewayauth.manager;

/**
 * 提供当前运营商的认证管理器
 */
public interface GatewayProvider {

    BaseAuthManager getAuthManager();
}
