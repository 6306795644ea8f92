/*
 * Shows an info category as a two-column staggered grid fed by a paged adapter, with
 * pull-to-refresh, load-more and an optional floating ad. onActivityCreated sets the request
 * parameters and wires the callbacks. Each successful load keeps the page-1 totalList, sets
 * is_app_first to -1 after the first non-cached result and turns the no-more footer on or off. The
 * page listener sends a content_id built from totalList for later pages. When a _page argument is
 * present, scroll-state changes call switchIn and switchOut, which slide the ad with animations;
 * shared flags let only one of them run at a time.
 */
package net.duohuo.magappx.info;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.alibaba.fastjson.JSONArray;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.AnimatorListenerAdapter;
import com.nineoldandroids.animation.ValueAnimator;
import com.nineoldandroids.view.ViewHelper;

import java.util.List;

import net.duohuo.core.adapter.DataPage;
import net.duohuo.core.annotation.FragmentSchemeName;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.IUtil;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.MagRecycleAdapter;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.dataview.model.Pic;
import net.duohuo.magappx.common.dataview.model.PicAd;
import net.duohuo.magappx.common.service.ConfigService;
import net.duohuo.magappx.common.util.FilterUtil;
import net.duohuo.magappx.common.view.MagLoadingFooter;
import net.duohuo.magappx.common.view.MagScollerRecyclerView;
import net.duohuo.magappx.common.view.refreshview.MagRefreshHeader;
import net.duohuo.magappx.main.indextab.TabFragment;

@FragmentSchemeName(value = "infoWaterfallList")
public class InforStaggeredFragment extends TabFragment {
    /**
     * Page size that the footer logic assumes: a page returning fewer than 10 items marks the list
     * as finished.
     */
    private static final int REQUEST_COUNT = 10;
    MagScollerRecyclerView mRecyclerView = null;
    LRecyclerViewAdapter mLRecyclerViewAdapter = null;
    /**
     * totalList from the latest page-1 result. Requests for later pages build content_id from it,
     * so it stays null until page 1 has loaded.
     */
    private JSONArray totalArray;
    MagRecycleAdapter recycleAdapter;
    FrescoImageView floatAdV;
    /**
     * Animation state for the floating ad. isSwitchShow is true while the ad rests in place, and
     * the two switching flags block a new animation while one runs. isScrolling mirrors the last
     * scroll state, so a finished animation can start the opposite one.
     */
    boolean isSwitchingIn = false;
    boolean isSwitchingOut = false;
    boolean isSwitchShow = true;
    boolean isScrolling = false;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.infor_with_ad_staggered, null);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mRecyclerView = getView().findViewById(R.id.list);
        mRecyclerView.setRefreshHeader(new MagRefreshHeader(getActivity()));
        mRecyclerView.setLoadMoreFooter(new MagLoadingFooter(getActivity()));
        recycleAdapter = new MagRecycleAdapter(getActivity(), "https://app.infohost.example/mag/info/v3/info/infoListByCatId", "infoWaterfallList");

        // uniqid and tab are sent only when a non-empty uniqid argument was given.
        if (!TextUtils.isEmpty(getArguments().getString("uniqid"))) {
            recycleAdapter.param("uniqid", getArguments().getString("uniqid"));
            recycleAdapter.param("tab", getArguments().getString("position"));
        }
        recycleAdapter.param("cat_id", getArguments().getString("cat_id"));
        recycleAdapter.param("waterfall", "1");
        // is_app_first starts at 1 and becomes -1 after the first non-cached load, so only the
        // requests before that one carry 1.
        recycleAdapter.param("is_app_first", 1);
        // cache() is called before refresh() so that the setting applies to the very first load.
        recycleAdapter.cache();
        recycleAdapter.refresh();
        // Pull-to-refresh is on unless the refreshable argument is false.
        mRecyclerView.setPullRefreshEnabled(getArguments().getBoolean("refreshable", true));
        mLRecyclerViewAdapter = new LRecyclerViewAdapter(recycleAdapter);
        mRecyclerView.setAdapter(mLRecyclerViewAdapter);
        recycleAdapter.addOnLoadSuccessCallBack(new DataPage.OnLoadSuccessCallBack() {
            @Override
            public void onLoadSuccess(Task task, int page) {
                mRecyclerView.refreshComplete(REQUEST_COUNT);
                if (page == 1) {
                    totalArray = (JSONArray) task.getResult().get("totalList");
                }
                if (!task.getResult().isCache()) {
                    recycleAdapter.param("is_app_first", -1);
                }
                // A short page ends paging. For example, 7 items (fewer than 10) set no-more,
                // while 10 items clear it so load-more can fire again.
                if (task.getResult().getList().size() < REQUEST_COUNT) {
                    mRecyclerView.setNoMore(true);
                } else {
                    mRecyclerView.setNoMore(false);
                }
                // Passes the page number and the response's cat_name to setFragmentTitle.
                setFragmentTitle(page, SafeJsonUtil.getString(task.getResult().json(), "cat_name"));
            }
        });
        //创建一个StaggeredGridLayoutManager对象
        //第一个参数表示列数，第二个参数表示item的方向是横向还是纵向
        StaggeredGridLayoutManager staggeredGridLayoutManager =
                new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        //设置布局的排列方式
        staggeredGridLayoutManager.setOrientation(StaggeredGridLayoutManager.VERTICAL);
        // GAP_HANDLING_NONE keeps items in their columns instead of letting the layout manager
        // move them to close gaps.
        staggeredGridLayoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        //将布局对象添加到RecyclerView中
        mRecyclerView.setLayoutManager(staggeredGridLayoutManager);
        // A pull refresh reloads from page 1, and reaching the footer asks the adapter for the
        // next page.
        mRecyclerView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                recycleAdapter.refresh();
            }
        });
        mRecyclerView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                recycleAdapter.next();
            }
        });
        recycleAdapter.setOnLoadPageListener(new DataPage.OnLoadPageListener() {
            @Override
            public void onLoadPageListener(int page) {
                // Before each request past page 1, content_id is recomputed from the page number
                // and the page-1 totalList.
                if (page > 1) {
                    recycleAdapter.param("content_id", FilterUtil.filterVideoIds(page, totalArray));
                }
            }
        });

        // The floating ad and its scroll behavior are set up only when a non-empty _page argument
        // is passed; otherwise floatAdV stays null.
        if (!TextUtils.isEmpty(getArguments().getString("_page"))) {
            floatAdV = getView().findViewById(R.id.float_ad);
            loadAd();
            mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    // An idle state brings the ad back, and any other state slides it away.
                    // isScrolling is updated after the call, so the end handler of a running
                    // animation reads the new value.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        switchIn();
                        isScrolling = false;
                    } else {
                        switchOut();
                        isScrolling = true;
                    }
                }
            });
        }
    }

    /**
     * Slides the ad back to its resting place. It does nothing if the ad is already shown, an
     * animation is running or the fragment is detached.
     */
    public void switchIn() {
        if (isSwitchShow || isSwitchingOut || isSwitchingIn || isDetached()) {
            return;
        }
        isSwitchingIn = true;
        // The value runs from minus 50dp in pixels to 0 over 300 ms, and the update listener
        // multiplies it by -3. If dip2px gives 150 px, translationX therefore moves from 450 px
        // back to 0.
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(-IUtil.dip2px(getActivity(), 50), 0);
        valueAnimator.setTarget(floatAdV);
        valueAnimator.setDuration(300).start();
        valueAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // If scrolling started again during the animation, the ad slides out at once so
                // that its position matches the scroll state.
                isSwitchShow = true;
                isSwitchingIn = false;
                if (isScrolling) {
                    switchOut();
                }
            }
        });
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                ViewHelper.setTranslationX(floatAdV, -3.0f * ((Float) animation.getAnimatedValue()));
            }
        });
    }

    /**
     * Mirror of switchIn: moves the ad from rest to three times 50dp to the right, guarded by the
     * same flags, and brings it back when the animation ends if scrolling has stopped.
     */
    public void switchOut() {
        if (!isSwitchShow || isSwitchingOut || isSwitchingIn || isDetached()) {
            return;
        }
        isSwitchingOut = true;
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(0, -IUtil.dip2px(getActivity(), 50));
        valueAnimator.setTarget(floatAdV);
        valueAnimator.setDuration(300).start();
        valueAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                isSwitchShow = false;
                isSwitchingOut = false;
                if (! isScrolling) {
                    switchIn();
                }
            }
        });
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                ViewHelper.setTranslationX(floatAdV, -3.0f * ((Float) animation.getAnimatedValue()));
            }
        });
    }

    /**
     * Requests the index_floating ad slot and shows the first picture of the first ad, with a
     * transparent placeholder; a click opens that ad's link through UrlScheme. A null or empty
     * list leaves the view as it was, and an ad with no pictures throws inside the try and is
     * skipped.
     */
    public void loadAd() {
        Ioc.get(ConfigService.class).loadAd("index_floating", new Task<List<PicAd>>() {
            @Override
            public void onResult(List<PicAd> picAds) {
                if (picAds == null || picAds.size() <= 0) {
                    return;
                }
                try {
                    final PicAd picAd = picAds.get(0);
                    Pic pic = picAd.getPics().get(0);
                    floatAdV.loadView(pic.getUrl(), R.color.transparent);
                    floatAdV.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            UrlScheme.toUrl(InforStaggeredFragment.this.getActivity(), picAd.getLink());
                        }
                    });
                } catch (Exception e) {
                }
            }
        });
    }


    @Override
    public MagRecycleAdapter getRecycleAdapter() {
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
