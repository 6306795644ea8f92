/*
 * Feeds each page from a DataPage built without a bean class into a MagRecycleAdapter.
 */
package net.duohuo.magappx;

import net.duohuo.core.adapter.DataPage;
import net.duohuo.core.net.Net;

import java.util.List;

/**
 * MagRecycleAdapter 的分页: 每页的 JSONObject 加到 adapter, 第一页先清空
 */
public class ReceycleDataPage extends DataPage {

    final MagRecycleAdapter adapter;

    public ReceycleDataPage(Net net, MagRecycleAdapter adapter) {
        super(net);
        this.adapter = adapter;
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void onPageData(List list, int page) {
        // Clearing on page 1 makes a reload from the first page replace the old items instead of
        // appending to them.
        if (page == 1) {
            adapter.clear();
        }
        adapter.addAll(list);
    }
}
