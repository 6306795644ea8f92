/*
 * Binds a DataPage over a Net request to a raw item list. Each arriving page clears the list on
 * page 1, appends the new items and notifies; if the adapter is attached to an LRecyclerView, it
 * also ends that view's refresh and sets its no-more state. The LRecyclerView's load-more calls
 * next, and param, cache, refresh and next forward to the shared Net and DataPage. Subclasses
 * create view holders whose item type matches what the pages yield.
 */
package net.duohuo.magappx;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;

import net.duohuo.core.adapter.DataPage;
import net.duohuo.core.net.Net;

import java.util.ArrayList;
import java.util.List;

/**
 * 从 url 分页加载的 RecyclerView adapter, 数据按 beanClass 解析 (没有时为 JSONObject), 由 MagViewHolder 显示;
 * 所在的 LRecyclerView 在每页到了时结束刷新/加载, 没有更多时停止加载
 */
public abstract class DataPageRecycleAdapter extends RecyclerView.Adapter<DataPageRecycleAdapter.MagViewHolder> {

    public static abstract class MagViewHolder<T> extends RecyclerView.ViewHolder {
        public MagViewHolder(View itemView) {
            super(itemView);
        }

        public abstract void bindValue(T item, int position);
    }

    protected Context context;
    /**
     * Holds beans of beanClass or JSONObject items, unchecked; a holder whose T differs fails with
     * a ClassCastException in bindValue.
     */
    public List vaules = new ArrayList();
    final Net net;
    final DataPage dataPage;
    final LRecyclerViewAdapter lRecyclerViewAdapter;
    RecyclerView recyclerView;

    public DataPageRecycleAdapter(Context context, String url) {
        this(context, url, null);
    }

    public DataPageRecycleAdapter(Context context, String url, Class beanClass) {
        this.context = context;
        net = Net.url(url);
        // List pages load without the progress indicator.
        net.showProgress(false);
        dataPage = new DataPage(net, beanClass) {
            @Override
            protected void onPageData(List list, int page) {
                // Clearing on page 1 makes a reload from the first page replace the old items
                // instead of duplicating them.
                if (page == 1) {
                    vaules.clear();
                }
                vaules.addAll(list);
                notifyDataSetChanged();
                // recyclerView stays null until the adapter is attached, so pages that arrive
                // earlier only update the data.
                if (recyclerView instanceof LRecyclerView) {
                    ((LRecyclerView) recyclerView).refreshComplete(STEP);
                    ((LRecyclerView) recyclerView).setNoMore(!hasMore());
                }
            }
        };
        // The wrapper to hand to the LRecyclerView, built around this adapter.
        lRecyclerViewAdapter = new LRecyclerViewAdapter(this);
    }

    /** 在 LRecyclerView 中时, 它加载更多时加载下一页 (页面可以换成自己的), 每页到了结束它的刷新/加载状态 */
    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        // Kept so that onPageData can reach the list view's refresh and no-more state.
        this.recyclerView = recyclerView;
        if (recyclerView instanceof LRecyclerView) {
            ((LRecyclerView) recyclerView).setOnLoadMoreListener(new OnLoadMoreListener() {
                @Override
                public void onLoadMore() {
                    next();
                }
            });
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(MagViewHolder holder, int position) {
        holder.bindValue(vaules.get(position), position);
    }

    @Override
    public int getItemCount() {
        return vaules.size();
    }

    public LRecyclerViewAdapter getLRecyclerViewAdapter() {
        return lRecyclerViewAdapter;
    }

    /**
     * Forwards to the Net that dataPage loads from.
     */
    public void param(String key, Object value) {
        net.param(key, value);
    }

    public void cache() {
        net.cache();
    }

    public void refresh() {
        dataPage.refresh();
    }

    public void next() {
        dataPage.next();
    }

    public void addOnLoadSuccessCallBack(DataPage.OnLoadSuccessCallBack callBack) {
        dataPage.addOnLoadSuccessCallBack(callBack);
    }

    public void setTempOnLoadSuccessCallBack(DataPage.OnLoadSuccessCallBack callBack) {
        dataPage.setTempOnLoadSuccessCallBack(callBack);
    }

    public void setOnLoadPageListener(DataPage.OnLoadPageListener listener) {
        dataPage.setOnLoadPageListener(listener);
    }
}
