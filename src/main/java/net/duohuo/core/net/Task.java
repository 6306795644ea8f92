/*
 * Carries the reply in result; subclasses must implement onResult, and onError does nothing unless
 * overridden.
 */
package net.duohuo.core.net;

/**
 * 请求回调, 在主线程执行.
 * 子类多是匿名类, 会直接调用外部类的方法, 所以这里除了下面三个方法不公开别的成员
 */
public abstract class Task<T> {

    Result result;

    public abstract void onResult(T t);

    public void onError() {
    }

    public Result getResult() {
        return result;
    }
}
