/*
 * Centered title bar showing the name of one home tab taken from TabConfig.
 */
package net.duohuo.magappx.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import net.duohuo.magappx.common.model.TabConfig;

/**
 * 首页 tab 页面顶部的导航栏, 显示 tab 配置中这一页的名字
 */
public class NavibarView extends LinearLayout {

    final TextView titleV;

    public NavibarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        int padding = (int) (getResources().getDisplayMetrics().density * 12);
        // 12dp of vertical padding, scaled by screen density.
        setPadding(0, padding, 0, padding);
        titleV = new TextView(context);
        addView(titleV);
    }

    public void setData(int homePosition) {
        // homePosition must be a valid index into the tab list TabConfig last loaded; List.get
        // throws otherwise.
        titleV.setText(TabConfig.getInstance().getTabs().get(homePosition).getName());
    }
}
