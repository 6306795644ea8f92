/*
 * Entry point for the SDK: a lazily created singleton that is set up once with an app id and
 * secret and then starts token requests. init stores the application context before validating the
 * other arguments. Each token call builds a fresh RequestExecutor with that context and a request
 * type, 3 for login and 2 for verification. Concurrent calls therefore never share an executor.
 */
package com.mobile.auth.sdk;

import android.content.Context;
import android.text.TextUtils;

import com.mobile.auth.common.ConfigStore;
import com.mobile.auth.common.SdkLogger;
import com.mobile.auth.common.SdkStore;
import com.mobile.auth.gatewayauth.ErrorReporter;
import com.mobile.auth.request.RequestExecutor;

public class AuthManager {

    private static volatile AuthManager instance;
    private Context context;

    private AuthManager() {
    }

    public static AuthManager getInstance() {
        try {
            if (null == instance) {
                synchronized (AuthManager.class) {
                    if (instance == null) {
                        instance = new AuthManager();
                    }
                }
            }

            return instance;
        } catch (Throwable throwable) {
            ErrorReporter.report(throwable);
            // null is returned only if creating the instance throws.
            return null;
        }
    }

    private void initInternal(Context context, String appId, String appSecret) {
        try {
            try {
                if (null == context || TextUtils.isEmpty(appId) || TextUtils.isEmpty(appSecret)) {
                    SdkLogger.warn("初始化参数不能为空");
                    return;
                }

                // A stored app id means initialisation already succeeded. Any later call is
                // refused, even with different credentials.
                String currentAppId = ConfigStore.getAppId();
                if (!TextUtils.isEmpty(currentAppId)) {
                    SdkLogger.warn("不可重复初始化");
                    return;
                }

                ConfigStore.setAppId(appId);
                ConfigStore.setAppSecret(appSecret);

                SdkStore.init(context, "");
            } catch (Exception e) {
                SdkLogger.error("init:" + e.getMessage());
            }
        } catch (Throwable throwable) {
            ErrorReporter.report(throwable);
        }
    }

    public void getLoginToken(int timeout, AuthListener tokenResultListener) {
        try {
            int type = 3;
            // If init was never called, the context passed here is null.
            RequestExecutor executor = new RequestExecutor();
            executor.execute(context, timeout, type, tokenResultListener);
        } catch (Throwable throwable) {
            ErrorReporter.report(throwable);
        }
    }

    public void init(Context context, String appId, String appSecret) {
        try {
            // A null context throws here and the catch below reports it, so initInternal's null
            // check is only reached with a non-null context.
            this.context = context.getApplicationContext();
            this.initInternal(context, appId, appSecret);
        } catch (Throwable throwable) {
            ErrorReporter.report(throwable);
        }
    }

    public void getVerifyToken(int timeout, AuthListener tokenResultListener) {
        try {
            int type = 2;
            RequestExecutor executor = new RequestExecutor();
            executor.execute(context, timeout, type, tokenResultListener);
        } catch (Throwable throwable) {
            ErrorReporter.report(throwable);
        }
    }

}
