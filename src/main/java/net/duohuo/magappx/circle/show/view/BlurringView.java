/*
 * A plain View with only the layout-inflation constructor. It adds no drawing of its own.
 */
package net.duohuo.magappx.circle.show.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * 话题页顶部背景图上的模糊层
 */
public class BlurringView extends View {

    public BlurringView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
