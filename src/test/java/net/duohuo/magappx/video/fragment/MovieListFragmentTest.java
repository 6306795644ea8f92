package net.duohuo.magappx.video.fragment;

import static net.duohuo.magappx.AppTestSupport.click;
import static net.duohuo.magappx.AppTestSupport.startServer;
import static net.duohuo.magappx.AppTestSupport.waitFor;
import static net.duohuo.magappx.VideoPageTest.idle;
import static net.duohuo.magappx.VideoPageTest.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.aliyun.player.aliyunplayer.widget.MagVideoView;

import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.main.login.model.UserPreference;
import net.duohuo.magappx.video.VideoDetailActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

/**
 * 视频栏目列表 (videoColumnList): 按页加载, 推荐专辑, 在行里播放, 全屏和返回, 点赞, 打开详情, 空栏目
 */
@RunWith(RobolectricTestRunner.class)
public class MovieListFragmentTest {
    StubServer server;

    @Before
    public void setUp() throws Exception {
        server = startServer("{'users':[{'user_id':1,'name':'me','token':'t1'}],'video_columns':[{'column_id':'1','name':'Videos',"
                + "'recommend_album':[{'name':'Album','link':'magappx://videoAlbum?albumId=1'}]},{'column_id':'2','name':'None'}]}");
        for (int i = 1; i <= 12; i++) {
            server.list("video_contents").add(new JSONObject().fluentPut("video_content_id", "" + i).fluentPut("column_id", "1")
                    .fluentPut("title", "Video " + i).fluentPut("video_url", "http://v.example/" + i + ".mp4").fluentPut("praise_num", 2)
                    .fluentPut("is_praise", 0).fluentPut("comment_num", "0").fluentPut("play_num", "7"));
        }
        Ioc.get(UserPreference.class).userId = 1;
        Ioc.get(UserPreference.class).token = "t1";
    }

    @After
    public void tearDown() {
        server.stop();
    }

    FragmentActivity host(String url) {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The fragment comes from UrlScheme.getFragment, so the column id is taken from the URL;
        // the tag "list" lets the test find it later to call onBackPressed.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, UrlScheme.getFragment(url), "list").commitNow();
        return activity;
    }

    /**
     * Lays the list out at 1080 by 20000 px so every loaded row is created, finds the view showing
     * the text, and climbs its parents to the list's direct child, the row; gives null when no
     * view shows the text.
     */
    static View row(RecyclerView list, String title) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        View view = shown(list, title);
        while (view != null && view.getParent() != list) {
            view = (View) view.getParent();
        }
        return view;
    }

    @Test
    public void pagesPlaysInTheRowGoesFullScreenApplaudsAndOpensTheDetail() {
        FragmentActivity activity = host("magappx://videoColumnList?columnId=1");
        final RecyclerView list = (RecyclerView) activity.findViewById(R.id.video_list);
        // Video 10 is the last of the first page of ten.
        waitFor(() -> row(list, "Video 10") != null);
        assertEquals("Videos", activity.getTitle().toString());
        assertTrue(shown(list, "Album") != null);
        // An idle scroll state loads the next page, bringing Video 12; a second one, with all
        // twelve loaded, shows 没有更多了.
        list.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
        waitFor(() -> row(list, "Video 12") != null);
        list.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
        waitFor(() -> row(list, "没有更多了") != null);

        View first = row(list, "Video 1");
        final TextView praise = (TextView) first.findViewById(R.id.praise_num);
        click(praise);
        // The count changes at once on tap, while the server's is_praise is awaited separately
        // because the request is asynchronous.
        assertEquals("3", praise.getText().toString());
        waitFor(() -> server.list("video_contents").getJSONObject(0).getIntValue("is_praise") == 1);
        click(praise);
        assertEquals("2", praise.getText().toString());
        // A second tap undoes the praise, on screen and in the server's praise_num.
        waitFor(() -> server.list("video_contents").getJSONObject(0).getIntValue("praise_num") == 2);

        click(first.findViewById(R.id.toDetail));
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(VideoDetailActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("1", intent.getStringExtra("contentId"));

        // Playing in the row raises the server's play_num from the seeded 7 to 8.
        click(first.findViewById(R.id.cover_stop_play));
        final MagVideoView video = (MagVideoView) ((ViewGroup) first.findViewById(R.id.video_box)).getChildAt(0);
        waitFor(() -> "8".equals(server.list("video_contents").getJSONObject(0).getString("play_num")));
        waitFor(() -> video.getChildAt(1).getVisibility() == View.GONE);
        // The row is scrolled away and back; the same player view must keep playing.
        list.scrollBy(0, 300);
        list.scrollBy(0, -300);
        idle(1);
        // The position may differ from 1000 ms by up to 100 ms.
        assertEquals(1000, video.getVideoPosition(), 100);
        shown(video, "全屏").performClick();
        // Full screen requests landscape and moves the player under full_view; the fragment's
        // onBackPressed restores portrait and puts it back in video_box.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, activity.getRequestedOrientation());
        assertEquals(R.id.full_view, ((View) video.getParent()).getId());
        ((MovieListFragment) activity.getSupportFragmentManager().findFragmentByTag("list")).onBackPressed();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.getRequestedOrientation());
        assertEquals(R.id.video_box, ((View) video.getParent()).getId());
    }

    @Test
    public void anEmptyColumnShowsItsEmptyView() {
        final FragmentActivity activity = host("magappx://videoColumnList?columnId=2");
        // Column 2 has no videos; the poll checks that the empty view both exists and is shown
        // before its text 暂无视频 is read.
        waitFor(() -> activity.findViewById(R.id.listview_empty) != null && activity.findViewById(R.id.listview_empty).isShown());
        assertEquals("暂无视频", ((TextView) activity.findViewById(R.id.list_empty_text)).getText().toString());
    }
}
