/*
 * Builds user requests on one base URL and posts them with Net. Every login path goes through
 * loginBy, which on success turns the response data into a UserPreference, commits it and reloads
 * the shared instance that checkLogin reads; bind calls hand their Task to the caller instead.
 * afterLogin joins the two by waiting for the loginSuccess event when no user is logged in.
 */
package net.duohuo.magappx.main.login;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;

import java.util.HashMap;
import java.util.Map;

import net.duohuo.core.eventbus.Event;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.eventbus.OnEventListener;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magappx.main.login.model.UserPreference;

/**
 * 登录, 注册, 绑定和退出; 登录的用户存在 UserPreference 里
 */
public class UserApi {

    static final String USER_URL = "https://app.example/mag/user/v1/User/";

    /**
     * The activity argument is not kept; instances hold no state.
     */
    public UserApi(Activity activity) {
    }

    /**
     * onLogin must be implemented; onLoginFail does nothing unless overridden.
     */
    public static abstract class LoginCallBack {
        public abstract void onLogin();

        public void onLoginFail() {
        }
    }

    public static boolean checkLogin() {
        UserPreference preference = Ioc.get(UserPreference.class);
        // Needs both a positive userId and a non-empty token; a userId of 0 or an empty token
        // counts as logged out.
        return preference.userId > 0 && !TextUtils.isEmpty(preference.token);
    }

    /** 已登录时直接做; 没登录时先打开登录页, 登录成功后再做 */
    public static void afterLogin(Activity activity, final LoginCallBack callBack) {
        if (checkLogin()) {
            callBack.onLogin();
            return;
        }
        final EventBus bus = Ioc.get(EventBus.class);
        // The listener is registered under the tag afterLogin, the same tag removed when it fires.
        bus.registerListener("loginSuccess", "afterLogin", new OnEventListener() {
            @Override
            public boolean doInUI(Event event) {
                // Unregistering before onLogin makes the callback run for one loginSuccess event
                // only.
                bus.unregisterListener("loginSuccess", "afterLogin");
                callBack.onLogin();
                return super.doInUI(event);
            }
        });
        activity.startActivity(new Intent(activity, LoginActivity.class));
    }

    public void login(String name, String password, String accountType, LoginCallBack callBack) {
        // Only password login forwards a password for loginBy to store with the user; mail and
        // third-party logins pass null.
        loginBy(Net.url(USER_URL + "login").param("name", name).param("password", password), password, callBack);
    }

    public void loginByMail(String mail, String code, String accountType, LoginCallBack callBack) {
        loginBy(Net.url(USER_URL + "mailLogin").param("mail", mail).param("code", code), null, callBack);
    }

    public void registerMail(HashMap params, String accountType, LoginCallBack callBack) {
        // Every entry of params is sent, including password, which is also handed to loginBy.
        loginBy(withParams(Net.url(USER_URL + "mailRegister"), params), (String) params.get("password"), callBack);
    }

    public void wxLogin(String openid, String accessToken, String unionid, String phone, String code, String accountType, String name, String headUrl, LoginCallBack callBack) {
        // wx and qq login differ only in endpoint; name is sent as nickname and headUrl as head.
        loginBy(thirdParams(Net.url(USER_URL + "wxLogin"), openid, accessToken, unionid, phone, code, name, headUrl), null, callBack);
    }

    public void qqLogin(String openid, String accessToken, String unionid, String phone, String code, String accountType, String name, String headUrl, LoginCallBack callBack) {
        loginBy(thirdParams(Net.url(USER_URL + "qqLogin"), openid, accessToken, unionid, phone, code, name, headUrl), null, callBack);
    }

    public void bindMail(HashMap params, Task<Result> task) {
        withParams(Net.url(USER_URL + "bindMail"), params).post(task);
    }

    public void bindQQ(String openid, String accessToken, Task task) {
        Net.url(USER_URL + "bindQQ").param("openid", openid).param("access_token", accessToken).post(task);
    }

    public void bindWx(String openid, String accessToken, Task task) {
        Net.url(USER_URL + "bindWx").param("openid", openid).param("access_token", accessToken).post(task);
    }

    /** 清除登录的用户 */
    public void logout() {
        // Commits a new UserPreference, then reloads the instance held by Ioc so checkLogin reads
        // the committed values.
        new UserPreference().commit();
        Ioc.get(UserPreference.class).load();
    }

    static Net withParams(Net net, Map<?, ?> params) {
        for (Map.Entry<?, ?> e : params.entrySet()) {
            // Keys go through String.valueOf, so a null key is sent under the name null.
            net.param(String.valueOf(e.getKey()), e.getValue());
        }
        return net;
    }

    static Net thirdParams(Net net, String openid, String accessToken, String unionid, String phone, String code, String name, String headUrl) {
        return net.param("openid", openid).param("access_token", accessToken).param("unionid", unionid)
                .param("phone", phone).param("code", code).param("nickname", name).param("head", headUrl);
    }

    /** 登录成功时保存应答里的用户 */
    static void loginBy(Net net, final String password, final LoginCallBack callBack) {
        net.post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                // A failed result and a network error both end in onLoginFail, and no user is
                // saved.
                if (!result.success()) {
                    callBack.onLoginFail();
                    return;
                }
                JSONObject data = result.getData();
                UserPreference user = data.toJavaObject(UserPreference.class);
                user.pswd = password;
                user.commit();
                // Reloads the shared instance read by checkLogin so the new user is seen before
                // onLogin runs.
                Ioc.get(UserPreference.class).load();
                callBack.onLogin();
            }

            @Override
            public void onError() {
                callBack.onLoginFail();
            }
        });
    }
}
