/*
 * Tests the bought-content, bought-column and column-catalogue fragments, each hosted alone in a
 * bare FragmentActivity against a StubServer. setUp seeds two columns, twelve contents of column
 * 1, and orders under token t1 for every content and for column 1. This lets a list fill a first
 * page of 10 and then 2 more. Column 2 has no contents and token t2 has no orders, which gives the
 * empty states. Assertions wait on adapter counts or views because the fragments fill from the
 * server asynchronously.
 */
package net.duohuo.magappx.specialcolumn;

import static net.duohuo.magappx.AppTestSupport.click;
import static net.duohuo.magappx.AppTestSupport.startServer;
import static net.duohuo.magappx.AppTestSupport.waitFor;
import static net.duohuo.magappx.VideoPageTest.shown;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.main.login.model.UserPreference;
import net.duohuo.magappx.specialcolumn.fragment.BuyColumnFragment;
import net.duohuo.magappx.specialcolumn.fragment.BuyContentFragment;
import net.duohuo.magappx.specialcolumn.fragment.ColumnCataLogFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

/**
 * 已购的专栏和内容, 专栏目录: 按页从服务器取, 点一条打开它的页面, 没有时显示空视图
 */
@RunWith(RobolectricTestRunner.class)
public class ColumnListsTest {
    /**
     * Created in setUp and stopped in tearDown, so each test sees only the rows seeded here.
     */
    StubServer server;

    @Before
    public void setUp() throws Exception {
        server = startServer("{'users':[{'user_id':1,'name':'me','token':'t1'}],"
                + "'columns':[{'id':'1','title':'Column one','link':'magappx://columnHome?id=1'},{'id':'2','title':'Empty','link':'magappx://columnHome?id=2'}]}");
        // Twelve rows are two more than a first page of 10, so load-more can be checked as 10 then
        // 12.
        for (int i = 1; i <= 12; i++) {
            server.list("column_contents").add(new JSONObject().fluentPut("id", "" + i).fluentPut("column_id", "1").fluentPut("title", "Lesson " + i)
                    .fluentPut("price_str", "9元").fluentPut("link", "magappx://columnVideoView?contentId=" + i));
            server.list("column_orders").add(new JSONObject().fluentPut("token", "t1").fluentPut("content_id", "" + i));
        }
        // This order carries a column_id and no content_id; it is the single column the
        // bought-column grid shows for t1.
        server.list("column_orders").add(new JSONObject().fluentPut("token", "t1").fluentPut("column_id", "1"));
        // The token picks which seeded orders belong to the user; switching it to t2 later yields
        // no orders.
        Ioc.get(UserPreference.class).userId = 1;
        Ioc.get(UserPreference.class).token = "t1";
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * commitNow adds the fragment synchronously, so its views can be found through the activity as
     * soon as this returns.
     */
    FragmentActivity host(Fragment fragment) {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return activity;
    }

    /**
     * A RecyclerView creates its item views only during layout, so the grid is measured and laid
     * out at 1080 by 4000 px before rows are looked up by text.
     */
    static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 4000);
    }

    @Test
    public void boughtListsShowAPageOfWhatTheUserBoughtAndOpenItsPage() {
        FragmentActivity activity = host(new BuyContentFragment());
        final MagListView list = (MagListView) activity.findViewById(R.id.listview);
        waitFor(() -> list.getPageAdapter().getCount() == 10);
        // Selecting the last row scrolls the list to its end, where the 加载更多 footer appears and is
        // clicked for the second page.
        list.setSelection(list.getCount() - 1);
        waitFor(() -> shown(list, "加载更多") != null);
        click(shown(list, "加载更多"));
        waitFor(() -> list.getPageAdapter().getCount() == 12);
        // getView with a null convertView builds row 0 afresh; on bought content its price view is
        // hidden.
        View row = list.getPageAdapter().getView(0, null, list);
        assertEquals(View.GONE, row.findViewById(R.id.price).getVisibility());
        row.performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(VideoCourseDetailActivity.class.getName(), intent.getComponent().getClassName());
        // Row 0 opens VideoCourseDetailActivity with content id 1 as the contentId extra.
        assertEquals("1", intent.getStringExtra("contentId"));

        activity = host(new BuyColumnFragment());
        final View grid = activity.findViewById(R.id.recyclerview);
        // Layout is redone on each poll because the grid's rows only exist after the server reply
        // has arrived.
        waitFor(() -> {
            layout(grid);
            return shown(grid, "Column one") != null;
        });
        ((View) shown(grid, "Column one").getParent()).performClick();
        assertEquals(ColumnInfoActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // With one bought column, the empty view stays hidden.
        assertEquals(View.GONE, activity.findViewById(R.id.listview_empty).getVisibility());

        // Token t2 matches no order, so a newly hosted fragment must end up showing its empty
        // view.
        Ioc.get(UserPreference.class).token = "t2";
        final FragmentActivity nothingBought = host(new BuyColumnFragment());
        waitFor(() -> nothingBought.findViewById(R.id.listview_empty).getVisibility() == View.VISIBLE);
    }

    @Test
    public void catalogShowsAPageOfTheColumnsContentsOrItsEmptyState() {
        ColumnCataLogFragment catalog = new ColumnCataLogFragment();
        Bundle args = new Bundle();
        args.putString("columnId", "1");
        catalog.setArguments(args);
        final MagListView list = (MagListView) host(catalog).findViewById(R.id.listview);
        // Column 1's twelve contents give a first page of 10.
        waitFor(() -> list.getPageAdapter().getCount() == 10);
        // Unlike the bought list, catalogue rows show price_str, here 9元.
        assertEquals("9元", ((android.widget.TextView) list.getPageAdapter().getView(0, null, list).findViewById(R.id.price)).getText().toString());

        ColumnCataLogFragment empty = new ColumnCataLogFragment();
        args = new Bundle();
        args.putString("columnId", "2");
        empty.setArguments(args);
        final ListView emptyList = (ListView) host(empty).findViewById(R.id.listview);
        // An empty column still leaves one row in the adapter, the empty-state row whose text is
        // 暂无内容.
        waitFor(() -> ((MagListView) emptyList).getPageAdapter().getCount() == 1);
        View emptyRow = ((MagListView) emptyList).getPageAdapter().getView(0, null, emptyList);
        assertEquals("暂无内容", ((android.widget.TextView) emptyRow.findViewById(R.id.list_empty_text)).getText().toString());
    }
}
