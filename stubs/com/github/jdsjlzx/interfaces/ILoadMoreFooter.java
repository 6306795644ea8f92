// Stands in for LRecyclerView's (com.github.jdsjlzx, not served) load-more footer: LRecyclerView
// shows getFootView() after the items while a page loads or when there is no more.
package com.github.jdsjlzx.interfaces;

import android.view.View;

public interface ILoadMoreFooter {
    void onLoading();

    void onComplete();

    void onNoMore();

    View getFootView();
}
