/*
 * Binds a TitleMoreItem to a module header made of a title, a "more" link and a divider, each
 * shown according to the item's flags. The more click reads the bound data at tap time, so
 * rebinding the view changes where the link goes without adding a new listener.
 */
package net.duohuo.magappx.common.dataview;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import net.duohuo.core.dataview.DataView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.dataview.model.TitleMoreItem;

/**
 * 模块的标题栏 (more_title): 标题, "更多" 打开它的链接, 分隔线
 */
public class TitleMoreDataView extends DataView<TitleMoreItem> {

    public TitleMoreDataView(Activity context, View root) {
        super(context, root);
        root.findViewById(R.id.more).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UrlScheme.toUrl(getContext(), getData().moreLink);
            }
        });
    }

    @Override
    public void bindView(TitleMoreItem item) {
        TextView titleV = getRootView().findViewById(R.id.title);
        titleV.setText(item.title);
        // A hidden title uses INVISIBLE, so it keeps its space, while the more link and divider
        // use GONE.
        titleV.setVisibility(item.titleShow ? View.VISIBLE : View.INVISIBLE);
        TextView moreV = getRootView().findViewById(R.id.more);
        moreV.setText(item.moreTitle);
        // The more link shows only when its flag is on and its text is non-empty.
        moreV.setVisibility(item.moreShow && !TextUtils.isEmpty(item.moreTitle) ? View.VISIBLE : View.GONE);
        getRootView().findViewById(R.id.line).setVisibility(item.lineShow ? View.VISIBLE : View.GONE);
    }
}
