package net.duohuo.magappx.common.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import net.duohuo.core.util.IUtil;

/**
 * 翻页的圆点: count 个点, 当前页的点是深色
 */
public class PageDotView extends View {

    int count;
    int current;
    final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public PageDotView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCount(int count) {
        this.count = count;
        setVisibility(count > 1 ? VISIBLE : INVISIBLE);
        invalidate();
    }

    public void setCurrent(int current) {
        this.current = current;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int radius = IUtil.dip2px(getContext(), 3);
        int space = radius * 4;
        float x = (getWidth() - space * (count - 1)) / 2f;
        for (int i = 0; i < count; i++) {
            paint.setColor(i == current ? 0xff666666 : 0xffcccccc);
            canvas.drawCircle(x + i * space, getHeight() / 2f, radius, paint);
        }
    }
}
