/*
 * Generic callback reporting either a success value or an error value.
 */
package com.mobile.auth.gatewayauth.manager;

/**
 * 请求回调
 */
public interface RequestCallback<S, E> {

    void onSuccess(S data);

    void onError(E error);
}
