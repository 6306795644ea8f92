/*
 * Builds a vertical LinearLayout holding one page's configured modules. If ConfigService has no
 * config for the page yet, the constructor asks it to load page configs and fills the layout when
 * that task returns; otherwise it fills it at once. getRootView() can be added to the screen right
 * away, and the modules appear once the config is ready.
 */
package net.duohuo.magappx.common.dataview;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;

import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Task;
import net.duohuo.magappx.common.service.ConfigService;

/**
 * 一个页面按配置放的模块 (天气, 图标导航...): 配置取自 ConfigService, 还没有时先取
 */
public class PageDataViews {

    LinearLayout rootView;

    public PageDataViews(Activity activity, final String pageKey) {
        rootView = new LinearLayout(activity);
        rootView.setOrientation(LinearLayout.VERTICAL);
        if (Ioc.get(ConfigService.class).getPage(pageKey) == null) {
            Ioc.get(ConfigService.class).loadPageTask(new Task() {
                @Override
                public void onResult(Object o) {
                    // Runs whatever the task result is. If the page is still missing, DataViewUtil
                    // gets null and adds nothing.
                    loadPage(pageKey);
                }
            });
        } else {
            loadPage(pageKey);
        }
    }

    /** 按页面的配置重新放模块 */
    public void loadPage(String pageKey) {
        // Removing the old views first makes a repeated call replace the modules instead of adding
        // to them.
        rootView.removeAllViews();
        DataViewUtil.addView(rootView, Ioc.get(ConfigService.class).getPage(pageKey));
    }

    public View getRootView() {
        return rootView;
    }
}
