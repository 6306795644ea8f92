/*
 * Builds the find tab: a list of activities fed by a paging adapter, with three header blocks. The
 * blocks are a configurable page block, a top spacer and a "推荐活动 / 全部" title row. The adapter's
 * refresh also reloads the page configuration and then re-renders the page block. The title row's
 * first child stays hidden until page 1 loads successfully with a non-empty list. refresh()
 * refreshes the list when it is at the very top and otherwise scrolls back up.
 */
package net.duohuo.magappx.find;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import net.duohuo.core.ProxyTool;
import net.duohuo.core.adapter.DataPage;
import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.dataview.PageDataViews;
import net.duohuo.magappx.common.dataview.TitleMoreDataView;
import net.duohuo.magappx.common.dataview.TopBlankDataView;
import net.duohuo.magappx.common.dataview.model.TitleMoreItem;
import net.duohuo.magappx.common.service.ConfigService;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.common.view.NavibarView;
import net.duohuo.magappx.main.indextab.TabFragment;

public class FindFragment extends TabFragment {


    @BindView(R.id.listview)
    MagListView listView;
    @BindView(R.id.navibar)
    NavibarView navibarView;
    @BindView(R.id.navigator_bar)
    View normalNaviV;
    DataPageAdapter adapter;

    TopBlankDataView topBlankDataView;

    TitleMoreDataView titleMoreDataView;

    /**
     * One shared item; its "more" title and link are filled in during onActivityCreated before it
     * is handed to the row.
     */
    TitleMoreItem titleMoreItem = new TitleMoreItem("推荐活动", "", true, true, false);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_find, null);
        view.setBackgroundResource(R.color.grey_bg);
        ButterKnife.bind(this, view);
        ProxyTool.inject(this);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ((TextView) getView().findViewById(R.id.navi_title)).setText(getResources().getString(R.string.tab_find));
        getView().findViewById(R.id.navi_back).setVisibility(View.GONE);


        // Final so the adapter's subclass below can re-render this block after the configuration
        // reloads.
        final PageDataViews pageDataViews = new PageDataViews(getActivity(), "find_page");

        adapter = new DataPageAdapter(getActivity(), "https://app.sample-site.example/mag/activity/v1/activity/activityList", "find_item") {
            @Override
            public void refresh() {
                super.refresh();
                // The page block is re-rendered only in the task's result callback, that is, after
                // fresh configuration has arrived, not when the list refresh starts.
                Ioc.get(ConfigService.class).loadPageTask(new Task() {
                    @Override
                    public void onResult(Object o) {
                        pageDataViews.loadPage("find_page");
                    }
                });
            }

        };
        adapter.cache();
        adapter.next();
        listView.addHeaderFromBottom(pageDataViews.getRootView());
        listView.setBackgroundResource(R.color.white);
        // The default of -1 means a missing argument shows the plain navigation bar rather than
        // the tab bar.
        int homePosition = getArguments().getInt("homePosition", -1);
        if (homePosition >= 0) {
            navibarView.setData(homePosition);
            navibarView.setVisibility(View.VISIBLE);
            normalNaviV.setVisibility(View.GONE);
        } else {
            navibarView.setVisibility(View.GONE);
            normalNaviV.setVisibility(View.VISIBLE);
        }
        //向下偏移
        topBlankDataView = new TopBlankDataView(getActivity(), LayoutInflater.from(getActivity()).inflate(R.layout.top_blank, null));
        topBlankDataView.setData("1");
        listView.addHeaderView(topBlankDataView.getRootView());

        //活动页面中 增加“推荐活动”和“全部”
        titleMoreDataView = new TitleMoreDataView(getActivity(), LayoutInflater.from(getActivity()).inflate(R.layout.more_title, null));
        titleMoreItem.setMoreTitle("全部");
        // The link is the app_code string plus "://activitylist", which matches the scheme name
        // registered by AllFindActivity and AllFindActivityFragment.
        titleMoreItem.setMoreLink(getResources().getString(R.string.app_code) + "://activitylist");
        titleMoreDataView.setData(titleMoreItem);
        ViewGroup rootView = (ViewGroup) titleMoreDataView.getRootView();
        // The row's first child stands for the visible title line; it starts hidden so that an
        // empty list shows no heading.
        View placeHolderView = rootView.getChildAt(0);
        placeHolderView.setVisibility(View.GONE);//默认隐藏
        listView.addHeaderView(titleMoreDataView.getRootView());

        adapter.addOnLoadSuccessCallBack(new DataPage.OnLoadSuccessCallBack() {
            @Override
            public void onLoadSuccess(Task task, int page) {

                // A failed load leaves the title row's visibility unchanged.
                if (!task.getResult().success()) {
                    return;
                }
                //只在第一页加载成功时执行
                if (page == 1) {
                    if (task.getResult().getList() != null) {//推荐活动的逻辑
                        ViewGroup rootView = (ViewGroup) titleMoreDataView.getRootView();
                        View placeHolderView = rootView.getChildAt(0);
                        // For example, a first page with three items shows the row, and an empty
                        // first page hides it; later pages never change it.
                        placeHolderView.setVisibility(task.getResult().getList().size() > 0 ? View.VISIBLE : View.GONE);

                    }
                }

            }
        });
        listView.setAutoLoad();
        listView.setAdapter(adapter);
    }

    @Override
    public void refresh() {
        // "At top" requires first visible position 0 and a first child whose top is exactly 0. A
        // list scrolled 5 px into the first header therefore scrolls up first, and a second call
        // then refreshes.
        boolean isOnFirst = false;
        if (listView != null) {
            if (listView.getFirstVisiblePosition() == 0) {
                View firstView = listView.getChildAt(0);
                if (firstView != null && firstView.getTop() == 0) {
                    isOnFirst = true;
                }
            }
            if (isOnFirst) {
                if (listView instanceof MagListView) {
                    listView.autoRefresh();
                }
            } else {
                listView.smoothScrollToPosition(0);
            }
        }
    }
}
