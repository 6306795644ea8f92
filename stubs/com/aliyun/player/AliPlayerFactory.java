// Stands in for the Aliyun player SDK (com.aliyun.player, not served; its engine is native): a plain player
// with no decoding. prepare() reads the source's duration from its metadata (MediaMetadataRetriever, on a
// worker thread), the position runs on the clock while started, and the state and listeners follow as a
// player's would: prepared, started, paused, completion at the end, stopped, error when the source can't be read.
package com.aliyun.player;

import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.SurfaceHolder;

import com.aliyun.player.source.UrlSource;

import java.util.HashMap;

public class AliPlayerFactory {

    public static IPlayer createAliPlayer(Context context) {
        // The context is ignored and each call gives a new PlainPlayer; the Aliyun SDK's factory
        // returns its own player, which decodes and renders video.
        return new PlainPlayer();
    }

    static class PlainPlayer implements IPlayer {
        final Handler handler = new Handler(Looper.getMainLooper());
        UrlSource source;
        int state = idle;
        boolean autoPlay;
        boolean rendered;
        long duration;
        long position;
        long startedAt;
        int generation;
        OnPreparedListener onPrepared;
        OnCompletionListener onCompletion;
        OnRenderingStartListener onRenderingStart;
        OnStateChangedListener onStateChanged;
        OnErrorListener onError;

        final Runnable end = new Runnable() {
            @Override
            public void run() {
                position = duration;
                setState(completion);
                if (onCompletion != null) onCompletion.onCompletion();
            }
        };

        void setState(int newState) {
            if (state != newState) {
                state = newState;
                if (onStateChanged != null) onStateChanged.onStateChanged(newState);
            }
        }

        @Override
        public void setDataSource(UrlSource source) {
            stop();
            this.source = source;
            position = 0;
            duration = 0;
            rendered = false;
            setState(initalized);
        }

        /** no decoding: nothing is drawn on the display */
        @Override
        public void setDisplay(SurfaceHolder holder) {
        }

        @Override
        public void surfaceChanged() {
        }

        @Override
        public void prepare() {
            if (source == null) return;
            final int prepareOf = ++generation;
            final String uri = source.getUri();
            new Thread(new Runnable() {
                @Override
                public void run() {
                    long length = -1;
                    MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                    try {
                        retriever.setDataSource(uri, new HashMap<String, String>());
                        String value = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                        length = value == null ? 0 : Long.parseLong(value);
                    } catch (Exception e) {
                        length = -1;
                    } finally {
                        try {
                            retriever.release();
                        } catch (Exception e) {
                        }
                    }
                    final long found = length;
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (prepareOf != generation) return;
                            if (found < 0) {
                                setState(error);
                                if (onError != null) onError.onError(error, "can not read " + uri);
                                return;
                            }
                            duration = found;
                            setState(prepared);
                            if (onPrepared != null) onPrepared.onPrepared();
                            if (autoPlay) start();
                        }
                    });
                }
            }).start();
        }

        @Override
        public void start() {
            if (state != prepared && state != paused && state != completion) return;
            if (state == completion) position = 0;
            startedAt = SystemClock.uptimeMillis();
            setState(started);
            if (duration > 0) handler.postDelayed(end, duration - position);
            if (!rendered) {
                rendered = true;
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (onRenderingStart != null) onRenderingStart.onRenderingStart();
                    }
                });
            }
        }

        @Override
        public void pause() {
            if (state != started) return;
            position = getCurrentPosition();
            handler.removeCallbacks(end);
            setState(paused);
        }

        @Override
        public void stop() {
            generation++;
            handler.removeCallbacks(end);
            if (state == started) position = getCurrentPosition();
            if (state != idle) setState(stopped);
        }

        @Override
        public void release() {
            stop();
            source = null;
            state = idle;
        }

        @Override
        public void seekTo(long to) {
            long at = Math.max(0, duration > 0 ? Math.min(to, duration) : to);
            if (state == started) {
                handler.removeCallbacks(end);
                startedAt = SystemClock.uptimeMillis();
                if (duration > 0) handler.postDelayed(end, duration - at);
            }
            position = at;
        }

        @Override
        public long getCurrentPosition() {
            if (state != started) return position;
            long now = position + SystemClock.uptimeMillis() - startedAt;
            return duration > 0 ? Math.min(now, duration) : now;
        }

        @Override
        public long getDuration() {
            return duration;
        }

        @Override
        public int getState() {
            return state;
        }

        @Override
        public void setAutoPlay(boolean autoPlay) {
            this.autoPlay = autoPlay;
        }

        @Override
        public void setScaleMode(ScaleMode scaleMode) {
        }

        @Override
        public void setOnPreparedListener(OnPreparedListener listener) {
            onPrepared = listener;
        }

        @Override
        public void setOnCompletionListener(OnCompletionListener listener) {
            onCompletion = listener;
        }

        @Override
        public void setOnRenderingStartListener(OnRenderingStartListener listener) {
            onRenderingStart = listener;
        }

        @Override
        public void setOnStateChangedListener(OnStateChangedListener listener) {
            onStateChanged = listener;
        }

        @Override
        public void setOnErrorListener(OnErrorListener listener) {
            onError = listener;
        }
    }
}
