package net.duohuo.magappx;

import static net.duohuo.magappx.AppTestSupport.click;
import static net.duohuo.magappx.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.media.MediaMetadataRetriever;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.aliyun.player.aliyunplayer.util.AliyunScreenMode;
import com.aliyun.player.aliyunplayer.widget.MagVideoView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

import java.time.Duration;

/**
 * 视频页 (main): 播放它的视频和封面, 播完重播, 离开时暂停, 全屏和返回, 关闭时释放播放器
 */
@RunWith(RobolectricTestRunner.class)
public class VideoPageTest {

    /** 显示着的文字为 text 的视图 */
    public static View shown(View view, String text) {
        // Depth-first, returning the first match; isShown is false when any ancestor is hidden, so
        // a label inside a hidden container is never returned.
        if (view instanceof TextView && view.isShown() && text.equals(((TextView) view).getText().toString())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = shown(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    public static void idle(int seconds) {
        // idleFor moves the looper clock forward and runs everything that falls due, which is what
        // advances the simulated playback.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    @Test
    public void playsReplaysGoesFullScreenAndBackAndReleases() {
        // With 3000 ms registered for the page's video URL, the clip ends after three seconds of
        // idle time.
        ShadowMediaMetadataRetriever.addMetadata("http://vfx.mtime.cn/Video/2019/03/09/mp4/190309153658147087.mp4",
                MediaMetadataRetriever.METADATA_KEY_DURATION, "3000");
        Application app = RuntimeEnvironment.getApplication();
        UrlScheme.toUrl(app, "magappx://main");
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, shadowOf(app).getNextStartedActivity()).setup();
        MainActivity page = controller.get();
        final MagVideoView video = page.videoView;
        final View cover = video.getChildAt(1);
        waitFor(() -> cover.getVisibility() == View.GONE);
        idle(1);
        // One second into a three-second clip, playback is still running, so there is no replay
        // label yet.
        assertNull(shown(video, "重播"));
        idle(3);
        // Four seconds of idle time in total passes the 3000 ms end, so the replay label appears;
        // clicking it restarts from zero and hides the label.
        click(shown(video, "重播"));
        assertNull(shown(video, "重播"));
        idle(2);
        // Two seconds after the replay, the position is 2000 ms, within a tolerance of 100.
        assertEquals(2000, video.getVideoPosition(), 100);
        controller.pause().stop();
        idle(1);
        // The position has not moved during a second of idle time after stop, which shows that
        // leaving the page paused playback.
        assertEquals(2000, video.getVideoPosition(), 100);
        controller.restart().resume();

        click(shown(video, "全屏"));
        assertEquals(AliyunScreenMode.Full, video.getmCurrentScreenMode());
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, page.getRequestedOrientation());
        Configuration landscape = new Configuration(page.getResources().getConfiguration());
        landscape.orientation = Configuration.ORIENTATION_LANDSCAPE;
        // Requesting landscape does not change the configuration by itself, so the change is
        // delivered by hand; the page's handler then hides the status spacer.
        controller.configurationChange(landscape);
        assertEquals(View.GONE, page.blankForStatueV.getVisibility());
        page.onBackPressed();
        assertEquals(AliyunScreenMode.Small, video.getmCurrentScreenMode());
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, page.getRequestedOrientation());
        assertNotNull(shown(video, "全屏"));

        controller.pause().stop().destroy();
        int position = video.getVideoPosition();
        // After destroy, start must not advance the position, which shows the player was released.
        video.start();
        idle(2);
        assertEquals(position, video.getVideoPosition());
    }
}
