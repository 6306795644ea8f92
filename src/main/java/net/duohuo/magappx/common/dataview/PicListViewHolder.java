/*
 * RecyclerView holder for one related picture set given as a JSONObject. It shows the object's
 * "pic" and "title" and, on tap, opens its "link" through UrlScheme.
 */
package net.duohuo.magappx.common.dataview;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.DataPageRecycleAdapter;
import net.duohuo.magappx.UrlScheme;

/**
 * 相关图集的一项: 封面和标题, 点击打开它的链接
 */
public class PicListViewHolder extends DataPageRecycleAdapter.MagViewHolder<JSONObject> {
    FrescoImageView picV;
    TextView titleV;

    public PicListViewHolder(Activity activity) {
        // Inflated with a null parent, so layout parameters declared on the item layout's root are
        // not applied.
        super(LayoutInflater.from(activity).inflate(R.layout.pic_list_item, null));
        picV = itemView.findViewById(R.id.pic);
        titleV = itemView.findViewById(R.id.title);
    }

    @Override
    public void bindValue(final JSONObject item, int position) {
        picV.loadView(SafeJsonUtil.getString(item, "pic"), R.color.image_def);
        titleV.setText(SafeJsonUtil.getString(item, "title"));
        // The listener is replaced on every bind and captures the current item, so a recycled
        // holder opens the link of the item it now shows.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UrlScheme.toUrl(v.getContext(), SafeJsonUtil.getString(item, "link"));
            }
        });
    }
}
