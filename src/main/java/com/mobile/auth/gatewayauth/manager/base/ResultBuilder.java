/*
 * Acts as both builder and result: each setter returns this for chaining, and build() returns the
 * same object, so the built value can still be changed.
 */
package com.mobile.auth.gatewayauth.manager.base;

/**
 * 请求结果：返回码、信息与数据
 */
public class ResultBuilder {

    private String code;
    private String message;
    private Object data;

    /**
     * Each call starts a fresh object with every field null.
     */
    public static ResultBuilder newBuilder() {
        return new ResultBuilder();
    }

    public ResultBuilder code(String code) {
        this.code = code;
        return this;
    }

    public ResultBuilder message(String message) {
        this.message = message;
        return this;
    }

    public ResultBuilder data(Object data) {
        this.data = data;
        return this;
    }

    public ResultBuilder build() {
        return this;
    }

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public Object getData() {
        return data;
    }
}
