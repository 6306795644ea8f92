/*
 * A NestedScrollView subclass that only adds the layout-inflation constructor, so it behaves
 * exactly like its parent.
 */
package net.duohuo.magappx.circle.show.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

/**
 * 话题页的滚动视图
 */
public class MagNestedScrollView extends NestedScrollView {

    public MagNestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
