/*
 * Shows one column entry with cover, title, a text line and price, and on tap opens the link of
 * the currently bound data through UrlScheme.
 */
package net.duohuo.magappx.specialcolumn.dataview;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.specialcolumn.bean.ColumnInfoItem;

/**
 * 专栏内容列表的一条: 封面, 标题, 简介, 价格 (已购列表里不显示价格); 点了打开内容
 */
public class ColumnInfoDataView extends DataView<ColumnInfoItem> {

    FrescoImageView picV;
    TextView titleV;
    TextView desV;
    TextView priceV;

    public ColumnInfoDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.column_info_item, null));
        picV = getRootView().findViewById(R.id.pic);
        titleV = getRootView().findViewById(R.id.title);
        desV = getRootView().findViewById(R.id.des);
        priceV = getRootView().findViewById(R.id.price);
        getRootView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UrlScheme.toUrl(getContext(), getData().link);
            }
        });
    }

    @Override
    public void bindView(ColumnInfoItem item) {
        picV.loadView(item.pic, R.color.image_def);
        titleV.setText(item.title);
        // When des is null or empty, the publish date string is shown in its place.
        desV.setText(TextUtils.isEmpty(item.des) ? item.pubdate_str : item.des);
        // Any non-null value under "pageBuyContent" marks the list as purchased content, which
        // hides the price.
        boolean bought = get("pageBuyContent") != null;
        // The price shows only outside a purchased list and when price_str is non-empty; an item
        // with a price is visible on a normal list and hidden on a purchased one.
        priceV.setVisibility(bought || TextUtils.isEmpty(item.price_str) ? View.GONE : View.VISIBLE);
        priceV.setText(item.price_str);
    }
}
