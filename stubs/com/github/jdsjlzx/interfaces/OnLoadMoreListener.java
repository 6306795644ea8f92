// Stands in for LRecyclerView's (com.github.jdsjlzx, not served) load-more listener.
package com.github.jdsjlzx.interfaces;

public interface OnLoadMoreListener {
    void onLoadMore();
}
