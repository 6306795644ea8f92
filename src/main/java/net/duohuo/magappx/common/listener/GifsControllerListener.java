/*
 * Marks animated images in a SimpleDraweeView. When the final image is set and the controller
 * supplies an Animatable, the listener puts the gif drawable over the view as a controller
 * overlay. All other drawee callbacks are left empty.
 */
package net.duohuo.magappx.common.listener;

import android.content.Context;
import android.graphics.drawable.Animatable;

import androidx.core.content.ContextCompat;

import com.facebook.drawee.controller.ControllerListener;
import com.facebook.drawee.view.SimpleDraweeView;

import net.duohuo.magapp.R;

public class GifsControllerListener implements ControllerListener {
    SimpleDraweeView draweeView;
    Context context;

    public GifsControllerListener(SimpleDraweeView draweeView, Context context) {
        this.draweeView = draweeView;
        this.context = context;
    }

    @Override
    public void onSubmit(String id, Object callerContext) {

    }

    @Override
    public void onFinalImageSet(String id, Object imageInfo, Animatable animatable) {
        // A null animatable means a still image, which leaves the overlay as it was. A null
        // context skips the drawable lookup.
        if (animatable != null && context != null) {
            draweeView.getHierarchy().setControllerOverlay(ContextCompat.getDrawable(context, R.drawable.gif));
        }
    }

    @Override
    public void onIntermediateImageSet(String id, Object imageInfo) {

    }

    @Override
    public void onIntermediateImageFailed(String id, Throwable throwable) {

    }

    @Override
    public void onFailure(String id, Throwable throwable) {

    }

    @Override
    public void onRelease(String id) {

    }
}
