/*
 * Grid cell holder for a ColumnInfoItem. bindValue shows the cover and title and keeps the item,
 * and the click listener, set up once in the constructor, opens that item's link through
 * UrlScheme.
 */
package net.duohuo.magappx.specialcolumn.dataview;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.DataPageRecycleAdapter;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.specialcolumn.bean.ColumnInfoItem;

/**
 * 已购专栏宫格的一格: 封面和名称, 点了打开专栏
 */
public class AlbumViewHolder extends DataPageRecycleAdapter.MagViewHolder<ColumnInfoItem> {

    FrescoImageView picV;
    TextView titleV;
    ColumnInfoItem item;

    public AlbumViewHolder(final Activity activity) {
        super(LayoutInflater.from(activity).inflate(R.layout.column_album_item, null));
        picV = itemView.findViewById(R.id.pic);
        titleV = itemView.findViewById(R.id.title);
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The item field is read at click time, so a recycled holder opens the link of the
                // item bound last, not one fixed at construction.
                UrlScheme.toUrl(activity, item.link);
            }
        });
    }

    @Override
    public void bindValue(ColumnInfoItem item, int position) {
        this.item = item;
        picV.loadView(item.pic, R.color.image_def);
        titleV.setText(item.title);
    }
}
