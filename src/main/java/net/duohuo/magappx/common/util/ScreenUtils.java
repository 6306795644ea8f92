/*
 * Rescales an activity's display metrics so that the screen width spans 320 dp, while keeping the
 * system font scale. The first call, while sNoncompatDensity is still 0, records the application's
 * original density and scaledDensity as a baseline.
 */
package net.duohuo.magappx.common.util;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentCallbacks;
import android.content.res.Configuration;
import android.util.DisplayMetrics;

import androidx.annotation.NonNull;

public class ScreenUtils {

    private static float sNoncompatDensity;
    private static float sNoncompatScaleDensity;

    public static void setCustomDensity(@NonNull Activity activity, @NonNull final Application application) {
        final DisplayMetrics appDisplayMetrics = application.getResources().getDisplayMetrics();

        if (sNoncompatDensity == 0) {
            sNoncompatDensity = appDisplayMetrics.density;
            sNoncompatScaleDensity = appDisplayMetrics.scaledDensity;

            // Refreshes only the scaled density when the font scale changes; the new value takes
            // effect on the next setCustomDensity call.
            application.registerComponentCallbacks(new ComponentCallbacks() {
                @Override
                public void onConfigurationChanged(Configuration newConfig) {
                    if (newConfig != null && newConfig.fontScale > 0) {
                        sNoncompatScaleDensity = application.getResources().getDisplayMetrics().scaledDensity;
                    }
                }

                @Override
                public void onLowMemory() {

                }
            });
        }

        // 以 320dp 作为设计稿宽度
        final float targetDensity = appDisplayMetrics.widthPixels / 320f;
        // For example, 1080 px gives density 3.375 and dpi 540; with baseline 3 and scaled 3.3,
        // the scaled density becomes 3.7125.
        final float targetScaledDensity = targetDensity * (sNoncompatScaleDensity / sNoncompatDensity);
        final int targetDensityDpi = (int) (160 * targetDensity);

        final DisplayMetrics activityDisplayMetrics = activity.getResources().getDisplayMetrics();

        // Only the activity's metrics change, so the application metrics stay the baseline.
        activityDisplayMetrics.density = targetDensity;
        activityDisplayMetrics.scaledDensity = targetScaledDensity;
        activityDisplayMetrics.densityDpi = targetDensityDpi;
    }
}
