/*
 * Fills the "标签" box with one line of all tag names, or "暂无标签" when the array is empty.
 */
package net.duohuo.magappx.main.user.dataview;

import android.content.Context;

import com.alibaba.fastjson.JSONArray;

import net.duohuo.core.util.SafeJsonUtil;

/**
 * 用户主页的标签
 */
public class LabelBoxDataView extends UserHomeBoxDataView<JSONArray> {

    public LabelBoxDataView(Context context) {
        super(context, "标签");
    }

    @Override
    public void bindView(JSONArray tags) {
        contentV.removeAllViews();
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < tags.size(); i++) {
            // Every name but the first is preceded by two spaces, so tags a, b, c give "a  b  c"
            // with no leading gap.
            text.append(i == 0 ? "" : "  ").append(SafeJsonUtil.getString(tags, i + ".name"));
        }
        addText(tags.isEmpty() ? "暂无标签" : text.toString());
    }
}
