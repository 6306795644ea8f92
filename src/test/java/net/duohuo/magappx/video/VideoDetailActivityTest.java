package net.duohuo.magappx.video;

import static net.duohuo.magappx.AppTestSupport.click;
import static net.duohuo.magappx.AppTestSupport.startServer;
import static net.duohuo.magappx.AppTestSupport.waitFor;
import static net.duohuo.magappx.VideoPageTest.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.activity.CommonCommentActivity;
import net.duohuo.magappx.main.login.model.UserPreference;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

import java.time.Duration;

import stubserver.StubServer;

/**
 * 视频详情 (videoContent): 免费视频播放, 评论列表和热门评论, 发评论, 视频和评论的点赞;
 * 付费视频: 没买的看到试看/购买/VIP, 购买由服务器答复没付成, 试看播完就结束; 测试记下已买后能看
 */
@RunWith(RobolectricTestRunner.class)
public class VideoDetailActivityTest {
    StubServer server;
    Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        // Video 1 is free with praise_num 2 and one comment; video 2 is paid, has a trial URL,
        // purchase and VIP labels, and is_need_order, with no order for it yet.
        server = startServer("{'users':[{'user_id':1,'name':'me','token':'t1'}],'video_contents':["
                + "{'video_content_id':'1','column_id':'1','title':'Lake','video_url':'http://v.example/1.mp4','praise_num':2,'is_praise':0,'is_free':true},"
                + "{'video_content_id':'2','column_id':'1','title':'Course','video_url':'http://v.example/2.mp4','is_free':false,'is_open_try_see':'1',"
                + "'try_see_video_url':'http://v.example/2-try.mp4','is_open_join':true,'is_need_order':true,'order_str':'6元购买','join_str':'开通VIP'}],"
                + "'video_comments':[{'id':1,'content_id':'1','content':'nice','applaud_count':1,'user':{'user_id':2,'name':'ann'}}]}");
        UserPreference user = Ioc.get(UserPreference.class);
        user.userId = 1;
        user.token = "t1";
    }

    @After
    public void tearDown() {
        server.stop();
    }

    VideoDetailActivity open(String contentId) {
        UrlScheme.toUrl(app, "magappx://videoContent?contentId=" + contentId);
        final VideoDetailActivity page = Robolectric.buildActivity(VideoDetailActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        // The model and the comment adapter fill asynchronously, so both are awaited.
        waitFor(() -> page.model != null && page.adapter.getCount() > 0);
        return page;
    }

    @Test
    public void freeVideoPlaysListsCommentsTakesACommentAndApplauds() {
        final VideoDetailActivity page = open("1");
        idle(1);
        // urlSource holds the source given to the player; for the free video it is its video_url.
        assertEquals("http://v.example/1.mp4", page.urlSource.getUri());
        assertEquals(View.GONE, page.vipBoxV.getVisibility());
        // Video 1 has a comment, so the hot-comment box is visible.
        assertEquals(View.VISIBLE, page.showHotCommentDataView.getRootView().findViewById(R.id.comment_hot_box).getVisibility());

        click(page.findViewById(R.id.comment_hint));
        Intent intent = shadowOf(page).getNextStartedActivity();
        CommonCommentActivity comment = Robolectric.buildActivity(CommonCommentActivity.class, intent).setup().get();
        ((EditText) comment.findViewById(R.id.content)).setText("hello");
        comment.findViewById(R.id.navi_action_text).performClick();
        waitFor(() -> page.adapter.getValues().size() == 2);
        // The new comment is stored at index 0 of the server list with content_id 1, and the
        // page's adapter grows from one value to two.
        assertEquals("hello", server.list("video_comments").getJSONObject(0).getString("content"));
        assertEquals("1", server.list("video_comments").getJSONObject(0).getString("content_id"));

        final TextView count = (TextView) page.findViewById(R.id.comment_bar).findViewById(R.id.applaud_count);
        assertEquals("2", count.getText().toString());
        page.findViewById(R.id.comment_bar).findViewById(R.id.applaud_icon).performClick();
        waitFor(() -> "3".equals(count.getText().toString()));
        // The first tap stores is_praise as 1 and shows 3; the second brings the count back to 2.
        assertEquals(1, server.list("video_contents").getJSONObject(0).getIntValue("is_praise"));
        page.findViewById(R.id.comment_bar).findViewById(R.id.applaud_icon).performClick();
        waitFor(() -> "2".equals(count.getText().toString()));

        // After the insert at index 0, the seeded comment is at index 1; tapping applaud on
        // adapter row 0 must raise its applaud_count from 1 to 2.
        final JSONObject first = server.list("video_comments").getJSONObject(1);
        page.adapter.getView(0, null, page.listview).findViewById(R.id.applaud_icon).performClick();
        waitFor(() -> first.getIntValue("applaud_count") == 2);
    }

    @Test
    public void paidVideoStaysBehindTrialPurchaseAndVipUntilBought() {
        // The player's prepare reads the duration from MediaMetadataRetriever, so registering 2000
        // ms for the trial URL gives the trial a finite length that ends on the main looper clock.
        ShadowMediaMetadataRetriever.addMetadata("http://v.example/2-try.mp4", MediaMetadataRetriever.METADATA_KEY_DURATION, "2000");
        VideoDetailActivity page = open("2");
        assertEquals(View.VISIBLE, page.vipBoxV.getVisibility());
        assertEquals("购买此视频或开通VIP会员可免费观看，点击试看", page.vipToastTextV.getText().toString());
        assertEquals("6元购买", page.purchaseV.getText().toString());
        assertEquals(View.VISIBLE, page.vipOpeningV.getVisibility());
        assertEquals(View.GONE, page.vipPlayV.getVisibility());
        // No URL reaches the player while the video is locked.
        assertNull(page.urlSource.getUri());

        click(page.purchaseV);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // A final copy of page for the lambdas, since page itself is reassigned by the later open.
        final VideoDetailActivity paying = page;
        waitFor(() -> paying.isClickVip);
        // Nothing was paid, so the locked box stays visible after the server's reply.
        assertEquals(View.VISIBLE, page.vipBoxV.getVisibility());

        click(page.trySeeV);
        idle(1);
        assertEquals("http://v.example/2-try.mp4", page.urlSource.getUri());
        // Each poll advances the main looper clock by 200 ms, so the end callback posted for the
        // 2000 ms duration fires after about ten polls and the box comes back.
        waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            return paying.vipBoxV.getVisibility() == View.VISIBLE;
        });
        assertEquals("试看结束，本片需购买或开通VIP免费看", page.vipToastTextV.getText().toString());
        // Once the trial has ended, the trial button is hidden and the box shows the trial-over
        // text.
        assertEquals(View.GONE, page.trySeeV.getVisibility());

        // An order under token t1 for video_content_id 2 marks it bought; on reopen the box shows
        // the bought text and vipPlayV plays the full video_url.
        server.list("video_orders").add(new JSONObject().fluentPut("token", "t1").fluentPut("video_content_id", "2"));
        page = open("2");
        assertEquals("已购买此付费视频，点击开始观看", page.vipToastTextV.getText().toString());
        click(page.vipPlayV);
        idle(1);
        assertEquals("http://v.example/2.mp4", page.urlSource.getUri());
    }
}
