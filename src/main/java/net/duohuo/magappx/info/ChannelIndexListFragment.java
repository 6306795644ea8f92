/*
 * Builds a channel page from the server's channel config. The config fills a top box with
 * operative views, sets up a tab indicator and a ViewPager with one list page per info_config
 * entry, and picks a floating button: the index floating ad, the channel's own button, or a
 * quick-post button. Pull-to-refresh reloads the config with isRefresh true, so only the title and
 * top box are rebuilt, then refreshes the current page's adapter and reports the outcome to the
 * sticky layout. The floating button slides in or out as channelRelativeLayout reports flings. Its
 * animators and fling listener are created together in setScrollListener, which only
 * updateFloatAdLayout calls.
 */
package net.duohuo.magappx.info;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.AnimatorListenerAdapter;
import com.nineoldandroids.animation.ValueAnimator;
import com.nineoldandroids.view.ViewHelper;

import java.util.ArrayList;
import java.util.List;

import net.duohuo.core.adapter.DataPage;
import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.FragmentSchemeName;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.IUtil;
import net.duohuo.core.util.LogUtil;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.DataPageRecycleAdapter;
import net.duohuo.magappx.MagRecycleAdapter;
import net.duohuo.magappx.SiteConfig;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.base.BaseFragment;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.dataview.DataViewUtil;
import net.duohuo.magappx.common.dataview.model.Pic;
import net.duohuo.magappx.common.dataview.model.PicAd;
import net.duohuo.magappx.common.service.ConfigService;
import net.duohuo.magappx.common.util.UmengEventUtil;
import net.duohuo.magappx.common.view.ChannelRelativeLayout;
import net.duohuo.magappx.common.view.RefreshScollStickyNavLayout;
import net.duohuo.magappx.info.model.ChanelItem;
import net.duohuo.magappx.main.indextab.TabFragment;
import net.duohuo.magappx.video.util.MagAnimationHelper;
import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ScaleTransitionPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

@FragmentSchemeName("channelList")
public class ChannelIndexListFragment extends TabFragment {

    @BindView(R.id.id_stickynavlayout_viewpager)
    ViewPager viewPager;
    @BindView(R.id.id_stickynavlayout_indicator)
    MagicIndicator tabBox;
    @BindView(R.id.topbox)
    LinearLayout topBoxV;
    @BindView(R.id.float_ad)
    FrescoImageView floatAdV;
    @BindView(R.id.sticky)
    RefreshScollStickyNavLayout stickyNavLayout;

    /**
     * Passed to stickyNavLayout.setObserverView in onViewCreated.
     */
    @BindView(R.id.observer)
    View observerV;
    /**
     * Reports fling direction, which drives showFloatAd and hideFloatAd once setScrollListener has
     * registered a listener.
     */
    @BindView(R.id.channel_box)
    ChannelRelativeLayout channelRelativeLayout;

    private String channelId;
    private String uniqid;

    private FragmentPagerAdapter pagerAdapter;


    /**
     * tabs is replaced on each full config load. fragments runs parallel to it: index i holds the
     * page for tabs[i], or null until the pager adapter's getItem creates it.
     */
    private List<ChanelItem> tabs = new ArrayList<>();
    private List<Fragment> fragments = new ArrayList<>();
    private View view;

    /**
     * Read from the defaultColumn argument; a missing key gives false. When true, the index
     * floating ad is tried first, and the channel button or quick post only runs if there is no
     * ad.
     */
    private boolean defaultColumn = false;
    /**
     * INDEX_FLOAT_AD, CHANNEL_AD_STYLE and QUICK_POST_STYLE are type codes for
     * updateFloatAdLayout, where only QUICK_POST_STYLE gets the small 48dp layout.
     */
    private int INDEX_FLOAT_AD = 1;
    private int CHANNEL_AD_STYLE = 2;
    private int QUICK_POST_STYLE = 3;
    private ValueAnimator hideAnimator;
    private ValueAnimator showAnimator;
    /**
     * start and end are the animators' pixel range: start is minus 50dp and end is 0.
     */
    private int start;
    private int end;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with a null parent, so the root element's layout_* attributes are not applied
        // here.
        view = inflater.inflate(R.layout.fragment_channel_index_list, null);
        ButterKnife.bind(this, view);
        return view;
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // getArguments() must be non-null; channel_id is later sent to the server and passed to
        // every page.
        channelId = getArguments().getString("channel_id");
        uniqid = getArguments().getString("uniqid");
        defaultColumn = getArguments().getBoolean("defaultColumn");
        floatAdV.setAnim(true);
        stickyNavLayout.initViewPagerHeight(IUtil.dip2px(getContext(), 120));
        stickyNavLayout.setObserverView(observerV);
        // Every branch ends the pull-to-refresh through onTopBack with either a completion text or
        // the server's message.
        stickyNavLayout.setOnRefreshListener(new RefreshScollStickyNavLayout.RefreshListener() {
            @Override
            public void onRefresh() {
                try {
                    // pagerAdapter stays null until the first successful config load; before that
                    // the refresh just ends at once.
                    if (pagerAdapter != null) {
                        // With isRefresh true, onResult returns after the title and top box, so
                        // tabs, pages and the floating button are kept.
                        loadChannelInfo(true);
                        // getItem returns the cached page for the current index. Adapters are
                        // tried in order: DataPageAdapter, then DataPageRecycleAdapter, then
                        // MagRecycleAdapter.
                        DataPageAdapter adapter = ((BaseFragment) pagerAdapter.getItem(viewPager.getCurrentItem())).getAdapter();
                        if (adapter != null) {
                            adapter.setTempOnLoadSuccessCallBack(new DataPage.OnLoadSuccessCallBack() {
                                @Override
                                public void onLoadSuccess(Task task, int totalPage) {
                                    if (task.getResult() == null) return;
                                    stickyNavLayout.onTopBack(true, task.getResult().success() ? "刷新完成" : task.getResult().msg());
                                }
                            });
                            adapter.refresh();
                        } else {
                            DataPageRecycleAdapter dataPageRecycleAdapter = ((BaseFragment) pagerAdapter.getItem(viewPager.getCurrentItem())).getDataPageRecycleAdapter();
                            if (dataPageRecycleAdapter != null) {
                                dataPageRecycleAdapter.setTempOnLoadSuccessCallBack(new DataPage.OnLoadSuccessCallBack() {
                                    @Override
                                    public void onLoadSuccess(Task task, int totalPage) {
                                        // This path reports to the sticky layout only when the
                                        // callback's totalPage is 1.
                                        if (totalPage == 1) {
                                            stickyNavLayout.onTopBack(true, task.getResult().success() ? "刷新完成" : task.getResult().msg());
                                        }
                                    }
                                });
                                dataPageRecycleAdapter.refresh();
                            } else {
                                MagRecycleAdapter recycleAdapter = ((BaseFragment) pagerAdapter.getItem(viewPager.getCurrentItem())).getRecycleAdapter();
                                recycleAdapter.setTempOnLoadSuccessCallBack(new DataPage.OnLoadSuccessCallBack() {
                                    @Override
                                    public void onLoadSuccess(Task task, int totalPage) {
                                        if (task.getResult() == null) return;
                                        stickyNavLayout.onTopBack(true, task.getResult().success() ? "刷新完成" : task.getResult().msg());
                                    }
                                });
                                recycleAdapter.refresh();
                            }
                        }
                    } else {
                        stickyNavLayout.onTopBack(true, "刷新完成");
                    }
                } catch (Exception e) {

                    // Any exception in the refresh path, such as a page that is not a
                    // BaseFragment, ends the refresh with a failure text.
                    stickyNavLayout.onTopBack(true, "刷新失败");
                }
            }
        });

        // The first load runs with isRefresh false, so it builds the tabs, the pager and the
        // floating button.
        loadChannelInfo(false);
    }

    /**
     * 打开和收起的动画
     */
    public void setScrollListener() {

        // Example at density 3: start is -150 px, so showAnimator runs -150 to 0 and hideAnimator
        // runs 0 to -150.
        start = -IUtil.dip2px(getActivity(), 50);
        end = 0;
        showAnimator = ValueAnimator.ofFloat(start, end);
        hideAnimator = ValueAnimator.ofFloat(end, start);
        // A downward fling shows the floating button; any other fling hides it.
        channelRelativeLayout.setOnFlingListener(new ChannelRelativeLayout.OnFlingListener() {
            @Override
            public void onFlingListener(boolean isScrollingDown) {
                if (isScrollingDown) {
                    showFloatAd();
                } else {
                    hideFloatAd();
                }

            }
        });
    }


    public void showFloatAd() {

        // A running show is not restarted, and nothing happens once the fragment is detached.
        if (showAnimator.isRunning() || isDetached()) {
            return;
        }
        LogUtil.d("zexu", "show float");
        showAnimator.setTarget(floatAdV);
        showAnimator.setDuration(300).start();
        showAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
            }
        });
        showAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // translationX is minus the value times 3. With start at -150, a show moves the
                // view from 450 px to 0, sliding it in from the right.
                ViewHelper.setTranslationX(floatAdV,-(Float) animation.getAnimatedValue()*3);
            }
        });
    }

    public void hideFloatAd() {

        // Same guard as showFloatAd, applied to the hide animation.
        if (hideAnimator.isRunning() || isDetached()) {
            return;
        }
        LogUtil.d("zexu", "hide float");
        hideAnimator.setTarget(floatAdV);
        hideAnimator.setDuration(300).start();
        hideAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
            }
        });
        hideAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // A hide moves the value from 0 to -150, so translationX goes from 0 to 450 px and
                // the view slides out to the right.
                ViewHelper.setTranslationX(floatAdV,-(Float) animation.getAnimatedValue()*3);
            }
        });
    }


    /**
     * 加载频道信息
     */
    private void loadChannelInfo(boolean isRefresh) {
        // The request passes channel_id, shows no progress indicator and has Net's caching turned
        // on.
        Net request = Net.url("https://api.example/mag/info/v1/channel/channelConfigById");
        request.showProgress(false);
        request.cache();
        request.param("channel_id", channelId);
        request.get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                // Failed results are dropped. During a refresh, the sticky layout's refresh is
                // ended by the page adapter callback, not here.
                if (!result.success()) return;

                // The title comes from channel_name, and only when the host is a MagBaseActivity.
                if (getActivity() instanceof MagBaseActivity) {
                    ((MagBaseActivity) getActivity()).setTitle(SafeJsonUtil.getString(result.getData(), "channel_name"));
                }
                JSONArray operativeConfigJa = result.getData().getJSONArray("operative_config");
                // Cleared first so a refresh does not duplicate the operative views. A wrap layout
                // is appended only when operative_config has entries.
                topBoxV.removeAllViews();
                DataViewUtil.addView(topBoxV, operativeConfigJa);

                if (operativeConfigJa.size() > 0) {
                    topBoxV.addView(LayoutInflater.from(getActivity()).inflate(R.layout.dataview_wrap_layout_q, null));
                }
                // From here on the code runs only on the first load.
                if (isRefresh) return;

                // With defaultColumn, the channel button needs is_open_button and quick post is
                // the last fallback. Without defaultColumn, only the channel button can appear,
                // and only if is_open_button is true.
                if (defaultColumn) {
                    loadAd(new AdvertCallBack() {
                        @Override
                        public void onLoadAdvertCallBack(boolean hasAd) {
                            if (!hasAd) {
                                JSONObject channelConfigJo = SafeJsonUtil.getJSONObject(result.getData(), "channel_config");
                                if (SafeJsonUtil.getBoolean(channelConfigJo, "is_open_button")) {
                                    loadChannelAd(channelConfigJo);
                                } else {
                                    quickPost();
                                }
                            }

                        }
                    });
                } else {
                    JSONObject channelConfigJo = SafeJsonUtil.getJSONObject(result.getData(), "channel_config");
                    if (SafeJsonUtil.getBoolean(channelConfigJo, "is_open_button")) {
                        loadChannelAd(channelConfigJo);
                    }
                }

                //频道
                tabs = SafeJsonUtil.parseList(result.getData().getJSONArray("info_config"), ChanelItem.class);
                // One null per tab, so getItem can index by position and fill pages lazily.
                for (int i = 0; i < tabs.size(); i++) {
                    fragments.add(null);
                }

                // Navigation is shown only with two or more tabs; a single tab hides the indicator
                // row.
                stickyNavLayout.hasNavi(tabs.size() > 1);
                tabBox.setVisibility(tabs.size() > 1 ? View.VISIBLE : View.GONE);

                CommonNavigator commonNavigator = new CommonNavigator(getActivity());
                // Adjust mode spreads the titles across the indicator width; the scroll pivot is
                // 0.65.
                commonNavigator.setAdjustMode(true);
                commonNavigator.setScrollPivotX(0.65f);
                commonNavigator.setAdapter(new CommonNavigatorAdapter() {
                    @Override
                    public int getCount() {
                        return tabs == null ? 0 : tabs.size();
                    }

                    @Override
                    public IPagerTitleView getTitleView(Context context, final int index) {
                        SimplePagerTitleView simplePagerTitleView = new ScaleTransitionPagerTitleView(context);
                        // Titles scale from 14 to 16 and darken from grey_dark_3 to grey_dark when
                        // selected. Tapping a title switches the pager to that index.
                        simplePagerTitleView.setText(tabs.get(index).getCatName());
                        simplePagerTitleView.setNormalSize(14);
                        simplePagerTitleView.setSelectedSize(16);
                        simplePagerTitleView.setNormalColor(getResources().getColor(R.color.grey_dark_3));
                        simplePagerTitleView.setSelectedColor(getResources().getColor(R.color.grey_dark));
                        simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                viewPager.setCurrentItem(index);
                            }
                        });
                        return simplePagerTitleView;
                    }

                    @Override
                    public IPagerIndicator getIndicator(Context context) {
                        // The indicator is a fixed 20dp by 2dp rounded line in the link color; its
                        // start accelerates and its end decelerates.
                        LinePagerIndicator indicator = new LinePagerIndicator(context);
                        indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                        indicator.setLineHeight(UIUtil.dip2px(context, 2));
                        indicator.setLineWidth(UIUtil.dip2px(context, 20));
                        indicator.setRoundRadius(UIUtil.dip2px(context, 1));
                        indicator.setStartInterpolator(new AccelerateInterpolator());
                        indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                        indicator.setColors(ContextCompat.getColor(getContext(), R.color.link));
                        return indicator;
                    }
                });
                tabBox.setNavigator(commonNavigator);
                commonNavigator.getTitleContainer().setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);

                // Keeps the indicator in step with pager scrolling and selection.
                ViewPagerHelper.bind(tabBox, viewPager);

                pagerAdapter = new FragmentPagerAdapter(getChildFragmentManager()) {
                    @Override
                    public Fragment getItem(int i) {
                        // A cached page is returned as is. Otherwise the style "kapian" gets a
                        // MagWaterfallFragment and any other style a MagListFragment.
                        if (fragments.get(i) != null) {
                            return fragments.get(i);
                        }
                        Fragment fragment;
                        if ("kapian".equals(tabs.get(i).getStyle())) {
                            fragment = new MagWaterfallFragment();
                        } else {
                            fragment = new MagListFragment();
                        }

                        Bundle args = fragment.getArguments();
                        if (args == null) {
                            args = new Bundle();
                        }
                        // Pages are not refreshable themselves; pull-to-refresh goes through
                        // stickyNavLayout's listener, which calls the page adapter's refresh.
                        args.putBoolean("refreshable", false);
                        args.putString("cat_id", tabs.get(i).getCatId());
                        args.putString("channel_id", channelId);
                        args.putString("uniqid", uniqid);
                        // tab is copied from this fragment's own position argument.
                        args.putString("tab", getArguments().getString("position"));
                        fragment.setArguments(args);
                        // Cached so later getItem calls, including the one in onRefresh, return
                        // the same instance.
                        fragments.set(i, fragment);
                        return fragments.get(i);
                    }

                    @Override
                    public int getCount() {
                        return tabs.size();
                    }

                    @Override
                    public void finishUpdate(ViewGroup container) {
                        try {
                            // A NullPointerException thrown while finishing a pager update is
                            // swallowed.
                            super.finishUpdate(container);
                        } catch (NullPointerException nullPointerException) {
                            // ignored
                        }
                    }

                    @Override
                    public void destroyItem(ViewGroup container, int position, Object object) {
                        super.destroyItem(container, position, object);
                    }

                    @Override
                    public int getItemPosition(Object object) {
                        // POSITION_NONE makes the ViewPager treat every page as changed whenever
                        // the adapter is notified.
                        return POSITION_NONE;
                    }

                };
                viewPager.setAdapter(pagerAdapter);
                viewPager.setCurrentItem(0);
                viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                    }

                    @Override
                    public void onPageSelected(int position) {
                        // A new timestamp is sent to the sticky layout on each page selection and
                        // once after setup.
                        stickyNavLayout.setSystemTime(System.currentTimeMillis());
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {

                    }
                });
                stickyNavLayout.setSystemTime(System.currentTimeMillis());


            }
        });
    }


    private void loadAd(AdvertCallBack advertCallBack) {
        // Asks ConfigService for index_floating ads; the callback gets true for a non-empty list
        // and false otherwise.
        Ioc.get(ConfigService.class).loadAd("index_floating", new Task<List<PicAd>>() {
            @Override
            public void onResult(List<PicAd> result) {
                // If the view is gone, the method returns without calling the callback, so no
                // fallback button is chosen.
                if (floatAdV == null) return;
                if (result != null && result.size() > 0) {
                    if (advertCallBack != null) {
                        advertCallBack.onLoadAdvertCallBack(true);
                    }
                    // Only the first picture of the first ad is shown. An impression event is
                    // uploaded on load, and a click event plus navigation to the ad link on tap.
                    try {
                        updateFloatAdLayout(INDEX_FLOAT_AD);
                        final PicAd ad = result.get(0);
                        Pic pic = ad.getPics().get(0);
                        floatAdV.loadView(pic.getUrl(), R.color.transparent);
                        UmengEventUtil.uploadEvent(true, getContext(), ad.um_evnet);
                        floatAdV.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                UrlScheme.toUrl(getActivity(), ad.getLink());
                                UmengEventUtil.uploadEvent(false, getContext(), ad.um_evnet);
                            }
                        });
                        LogUtil.d("zexu", "1 -- load AD");
                    } catch (Exception e) {

                    }
                } else {
                    if (advertCallBack != null) {
                        advertCallBack.onLoadAdvertCallBack(false);
                    }
                }

            }
        });

    }

    /**
     * 频道自带广告
     *
     * @param channelConfigJo
     */
    public void loadChannelAd(final JSONObject channelConfigJo) {
        // The channel button uses the large layout, loads its image from button_src and opens
        // jump_url on tap.
        updateFloatAdLayout(CHANNEL_AD_STYLE);
        floatAdV.loadView(SafeJsonUtil.getString(channelConfigJo, "button_src"), R.color.transparent);
        floatAdV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UrlScheme.toUrl(getActivity(), SafeJsonUtil.getString(channelConfigJo, "jump_url"));
            }
        });
        LogUtil.d("zexu", "2 -- load ChannelAd");
    }

    private void quickPost() {
        // Only when the global quick-publish flag is true; otherwise floatAdV is left unchanged.
        if (SafeJsonUtil.getBoolean(Ioc.get(SiteConfig.class).globalQuickPublishConfig)) {
            updateFloatAdLayout(QUICK_POST_STYLE);
            final MagAnimationHelper animationHelper = new MagAnimationHelper(getActivity());
            // An empty URL with the post drawable as placeholder, on a circular background.
            floatAdV.loadView("", R.drawable.news_btn_post);
            floatAdV.setBackgroundResource(R.drawable.fbt_circle_link_n);
            floatAdV.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The icon rotates 0 to 45 degrees in 200 ms when the post window opens and
                    // back to 0 when it is dismissed.
                    animationHelper.creatAnimator(floatAdV, 200, "rotation", 0f, 45f).start();
                    InfoQuickPostWindow quickPostWindow = new InfoQuickPostWindow(getActivity());
                    quickPostWindow.show();
                    quickPostWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            animationHelper.creatAnimator(floatAdV, 200, "rotation", 45f, 0f).start();
                        }
                    });
                }
            });
            LogUtil.d("zexu", "3 load quick post");
        }
    }


    /**
     * Every floating style passes through here, so this is where the animators and the fling
     * listener get created.
     */
    public void updateFloatAdLayout(int type) {
        try {
            setScrollListener();
            // Needs RelativeLayout params; a failed cast or any other exception is swallowed and
            // leaves the layout unchanged.
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) floatAdV.getLayoutParams();
            if (QUICK_POST_STYLE == type) {
                // Quick post is 48dp square with 20dp right and 48dp bottom margins; every other
                // type is 100dp square with no margins.
                layoutParams.width = IUtil.dip2px(getActivity(), 48);
                layoutParams.height = IUtil.dip2px(getActivity(), 48);
                layoutParams.setMargins(0, 0, IUtil.dip2px(getActivity(), 20), IUtil.dip2px(getActivity(), 48));
            } else {
                layoutParams.width = IUtil.dip2px(getActivity(), 100);
                layoutParams.height = IUtil.dip2px(getActivity(), 100);
                layoutParams.setMargins(0, 0, 0, 0);
            }
            floatAdV.setLayoutParams(layoutParams);
        } catch (Exception e) {

        }
    }

}
