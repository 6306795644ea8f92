// Stands in for the Aliyun player SDK (com.aliyun.player, not served; its engine is native): the player
// interface the app's player UI (com.aliyun.player.aliyunplayer) calls. AliPlayerFactory makes a plain player.
package com.aliyun.player;

import android.view.SurfaceHolder;

import com.aliyun.player.source.UrlSource;

public interface IPlayer {
    int idle = 0;
    int initalized = 1;
    int prepared = 2;
    int started = 3;
    int paused = 4;
    int stopped = 5;
    int completion = 6;
    int error = 7;

    enum ScaleMode {SCALE_ASPECT_FIT, SCALE_TO_FILL}

    interface OnPreparedListener {
        void onPrepared();
    }

    interface OnCompletionListener {
        void onCompletion();
    }

    interface OnRenderingStartListener {
        void onRenderingStart();
    }

    interface OnStateChangedListener {
        void onStateChanged(int newState);
    }

    interface OnErrorListener {
        void onError(int code, String msg);
    }

    void setDataSource(UrlSource source);

    void setDisplay(SurfaceHolder holder);

    void surfaceChanged();

    void prepare();

    void start();

    void pause();

    void stop();

    void release();

    void seekTo(long position);

    long getCurrentPosition();

    long getDuration();

    int getState();

    void setAutoPlay(boolean autoPlay);

    void setScaleMode(ScaleMode scaleMode);

    void setOnPreparedListener(OnPreparedListener listener);

    void setOnCompletionListener(OnCompletionListener listener);

    void setOnRenderingStartListener(OnRenderingStartListener listener);

    void setOnStateChangedListener(OnStateChangedListener listener);

    void setOnErrorListener(OnErrorListener listener);
}
