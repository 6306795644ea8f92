// Stands in for LRecyclerView's (com.github.jdsjlzx, not served) refresh header: LRecyclerView
// shows getHeaderView() at the top and sets its height while it is pulled; the header shows the state.
package com.github.jdsjlzx.interfaces;

import android.view.View;

public interface IRefreshHeader {
    /** idle: not pulled far enough to refresh */
    void onReset();

    /** pulled far enough: refreshes when released */
    void onPrepare();

    void onRefreshing();

    void refreshComplete();

    View getHeaderView();
}
