package net.duohuo.magappx.common.service;

import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magappx.API;
import net.duohuo.magappx.SiteConfig;
import net.duohuo.magappx.common.model.TabConfig;

/**
 * app 的配置: 首页 tab (TabConfig) 和站点设置 (SiteConfig)
 */
public class ConfigService {

    static final String CONFIG_URL = API.HOST + "/mag/config/v1/config/appConfig";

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
                    data.toJavaObject(TabConfig.class).commit();
                    TabConfig.getInstance().load();
                    SiteConfig site = data.getObject("site", SiteConfig.class);
                    if (site != null) {
                        site.commit();
                        Ioc.get(SiteConfig.class).load();
                    }
                }
                task.onResult(TabConfig.getInstance());
            }

            @Override
            public void onError() {
                task.onResult(TabConfig.getInstance());
            }
        });
    }
}
