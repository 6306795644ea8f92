/*
 * Turns raw sensor angles from an OrientationEventListener into landscape and portrait callbacks,
 * firing only when the band differs from the last reported state. Callers set a listener, then
 * call startWatch to enable sensing, and stopWatch or destroy to disable it. destroy also drops
 * the listener, so later angles are ignored until a new one is set.
 */
package com.aliyun.player.aliyunplayer.util;

import android.content.Context;
import android.view.OrientationEventListener;

/**
 * 看着手机的方向 (传感器), 转到横屏或竖屏时告诉播放器
 */
public class OrientationWatchDog {

    public interface OnOrientationListener {
        void changedToLandscape(boolean fromPort);

        void changedToPortrait(boolean fromLand);
    }

    OrientationEventListener eventListener;
    OnOrientationListener onOrientationListener;
    /**
     * Last reported state. It starts false, so the first callback can only be a switch to
     * landscape.
     */
    boolean landscape;

    public OrientationWatchDog(Context context) {
        eventListener = new OrientationEventListener(context.getApplicationContext()) {
            @Override
            public void onOrientationChanged(int orientation) {
                if (orientation == ORIENTATION_UNKNOWN || onOrientationListener == null) return;
                // Landscape bands are 60–120 and 240–300 degrees, exclusive. Angles between bands,
                // such as 45 or 150, match neither test and change nothing, so small tilts near a
                // boundary do not flip the state back and forth.
                boolean toLandscape = (orientation > 60 && orientation < 120) || (orientation > 240 && orientation < 300);
                // Portrait is below 30 or above 330 degrees; for example, 350 counts as portrait.
                boolean toPortrait = orientation < 30 || orientation > 330;
                if (toLandscape && !landscape) {
                    landscape = true;
                    // The argument is always true here because this branch runs only when the
                    // previous state was portrait; the portrait branch below likewise always
                    // passes true.
                    onOrientationListener.changedToLandscape(true);
                } else if (toPortrait && landscape) {
                    landscape = false;
                    onOrientationListener.changedToPortrait(true);
                }
            }
        };
    }

    public void setOnOrientationListener(OnOrientationListener listener) {
        onOrientationListener = listener;
    }

    public void startWatch() {
        eventListener.enable();
    }

    public void stopWatch() {
        eventListener.disable();
    }

    public void destroy() {
        stopWatch();
        onOrientationListener = null;
    }
}
