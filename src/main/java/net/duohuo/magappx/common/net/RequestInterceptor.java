/*
 * Adds the logged-in user's token to the parameters of every request that passes through the
 * interceptor.
 */
package net.duohuo.magappx.common.net;

import android.text.TextUtils;

import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.NetInterceptor;
import net.duohuo.magappx.main.login.model.UserPreference;

import java.util.Map;

/**
 * 每个请求带上登录用户的 token
 */
public class RequestInterceptor implements NetInterceptor {

    @Override
    public void intercept(String url, Map<String, Object> params) {
        String token = Ioc.get(UserPreference.class).token;
        // Skipped when no token is stored or when the caller already put a token, so an explicit
        // value is never overwritten.
        if (!TextUtils.isEmpty(token) && !params.containsKey("token")) {
            params.put("token", token);
        }
    }
}
