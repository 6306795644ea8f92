/*
 * Stand-in for com.nirvana.tools.crashshield.CrashConfig, the configuration of the CrashShield crash
 * protection library (not served from a registry). Holds the version and custom info that
 * com.mobile.auth.crash.CrashShieldConfig passes to it; only the members that file calls.
 */
package com.nirvana.tools.crashshield;

import java.util.HashMap;

public class CrashConfig {

    private String versionInfo;
    private HashMap<String, Object> customInfo;

    public static Builder newCrashConfig() {
        return new Builder();
    }

    public static class Builder {
        private CrashConfig config = new CrashConfig();

        public Builder versionInfo(String versionInfo) {
            config.versionInfo = versionInfo;
            return this;
        }

        public Builder customInfo(HashMap<String, Object> customInfo) {
            config.customInfo = customInfo;
            return this;
        }

        public CrashConfig build() {
            return config;
        }
    }
}
