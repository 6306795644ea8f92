/*
 * Builds GradientDrawable backgrounds in code and sets them on a view. It makes either a solid
 * rounded rectangle, or a linear gradient of two or three colors in the given orientation with
 * optional rounding. Color strings are parsed by SafeJsonUtil.parseColor.
 */
package net.duohuo.magappx.common.util;

import android.graphics.drawable.GradientDrawable;
import android.view.View;

import net.duohuo.core.util.SafeJsonUtil;

/**
 * 代码里画背景: 圆角矩形, 渐变
 */
public class ShapeUtil {

    /**
     * radius is in pixels, and the new drawable replaces any background the view had.
     */
    public static void shapeRect(View v, int radius, String color) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setCornerRadius(radius);
        drawable.setColor(SafeJsonUtil.parseColor(color));
        v.setBackground(drawable);
    }

    /**
     * Two-color gradient with square corners (radius 0).
     */
    public static void shapeRectShadow(View v, String startColor, String endColor, GradientDrawable.Orientation orientation) {
        shapeRectShadow(v, startColor, endColor, 0, orientation);
    }

    public static void shapeRectShadow(View v, String startColor, String endColor, int radius, GradientDrawable.Orientation orientation) {
        gradient(v, radius, orientation, startColor, endColor);
    }

    public static void shapeRectShadow(View v, String startColor, String centerColor, String endColor, int radius, GradientDrawable.Orientation orientation) {
        gradient(v, radius, orientation, startColor, centerColor, endColor);
    }

    /**
     * Colors are used in argument order, so the first sits at the start of the orientation. For
     * example, TOP_BOTTOM with "#000000" and "#FFFFFF" runs from black at the top to white at the
     * bottom.
     */
    static void gradient(View v, int radius, GradientDrawable.Orientation orientation, String... colors) {
        int[] values = new int[colors.length];
        for (int i = 0; i < colors.length; i++) {
            values[i] = SafeJsonUtil.parseColor(colors[i]);
        }
        GradientDrawable drawable = new GradientDrawable(orientation, values);
        drawable.setCornerRadius(radius);
        v.setBackground(drawable);
    }
}
