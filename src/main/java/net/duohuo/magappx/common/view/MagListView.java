package net.duohuo.magappx.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * app 的列表 (这里只有打卡任务列表用到的部分; 下拉刷新, 自动加载由它的 issue 写)
 */
public class MagListView extends ListView {
    public MagListView(Context context) {
        super(context);
    }

    public MagListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
