/*
 * MagListView subclass that only passes the XML inflation constructor through, so it behaves as a
 * MagListView.
 */
package net.duohuo.magappx.common.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 页面内的评论列表 (MagListView)
 */
public class LocalListView extends MagListView {

    public LocalListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
