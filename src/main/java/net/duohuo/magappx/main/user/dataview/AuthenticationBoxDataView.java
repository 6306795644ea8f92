/*
 * Fills the "认证" box with one text line per certification, taken from each element's name.
 */
package net.duohuo.magappx.main.user.dataview;

import android.app.Activity;

import com.alibaba.fastjson.JSONArray;

import net.duohuo.core.util.SafeJsonUtil;

/**
 * 用户主页的认证
 */
public class AuthenticationBoxDataView extends UserHomeBoxDataView<JSONArray> {

    public AuthenticationBoxDataView(Activity activity) {
        super(activity, "认证");
    }

    @Override
    public void bindView(JSONArray certs) {
        // Clearing first makes a rebind replace the old lines; an empty array leaves the box
        // empty.
        contentV.removeAllViews();
        for (int i = 0; i < certs.size(); i++) {
            addText(SafeJsonUtil.getString(certs, i + ".name"));
        }
    }
}
