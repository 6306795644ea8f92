/*
 * OkHttp CookieJar that keeps cookies only in memory, with both methods synchronized on the jar.
 * Responses add or replace cookies, and requests receive those that match the URL and have not
 * expired.
 */
package net.duohuo.magappx.common.web;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

/**
 * 内存中的 cookie: 服务器设置的 cookie 在之后匹配的请求中带上
 */
public class SimpleCookieJar implements CookieJar {

    final List<Cookie> cookies = new ArrayList<Cookie>();

    @Override
    public synchronized void saveFromResponse(HttpUrl url, List<Cookie> list) {
        for (Cookie cookie : list) {
            // Replaces any cookie with the same name, domain and path, so the newest value wins.
            cookies.removeIf(c -> c.name().equals(cookie.name()) && c.domain().equals(cookie.domain()) && c.path().equals(cookie.path()));
            cookies.add(cookie);
        }
    }

    @Override
    public synchronized List<Cookie> loadForRequest(HttpUrl url) {
        // Expired cookies are pruned only here, when a request loads them.
        cookies.removeIf(c -> c.expiresAt() < System.currentTimeMillis());
        List<Cookie> result = new ArrayList<Cookie>();
        for (Cookie c : cookies) {
            if (c.matches(url)) {
                result.add(c);
            }
        }
        return result;
    }
}
