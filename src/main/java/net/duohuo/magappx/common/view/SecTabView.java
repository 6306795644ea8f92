/*
 * A plain LinearLayout with only the XML-inflation constructor, adding no behaviour of its own.
 */
package net.duohuo.magappx.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * 二级 tab 条
 */
public class SecTabView extends LinearLayout {

    public SecTabView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
