package net.duohuo.magappx.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.AbsListView;
import android.widget.ListAdapter;
import android.widget.ListView;

import net.duohuo.core.adapter.DataPageAdapter;

/**
 * 列表: 下拉刷新的开关, 滑到底部时自动加载下一页
 */
public class MagListView extends ListView {

    DataPageAdapter pageAdapter;
    boolean refreshAble = true;
    boolean autoLoad;
    boolean moreViewShow = true;

    public MagListView(Context context) {
        super(context);
    }

    public MagListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void isRefreshAble(boolean refreshAble) {
        this.refreshAble = refreshAble;
    }

    public void setAutoLoad() {
        autoLoad = true;
        setOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                if (autoLoad && pageAdapter != null && totalItemCount > 0 && firstVisibleItem + visibleItemCount >= totalItemCount && pageAdapter.hasMore()) {
                    pageAdapter.next();
                }
            }
        });
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        pageAdapter = adapter instanceof DataPageAdapter ? (DataPageAdapter) adapter : null;
        super.setAdapter(adapter);
    }

    public DataPageAdapter getPageAdapter() {
        return pageAdapter;
    }

    public void hideMoreView() {
        moreViewShow = false;
    }
}
