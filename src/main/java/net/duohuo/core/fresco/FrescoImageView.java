/*
 * Extends Fresco's SimpleDraweeView with load calls that build an image request from a url string.
 * Each request applies the placeholder, the stored postprocessor, optional resizing to the layout
 * size, and the stored animation and listener settings. The setters only store values, so they
 * take effect at the next load. Rounding set on the hierarchy stays for later loads.
 */
package net.duohuo.core.fresco;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.ViewGroup;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.ControllerListener;
import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.facebook.imagepipeline.request.Postprocessor;

/**
 * 用 Fresco 加载网络图片的 ImageView
 */
public class FrescoImageView extends SimpleDraweeView {

    /**
     * false means animated images play.
     */
    boolean forceStaticImage;
    ControllerListener controllerListener;
    Postprocessor postprocessor;

    public FrescoImageView(Context context) {
        super(context);
    }

    public FrescoImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadView(String url, int placeholder) {
        loadView(url, placeholder, false);
    }

    /** resize: 按视图的大小解码, 省内存 */
    public void loadView(String url, int placeholder, boolean resize) {
        getHierarchy().setPlaceholderImage(placeholder);
        // An empty url clears the controller, so the placeholder shows instead of the previous
        // image.
        if (TextUtils.isEmpty(url)) {
            setController(null);
            return;
        }
        ImageRequestBuilder request = ImageRequestBuilder.newBuilderWithSource(Uri.parse(url)).setPostprocessor(postprocessor);
        ViewGroup.LayoutParams lp = getLayoutParams();
        // Only fixed pixel sizes trigger resizing. MATCH_PARENT and WRAP_CONTENT are negative and
        // skip it.
        if (resize && lp != null && lp.width > 0 && lp.height > 0) {
            request.setResizeOptions(new ResizeOptions(lp.width, lp.height));
        }
        // Passing the current controller as the old one lets Fresco reuse it instead of building a
        // fresh one.
        setController(Fresco.newDraweeControllerBuilder()
                .setImageRequest(request.build())
                .setAutoPlayAnimations(!forceStaticImage)
                .setControllerListener(controllerListener)
                .setOldController(getController())
                .build());
    }

    public void loadCircleView(String url, int placeholder, boolean resize) {
        // Circle rounding stays on the hierarchy, so later loadView calls on this view are still
        // round.
        getHierarchy().setRoundingParams(RoundingParams.asCircle());
        loadView(url, placeholder, resize);
    }

    /** 圆角 radius 像素 */
    public void asCircle(int radius) {
        // Rounds corners only; it does not make a circle. It applies to the current image and to
        // later loads.
        getHierarchy().setRoundingParams(RoundingParams.fromCornersRadius(radius));
    }

    public void setWidthAndHeight(int width, int height) {
        ViewGroup.LayoutParams lp = getLayoutParams();
        if (lp == null) {
            // With no layout params yet, new ones are made. setLayoutParams then requests a new
            // layout.
            lp = new ViewGroup.LayoutParams(width, height);
        }
        lp.width = width;
        lp.height = height;
        setLayoutParams(lp);
    }

    /** 动图只显示第一帧 */
    public void setForceStaticImage(boolean forceStaticImage) {
        this.forceStaticImage = forceStaticImage;
    }

    /** 动图是否播放 */
    public void setAnim(boolean anim) {
        // Writes the same field as setForceStaticImage, with the value inverted.
        this.forceStaticImage = !anim;
    }

    public void setControllerListener(ControllerListener listener) {
        this.controllerListener = listener;
    }

    public void setPostProcessor(Postprocessor postprocessor) {
        this.postprocessor = postprocessor;
    }
}
