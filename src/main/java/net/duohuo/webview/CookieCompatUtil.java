/*
 * Replaces or clears the X5 engine's cookies through the singleton CookieManager, creating the
 * CookieSyncManager first because the final sync step depends on it. synCookie writes a list of
 * domain and cookie-string pairs after wiping the store, while clearCookie only wipes it.
 */
package net.duohuo.webview;

import android.content.Context;

import com.tencent.smtt.sdk.CookieManager;
import com.tencent.smtt.sdk.CookieSyncManager;

import java.util.List;
import java.util.Map;

/**
 * 清除与同步 webview cookie
 */
public class CookieCompatUtil {

   /**
    * Shared monitor that serialises the setCookie loops of concurrent synCookie calls; the
    * removals before the loop run outside it.
    */
   final private static String lock = "lock";




    /**
     * 同步cookie
     */

    public static void synCookie(Context context, List<Map<String, String>> cookies) {
        // createInstance must run before getInstance().sync() at the end of this method.
        CookieSyncManager.createInstance(context);
        CookieManager cookieManager = CookieManager.getInstance();
        //允许接受cookies
        cookieManager.setAcceptCookie(true);


        // Existing cookies are removed first, so the list replaces the store's contents rather
        // than adding to them.
        cookieManager.removeSessionCookie();//移除
        cookieManager.removeAllCookie();
        synchronized (lock) {
            for (Map<String, String> cookie : cookies) {
               // Each map needs the keys "domain" and "cookieString", e.g. {"domain" -> d,
               // "cookieString" -> "a=1; path=/"} sets cookie a=1 for d.
               cookieManager.setCookie(cookie.get("domain"), cookie.get("cookieString"));
            }
        }
        // Flushes the written cookies to persistent storage.
        CookieSyncManager.getInstance().sync();
    }

    /**
     * Same removals as synCookie, without writing new cookies or calling sync.
     */
    public static void clearCookie(Context context) {
        CookieSyncManager.createInstance(context);
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.removeSessionCookie();//移除
        cookieManager.removeAllCookie();

    }


}
