// Stands in for LRecyclerView (com.github.jdsjlzx, not served): a RecyclerView with a pull-to-refresh
// header above the items and a load-more footer after them; load more fires when the list rests at its end.
package com.github.jdsjlzx.recyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.github.jdsjlzx.interfaces.ILoadMoreFooter;
import com.github.jdsjlzx.interfaces.IRefreshHeader;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;

public class LRecyclerView extends RecyclerView {
    static final float DRAG_RATE = 2f;

    IRefreshHeader refreshHeader;
    ILoadMoreFooter loadMoreFooter;
    LRecyclerViewAdapter wrapAdapter;
    OnRefreshListener refreshListener;
    OnLoadMoreListener loadMoreListener;
    boolean pullRefreshEnabled = true;
    boolean refreshing;
    boolean prepared;
    boolean loadingData;
    boolean noMore;
    int pageSize;
    float headerHeight;
    float lastY = -1;

    public LRecyclerView(Context context) {
        this(context, null);
    }

    public LRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // This stub's defaults are bare TextViews with fixed texts. The library's defaults are its
        // own ArrowRefreshHeader and LoadingFooter views.
        setRefreshHeader(new TextRefreshHeader(context));
        setLoadMoreFooter(new TextLoadMoreFooter(context));
    }

    public void setRefreshHeader(IRefreshHeader refreshHeader) {
        this.refreshHeader = refreshHeader;
        setHeaderHeight(0);
        if (wrapAdapter != null) {
            wrapAdapter.refreshHeader = refreshHeader;
            wrapAdapter.notifyDataSetChanged();
        }
    }

    public IRefreshHeader getRefreshHeader() {
        return refreshHeader;
    }

    public void setLoadMoreFooter(ILoadMoreFooter loadMoreFooter) {
        this.loadMoreFooter = loadMoreFooter;
        setHeight(loadMoreFooter.getFootView(), 0);
        if (wrapAdapter != null) {
            wrapAdapter.loadMoreFooter = loadMoreFooter;
            wrapAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void setAdapter(Adapter adapter) {
        wrapAdapter = (LRecyclerViewAdapter) adapter;
        wrapAdapter.refreshHeader = refreshHeader;
        wrapAdapter.loadMoreFooter = loadMoreFooter;
        super.setAdapter(adapter);
    }

    public void setPullRefreshEnabled(boolean enabled) {
        pullRefreshEnabled = enabled;
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
    }

    /** the refresh header is laid out at the top: the list shows its first items */
    public boolean isOnTop() {
        View header = refreshHeader.getHeaderView();
        return header.getParent() == this && header.getTop() >= 0;
    }

    /** the last item of the wrapped adapter is on screen */
    boolean isAtEnd() {
        int last = -1;
        if (getLayoutManager() instanceof LinearLayoutManager) {
            last = ((LinearLayoutManager) getLayoutManager()).findLastVisibleItemPosition();
        } else if (getLayoutManager() instanceof StaggeredGridLayoutManager) {
            for (int position : ((StaggeredGridLayoutManager) getLayoutManager()).findLastVisibleItemPositions(null)) {
                last = Math.max(last, position);
            }
        }
        return wrapAdapter != null && last >= wrapAdapter.innerStart() + wrapAdapter.innerAdapter.getItemCount() - 1;
    }

    /** shows the refresh header and refreshes, as a pull would */
    public void forceToRefresh() {
        if (!pullRefreshEnabled || refreshing) {
            return;
        }
        setHeaderHeight(refreshHeight());
        startRefresh();
    }

    /** ends a refresh or a page load; pageSize is the page size the list loads by */
    public void refreshComplete(int pageSize) {
        this.pageSize = pageSize;
        if (refreshing) {
            refreshing = false;
            refreshHeader.refreshComplete();
            setHeaderHeight(0);
            prepared = false;
            refreshHeader.onReset();
        }
        if (loadingData) {
            loadingData = false;
            loadMoreFooter.onComplete();
            setHeight(loadMoreFooter.getFootView(), 0);
        }
    }

    /** no more pages: the footer says so, unless the list is shorter than one page */
    public void setNoMore(boolean noMore) {
        loadingData = false;
        this.noMore = noMore;
        View footView = loadMoreFooter.getFootView();
        if (noMore) {
            loadMoreFooter.onNoMore();
            int count = wrapAdapter == null ? 0 : wrapAdapter.innerAdapter.getItemCount();
            setHeight(footView, count >= pageSize ? ViewGroup.LayoutParams.WRAP_CONTENT : 0);
        } else {
            loadMoreFooter.onComplete();
            setHeight(footView, 0);
        }
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state == SCROLL_STATE_IDLE && loadMoreListener != null && !loadingData && !noMore && !refreshing
                && isAtEnd()) {
            loadingData = true;
            setHeight(loadMoreFooter.getFootView(), ViewGroup.LayoutParams.WRAP_CONTENT);
            loadMoreFooter.onLoading();
            loadMoreListener.onLoadMore();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        int action = e.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            lastY = e.getRawY();
        } else if (action == MotionEvent.ACTION_MOVE) {
            if (lastY == -1) {
                lastY = e.getRawY();
            }
            float offset = (e.getRawY() - lastY) / DRAG_RATE;
            lastY = e.getRawY();
            if (pullRefreshEnabled && !refreshing && isOnTop() && (offset > 0 || headerHeight > 0)) {
                setHeaderHeight(Math.max(0, headerHeight + offset));
                boolean nowPrepared = headerHeight >= refreshHeight();
                if (nowPrepared != prepared) {
                    prepared = nowPrepared;
                    if (prepared) {
                        refreshHeader.onPrepare();
                    } else {
                        refreshHeader.onReset();
                    }
                }
                if (headerHeight > 0) {
                    return true;
                }
            }
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            lastY = -1;
            if (!refreshing && headerHeight > 0) {
                if (prepared) {
                    setHeaderHeight(refreshHeight());
                    startRefresh();
                } else {
                    setHeaderHeight(0);
                }
            }
        }
        return super.onTouchEvent(e);
    }

    void startRefresh() {
        refreshing = true;
        noMore = false;
        refreshHeader.onRefreshing();
        if (refreshListener != null) {
            refreshListener.onRefresh();
        }
    }

    /** the header's own height: pulled this far, a release refreshes */
    int refreshHeight() {
        View view = refreshHeader.getHeaderView();
        view.measure(getWidth() > 0 ? MeasureSpec.makeMeasureSpec(getWidth(), MeasureSpec.EXACTLY) : MeasureSpec.UNSPECIFIED,
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        return view.getMeasuredHeight();
    }

    void setHeaderHeight(float height) {
        headerHeight = height;
        setHeight(refreshHeader.getHeaderView(), (int) height);
    }

    static void setHeight(View view, int height) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params == null) {
            params = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
        }
        params.height = height;
        view.setLayoutParams(params);
    }

    static class TextRefreshHeader extends TextView implements IRefreshHeader {
        TextRefreshHeader(Context context) {
            super(context);
            setGravity(Gravity.CENTER);
            int padding = (int) (getResources().getDisplayMetrics().density * 16);
            setPadding(0, padding, 0, padding);
            onReset();
        }

        public void onReset() {
            setText("下拉刷新");
        }

        public void onPrepare() {
            setText("释放立即刷新");
        }

        public void onRefreshing() {
            setText("正在刷新...");
        }

        public void refreshComplete() {
            setText("刷新完成");
        }

        public View getHeaderView() {
            return this;
        }
    }

    static class TextLoadMoreFooter extends TextView implements ILoadMoreFooter {
        TextLoadMoreFooter(Context context) {
            super(context);
            setGravity(Gravity.CENTER);
            int padding = (int) (getResources().getDisplayMetrics().density * 12);
            setPadding(0, padding, 0, padding);
        }

        public void onLoading() {
            setText("正在加载...");
        }

        public void onComplete() {
            setText(null);
        }

        public void onNoMore() {
            setText("没有更多了");
        }

        public View getFootView() {
            return this;
        }
    }
}
