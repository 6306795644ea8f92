/*
 * Builds a video view that stacks a SurfaceView, a cover image, a bottom control bar and a tips
 * layer, and drives one IPlayer created in the constructor. Player callbacks update the play icon,
 * hide the cover on the first frame, show replay or error tips, and start or stop the progress
 * runnable. While playing, that runnable refreshes the time text and an optional external SeekBar
 * every 500 ms. Screen mode changes come from the full button, the orientation watcher, the back
 * key, setFullScreen and escFull, and every one goes through changeScreenMode. That method
 * switches labels and lock state and, unless fullScreenOwnHandle is set, requests an orientation
 * and resizes the host containers. The host page must forward onResume, onStop, onDestroy and
 * onKeyDown for pause/resume, back handling and cleanup to work.
 */
package com.aliyun.player.aliyunplayer.widget;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.aliyun.player.AliPlayerFactory;
import com.aliyun.player.IPlayer;
import com.aliyun.player.aliyunplayer.theme.Theme;
import com.aliyun.player.aliyunplayer.util.AliyunScreenMode;
import com.aliyun.player.aliyunplayer.util.OrientationWatchDog;
import com.aliyun.player.aliyunplayer.view.tipsview.TipsView;
import com.aliyun.player.source.UrlSource;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;

/**
 * 播放器视图: 画面, 封面, 控制条 (播放/暂停, 时间, 锁屏, 全屏), 提示 (重播, 出错重试).
 * 全屏: 横屏视频转屏幕方向, 竖屏视频 (playStyle "2") 就地铺满; 横屏视频随手机方向切换. 可以放进小窗播放
 */
public class AliyunVodPlayerView extends FrameLayout {

    /**
     * Receives every IPlayer state change after this view has already updated its own play icon
     * and progress loop.
     */
    public interface OnVideoPlayerStateChangedListener {
        void onVideoState(int playerState);
    }

    /**
     * Told the new mode after each actual change of screen mode, whichever source triggered it.
     */
    public interface OnFullClickListener {
        void onFullClickListener(AliyunScreenMode aliyunScreenMode);
    }

    /**
     * Main-thread handler that schedules the progress runnable; onDestroy removes its pending
     * posts.
     */
    final Handler handler = new Handler(Looper.getMainLooper());
    IPlayer player;
    SurfaceView surfaceView;
    FrescoImageView coverV;
    LinearLayout controlBar;
    ImageView playV;
    TextView timeV;
    TextView lockV;
    TextView fullV;
    TipsView tipsView;
    SeekBar seekBar;
    OrientationWatchDog mOrientationWatchDog;
    /**
     * Starts as Small; only changeScreenMode writes it, and that method returns early when the
     * mode is unchanged.
     */
    AliyunScreenMode mCurrentScreenMode = AliyunScreenMode.Small;
    /**
     * Toggled by the lock button, which is visible only in Full; while true, portrait rotation and
     * the back key leave full screen as it is. It is reset whenever the view returns to Small.
     */
    boolean mIsFullScreenLocked;
    /**
     * When true, changeScreenMode updates the mode, labels and listener but leaves orientation and
     * container sizes to the page.
     */
    boolean fullScreenOwnHandle;
    boolean showReplay;
    /**
     * Set by onStop only if the player was started, and consumed by onResume so playback resumes
     * once.
     */
    boolean resumeOnResume;
    /**
     * "2" marks a portrait video: full screen then keeps the orientation, and landscape rotation
     * does not enter full screen.
     */
    String playStyle = "1";
    UrlSource source;
    /**
     * Host containers resized on mode change; any of them may be null, in which case fill and
     * restore skip it.
     */
    ViewGroup viewGroup;
    ViewGroup frameLayout;
    ViewGroup placeholder;
    /**
     * Heights saved by fill when entering Full, used by restore when the placeholder gives no
     * height of 0 or more.
     */
    int viewGroupHeight;
    int frameLayoutHeight;
    IPlayer.OnPreparedListener onPreparedListener;
    IPlayer.OnRenderingStartListener onFirstFrameStartListener;
    IPlayer.OnCompletionListener onCompletionListener;
    OnVideoPlayerStateChangedListener onVideoPlayerStateChangedListener;
    OnFullClickListener onFullClickListener;

    /**
     * Redraws the time and seek bar from the player, then reposts itself after 500 ms only while
     * the state is started; any other state ends the loop until a state change restarts it.
     */
    final Runnable progress = new Runnable() {
        @Override
        public void run() {
            long position = player.getCurrentPosition();
            long duration = player.getDuration();
            timeV.setText(time(position) + "/" + time(duration));
            if (seekBar != null) {
                // Duration and position are milliseconds cast to int, so bar units are
                // milliseconds and seekTo receives the bar value unchanged.
                seekBar.setMax((int) duration);
                seekBar.setProgress((int) position);
            }
            if (player.getState() == IPlayer.started) {
                handler.postDelayed(this, 500);
            }
        }
    };

    public AliyunVodPlayerView(Context context) {
        this(context, null);
    }

    public AliyunVodPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        // Children are added bottom to top (surface, cover, control bar, tips), so the tips sit
        // over everything and the cover hides the surface until the first frame.
        surfaceView = new SurfaceView(context);
        addView(surfaceView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        coverV = new FrescoImageView(context);
        addView(coverV, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        controlBar = new LinearLayout(context);
        controlBar.setGravity(Gravity.CENTER_VERTICAL);
        playV = new ImageView(context);
        playV.setImageResource(android.R.drawable.ic_media_play);
        timeV = new TextView(context);
        timeV.setTextColor(Color.WHITE);
        lockV = new TextView(context);
        lockV.setTextColor(Color.WHITE);
        lockV.setText("锁屏");
        lockV.setVisibility(GONE);
        fullV = new TextView(context);
        fullV.setTextColor(Color.WHITE);
        fullV.setText("全屏");
        controlBar.addView(playV);
        controlBar.addView(timeV, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        controlBar.addView(lockV);
        controlBar.addView(fullV);
        addView(controlBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        tipsView = new TipsView(context);
        addView(tipsView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // Pauses when playing; otherwise calls start(), which either starts playback or turns on
        // auto-play.
        playV.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (player.getState() == IPlayer.started) {
                    player.pause();
                } else {
                    start();
                }
            }
        });
        fullV.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                changeScreenMode(mCurrentScreenMode == AliyunScreenMode.Full ? AliyunScreenMode.Small : AliyunScreenMode.Full);
            }
        });
        lockV.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the flag and label change here; the lock takes effect in changedToPortrait
                // and onKeyDown.
                mIsFullScreenLocked = !mIsFullScreenLocked;
                lockV.setText(mIsFullScreenLocked ? "解锁" : "锁屏");
            }
        });
        player = AliPlayerFactory.createAliPlayer(context);
        // Binds the player's output to the surface while it exists and detaches it when the
        // surface is destroyed.
        surfaceView.getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                player.setDisplay(holder);
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
                player.surfaceChanged();
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
                player.setDisplay(null);
            }
        });
        player.setOnPreparedListener(new IPlayer.OnPreparedListener() {
            @Override
            public void onPrepared() {
                // Runs once so the duration shows before playback; it reschedules only if the
                // state is already started.
                progress.run();
                if (onPreparedListener != null) onPreparedListener.onPrepared();
            }
        });
        player.setOnRenderingStartListener(new IPlayer.OnRenderingStartListener() {
            @Override
            public void onRenderingStart() {
                coverV.setVisibility(GONE);
                if (onFirstFrameStartListener != null) onFirstFrameStartListener.onRenderingStart();
            }
        });
        player.setOnCompletionListener(new IPlayer.OnCompletionListener() {
            @Override
            public void onCompletion() {
                // Final refresh so the time and bar show the end position after the loop has
                // stopped.
                progress.run();
                if (showReplay) tipsView.showReplayTip();
                if (onCompletionListener != null) onCompletionListener.onCompletion();
            }
        });
        player.setOnErrorListener(new IPlayer.OnErrorListener() {
            @Override
            public void onError(int code, String msg) {
                // Every error shows the same text; the player's message is dropped and only the
                // code is passed to the tips view.
                tipsView.showErrorTip(code, "播放出错了");
            }
        });
        player.setOnStateChangedListener(new IPlayer.OnStateChangedListener() {
            @Override
            public void onStateChanged(int newState) {
                playV.setImageResource(newState == IPlayer.started ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play);
                // Removing pending posts first keeps a single progress loop even when started
                // arrives more than once.
                handler.removeCallbacks(progress);
                if (newState == IPlayer.started) progress.run();
                if (onVideoPlayerStateChangedListener != null) onVideoPlayerStateChangedListener.onVideoState(newState);
            }
        });
        mOrientationWatchDog = new OrientationWatchDog(context);
        mOrientationWatchDog.setOnOrientationListener(new OrientationWatchDog.OnOrientationListener() {
            @Override
            public void changedToLandscape(boolean fromPort) {
                // Landscape rotation enters full screen only from Small and never for playStyle
                // "2".
                if (!"2".equals(playStyle) && mCurrentScreenMode == AliyunScreenMode.Small) {
                    changeScreenMode(AliyunScreenMode.Full);
                }
            }

            @Override
            public void changedToPortrait(boolean fromLand) {
                AliyunVodPlayerView.this.changedToPortrait(fromLand);
            }
        });
    }

    /**
     * Formats milliseconds as minutes:seconds with minutes not capped at 60: 75500 gives 75 s,
     * "01:15"; 3723000 gives "62:03".
     */
    static String time(long ms) {
        long s = ms / 1000;
        return String.format("%02d:%02d", s / 60, s % 60);
    }

    /**
     * Unwraps ContextWrapper layers until an Activity is found; returns null when the chain ends
     * at some other Context.
     */
    Activity getActivity() {
        Context context = getContext();
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context instanceof Activity ? (Activity) context : null;
    }

    /** 切换小屏/全屏; 页面自己处理全屏时只记下模式 */
    void changeScreenMode(AliyunScreenMode mode) {
        // Also keeps fill from running twice, since a second call would save MATCH_PARENT as the
        // height to restore.
        if (mode == mCurrentScreenMode) return;
        mCurrentScreenMode = mode;
        boolean full = mode == AliyunScreenMode.Full;
        fullV.setText(full ? "退出全屏" : "全屏");
        lockV.setVisibility(full ? VISIBLE : GONE);
        if (!full) {
            // Leaving full screen always clears the lock, so the next Full starts unlocked.
            mIsFullScreenLocked = false;
            lockV.setText("锁屏");
        }
        if (!fullScreenOwnHandle) {
            Activity activity = getActivity();
            // Portrait-style videos ("2") keep the current orientation and are only stretched in
            // place.
            if (activity != null && !"2".equals(playStyle)) {
                activity.setRequestedOrientation(full ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }
            if (full) {
                viewGroupHeight = fill(viewGroup);
                frameLayoutHeight = fill(frameLayout);
            } else {
                // A placeholder height of 0 or more wins; for example, 600 restores both boxes to
                // 600. MATCH_PARENT (-1) and WRAP_CONTENT (-2) are negative and fall back to the
                // saved heights.
                int height = placeholder != null ? placeholder.getLayoutParams().height : -1;
                restore(viewGroup, height >= 0 ? height : viewGroupHeight);
                restore(frameLayout, height >= 0 ? height : frameLayoutHeight);
            }
        }
        if (onFullClickListener != null) onFullClickListener.onFullClickListener(mode);
    }

    /**
     * Stretches the box to match its parent in both directions and returns its previous height; a
     * null box returns 0.
     */
    static int fill(ViewGroup box) {
        if (box == null) return 0;
        ViewGroup.LayoutParams params = box.getLayoutParams();
        int height = params.height;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        box.setLayoutParams(params);
        return height;
    }

    /**
     * Sets only the height back; the width stays MATCH_PARENT as fill left it.
     */
    static void restore(ViewGroup box, int height) {
        if (box == null) return;
        ViewGroup.LayoutParams params = box.getLayoutParams();
        params.height = height;
        box.setLayoutParams(params);
    }

    /**
     * Replaces any earlier source, clears tips and shows the cover again until the new video
     * renders its first frame; the source is kept for rePlay.
     */
    public void setLocalSource(UrlSource source) {
        this.source = source;
        tipsView.hideAll();
        coverV.setVisibility(VISIBLE);
        player.setDataSource(source);
        player.prepare();
    }

    public void setCoverUri(String uri) {
        coverV.loadView(uri, R.color.black);
        coverV.setVisibility(VISIBLE);
    }

    public void setAutoPlay(boolean autoPlay) {
        player.setAutoPlay(autoPlay);
    }

    public void setShowReplay(boolean showReplay) {
        this.showReplay = showReplay;
    }

    public void setScaleMode(IPlayer.ScaleMode scaleMode) {
        player.setScaleMode(scaleMode);
    }

    /**
     * Tints the play icon and the full and lock labels; the time text stays white.
     */
    public void setTheme(Theme theme) {
        playV.setColorFilter(theme.color, PorterDuff.Mode.SRC_ATOP);
        fullV.setTextColor(theme.color);
        lockV.setTextColor(theme.color);
    }

    public void setPlayStyle(String playStyle) {
        this.playStyle = playStyle;
    }

    /** 放播放器的框: 全屏时铺满, 回到小屏时恢复 */
    public void setViewGroup(ViewGroup viewGroup) {
        this.viewGroup = viewGroup;
    }

    public void setFrameLayout(ViewGroup frameLayout) {
        this.frameLayout = frameLayout;
    }

    /** 列表里给播放器留的位置: 回到小屏时按它的高度 */
    public void setPlaceholder(ViewGroup placeholder) {
        this.placeholder = placeholder;
    }

    /** 外面的进度条: 跟着播放走, 拖动时跳到那里 */
    public void setSeekBar(SeekBar seekBar) {
        // Stored so the progress runnable keeps it in sync; the bar is made visible and refreshed
        // at once.
        this.seekBar = seekBar;
        seekBar.setVisibility(VISIBLE);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                // Only user drags seek; the runnable's own setProgress calls report fromUser as
                // false, so they cause no seek.
                if (fromUser) seekTo(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
            }
        });
        progress.run();
    }

    public SurfaceView getPlayerView() {
        return surfaceView;
    }

    public OrientationWatchDog getmOrientationWatchDog() {
        return mOrientationWatchDog;
    }

    public AliyunScreenMode getmCurrentScreenMode() {
        return mCurrentScreenMode;
    }

    public boolean ismIsFullScreenLocked() {
        return mIsFullScreenLocked;
    }

    public int getVideoPosition() {
        return (int) player.getCurrentPosition();
    }

    /**
     * Playback can start directly only from prepared, paused or completion.
     */
    boolean canStart() {
        int state = player.getState();
        return state == IPlayer.prepared || state == IPlayer.paused || state == IPlayer.completion;
    }

    /** 播放; 还没准备好时准备好就播 */
    public void start() {
        if (canStart()) {
            tipsView.hideAll();
            player.start();
        } else {
            // In any other state, such as still preparing, auto-play is turned on instead and the
            // tips are left as they are.
            player.setAutoPlay(true);
        }
    }

    public void rePlay() {
        tipsView.hideAll();
        // A startable player rewinds to 0 and starts; otherwise the stored source is prepared
        // again with auto-play, and with no source nothing more happens.
        if (canStart()) {
            player.seekTo(0);
            player.start();
        } else if (source != null) {
            player.setAutoPlay(true);
            setLocalSource(source);
        }
    }

    public void seekTo(int position) {
        player.seekTo(position);
    }

    public void setFullScreen(boolean fullScreen) {
        changeScreenMode(fullScreen ? AliyunScreenMode.Full : AliyunScreenMode.Small);
    }

    /** 竖屏视频退出全屏 */
    public void escFull() {
        changeScreenMode(AliyunScreenMode.Small);
    }

    public void changedToPortrait(boolean fromLand) {
        // Ignored while locked, so neither rotation nor the back key can leave a locked full
        // screen.
        if (mCurrentScreenMode == AliyunScreenMode.Full && !mIsFullScreenLocked) {
            changeScreenMode(AliyunScreenMode.Small);
        }
    }

    /** 全屏时返回键回到小屏 (锁屏时不动); 返回 false 表示已处理 */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && mCurrentScreenMode == AliyunScreenMode.Full) {
            // Returns false even when locked and nothing changes, so back is still reported as
            // handled in Full.
            changedToPortrait(true);
            return false;
        }
        return true;
    }

    /** 页面回到前台: 离开时在播的接着播 */
    public void onResume() {
        if (resumeOnResume) {
            // Cleared before starting, so a second onResume does not restart a video the user
            // paused.
            resumeOnResume = false;
            player.start();
        }
    }

    /** 页面离开: 在播的暂停, 回来时接着播 */
    public void onStop() {
        if (player.getState() == IPlayer.started) {
            resumeOnResume = true;
            player.pause();
        }
    }

    public void onDestroy() {
        // Stops the progress loop before release, so the runnable never queries a released player.
        handler.removeCallbacks(progress);
        player.release();
        if (mOrientationWatchDog != null) {
            mOrientationWatchDog.destroy();
        }
    }

    /** 放进小窗前: 收起控制条和提示, 不随方向切换; 点小窗回到它的页面 */
    public void prohibitOther(final String contentId, Activity activity, String playStyle) {
        this.playStyle = playStyle;
        // Hides the controls and tips and stops orientation watching, so the small window shows no
        // controls and does not change mode on rotation.
        controlBar.setVisibility(GONE);
        tipsView.hideAll();
        if (mOrientationWatchDog != null) {
            mOrientationWatchDog.stopWatch();
        }
        // The click handler keeps only the application context and the activity class, not the
        // activity itself; FLAG_ACTIVITY_NEW_TASK is required to start an activity from a
        // non-activity context.
        final Context context = activity.getApplicationContext();
        final Class<?> page = activity.getClass();
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, page);
                // The reopened page receives contentId as an extra.
                intent.putExtra("contentId", contentId);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        });
    }

    public void setOnPreparedListener(IPlayer.OnPreparedListener listener) {
        onPreparedListener = listener;
    }

    public void setOnFirstFrameStartListener(IPlayer.OnRenderingStartListener listener) {
        onFirstFrameStartListener = listener;
    }

    public void setOnCompletionListener(IPlayer.OnCompletionListener listener) {
        onCompletionListener = listener;
    }

    public void setOnVideoPlayerStateChangedListener(OnVideoPlayerStateChangedListener listener) {
        onVideoPlayerStateChangedListener = listener;
    }

    public void setOnFullClickListener(OnFullClickListener listener) {
        onFullClickListener = listener;
    }

    public void setOnTipClickListener(TipsView.OnTipClickListener listener) {
        tipsView.setOnTipClickListener(listener);
    }
}
