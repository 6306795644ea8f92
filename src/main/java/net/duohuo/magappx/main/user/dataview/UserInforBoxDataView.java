/*
 * Fills the "基本信息" box with one line per item, name and value joined by a full-width colon; for
 * example, name "City" and value "X" give "City：X".
 */
package net.duohuo.magappx.main.user.dataview;

import android.app.Activity;

import com.alibaba.fastjson.JSONArray;

import net.duohuo.core.util.SafeJsonUtil;

/**
 * 用户主页的基本信息: 一行一项 "名称: 值"
 */
public class UserInforBoxDataView extends UserHomeBoxDataView<JSONArray> {

    public UserInforBoxDataView(Activity activity) {
        super(activity, "基本信息");
    }

    @Override
    public void bindView(JSONArray items) {
        // Clearing first makes a rebind replace the previous lines.
        contentV.removeAllViews();
        for (int i = 0; i < items.size(); i++) {
            addText(SafeJsonUtil.getString(items, i + ".name") + "：" + SafeJsonUtil.getString(items, i + ".value"));
        }
    }
}
