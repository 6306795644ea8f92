/*
 * View subclass with only the XML constructor; it draws nothing of its own.
 */
package net.duohuo.magappx.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * 翻页的圆点 (快捷发布窗口里)
 */
public class PageDotView extends View {

    public PageDotView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
