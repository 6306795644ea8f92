/*
 * Carries a success flag and a ResultBuilder on top of whatever TaskResponse keeps. Both stay
 * false and null until their setters run.
 */
package com.mobile.auth.result;

import com.mobile.auth.cache.TaskResponse;
import com.mobile.auth.gatewayauth.manager.base.ResultBuilder;

/**
 * 取号任务结果
 */
public class AuthResult extends TaskResponse {

    private boolean success;
    private ResultBuilder result;

    /**
     * cacheEnabled is only handed on to TaskResponse.
     */
    public AuthResult(boolean cacheEnabled) {
        super(cacheEnabled);
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public ResultBuilder getResult() {
        return result;
    }

    public void setResult(ResultBuilder result) {
        this.result = result;
    }
}
