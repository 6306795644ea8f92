package net.duohuo.core;

import android.content.Context;

/**
 * 由注解生成的 X$$Proxy 实现: 注入 @Extra/@Inject/@ClickAlpha 字段
 */
public interface IProxy<T> {
    void inject(Context context, T target);

    void injectEvent(T target);

    void unInjectEvent(T target);
}
