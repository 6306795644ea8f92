/*
 * Lists all activities in a full screen with a fixed title. It builds a paging adapter over the
 * full activity list endpoint with the item key "find_item", starts the first load and attaches
 * the adapter to the auto-loading list. It is registered under the scheme name "activitylist", the
 * same name FindFragment's "全部" link targets.
 */
package net.duohuo.magappx.find;

import android.os.Bundle;

import butterknife.BindView;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.MagListView;

@SchemeName("activitylist")
public class AllFindActivity extends MagBaseActivity {

    @BindView(R.id.listview)
    MagListView listView;
    DataPageAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.list_activity);
        setTitle("全部活动");
        adapter = new DataPageAdapter(getActivity(), "https://app.sample-site.example/mag/activity/v1/activity/activityListAll", "find_item");
        // Caching is set up and the first next() is called before the adapter reaches the list, so
        // loading starts as soon as the screen is built.
        adapter.cache();
        adapter.next();
        listView.setBackgroundResource(R.color.white);
        listView.setAutoLoad();
        listView.setAdapter(adapter);
    }
}
