/*
 * Keeps the home screen config (tab names and URLs plus two rounding values) as a Preference. The
 * shared instance is filled from storage once, and is rewritten when ConfigService commits a fresh
 * config.
 */
package net.duohuo.magappx.common.model;

import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.util.Preference;

import java.util.ArrayList;
import java.util.List;

/**
 * app 的首页配置 (底部的 tab, 圆角), 从服务器取得后存下, 下次启动时先用存下的
 */
public class TabConfig extends Preference {

    /**
     * Declared transient. It is set after the first load() so that getInstance() reads storage
     * only once per instance.
     */
    transient boolean loaded;

    public String pic_tb_round;
    public String component_round;
    public List<TabBean> tabs = new ArrayList<TabBean>();

    /**
     * Returns the Ioc-held instance and loads stored values only on first access. Later refreshes
     * must call load() directly, as ConfigService does after a commit.
     */
    public static TabConfig getInstance() {
        TabConfig config = Ioc.get(TabConfig.class);
        if (!config.loaded) {
            config.load();
            config.loaded = true;
        }
        return config;
    }

    public String getPic_tb_round() {
        return pic_tb_round;
    }

    public String getComponent_round() {
        return component_round;
    }

    public List<TabBean> getTabs() {
        return tabs;
    }

    public static class TabBean {
        public String name;
        public String url;

        public String getName() {
            return name;
        }

        public String getUrl() {
            return url;
        }
    }
}
