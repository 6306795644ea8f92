/*
 * Fetches app configuration from the server and keeps the last good copy. The app config reply is
 * split into TabConfig and SiteConfig, and each is committed to storage and then reloaded. Page
 * module configs are held in memory in pages, and ads are fetched per position. loadConfig hands
 * back the stored TabConfig whenever the request fails.
 */
package net.duohuo.magappx.common.service;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.List;

import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magappx.API;
import net.duohuo.magappx.SiteConfig;
import net.duohuo.magappx.common.dataview.model.PicAd;
import net.duohuo.magappx.common.model.TabConfig;

/**
 * app 的配置: 首页 tab (TabConfig) 和站点设置 (SiteConfig)
 */
public class ConfigService {

    static final String CONFIG_URL = API.HOST + "/mag/config/v1/config/appConfig";
    static final String PAGE_URL = API.HOST + "/mag/config/v1/config/pageConfig";
    static final String AD_URL = API.HOST + "/mag/config/v1/config/adList";

    /** 各页面的模块配置, 按页面名 */
    JSONObject pages;

    /**
     * Loads stored site settings into the shared SiteConfig when the service is created, so they
     * are usable before any reply arrives.
     */
    public ConfigService() {
        Ioc.get(SiteConfig.class).load();
    }

    /** 取得配置并存下; 取不到时给出上次存下的 */
    public void loadConfig(final Task<TabConfig> task) {
        Net.url(CONFIG_URL).showProgress(false).get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                JSONObject data = result.getData();
                if (result.success() && data != null) {
                    // The whole data object is mapped onto TabConfig and committed. The shared
                    // instance is then reloaded explicitly, because getInstance() only loads on
                    // first access.
                    data.toJavaObject(TabConfig.class).commit();
                    TabConfig.getInstance().load();
                    // Site settings come from the nested "site" object. When it is absent, the
                    // stored SiteConfig is left untouched.
                    SiteConfig site = data.getObject("site", SiteConfig.class);
                    if (site != null) {
                        site.commit();
                        Ioc.get(SiteConfig.class).load();
                    }
                }
                // Also reached when the reply failed, in which case the caller gets the last
                // stored config.
                task.onResult(TabConfig.getInstance());
            }

            @Override
            public void onError() {
                // On a network error the caller still gets whatever TabConfig was stored before.
                task.onResult(TabConfig.getInstance());
            }
        });
    }

    /** 取得各页面的模块配置 (存下, 网络不通时用上次的) */
    public void loadPageTask(final Task task) {
        Net.url(PAGE_URL).showProgress(false).cache().get(new Task<Result>() {
            @SuppressWarnings("unchecked")
            @Override
            public void onResult(Result result) {
                // A failed reply leaves pages unchanged, so the callback gets the previous map, or
                // null if nothing was ever loaded.
                if (result.success() && result.getData() != null) {
                    pages = result.getData();
                }
                task.onResult(pages);
            }
        });
    }

    /** 一个页面的模块配置; 没有取得时为 null */
    public JSONArray getPage(String pageKey) {
        // Null when nothing is loaded, and also when pageKey is not in the map, since fastjson's
        // getJSONArray returns null for a missing key.
        return pages == null ? null : pages.getJSONArray(pageKey);
    }

    /** 某个位置 (如 index_floating) 的广告 */
    public void loadAd(String position, final Task<List<PicAd>> task) {
        Net.url(AD_URL).param("position", position).showProgress(false).showToast(false).get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                // On failure the callback gets null rather than an empty list. The request already
                // has toasts and the progress dialog turned off.
                task.onResult(result.success() ? result.getList().toJavaList(PicAd.class) : null);
            }
        });
    }
}
