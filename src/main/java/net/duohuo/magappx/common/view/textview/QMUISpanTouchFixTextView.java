/*
 * TextView whose touches go to the movement method only when they land on a ClickableSpan. Other
 * touches take the normal TextView path, or, with needForceEventToParent set and no click
 * listener, are declined so the parent handles them.
 */
package net.duohuo.magappx.common.view.textview;

import android.content.Context;
import android.text.Layout;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.TextView;

/**
 * 文字里的链接可以点, 点在别处时照常 (有点击监听时点击, 否则交给父视图)
 */
public class QMUISpanTouchFixTextView extends TextView {

    boolean needForceEventToParent;

    public QMUISpanTouchFixTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMovementMethodDefault() {
        setMovementMethod(LinkMovementMethod.getInstance());
    }

    public void setNeedForceEventToParent(boolean needForceEventToParent) {
        this.needForceEventToParent = needForceEventToParent;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        Layout layout = getLayout();
        if (getText() instanceof Spannable && layout != null && getMovementMethod() != null) {
            // Maps the touch to a character offset by removing padding and adding scroll, e.g. y
            // 50 with top padding 10 and scroll 0 looks up the line at 40px.
            int line = layout.getLineForVertical((int) event.getY() - getTotalPaddingTop() + getScrollY());
            int offset = layout.getOffsetForHorizontal(line, event.getX() - getTotalPaddingLeft() + getScrollX());
            if (((Spannable) getText()).getSpans(offset, offset, ClickableSpan.class).length > 0) {
                return getMovementMethod().onTouchEvent(this, (Spannable) getText(), event);
            }
        }
        if (needForceEventToParent && !hasOnClickListeners()) {
            // Returning false leaves the gesture unconsumed, so the parent view receives it.
            return false;
        }
        return super.onTouchEvent(event);
    }
}
