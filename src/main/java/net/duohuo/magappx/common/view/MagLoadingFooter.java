/*
 * Load-more footer for lists: a centered TextView whose text follows the loader's state callbacks.
 */
package net.duohuo.magappx.common.view;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.jdsjlzx.interfaces.ILoadMoreFooter;

/**
 * 列表加载更多的底部, 文字显示状态
 */
public class MagLoadingFooter extends LinearLayout implements ILoadMoreFooter {

    public View layoutV;
    final TextView textV;

    public MagLoadingFooter(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        // 12dp of vertical padding scaled by screen density; density 3 gives 36px.
        int padding = (int) (getResources().getDisplayMetrics().density * 12);
        setPadding(0, padding, 0, padding);
        textV = new TextView(context);
        addView(textV);
        // layoutV refers to the footer itself, the same view that getFootView returns.
        layoutV = this;
    }

    @Override
    public void onLoading() {
        textV.setText("正在加载...");
    }

    @Override
    public void onComplete() {
        // Cleared on completion, so the footer stays blank until the next load starts.
        textV.setText(null);
    }

    @Override
    public void onNoMore() {
        textV.setText("没有更多了");
    }

    @Override
    public View getFootView() {
        return this;
    }
}
