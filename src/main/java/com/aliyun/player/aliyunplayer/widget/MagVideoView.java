/*
 * Wraps the base player view so callers can use this class's own listener interfaces, which are
 * adapted to the base listener types by forwarding each event unchanged. It also gives direct
 * access to the inherited orientation watchdog, the full-screen handling flag and the small screen
 * mode.
 */
package com.aliyun.player.aliyunplayer.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.aliyun.player.aliyunplayer.util.AliyunScreenMode;

/**
 * 视频页和列表里的播放器; 全屏可以交给所在页面处理 (setFullScreenOwnHandle, 页面收到 OnchangeScreenMode)
 */
public class MagVideoView extends AliyunVodPlayerView {

    public interface OnchangeScreenMode {
        void onchangeScreenMode(AliyunScreenMode screenMode);
    }

    public interface OnVideoPlayerStateChangedListener {
        void onVideoState(int stateCode);
    }

    public MagVideoView(Context context) {
        super(context);
    }

    public MagVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void destroyOrientationWatchDog() {
        // The null check makes repeat calls harmless, and the field stays null afterwards.
        if (mOrientationWatchDog != null) {
            mOrientationWatchDog.destroy();
            mOrientationWatchDog = null;
        }
    }

    public void setFullScreenOwnHandle(boolean ownHandle) {
        fullScreenOwnHandle = ownHandle;
    }

    /**
     * The onchangeScreenMode argument must be non-null because the adapter dereferences it on
     * every full-click event.
     */
    public void setOnchangeScreenMode(final OnchangeScreenMode onchangeScreenMode) {
        setOnFullClickListener(new OnFullClickListener() {
            @Override
            public void onFullClickListener(AliyunScreenMode screenMode) {
                onchangeScreenMode.onchangeScreenMode(screenMode);
            }
        });
    }

    public void setScreenModeSmall() {
        changeScreenMode(AliyunScreenMode.Small);
    }

    /**
     * This overloads rather than overrides the base setter, because this class's inner interface
     * shares the name but is a distinct type.
     */
    public void setOnVideoPlayerStateChangedListener(final OnVideoPlayerStateChangedListener listener) {
        // The fully qualified name is needed here: the simple name would resolve to this class's
        // own inner interface.
        super.setOnVideoPlayerStateChangedListener(new AliyunVodPlayerView.OnVideoPlayerStateChangedListener() {
            @Override
            public void onVideoState(int playerState) {
                listener.onVideoState(playerState);
            }
        });
    }
}
