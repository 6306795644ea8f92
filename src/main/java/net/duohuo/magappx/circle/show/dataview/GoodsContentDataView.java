/*
 * Adds a TextView to the given root and shows a goods item from JSON as its title, two spaces, ¥
 * and its price. Tapping the root opens the item's "link" through UrlScheme.
 */
package net.duohuo.magappx.circle.show.dataview;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magappx.UrlScheme;

/**
 * 内容里带的商品: 名称和价格, 点击打开商品
 */
public class GoodsContentDataView extends DataView<JSONObject> {

    TextView goodsV;

    public GoodsContentDataView(Context context, View root) {
        // root must be a ViewGroup, because the TextView is added to it right after.
        super(context, root);
        goodsV = new TextView(context);
        ((ViewGroup) root).addView(goodsV);
        root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UrlScheme.toUrl(getContext(), SafeJsonUtil.getString(getData(), "link"));
            }
        });
    }

    @Override
    public void bindView(JSONObject goods) {
        // For example, title "Tea" and price "9.9" give "Tea  ¥9.9".
        goodsV.setText(SafeJsonUtil.getString(goods, "title") + "  ¥" + SafeJsonUtil.getString(goods, "price"));
    }
}
