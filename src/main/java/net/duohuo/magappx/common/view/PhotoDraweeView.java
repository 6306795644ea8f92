/*
 * Fresco image view with its own zoom and pan. Gestures update a Matrix and the scale field,
 * keepInside clamps the translation, and onDraw applies the matrix to the canvas before drawing.
 * Each event goes to the scale detector first, then to the gesture detector. Every zoom path keeps
 * scale between 1 and MAX_SCALE.
 */
package net.duohuo.magappx.common.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import com.facebook.drawee.view.SimpleDraweeView;

import uk.co.senab.photoview.lately.OnViewTapListener;

/**
 * 可缩放的图片: 双指缩放, 双击放大/还原, 放大后拖动, 单击交给 OnViewTapListener, 长按交给 OnLongClickListener
 */
public class PhotoDraweeView extends SimpleDraweeView {
    static final float MAX_SCALE = 3f;

    /**
     * Maps the drawn content onto the view; only scaling and translation are ever applied to it.
     */
    final Matrix matrix = new Matrix();
    /**
     * Current zoom, kept in step with the matrix by zoom(); 1 means not zoomed.
     */
    float scale = 1f;
    OnViewTapListener onViewTapListener;
    GestureDetector gestureDetector;
    ScaleGestureDetector scaleGestureDetector;

    public PhotoDraweeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                // A confirmed single tap arrives only after the double-tap timeout, so a double
                // tap is never also reported as a tap.
                if (onViewTapListener != null) {
                    onViewTapListener.onViewTap(PhotoDraweeView.this, e.getX(), e.getY());
                }
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // When zoomed in, a factor of 1/scale brings the zoom back to 1. Otherwise
                // MAX_SCALE/scale jumps to 3x around the tap point. For example, at scale 2 the
                // factor is 0.5.
                zoom(scale > 1f ? 1f / scale : MAX_SCALE / scale, e.getX(), e.getY());
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                if (scale > 1f) {
                    // Pans only when zoomed. The distances are previous position minus current
                    // position, hence the negation.
                    matrix.postTranslate(-distanceX, -distanceY);
                    keepInside();
                }
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                // Long presses go to the view's standard OnLongClickListener.
                performLongClick();
            }
        });
        scaleGestureDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // The pinch factor is clamped so the resulting scale stays within 1 to 3. For
                // example, at scale 2.5 a factor of 1.5 becomes 1.2, giving exactly 3.
                float factor = Math.max(1f / scale, Math.min(MAX_SCALE / scale, detector.getScaleFactor()));
                zoom(factor, detector.getFocusX(), detector.getFocusY());
                return true;
            }
        });
    }

    /** 新的图片 (大小 imageWidth x imageHeight) 显示出来: 回到原始缩放 */
    public void update(int imageWidth, int imageHeight) {
        // A new image starts unzoomed and unpanned.
        matrix.reset();
        scale = 1f;
        invalidate();
    }

    public void setOnViewTapListener(OnViewTapListener listener) {
        onViewTapListener = listener;
    }

    void zoom(float factor, float x, float y) {
        // scale and the matrix change together, so the bounds in keepInside match the real zoom.
        scale *= factor;
        matrix.postScale(factor, factor, x, y);
        keepInside();
    }

    /** 放大后不露出边外的空白 */
    void keepInside() {
        float[] values = new float[9];
        matrix.getValues(values);
        // At scale s the content is s times the view size, so the translation must lie between
        // width*(1-s) and 0. For example, at width 1000 and s 2 it stays between -1000 and 0, so
        // no blank edge shows. At s 1 both bounds are 0, which pins the image in place.
        float minX = getWidth() * (1 - scale);
        float minY = getHeight() * (1 - scale);
        values[Matrix.MTRANS_X] = Math.max(minX, Math.min(0, values[Matrix.MTRANS_X]));
        values[Matrix.MTRANS_Y] = Math.max(minY, Math.min(0, values[Matrix.MTRANS_Y]));
        matrix.setValues(values);
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleGestureDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        // 放大时自己拖动, 不让 ViewPager 翻页
        if (getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(scale > 1f);
        }
        // Every event is consumed, so both detectors see whole gestures from the first down
        // onward.
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The matrix applies only to this draw; restoring the saved canvas keeps it from affecting
        // later drawing.
        int count = canvas.save();
        canvas.concat(matrix);
        super.onDraw(canvas);
        canvas.restoreToCount(count);
    }
}
