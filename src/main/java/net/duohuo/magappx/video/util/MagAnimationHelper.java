package net.duohuo.magappx.video.util;

import android.app.Activity;
import android.view.View;

import com.nineoldandroids.animation.ObjectAnimator;

/**
 * 视图属性动画
 */
public class MagAnimationHelper {

    public MagAnimationHelper(Activity activity) {
    }

    /** property 如 rotation, alpha, translationY, 从 from 变到 to */
    public ObjectAnimator creatAnimator(View target, int duration, String property, float from, float to) {
        return ObjectAnimator.ofFloat(target, property, from, to).setDuration(duration);
    }
}
