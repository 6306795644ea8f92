/*
 * Tests the channel list that IndexTabActivity shows as its first tab. openChannel builds the
 * server data from categories, items and ads around a fixed channel 1 whose floating button jumps
 * to the activity list. It opens the index, waits for the channel's pager adapter and returns it,
 * so each test works on one page per category. openChannel sets server and index, and tearDown
 * stops the server, so every test here calls openChannel first.
 */
package net.duohuo.magappx.info;

import static net.duohuo.magappx.AppTestSupport.click;
import static net.duohuo.magappx.AppTestSupport.startServer;
import static net.duohuo.magappx.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static net.duohuo.magappx.VideoPageTest.shown;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;

import net.duohuo.core.dataview.TypeBean;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.circle.vote.mode.VoteListItem;
import net.duohuo.magappx.common.adapter.IncludeEmptyAdapter;
import net.duohuo.magappx.find.AllFindActivity;
import net.duohuo.magappx.info.model.InfoItem;
import net.duohuo.magappx.main.IndexTabActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class ChannelIndexListFragmentTest {

    StubServer server;
    IndexTabActivity index;

    @After
    public void tearDown() {
        server.stop();
    }

    /** 首页第一个 tab 是频道 1, 它的栏目是 cats */
    FragmentPagerAdapter openChannel(String cats, String items, String ads) throws Exception {
        server = startServer("{'weather':{},'config':{'tabs':[{'name':'首页','url':'magappx://channelList?channel_id=1'}],'ads':" + ads + "},"
                + "'channels':[{'id':1,'channel_name':'头条','operative_config':[],"
                + "'channel_config':{'is_open_button':1,'button_src':'/files/ad.png','jump_url':'magappx://activitylist'},"
                + "'info_config':" + cats + "}],'info':" + items + "}");
        index = Robolectric.buildActivity(IndexTabActivity.class).setup().get();
        // The fragment and then its pager adapter appear only after the config and channel load,
        // so there are two waits.
        waitFor(() -> !index.getSupportFragmentManager().getFragments().isEmpty());
        ChannelIndexListFragment channel = (ChannelIndexListFragment) index.getSupportFragmentManager().getFragments().get(0);
        waitFor(() -> channel.viewPager.getAdapter() != null);
        return (FragmentPagerAdapter) channel.viewPager.getAdapter();
    }

    @Test
    public void theChannelShowsItsTitleItsListsByStyleAndItsFloatingLink() throws Exception {
        FragmentPagerAdapter pages = openChannel("[{'cat_id':'10','cat_name':'要闻','style':'normal'},{'cat_id':'11','cat_name':'图集','style':'kapian'}]",
                "[{'id':1,'cat_id':'10','title':'第一条','link':'https://app.example/i/1'},{'id':2,'cat_id':'10','title':'第二条'},{'id':3,'cat_id':'11','title':'卡片'}]", "{}");
        // The activity title comes from the channel_name of channel 1.
        assertEquals("头条", index.getTitle().toString());
        assertEquals(2, pages.getCount());
        // One page per category: style normal gives a MagListFragment, and kapian gives a
        // MagWaterfallFragment.
        assertTrue(pages.getItem(0) instanceof MagListFragment);
        assertTrue(pages.getItem(1) instanceof MagWaterfallFragment);

        IncludeEmptyAdapter list = ((MagListFragment) pages.getItem(0)).getAdapter();
        // Of the three items, ids 1 and 2 have cat_id 10, so this list holds 2; item 3 goes to the
        // card page.
        waitFor(() -> list.getCount() == 2);
        ListView rows = ((MagListFragment) pages.getItem(0)).listView;
        // The first data row comes after the list's header views.
        View row = rows.getChildAt(rows.getHeaderViewsCount());
        assertEquals("第一条", ((TextView) row.findViewById(R.id.title)).getText().toString());
        click(((ViewGroup) row.findViewById(R.id.container)).getChildAt(0));
        assertEquals("https://app.example/i/1", shadowOf(index).getNextStartedActivity().getDataString());
        // Once item 1 is opened, a refresh marks it isReadContent, while item 2, never opened,
        // stays unread.
        list.refresh();
        waitFor(() -> list.getCount() == 2 && ((InfoItem) ((TypeBean) list.getItem(0)).getData()).isReadContent);
        assertFalse(((InfoItem) ((TypeBean) list.getItem(1)).getData()).isReadContent);
        MagWaterfallFragment cards = (MagWaterfallFragment) pages.getItem(1);
        waitFor(() -> cards.recycleAdapter.getItemCount() == 1);

        // The channel's floating button uses jump_url, so it opens AllFindActivity.
        click(((ChannelIndexListFragment) index.getSupportFragmentManager().getFragments().get(0)).floatAdV);
        assertEquals(AllFindActivity.class.getName(), shadowOf(index).getNextStartedActivity().getComponent().getClassName());
    }

    /** 列表复用一行显示另一条: 隐藏的天气之后显示的天气, 有描述的微博之后长文 (show_content_type 3) */
    @Test
    public void aRecycledRowShowsOnlyItsNewItem() throws Exception {
        // Items in order: a hidden weather, a shown weather, a weibo with a description, and a
        // weibo with show_content_type 3.
        FragmentPagerAdapter pages = openChannel("[{'cat_id':'10','cat_name':'要闻','style':'normal'}]",
                "[{'id':1,'cat_id':'10','_type':'weather','show':false},{'id':2,'cat_id':'10','_type':'weather','show':true},"
                + "{'id':3,'cat_id':'10','style_type':'weibo','title':'短','des':'描述'},{'id':4,'cat_id':'10','style_type':'weibo','show_content_type':'3','title':'长文'}]", "{}");
        IncludeEmptyAdapter list = ((MagListFragment) pages.getItem(0)).getAdapter();
        ListView rows = ((MagListFragment) pages.getItem(0)).listView;
        waitFor(() -> list.getCount() == 4);
        View row = list.getView(0, null, rows);
        // Passing row as convertView returns the same view, so the row that hid weather for item 1
        // must show it again for item 2.
        assertSame(row, list.getView(1, row, rows));
        assertEquals(View.VISIBLE, row.findViewById(R.id.weatherlayout).getVisibility());
        row = list.getView(2, null, rows);
        assertSame(row, list.getView(3, row, rows));
        // After the described weibo, the long-text row hides content and puts the title in
        // longcontent.
        assertEquals(View.GONE, row.findViewById(R.id.content).getVisibility());
        assertEquals("长文", ((TextView) row.findViewById(R.id.longcontent)).getText().toString());
    }

    /** 微博样式的行: 没有标题和图片也能打开; 投过票 (update_vote) 后行里是新的投票 */
    @Test
    public void aWeiboRowWithoutTitleOrPicturesOpensAndTakesTheNewVote() throws Exception {
        // The weibo row has a link and a vote but no title or pictures.
        FragmentPagerAdapter pages = openChannel("[{'cat_id':'10','cat_name':'要闻','style':'normal'}]", "[{'id':1,'cat_id':'10','title':'资讯'},"
                + "{'id':2,'cat_id':'10','style_type':'weibo','link':'https://app.example/w/2','vote_content':{'content_id':'2','title':'投票'}}]", "{}");
        ListView rows = ((MagListFragment) pages.getItem(0)).listView;
        waitFor(() -> shown(rows, "投票") != null);
        // The offset skips the header views and the first row, so this is the weibo row's
        // click_number.
        click(rows.getChildAt(rows.getHeaderViewsCount() + 1).findViewById(R.id.click_number));
        assertEquals("https://app.example/w/2", shadowOf(index).getNextStartedActivity().getDataString());

        VoteListItem voted = JSON.parseObject("{'content_id':'2','title':'已投票'}", VoteListItem.class);
        // The update_vote event carries the same content_id, and the row then shows the new vote's
        // title.
        Ioc.get(EventBus.class).fireEvent("update_vote", voted);
        waitFor(() -> shown(rows, "已投票") != null);
    }

    @Test
    public void aCardListShowsItsEmptyStateWhenTheServerHasNoItems() throws Exception {
        FragmentPagerAdapter pages = openChannel("[{'cat_id':'11','cat_name':'图集','style':'kapian'}]", "[]", "{}");
        MagWaterfallFragment cards = (MagWaterfallFragment) pages.getItem(0);
        // An empty info list makes the card page show its empty view with the "暂无内容" text.
        waitFor(() -> cards.listEmptyView.getVisibility() == View.VISIBLE);
        assertEquals("暂无内容", cards.listEmptyText.getText().toString());
    }

    /** 首页第一个 tab 是默认栏目: 有首页浮动广告时显示它, 不显示频道自带的 */
    @Test
    public void theIndexsFirstChannelShowsTheIndexFloatingAd() throws Exception {
        openChannel("[]", "[]", "{'index_floating':[{'pics':[{'url':'/files/ad.png'}],'link':'https://app.example/ad'}]}");
        ChannelIndexListFragment channel = (ChannelIndexListFragment) index.getSupportFragmentManager().getFragments().get(0);
        // The ad loads asynchronously and the button gets a click listener only then, so wait
        // before clicking.
        waitFor(() -> channel.floatAdV.hasOnClickListeners());
        click(channel.floatAdV);
        assertEquals("https://app.example/ad", shadowOf(index).getNextStartedActivity().getDataString());
    }

    @Test
    public void aWaterfallCardShowsItsAuthorOpensItsLinkAndTheListLoadsItsNextPage() throws Exception {
        // Twelve cards in category 11, each with its own author name and link.
        StringBuilder items = new StringBuilder();
        for (int i = 1; i <= 12; i++) {
            items.append(i > 1 ? "," : "").append("{'id':" + i + ",'cat_id':'11','content':'卡片','user':{'name':'作者" + i + "'},'link':'https://app.example/c/" + i + "'}");
        }
        FragmentPagerAdapter pages = openChannel("[{'cat_id':'11','cat_name':'图集','style':'kapian'}]", "[" + items + "]", "{}");
        MagWaterfallFragment cards = (MagWaterfallFragment) pages.getItem(0);
        RecyclerView list = cards.mRecyclerView;
        waitFor(() -> shown(list, "作者1") != null);
        View card = shown(list, "作者1");
        // Walk up from the author text to the view with id layout, which is the card that handles
        // the click.
        while (card.getId() != R.id.layout) {
            card = (View) card.getParent();
        }
        click(card);
        assertEquals("https://app.example/c/1", shadowOf(index).getNextStartedActivity().getDataString());

        // Scrolling to the last item and then reporting the idle scroll state starts the list's
        // next-page load; the adapter is then expected to hold all 12 items.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        waitFor(() -> shown(list, "作者10") != null);
        list.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
        waitFor(() -> cards.recycleAdapter.getItemCount() == 12);
    }
}
