/*
 * Makes a ViewPager take the height of its current page. Pages register a view for their position,
 * onMeasure measures that view with unbounded height and fixes the pager to the result, and each
 * page change asks for a new layout so the height follows the selection.
 */
package net.duohuo.magappx.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import java.util.HashMap;
import java.util.Map;

/**
 * 高度随当前页变化的 ViewPager: 每页登记自己的视图 (setViewPosition), 量高度时用当前页的
 */
public class ScrollByViewpager extends ViewPager {

    /**
     * Keyed by page position; a later setViewPosition for the same position replaces the earlier
     * view.
     */
    final Map<Integer, View> views = new HashMap<Integer, View>();

    public ScrollByViewpager(Context context, AttributeSet attrs) {
        super(context, attrs);
        addOnPageChangeListener(new SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Without this the pager would keep the previous page's height until something
                // else triggers a layout pass.
                requestLayout();
            }
        });
    }

    public void setViewPosition(View view, int position) {
        views.put(position, view);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        View view = views.get(getCurrentItem());
        if (view != null) {
            // UNSPECIFIED lets the page report its full content height, e.g. a page 1200px tall
            // turns into an EXACTLY 1200px spec; positions with no registered view fall through to
            // the incoming spec unchanged.
            view.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(view.getMeasuredHeight(), MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
