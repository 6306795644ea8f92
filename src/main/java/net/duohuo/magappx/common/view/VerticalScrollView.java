/*
 * A ScrollView that leaves mostly horizontal drags to its children and handles the rest with its
 * normal intercept logic. Each constructor sets the layer type to none. The decision compares the
 * total displacement since the last ACTION_DOWN, not the latest step.
 */
package net.duohuo.magappx.common.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ScrollView;

/**
 * 不拦截左右滑动，交给子视图处理
 */

public class VerticalScrollView extends ScrollView {

    public VerticalScrollView(Context context) {
        super(context);
        setLayerType(View.LAYER_TYPE_NONE, null);
    }

    public VerticalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayerType(View.LAYER_TYPE_NONE, null);
    }

    public VerticalScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setLayerType(View.LAYER_TYPE_NONE, null);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public VerticalScrollView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        setLayerType(View.LAYER_TYPE_NONE, null);
    }

    /**
     * Position of the last ACTION_DOWN, kept so later moves can be compared against it.
     */
    private float mDownPosX = 0;
    private float mDownPosY = 0;

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        final float x = ev.getX();
        final float y = ev.getY();
        final int action = ev.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                mDownPosX = x;
                mDownPosY = y;
                break;
            case MotionEvent.ACTION_MOVE:
                // For example, a drag 30 px sideways and 10 px down is left to the children; equal
                // deltas fall through to ScrollView.
                final float deltaX = Math.abs(x - mDownPosX);
                final float deltaY = Math.abs(y - mDownPosY);
                // 左右滑动时不拦截
                if (deltaX > deltaY) {
                    return false;
                }
        }
        return super.onInterceptTouchEvent(ev);
    }


}
