/*
 * MagBizWebView subclass that adds nothing beyond the XML inflation constructor.
 */
package net.duohuo.magappx.common.view;

import android.content.Context;
import android.util.AttributeSet;

import net.duohuo.magappx.MagBizWebView;

/**
 * 专栏内容页的 web view
 */
public class LyWebView extends MagBizWebView {

    public LyWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
