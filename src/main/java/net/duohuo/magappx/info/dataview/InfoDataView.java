/*
 * Binds an InfoItem into the inflated info_item layout: a title greyed once read, a source and
 * time line, and the first picture. A tap records the item as read in ReadRecordUtil and on the
 * item itself, then redraws through notifyChange so the title greys at once. It then adds a browse
 * record and opens the item's link.
 */
package net.duohuo.magappx.info.dataview;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.BrowseRecords;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.util.ReadRecordUtil;
import net.duohuo.magappx.info.model.InfoItem;

/**
 * 资讯列表的一项 (info_item): 标题 (读过的变灰), 来源和时间, 图; 点击记为读过并打开
 */
public class InfoDataView extends DataView<InfoItem> {

    public InfoDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.info_item, null));
        getRootView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the bound item at tap time, so a recycled view acts on its current data.
                ReadRecordUtil.readRecord(getData().id, "info_item");
                getData().isReadContent = true;
                notifyChange();
                BrowseRecords.browseRecords(getData().title, getData().link);
                UrlScheme.toUrl(getContext(), getData().link);
            }
        });
    }

    @Override
    public void bindView(InfoItem item) {
        TextView titleV = getRootView().findViewById(R.id.title);
        titleV.setText(item.title);
        titleV.setTextColor(getContext().getResources().getColor(item.isReadContent ? R.color.grey_dark_3 : R.color.grey_dark));
        ((TextView) getRootView().findViewById(R.id.des)).setText((TextUtils.isEmpty(item.source) ? "" : item.source + " · ") + (item.publishTime == null ? "" : item.publishTime));
        FrescoImageView picV = getRootView().findViewById(R.id.pic);
        // Only the first picture is shown; its URL goes through API.fixUrl, with image_def as the
        // placeholder color.
        picV.setVisibility(item.pics == null || item.pics.isEmpty() ? View.GONE : View.VISIBLE);
        if (item.pics != null && !item.pics.isEmpty()) {
            picV.loadView(API.fixUrl(item.pics.get(0).getUrl()), R.color.image_def);
        }
    }
}
