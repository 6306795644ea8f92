/*
 * Plays one fixed video with a cover image in a 16:9 box that fills the screen width, and switches
 * between portrait and full-screen layouts when the device orientation changes. onCreate sizes the
 * box and calls init, which sets up the player source and the retry and replay actions. The
 * activity's lifecycle callbacks, key events and back presses are passed on to the video view.
 * Orientation changes toggle the status-bar placeholder, the action bar and the window's
 * full-screen flags together.
 */
package net.duohuo.magappx;

import android.app.ActionBar;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.RequiresApi;

import butterknife.BindView;

import com.aliyun.player.IPlayer;
import com.aliyun.player.aliyunplayer.util.AliyunScreenMode;
import com.aliyun.player.aliyunplayer.view.tipsview.TipsView;
import com.aliyun.player.aliyunplayer.widget.MagVideoView;
import com.aliyun.player.source.UrlSource;

import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.base.MagBaseActivity;

@SchemeName("main")
public class MainActivity extends MagBaseActivity {
    @BindView(R.id.blank_for_statue)
    View blankForStatueV;
    @BindView(R.id.videoview_box)
    ViewGroup videoviewBoxV;
    @BindView(R.id.videoview)
    MagVideoView videoView;
    /**
     * Set from each configuration change, where true means portrait.
     */
    private boolean portrait;

    private final String videoPath = "http://vfx.mtime.cn/Video/2019/03/09/mp4/190309153658147087.mp4";

    /**
     * 封面
     */
    private final String pic = "https://seopic.699pic.com/photo/50121/4224.jpg_wh1200.jpg";
    /**
     * Reused on every init call; it receives the fixed video path before being handed to the
     * player.
     */
    private UrlSource urlSource = new UrlSource();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test);
        // The black placeholder sits under the status bar, because on M and later the layout draws
        // behind the status bar.
        blankForStatueV.setBackgroundColor(Color.BLACK);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);

        setSwipeBackEnable(false);
        // The player gets its containing box, and its orientation watchdog is stopped so that
        // rotation is handled only through onConfigurationChanged.
        videoView.setViewGroup(videoviewBoxV);
        videoView.getmOrientationWatchDog().stopWatch();
        ViewGroup.LayoutParams layoutParams = videoviewBoxV.getLayoutParams();
        layoutParams.width = IUtil.getDisplayWidth();
        // Height is width times 9/16 with integer division; for example, a 1080 px width gives
        // 607.
        layoutParams.height = IUtil.getDisplayWidth() * 9 / 16 ;
        videoviewBoxV.setLayoutParams(layoutParams);
        init();
    }

    private void init() {
        //开启自动播放功能
        videoView.setAutoPlay(true);
        videoView.setScaleMode(IPlayer.ScaleMode.SCALE_ASPECT_FIT);
        //设置封面
        videoView.setCoverUri(pic);
        //设置播放源
        urlSource.setUri(videoPath);
        videoView.setLocalSource(urlSource);
        videoView.setShowReplay(true);

        videoView.setOnTipClickListener(new TipsView.OnTipClickListener() {
            @Override
            public void onRetryPlay(int errorCode) {
                // A retry after an error runs the whole setup again, assigning the source anew.
                MainActivity.this.init();
            }

            @Override
            public void onReplay() {
                videoView.rePlay();
            }

            @Override
            public void onWait() {
            }

            @Override
            public void onContinuePlay() {
            }

            @Override
            public void onStopPlay() {
            }

            @Override
            public void onExit() {
            }

            @Override
            public void onRefreshSts() {

            }
        });
    }


    @Override
    protected void onResume() {
        super.onResume();
        videoView.onResume();
    }

    @Override
    protected void onStop() {
        super.onStop();
        videoView.onStop();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (videoView != null) {
            // When the player returns false for the key, the activity also returns false and skips
            // the default key handling.
            if (!videoView.onKeyDown(keyCode, event)) {
                return false;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 横竖屏切换所对应的事件在这处理
     *
     * @param newConfig 切换的配置
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Landscape counts as full screen, so the placeholder hides and the window flags and
        // player mode switch together.
        portrait = newConfig.orientation == Configuration.ORIENTATION_PORTRAIT;
        blankForStatueV.setVisibility(portrait ? View.VISIBLE : View.GONE);
        tryFullScreen(!portrait);
        videoModeChange(!portrait);
    }

    /**
     * 尝试全屏
     */
    private void tryFullScreen(boolean fullScreen) {
        //隐藏或显示actionBar
        ActionBar actionBar = getActionBar();
        if (actionBar != null) {
            if (fullScreen) {
                actionBar.hide();
            } else {
                actionBar.show();
            }
        }
        setFullScreen(fullScreen);
    }

    @RequiresApi(api = Build.VERSION_CODES.HONEYCOMB)
    private void setFullScreen(boolean fullScreen) {
        final WindowManager.LayoutParams attrs = getWindow().getAttributes();
        if (fullScreen) {
            //隐藏电池信息
            attrs.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
            getWindow().setAttributes(attrs);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        } else {
            //显示电池信息
            attrs.flags &= (~WindowManager.LayoutParams.FLAG_FULLSCREEN);
            getWindow().setAttributes(attrs);
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        }
    }

    @Override
    public void onBackPressed() {
        // In full-screen mode, Back returns the player to portrait instead of closing the
        // activity.
        if (videoView != null) {
            //返回时退出全屏
            if (videoView.getmCurrentScreenMode() == AliyunScreenMode.Full) {
                videoView.changedToPortrait(true);
            } else {
                //关闭
                finish();
            }
        } else {
            //关闭
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The player is destroyed after the activity's own teardown.
        videoView.onDestroy();
    }



}
