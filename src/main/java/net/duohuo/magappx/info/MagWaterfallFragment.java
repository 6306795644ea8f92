/*
 * Shows an info category as a two-column staggered grid of ShortVideoViewHolder cells, with
 * load-more but no pull-to-refresh. An empty-state view is added as a header of the wrapping
 * LRecyclerViewAdapter, and each load shows or hides it depending on success and item count. The
 * load callback also keeps the page-1 totalList, moves is_app_first to -1 after the first
 * non-cached result and marks the end of paging on a short page. Later page requests send a
 * content_id derived from totalList.
 */
package net.duohuo.magappx.info;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONArray;

import net.duohuo.core.adapter.DataPage;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.DataPageRecycleAdapter;
import net.duohuo.magappx.common.util.FilterUtil;
import net.duohuo.magappx.common.view.MagLoadingFooter;
import net.duohuo.magappx.common.view.MagScollerRecyclerView;
import net.duohuo.magappx.main.indextab.TabFragment;
import net.duohuo.magappx.video.viewholder.ShortVideoViewHolder;

public class MagWaterfallFragment extends TabFragment {

    @BindView(R.id.list)
    MagScollerRecyclerView mRecyclerView;
    /**
     * Empty-state header inflated in onViewCreated; listEmptyImage and listEmptyText are looked up
     * inside it.
     */
    View listEmptyView;
    DataPageRecycleAdapter recycleAdapter;
    ImageView listEmptyImage;
    TextView listEmptyText;
    private static final int REQUEST_COUNT = 10;
    private JSONArray totalArray;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // ButterKnife binds mRecyclerView here, so it is already set when onViewCreated runs.
        View view = inflater.inflate(R.layout.mag_test_fragment, null);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        listEmptyView = LayoutInflater.from(getActivity()).inflate(R.layout.include_list_empty, null);
        // The refresh header view is removed from the list, and pull refresh is also disabled
        // further down.
        mRecyclerView.removeView(mRecyclerView.getRefreshHeader().getHeaderView());
        mRecyclerView.setLoadMoreFooter(new MagLoadingFooter(getActivity()));
        listEmptyImage = listEmptyView.findViewById(R.id.list_empty_image);
        listEmptyText = listEmptyView.findViewById(R.id.list_empty_text);
        // The empty view starts hidden until a load reports no items or fails.
        hideListEmptyView();
        recycleAdapter = new DataPageRecycleAdapter(getActivity(), "https://app.infohost.example/mag/info/v3/info/infoListByCatId") {
            @Override
            public MagViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new ShortVideoViewHolder(MagWaterfallFragment.this.getActivity());
            }
        };

        String uniqid = getArguments().getString("uniqid");
        if (!TextUtils.isEmpty(uniqid)) {
            recycleAdapter.param("uniqid", uniqid);
            recycleAdapter.param("tab", getArguments().getString("position"));
        }
        recycleAdapter.param("cat_id", getArguments().getString("cat_id"));
        recycleAdapter.param("channel_id", getArguments().getString("channel_id"));
        recycleAdapter.param("is_app_first", 1);
        // The empty view is added as a header of the wrapping adapter, so it sits inside the list
        // above the grid items.
        recycleAdapter.getLRecyclerViewAdapter().addHeaderView(listEmptyView);
        recycleAdapter.cache();
        recycleAdapter.refresh();
        mRecyclerView.setAdapter(recycleAdapter.getLRecyclerViewAdapter());
        recycleAdapter.addOnLoadSuccessCallBack(new DataPage.OnLoadSuccessCallBack() {
            @Override
            public void onLoadSuccess(Task task, int page) {
                mRecyclerView.refreshComplete(REQUEST_COUNT);
                if (task.getResult().success()) {
                    if (page == 1) {
                        totalArray = (JSONArray) task.getResult().get("totalList");
                    }
                    // The empty state is checked again on every successful page, so any successful
                    // page with zero items shows it. A failed load shows it too.
                    if (task.getResult().getList().size() > 0) {
                        hideListEmptyView();
                    } else {
                        showListEmptyView();
                    }
                    if (!task.getResult().isCache()) {
                        recycleAdapter.param("is_app_first", -1);
                    }
                } else {
                    showListEmptyView();
                }
                // Fewer than 10 items mark that there are no more pages; this callback never sets
                // no-more back to false.
                if (task.getResult().getList().size() < REQUEST_COUNT) {
                    mRecyclerView.setNoMore(true);
                }
            }
        });
        recycleAdapter.setOnLoadPageListener(new DataPage.OnLoadPageListener() {
            @Override
            public void onLoadPageListener(int page) {
                // Pages after the first carry a content_id built from the page number and the
                // page-1 totalList.
                if (page > 1) {
                    recycleAdapter.param("content_id", FilterUtil.filterVideoIds(page, totalArray));
                }
            }
        });
        mRecyclerView.setPullRefreshEnabled(false);
        //创建一个StaggeredGridLayoutManager对象
        //第一个参数表示列数，第二个参数表示item的方向是横向还是纵向
        StaggeredGridLayoutManager staggeredGridLayoutManager =
                new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        //设置布局的排列方式
        staggeredGridLayoutManager.setOrientation(StaggeredGridLayoutManager.VERTICAL);
        staggeredGridLayoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        //将布局对象添加到RecyclerView中
        mRecyclerView.setLayoutManager(staggeredGridLayoutManager);
    }

    /**
     * 显示空列表
     */
    private void showListEmptyView() {
        // Makes the header, image and text visible and fills in the no-content image and text; the
        // background is white in both states.
        listEmptyView.setVisibility(View.VISIBLE);
        listEmptyImage.setVisibility(View.VISIBLE);
        listEmptyText.setVisibility(View.VISIBLE);
        listEmptyImage.setImageResource(R.drawable.exception_no_content);
        listEmptyText.setText("暂无内容");
        mRecyclerView.setBackgroundResource(R.color.white);
    }

    /**
     * 隐藏空列表
     */
    private void hideListEmptyView() {
        listEmptyView.setVisibility(View.GONE);
        listEmptyImage.setVisibility(View.GONE);
        listEmptyText.setVisibility(View.GONE);
        mRecyclerView.setBackgroundResource(R.color.white);
    }


    @Override
    public DataPageRecycleAdapter getDataPageRecycleAdapter() {
        return recycleAdapter;
    }


    @Override
    public void refresh() {
        if (mRecyclerView != null) {
            if (mRecyclerView.isOnTop()) {
                mRecyclerView.forceToRefresh();
            } else {
                mRecyclerView.smoothScrollToPosition(0);
            }
        }
    }
}
