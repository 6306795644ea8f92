/*
 * Wraps a crash-shield CrashConfig behind the static enabled flag inherited from BaseConfig. With
 * the flag off, the Builder holds no library builder, its setters do nothing, and build yields an
 * instance holding null. getCrashConfig also returns null whenever the flag is off, so callers
 * must handle null either way.
 */
package com.mobile.auth.crash;

import com.mobile.auth.config.BaseConfig;
import com.nirvana.tools.crashshield.CrashConfig;

import java.util.HashMap;

/**
 * @ClassName CrashShieldConfig
 */
public class CrashShieldConfig extends BaseConfig {
    /**
     * 配置
     */
    private CrashConfig crashConfig = null;

    /**
     * 初始化配置
     *
     * @param crashConfig 配置信息
     */
    private CrashShieldConfig(CrashConfig crashConfig) {
        this.crashConfig = crashConfig;
    }

    /**
     * 获取配置类名
     *
     * @return 类名路径
     */
    @Override
    public String getClassName() {
        return "com.nirvana.tools.crashshield.CrashConfig";
    }

    /**
     * The flag is read on every call, so a config built while enabled returns null once the flag
     * is turned off.
     */
    public CrashConfig getCrashConfig() {
        if (enabled) {
            return crashConfig;
        } else {
            return null;
        }
    }

    /**
     * 配置器
     *
     */
    public final static class Builder {
        /**
         * Builder存储器
         */
        private CrashConfig.Builder builder = null;

        /**
         * Builder
         */
        public Builder() {
            // Creating the library builder only when enabled lets each setter test builder for
            // null instead of re-reading the flag.
            if (enabled) {
                builder = CrashConfig.newCrashConfig();
            }
        }

        /**
         * 设置版本信息
         *
         * @param versionInfo 版本信息
         * @return Builder
         */
        public final Builder setVersionInfo(String versionInfo) {
            if (builder != null) {
                builder.versionInfo(versionInfo);
            }
            return this;
        }

        /**
         * 自定义信息
         *
         * @param customInfo 信息
         * @return Builder
         */
        public final Builder setCustomInfo(HashMap<String, Object> customInfo) {
            if (builder != null) {
                builder.customInfo(customInfo);
            }
            return this;
        }

        /**
         * 配置构建
         *
         * @return CrashShieldConfig
         */
        public final CrashShieldConfig build() {
            if (enabled) {
                return new CrashShieldConfig(builder.build());
            } else {
                return new CrashShieldConfig(null);
            }
        }
    }
}
