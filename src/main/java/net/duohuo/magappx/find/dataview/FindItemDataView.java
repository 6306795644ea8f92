/*
 * List item view that inflates find_item once, fills picture, title and description from the bound
 * JSON object, and on tap opens the item's link through UrlScheme.
 */
package net.duohuo.magappx.find.dataview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.UrlScheme;

/**
 * 活动列表的一项 (find_item): 图, 标题, 说明; 点击打开活动
 */
public class FindItemDataView extends DataView<JSONObject> {

    public FindItemDataView(Context context) {
        super(context);
        // Inflated with no parent, so the inflater applies no layout params from the root element.
        setView(LayoutInflater.from(context).inflate(R.layout.find_item, null));
        getRootView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads getData at tap time, so the link opened is that of the item bound last.
                UrlScheme.toUrl(getContext(), SafeJsonUtil.getString(getData(), "link"));
            }
        });
    }

    @Override
    public void bindView(JSONObject item) {
        ((FrescoImageView) getRootView().findViewById(R.id.pic)).loadView(API.fixUrl(SafeJsonUtil.getString(item, "pic")), R.color.image_def);
        ((TextView) getRootView().findViewById(R.id.title)).setText(SafeJsonUtil.getString(item, "title"));
        ((TextView) getRootView().findViewById(R.id.des)).setText(SafeJsonUtil.getString(item, "des"));
    }
}
