/*
 * Acts as a static container keyed by class. get looks up a binding; failing that it asks the
 * Application for a system service, and failing that it registers a singleton binding that uses
 * the class's no-arg constructor. bind and build create bindings that callers register with
 * Instance.to.
 */
package net.duohuo.core.ioc;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/**
 * 简单的 IoC 容器: 绑定的接口按绑定生成, 没有绑定的具体类单例生成, 系统服务取自 Context
 */
public class Ioc {

    static final Map<Class<?>, Instance> bindings = new HashMap<Class<?>, Instance>();

    static Application application;

    /** 一个新的 Application 开始一个新的容器 */
    public static void initApplication(Application app) {
        // Clearing drops every earlier binding, so bindings must be registered after this call.
        synchronized (bindings) {
            bindings.clear();
        }
        application = app;
    }

    public static Context getApplicationContext() {
        return application;
    }

    public static Activity getCurrentActivity() {
        return get(ActivityManager.class).getCurrentActivity();
    }

    public static Instance bind(Class<?> implClass) {
        return new Instance(implClass, null);
    }

    public static Instance build(Instance.BeanBuilder builder) {
        return new Instance(null, builder);
    }

    public static <T> T get(Class<T> clazz) {
        return get(application, clazz);
    }

    @SuppressWarnings("unchecked")
    public static <T> T get(Context context, Class<T> clazz) {
        Instance instance;
        synchronized (bindings) {
            instance = bindings.get(clazz);
            if (instance == null) {
                // Before initApplication there is no system-service lookup; service results are
                // not stored in the map, so each call asks again.
                Object service = application == null ? null : application.getSystemService(clazz);
                if (service != null) {
                    return (T) service;
                }
                instance = new Instance(clazz, null).scope(Instance.InstanceScope.SCOPE_SINGLETON).to(clazz);
            }
        }
        // Runs outside the map lock; the Instance takes its own lock.
        return (T) instance.get(context);
    }
}
