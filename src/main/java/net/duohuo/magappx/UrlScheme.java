/*
 * Routes a link string. http and https links become an ACTION_VIEW intent, and links with the
 * app's own scheme are resolved through UrlSchemeProxy to an activity or fragment class. The query
 * string is decoded into a Bundle that becomes extras or arguments. initJson must run first,
 * because the scheme prefix comes from appcode.
 */
package net.duohuo.magappx;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;

/**
 * app 内的链接 appcode://name?k=v&..: name 由 UrlSchemeProxy 找到页面, 参数放进 extras;
 * http(s) 链接交给系统打开
 */
public class UrlScheme {

    public static String appcode;

    public static void initJson() {
        appcode = Ioc.getApplicationContext().getString(R.string.app_code);
    }

    public static void toUrl(Context context, String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        Intent intent = null;
        if (url.startsWith("http://") || url.startsWith("https://")) {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        } else if (url.startsWith(appcode + "://")) {
            Class clazz = UrlSchemeProxy.urlToActivity(getName(url));
            if (clazz != null) {
                intent = new Intent(context, clazz).putExtras(getParamMap(url));
            }
        }
        if (intent != null) {
            // Starting an activity from a non-Activity context, such as the application, needs
            // FLAG_ACTIVITY_NEW_TASK.
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        }
    }

    /** 链接的 name 在 fragments 中时给出这个 Fragment, 参数放进 arguments */
    public static Fragment getFragment(String url) {
        Class clazz = UrlSchemeProxy.urlToFragment(getName(url));
        if (clazz == null) {
            return null;
        }
        try {
            // newInstance needs a public no-argument constructor. Any failure is rethrown
            // unchecked.
            Fragment fragment = (Fragment) clazz.newInstance();
            fragment.setArguments(getParamMap(url));
            return fragment;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /** appcode://name?.. 的 name */
    static String getName(String url) {
        String rest = url.substring(url.indexOf("://") + 3);
        int end = rest.indexOf('?');
        return end < 0 ? rest : rest.substring(0, end);
    }

    public static Bundle getParamMap(String link) {
        Bundle bundle = new Bundle();
        int start = link == null ? -1 : link.indexOf('?');
        if (start < 0) {
            return bundle;
        }
        for (String pair : link.substring(start + 1).split("&")) {
            int eq = pair.indexOf('=');
            // Pairs with no '=' or with an empty key (eq is 0) are skipped, so "a=1&b&=2" yields
            // only a=1. Keys and values are URL-decoded, and a repeated key keeps its last value.
            if (eq > 0) {
                bundle.putString(Uri.decode(pair.substring(0, eq)), Uri.decode(pair.substring(eq + 1)));
            }
        }
        return bundle;
    }
}
