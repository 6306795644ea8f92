/*
 * Fades and shrinks ViewPager pages by their distance from the centre, so the centred page is
 * opaque at full size and far pages sit at alpha 0.5 and scale 0.9.
 */
package net.duohuo.magappx.common.comp.share;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class GalleryTransformer implements ViewPager.PageTransformer {
    // 两侧页面的透明度
    private static final float MAX_ALPHA = 0.5f;
    // 两侧页面的缩放比例
    private static final float MAX_SCALE = 0.9f;

    @Override
    public void transformPage(View view, float position) {
        if(position < -1 || position > 1) {
            view.setAlpha(MAX_ALPHA);
            view.setScaleX(MAX_SCALE);
            view.setScaleY(MAX_SCALE);
        } else if (position <= 0){ // [-1,0]
            // 计算alpha的值
            view.setAlpha(MAX_ALPHA + (1 + position) * (1 - MAX_ALPHA));

        } else { // (0,1]
            view.setAlpha(MAX_ALPHA + (1 - position) * (1 - MAX_ALPHA));

        }

        // 计算缩小倍数
        float scaleValue = Math.max(MAX_SCALE, 1 - Math.abs(position));
        // Example: at position -0.05, alpha is 0.5 + 0.95 * 0.5 = 0.975 and scale is 0.95; at 0.5,
        // alpha is 0.75 and scale floors at 0.9.
        view.setScaleX(scaleValue);
        view.setScaleY(scaleValue);

    }


}
