/*
 * Applies corner rounding to Fresco image views. setasCircle rounds every corner by the given
 * pixel radius.
 */
package net.duohuo.magappx.common.util;

import com.facebook.drawee.generic.RoundingParams;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.util.IUtil;

/**
 * 图片的圆角
 */
public class PicSetUitl {

    public static void setasCircle(FrescoImageView view, int radius) {
        view.getHierarchy().setRoundingParams(RoundingParams.fromCornersRadius(radius));
    }

    /** 默认 5dp 的圆角 */
    public static void picWithRadius(FrescoImageView view) {
        // 5dp is converted to pixels so the corners look the same at every screen density.
        setasCircle(view, IUtil.dip2px(view.getContext(), 5));
    }
}
