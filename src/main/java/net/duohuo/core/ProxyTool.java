/*
 * Loads, by reflection, the class named after the target's runtime class plus $$Proxy and
 * instantiates it. It runs field injection first and then event injection, while unInject only
 * undoes the events. A target without such a class is left untouched.
 */
package net.duohuo.core;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.ioc.Ioc;

/**
 * 找到 target 的 X$$Proxy 并注入; 没有代理类的对象不做处理
 */
public class ProxyTool {

    public static void inject(Object target) {
        IProxy proxy = proxyOf(target);
        if (proxy != null) {
            proxy.inject(contextOf(target), target);
            proxy.injectEvent(target);
        }
    }

    public static void unInject(Object target) {
        IProxy proxy = proxyOf(target);
        if (proxy != null) {
            proxy.unInjectEvent(target);
        }
    }

    static IProxy proxyOf(Object target) {
        try {
            // The proxy needs a public no-arg constructor. Only the runtime class name is tried,
            // so a subclass without its own proxy gets none, even if its parent has one.
            return (IProxy) Class.forName(target.getClass().getName() + "$$Proxy").newInstance();
        } catch (ClassNotFoundException e) {
            return null;
        } catch (Exception e) {
            // Other reflection failures, such as no access or a class that is not an IProxy, are
            // rethrown unchecked.
            throw new RuntimeException(e);
        }
    }

    /**
     * Picks the context for injection: an Activity itself, a Fragment's activity while attached, a
     * DataView's context, and the application context otherwise.
     */
    static Context contextOf(Object target) {
        if (target instanceof Activity) {
            return (Context) target;
        }
        if (target instanceof Fragment && ((Fragment) target).getActivity() != null) {
            return ((Fragment) target).getActivity();
        }
        if (target instanceof DataView) {
            return ((DataView) target).getContext();
        }
        return Ioc.getApplicationContext();
    }
}
