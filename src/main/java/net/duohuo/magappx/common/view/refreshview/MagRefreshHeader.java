/*
 * Pull-to-refresh header that is a centred LinearLayout holding one TextView. The list library
 * calls the four state methods and each one swaps the text, starting from the reset text set in
 * the constructor.
 */
package net.duohuo.magappx.common.view.refreshview;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.jdsjlzx.interfaces.IRefreshHeader;

/**
 * 列表下拉刷新的头部, 文字显示状态
 */
public class MagRefreshHeader extends LinearLayout implements IRefreshHeader {

    public View layoutV;
    final TextView textV;

    public MagRefreshHeader(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        // Converts 16dp of vertical padding to pixels, e.g. 48px at a density of 3.0.
        int padding = (int) (getResources().getDisplayMetrics().density * 16);
        setPadding(0, padding, 0, padding);
        textV = new TextView(context);
        addView(textV);
        layoutV = this;
        // Sets the initial text before the header is first shown.
        onReset();
    }

    @Override
    public void onReset() {
        textV.setText("下拉刷新");
    }

    @Override
    public void onPrepare() {
        textV.setText("释放立即刷新");
    }

    @Override
    public void onRefreshing() {
        textV.setText("正在刷新...");
    }

    @Override
    public void refreshComplete() {
        textV.setText("刷新完成");
    }

    @Override
    public View getHeaderView() {
        return this;
    }
}
