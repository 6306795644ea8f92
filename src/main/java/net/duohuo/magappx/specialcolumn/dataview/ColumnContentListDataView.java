/*
 * Builds a catalog of column entries by adding one ColumnInfoDataView row per item to a container.
 * The "look all" button opens the link stored under "column_link" through UrlScheme.
 */
package net.duohuo.magappx.specialcolumn.dataview;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import net.duohuo.core.dataview.DataView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.specialcolumn.bean.ColumnInfoItem;

import java.util.List;

/**
 * 课程页里专栏的目录: 几篇内容, "查看全部" 打开专栏 (column_link)
 */
public class ColumnContentListDataView extends DataView<List<ColumnInfoItem>> {

    ViewGroup listV;

    public ColumnContentListDataView(Activity activity) {
        super(activity);
        setView(LayoutInflater.from(activity).inflate(R.layout.column_content_list_view, null));
        listV = getRootView().findViewById(R.id.content_list);
        getRootView().findViewById(R.id.look_all).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UrlScheme.toUrl(getContext(), (String) get("column_link"));
            }
        });
    }

    @Override
    public void bindView(List<ColumnInfoItem> items) {
        // Old rows are removed first so a rebind does not stack a second copy; an empty list also
        // hides the whole catalog box.
        listV.removeAllViews();
        getRootView().findViewById(R.id.catalog_box).setVisibility(items.isEmpty() ? View.GONE : View.VISIBLE);
        for (ColumnInfoItem item : items) {
            // Rows are created anew on each bind rather than reused; binding three items adds
            // three new views.
            ColumnInfoDataView row = new ColumnInfoDataView(getContext());
            row.setData(item);
            listV.addView(row.getRootView());
        }
    }
}
