/*
 * Html.ImageGetter for small inline icons in HTML text. getDrawable returns a square IconDrawable
 * placeholder at once, so the text can lay out. It then starts a Fresco fetch of the fixed-up URL.
 * When the bitmap arrives on the UI thread, it is copied into a BitmapDrawable sized to the
 * placeholder's bounds, and the placeholder is invalidated so it redraws. A failed fetch leaves
 * the placeholder blank.
 */
package net.duohuo.magappx.common.base;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.Html;

import com.facebook.common.executors.UiThreadImmediateExecutorService;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.datasource.BaseBitmapDataSubscriber;
import com.facebook.datasource.DataSource;
import com.facebook.imagepipeline.request.ImageRequest;

import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.util.IUtil;
import net.duohuo.magappx.API;

/**
 * html 文字里的小图标 (img): 先占一个图标大小的位置, 图片下载后画出来
 */
public class IconImageGet implements Html.ImageGetter {

    static IconImageGet instance;

    /**
     * Creates the shared instance on the first call and returns that same object on later calls.
     */
    public static IconImageGet instance() {
        if (instance == null) {
            instance = new IconImageGet();
        }
        return instance;
    }

    @Override
    public Drawable getDrawable(String source) {
        final IconDrawable icon = new IconDrawable();
        // The placeholder side is IUtil.dip2px applied to 16, and it is used for both width and
        // height.
        int size = IUtil.dip2px(Ioc.getApplicationContext(), 16);
        icon.setBounds(0, 0, size, size);
        ImageRequest request = ImageRequest.fromUri(Uri.parse(API.fixUrl(source)));
        // Results are delivered through UiThreadImmediateExecutorService, so the callback can
        // change and invalidate the drawable directly.
        Fresco.getImagePipeline().fetchDecodedImage(request, null).subscribe(new BaseBitmapDataSubscriber() {
            @Override
            protected void onNewResultImpl(Bitmap bitmap) {
                if (bitmap != null) {
                    // The bitmap is copied because the pipeline may release its decoded bitmap
                    // once onNewResultImpl returns.
                    icon.drawable = new BitmapDrawable(Ioc.getApplicationContext().getResources(), bitmap.copy(Bitmap.Config.ARGB_8888, false));
                    // Uses the placeholder's bounds so the icon is drawn exactly in the space the
                    // text reserved.
                    icon.drawable.setBounds(icon.getBounds());
                    icon.invalidateSelf();
                }
            }

            @Override
            protected void onFailureImpl(DataSource dataSource) {
            }
        }, UiThreadImmediateExecutorService.getInstance());
        return icon;
    }

    /**
     * Placeholder that draws nothing until the downloaded drawable is set, then delegates drawing
     * to it. Alpha and color filter calls are ignored.
     */
    static class IconDrawable extends Drawable {
        Drawable drawable;

        @Override
        public void draw(Canvas canvas) {
            if (drawable != null) {
                drawable.draw(canvas);
            }
        }

        @Override
        public void setAlpha(int alpha) {
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
