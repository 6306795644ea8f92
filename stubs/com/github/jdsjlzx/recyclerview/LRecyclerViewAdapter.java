// Stands in for LRecyclerView's (com.github.jdsjlzx, not served) adapter wrapper: the refresh
// header, the added header views, the wrapped adapter's items, then the load-more footer.
package com.github.jdsjlzx.recyclerview;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.github.jdsjlzx.interfaces.ILoadMoreFooter;
import com.github.jdsjlzx.interfaces.IRefreshHeader;

import java.util.ArrayList;
import java.util.List;

public class LRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    static final int TYPE_REFRESH_HEADER = Integer.MIN_VALUE;
    static final int TYPE_FOOTER = Integer.MIN_VALUE + 1;
    static final int TYPE_HEADER_FIRST = Integer.MIN_VALUE + 2;

    RecyclerView.Adapter innerAdapter;
    List<View> headerViews = new ArrayList<>();
    IRefreshHeader refreshHeader;
    ILoadMoreFooter loadMoreFooter;
    RecyclerView recyclerView;

    public LRecyclerViewAdapter(RecyclerView.Adapter innerAdapter) {
        this.innerAdapter = innerAdapter;
        innerAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(int start, int count) {
                notifyItemRangeChanged(start + innerStart(), count);
            }

            @Override
            public void onItemRangeInserted(int start, int count) {
                notifyItemRangeInserted(start + innerStart(), count);
            }

            @Override
            public void onItemRangeRemoved(int start, int count) {
                notifyItemRangeRemoved(start + innerStart(), count);
            }
        });
    }

    public void addHeaderView(View view) {
        headerViews.add(view);
        notifyDataSetChanged();
    }

    int innerStart() {
        return (refreshHeader == null ? 0 : 1) + headerViews.size();
    }

    boolean isInner(int position) {
        return position >= innerStart() && position < innerStart() + innerAdapter.getItemCount();
    }

    @Override
    public int getItemCount() {
        return innerStart() + innerAdapter.getItemCount() + (loadMoreFooter == null ? 0 : 1);
    }

    @Override
    public int getItemViewType(int position) {
        if (refreshHeader != null && position == 0) {
            return TYPE_REFRESH_HEADER;
        }
        if (position < innerStart()) {
            return TYPE_HEADER_FIRST + position - (refreshHeader == null ? 0 : 1);
        }
        if (isInner(position)) {
            return innerAdapter.getItemViewType(position - innerStart());
        }
        return TYPE_FOOTER;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        if (viewType == TYPE_REFRESH_HEADER) {
            view = refreshHeader.getHeaderView();
        } else if (viewType == TYPE_FOOTER) {
            view = loadMoreFooter.getFootView();
        } else if (viewType >= TYPE_HEADER_FIRST && viewType < TYPE_HEADER_FIRST + headerViews.size()) {
            view = headerViews.get(viewType - TYPE_HEADER_FIRST);
        } else {
            return innerAdapter.onCreateViewHolder(parent, viewType);
        }
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        return new FixedViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (!(holder instanceof FixedViewHolder)) {
            innerAdapter.onBindViewHolder(holder, position - innerStart());
        } else if (recyclerView != null && recyclerView.getLayoutManager() instanceof StaggeredGridLayoutManager) {
            // headers and the footer take the whole width of a waterfall
            ViewGroup.LayoutParams params = holder.itemView.getLayoutParams();
            StaggeredGridLayoutManager.LayoutParams fullSpan = params instanceof StaggeredGridLayoutManager.LayoutParams
                    ? (StaggeredGridLayoutManager.LayoutParams) params
                    : params == null ? new StaggeredGridLayoutManager.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    : new StaggeredGridLayoutManager.LayoutParams(params);
            fullSpan.setFullSpan(true);
            holder.itemView.setLayoutParams(fullSpan);
        }
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        final RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (manager instanceof GridLayoutManager) {
            ((GridLayoutManager) manager).setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // Every wrapped item gets one span here, and the adapter has no setter for a
                    // span lookup, unlike LRecyclerView's adapter, which takes one through
                    // setSpanSizeLookup and uses it for the wrapped items.
                    return isInner(position) ? 1 : ((GridLayoutManager) manager).getSpanCount();
                }
            });
        }
        innerAdapter.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        if (!(holder instanceof FixedViewHolder)) {
            innerAdapter.onViewDetachedFromWindow(holder);
        }
    }

    static class FixedViewHolder extends RecyclerView.ViewHolder {
        FixedViewHolder(View itemView) {
            super(itemView);
        }
    }
}
