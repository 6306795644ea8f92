/*
 * Supplies activity lifecycle callbacks that, once registered with an Application, flush the
 * WebView CookieManager whenever any activity pauses, so cookies held in memory are written to
 * persistent storage. Every other callback does nothing.
 */
package net.duohuo.magappx.common.web;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.webkit.CookieManager;

/**
 * 商城页面 (网页) 的辅助: 页面退到后台时把 web 的 cookie 写入存储, 登录状态不丢
 */
public class MallHelper {

    /**
     * Returns a new instance on each call; registering two of them makes each pause flush twice.
     */
    public static Application.ActivityLifecycleCallbacks getActivityLifecycleCallbacks() {
        return new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
                CookieManager.getInstance().flush();
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        };
    }
}
