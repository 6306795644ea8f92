/*
 * Sets the root view's height to IUtil.dip2px of 10 when the bound value is "1", and to 0
 * otherwise, which collapses it.
 */
package net.duohuo.magappx.common.dataview;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.util.IUtil;

/**
 * 模块上面的空白: 数据为 "1" 时留 10dp
 */
public class TopBlankDataView extends DataView<String> {

    public TopBlankDataView(Activity context, View root) {
        super(context, root);
    }

    @Override
    public void bindView(String topBlank) {
        ViewGroup.LayoutParams lp = getRootView().getLayoutParams();
        int height = "1".equals(topBlank) ? IUtil.dip2px(getContext(), 10) : 0;
        // A root view with no layout params gets new MATCH_PARENT-wide params, so the height can
        // still be applied.
        if (lp == null) {
            lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
        }
        lp.height = height;
        getRootView().setLayoutParams(lp);
    }
}
