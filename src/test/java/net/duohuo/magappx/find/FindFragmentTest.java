/*
 * Tests the find page, the full activity list and the home tabs against a stub server. Its data
 * holds a find_page config with one weather module, weather for one city, and two activities, one
 * of them recommended. FindFragment is hosted in a plain activity, AllFindActivity is opened
 * through the activitylist scheme, and IndexTabActivity is built with four tabs, the last of which
 * points to a whole screen.
 */
package net.duohuo.magappx.find;

import static net.duohuo.magappx.AppTestSupport.click;
import static net.duohuo.magappx.AppTestSupport.startServer;
import static net.duohuo.magappx.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.alibaba.fastjson.JSON;

import net.duohuo.magapp.R;
import net.duohuo.magappx.MainActivity;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.VideoPageTest;
import net.duohuo.magappx.main.IndexTabActivity;
import net.duohuo.magappx.main.user.fragment.UserInfoFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class FindFragmentTest {

    StubServer server;

    @Before
    public void setUp() throws Exception {
        // find_page lists one module, so the page adapter is expected to reach a count of 1.
        server = startServer("{'config':{'pages':{'find_page':[{'_type':'weather','show':true}]}},"
                + "'weather':{'today':{'currentCity':'杭州','temperature':'20℃'},'link':'https://weather.example/'},"
                + "'activities':[{'id':1,'title':'读书会','recommend':true,'link':'https://app.example/a/1'},{'id':2,'title':'跑步','link':'https://app.example/a/2'}]}");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void theFindPageShowsItsModulesTheRecommendedActivitiesAndTheAllLink() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FindFragment find = new FindFragment();
        // An empty Bundle gives the fragment arguments without any extra keys.
        find.setArguments(new Bundle());
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, find).commitNow();
        waitFor(() -> find.adapter.getCount() == 1);
        assertEquals(View.VISIBLE, ((android.view.ViewGroup) find.titleMoreDataView.getRootView()).getChildAt(0).getVisibility());

        TextView cityV = (TextView) find.getView().findViewById(R.id.city);
        // Weather arrives asynchronously, so wait until the city name is shown before clicking.
        waitFor(() -> "杭州".equals(cityV.getText().toString()));
        click(find.getView().findViewById(R.id.weatherlayout));
        // The weather block opens its link as the started intent's data.
        assertEquals("https://weather.example/", shadowOf(activity).getNextStartedActivity().getDataString());

        // The more button sits under the title view's root and opens AllFindActivity.
        find.titleMoreDataView.getRootView().findViewById(R.id.more).performClick();
        assertEquals(AllFindActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void allActivitiesAreListedAndEachOpensItsLink() {
        // The scheme is turned into the real intent, and that intent builds the activity, so the
        // test starts it the way the app does.
        UrlScheme.toUrl(RuntimeEnvironment.getApplication(), "magappx://activitylist");
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        AllFindActivity all = Robolectric.buildActivity(AllFindActivity.class, intent).setup().get();
        // Both activities are listed, whether recommended or not.
        waitFor(() -> all.adapter.getCount() == 2);
        // Position 1 is the second activity, which is not recommended.
        View item = all.adapter.getView(1, null, null);
        assertEquals("跑步", ((TextView) item.findViewById(R.id.title)).getText().toString());
        item.performClick();
        assertEquals("https://app.example/a/2", shadowOf(all).getNextStartedActivity().getDataString());
    }

    /** 首页的 tab: 发现, 全部活动 (列出活动), 我的; 链接是页面 (activity) 的 tab 不切换, 打开那个页面 */
    @Test
    public void findActivitiesAndMyCenterAreIndexTabsAndATabWithNoPageOpensItsLink() {
        // The tabs are written before IndexTabActivity is built, so its config load sees all four.
        server.data().getJSONObject("config").put("tabs", JSON.parseArray("[{'name':'发现','url':'magappx://find'},"
                + "{'name':'活动','url':'magappx://activitylist'},{'name':'我的','url':'magappx://myCenter'},{'name':'视频','url':'magappx://main'}]"));
        IndexTabActivity index = Robolectric.buildActivity(IndexTabActivity.class).setup().get();
        LinearLayout tabs = index.findViewById(R.id.index_tabs);
        FragmentManager fragments = index.getSupportFragmentManager();
        // Both the tab bar and the first fragment are filled asynchronously, so wait for both.
        waitFor(() -> tabs.getChildCount() == 4 && !fragments.getFragments().isEmpty());
        FindFragment find = (FindFragment) fragments.getFragments().get(0);
        waitFor(() -> find.adapter.getCount() == 1);

        click(tabs.getChildAt(1));
        // Each tab that has its own page adds a fragment in tab order, so tab 1's fragment is at
        // index 1.
        AllFindActivityFragment all = (AllFindActivityFragment) fragments.getFragments().get(1);
        waitFor(() -> VideoPageTest.shown(all.listView, "跑步") != null);

        click(tabs.getChildAt(2));
        assertTrue(fragments.getFragments().get(2) instanceof UserInfoFragment);
        assertTrue(fragments.getFragments().get(2).isVisible());

        click(tabs.getChildAt(3));
        // The fourth tab opens MainActivity, so the current fragment and the selected tab stay on
        // "我的".
        assertTrue(fragments.getFragments().get(2).isVisible());
        assertTrue(tabs.getChildAt(2).isSelected());
        assertEquals(MainActivity.class.getName(), shadowOf(index).getNextStartedActivity().getComponent().getClassName());
    }
}
