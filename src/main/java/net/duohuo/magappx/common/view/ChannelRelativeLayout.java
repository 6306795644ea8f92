/*
 * Watches touch moves passing through this layout. Each time the finger travels more than the
 * touch slop from the last reported point, it reports the vertical direction. Events still go on
 * to the children unchanged.
 */
package net.duohuo.magappx.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.RelativeLayout;

/**
 * 频道页的外层: 手指在里面上下滑动时告诉监听者方向 (向下滑 isScrollingDown 为 true)
 */
public class ChannelRelativeLayout extends RelativeLayout {

    public interface OnFlingListener {
        void onFlingListener(boolean isScrollingDown);
    }

    OnFlingListener onFlingListener;
    float lastY;

    public ChannelRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnFlingListener(OnFlingListener onFlingListener) {
        this.onFlingListener = onFlingListener;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            // A down event resets the reference point, so each gesture is measured from where the
            // finger first lands.
            lastY = ev.getY();
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && onFlingListener != null) {
            float dy = ev.getY() - lastY;
            // Moves within touch slop are ignored. For example, with an 8px slop a 5px move
            // reports nothing, while a 12px downward move reports true. After a report the
            // reference point moves, so one long drag reports repeatedly.
            if (Math.abs(dy) > ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
                onFlingListener.onFlingListener(dy > 0);
                lastY = ev.getY();
            }
        }
        // The result is decided by the default dispatch, so children still receive every touch.
        return super.dispatchTouchEvent(ev);
    }
}
