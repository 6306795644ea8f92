package com.mobile.auth.network;

/**
 * 网络回调：type 为 1 时 content 是网关返回的 JSON，否则是错误信息
 */
public interface NetworkCallback {

    void onResult(int type, String content);
}
