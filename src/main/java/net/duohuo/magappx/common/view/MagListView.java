/*
 * ListView that adds its own pull-to-refresh header and load-more footer and drives a
 * DataPageAdapter through them. onTouchEvent grows the header while the user pulls down from the
 * top, and calls autoRefresh on a release past 60dp. The footer tap, or reaching the end in
 * auto-load mode, calls loadMore, which asks the adapter for its next page. The view keeps its own
 * scroll listener and forwards events to the caller's listener. setAdapter hooks load success so
 * the footer updates in manual mode.
 */
package net.duohuo.magappx.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import net.duohuo.core.adapter.DataPage;
import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.net.Task;

/**
 * app 的列表: 在顶部下拉后放开刷新 adapter, setAutoLoad 后滑到底加载下一页; 不自动加载时, 还有下一页时底部显示
 * "加载更多", 点击它加载下一页
 */
public class MagListView extends ListView {

    /**
     * Both are created in the constructor and added as non-selectable header and footer before any
     * adapter is set.
     */
    final TextView refreshV;
    final TextView moreV;
    boolean refreshAble = true;
    boolean autoLoad;
    /**
     * -1 means no pull is being tracked, because the touch did not start with the first row
     * visible.
     */
    float downY = -1;
    OnScrollListener outScrollListener;

    public MagListView(Context context) {
        this(context, null);
    }

    public MagListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 12dp in pixels; for example, density 3 gives 36.
        int padding = (int) (getResources().getDisplayMetrics().density * 12);
        refreshV = new TextView(context);
        refreshV.setGravity(Gravity.CENTER);
        refreshV.setVisibility(GONE);
        addHeaderView(refreshV, null, false);
        moreV = new TextView(context);
        moreV.setGravity(Gravity.CENTER);
        moreV.setPadding(0, padding, 0, padding);
        moreV.setVisibility(GONE);
        moreV.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                loadMore();
            }
        });
        addFooterView(moreV, null, false);
        // Installed on super once; the overridden setOnScrollListener only stores the caller's
        // listener, so this one is never replaced.
        super.setOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                if (outScrollListener != null) {
                    outScrollListener.onScrollStateChanged(view, scrollState);
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // Loads when the last visible position reaches the total, which counts the header
                // and footer; for example, first 10 with 6 visible and a total of 16 triggers a
                // load.
                if (autoLoad && visibleItemCount > 0 && firstVisibleItem + visibleItemCount >= totalItemCount) {
                    loadMore();
                }
                if (outScrollListener != null) {
                    outScrollListener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
                }
            }
        });
    }

    @Override
    public void setOnScrollListener(OnScrollListener listener) {
        outScrollListener = listener;
    }

    public void isRefreshAble(boolean refreshAble) {
        this.refreshAble = refreshAble;
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        super.setAdapter(adapter);
        if (adapter instanceof DataPageAdapter) {
            final DataPageAdapter pageAdapter = (DataPageAdapter) adapter;
            // Only a DataPageAdapter gets this hook; other adapters never update the footer.
            pageAdapter.addOnLoadSuccessCallBack(new DataPage.OnLoadSuccessCallBack() {
                @Override
                public void onLoadSuccess(Task task, int page) {
                    if (!autoLoad) {
                        moreV.setText("加载更多");
                        // The footer shows only when more pages exist and the adapter is not
                        // empty.
                        moreV.setVisibility(pageAdapter.hasMore() && pageAdapter.getCount() > 0 ? VISIBLE : GONE);
                    }
                }
            });
        }
    }

    /**
     * Nothing turns auto-load off again; after this, only loadMore sets the footer text.
     */
    public void setAutoLoad() {
        autoLoad = true;
    }

    public void addHeaderFromBottom(View view) {
        addHeaderView(view);
    }

    public void hideMoreView() {
        moreV.setVisibility(GONE);
    }

    public DataPageAdapter getPageAdapter() {
        ListAdapter adapter = getAdapter();
        if (adapter instanceof HeaderViewListAdapter) {
            // ListView wraps the adapter when headers or footers exist, so it is unwrapped to
            // reach the DataPageAdapter.
            adapter = ((HeaderViewListAdapter) adapter).getWrappedAdapter();
        }
        return adapter instanceof DataPageAdapter ? (DataPageAdapter) adapter : null;
    }

    /** 回到顶部并刷新 */
    public void autoRefresh() {
        // Jumps to the first row before asking the adapter to reload.
        setSelection(0);
        DataPageAdapter adapter = getPageAdapter();
        if (adapter != null) {
            adapter.refresh();
        }
    }

    void loadMore() {
        DataPageAdapter adapter = getPageAdapter();
        if (adapter == null) {
            return;
        }
        // Requests the next page when there is one; otherwise the footer shows "no more".
        if (adapter.hasMore()) {
            moreV.setText("正在加载...");
            adapter.next();
        } else {
            moreV.setText("没有更多了");
        }
        // The footer stays hidden while the list is empty.
        moreV.setVisibility(adapter.getCount() > 0 ? VISIBLE : GONE);
    }

    /** 顶部下拉: 头部跟着拉开, 拉过 60dp 放开时刷新 */
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (refreshAble) {
            // 60dp in pixels; for example, density 2 gives 120.
            float threshold = getResources().getDisplayMetrics().density * 60;
            switch (ev.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    // A pull is tracked only if the first row was visible when the finger went
                    // down.
                    downY = getFirstVisiblePosition() == 0 ? ev.getY() : -1;
                    break;
                case MotionEvent.ACTION_MOVE:
                    if (downY >= 0 && ev.getY() > downY) {
                        refreshV.setVisibility(VISIBLE);
                        // Header padding is half the pull distance; for example, a 200 px pull
                        // gives 100 px. The text changes once the pull passes the threshold.
                        refreshV.setPadding(0, (int) ((ev.getY() - downY) / 2), 0, 0);
                        refreshV.setText(ev.getY() - downY > threshold ? "释放立即刷新" : "下拉刷新");
                    }
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    // Decided before downY is reset; for example, with a threshold of 120, down at
                    // 100 and up at 260, the pull is 160 and it refreshes.
                    boolean refresh = downY >= 0 && ev.getY() - downY > threshold;
                    downY = -1;
                    refreshV.setVisibility(GONE);
                    if (refresh) {
                        autoRefresh();
                    }
                    break;
            }
        }
        // super always gets the event, so the list still scrolls normally during a pull.
        return super.onTouchEvent(ev);
    }
}
