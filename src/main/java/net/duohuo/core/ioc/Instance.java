/*
 * Holds one binding from a type to a way of making objects: an implementation class's no-arg
 * constructor or a BeanBuilder, and the builder wins when both are set. Ioc finds the binding in
 * the map that to fills and calls get on every lookup.
 */
package net.duohuo.core.ioc;

import android.content.Context;

/**
 * 一个绑定: 由实现类或 BeanBuilder 生成对象, 按 scope 决定是否单例
 */
public class Instance {

    public enum InstanceScope {
        SCOPE_SINGLETON
    }

    public interface BeanBuilder {
        Object builder(Context context);
    }

    Class<?> implClass;
    BeanBuilder beanBuilder;
    InstanceScope scope;
    Object singleton;

    Instance(Class<?> implClass, BeanBuilder beanBuilder) {
        this.implClass = implClass;
        this.beanBuilder = beanBuilder;
    }

    /** 把这个绑定登记到类型 clazz 上 */
    public Instance to(Class<?> clazz) {
        Ioc.bindings.put(clazz, this);
        return this;
    }

    public Instance scope(InstanceScope scope) {
        this.scope = scope;
        return this;
    }

    /**
     * Synchronized so that concurrent first calls build only one singleton; a null result is never
     * cached, so it is built again on the next call.
     */
    synchronized Object get(Context context) {
        if (singleton != null) {
            return singleton;
        }
        Object o;
        try {
            o = beanBuilder != null ? beanBuilder.builder(context) : implClass.newInstance();
        } catch (Exception e) {
            throw new RuntimeException("can not create " + implClass, e);
        }
        if (scope == InstanceScope.SCOPE_SINGLETON) {
            singleton = o;
        }
        return o;
    }
}
