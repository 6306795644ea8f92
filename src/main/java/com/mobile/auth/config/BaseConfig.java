/*
 * Checks once, at class load, whether an optional crash-protection class can be loaded; subclasses
 * supply their config class name.
 */
package com.mobile.auth.config;

/**
 * 可选库的配置基类
 */
public abstract class BaseConfig {

    /**
     * 可选的崩溃防护库是否在类路径上
     */
    protected static boolean enabled;

    static {
        try {
            Class.forName("com.nirvana.tools.crashshield.CrashConfig");
            enabled = true;
        } catch (Throwable e) {
            enabled = false;
        }
    }

    /**
     * 获取配置类名
     *
     * @return 类名路径
     */
    public abstract String getClassName();
}
