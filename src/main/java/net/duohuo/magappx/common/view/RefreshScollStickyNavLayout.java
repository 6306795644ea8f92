/*
 * Adds pull-to-refresh to StickyNavLayout. A TextView inserted as the first child acts as the
 * refresh bar, and the parent's RefreshStateCallback reports the pull distance. On release, the
 * bar either opens and starts a refresh or is left as is. refreshing is set when a refresh starts
 * and cleared by onTopBack, which the owner calls when loading ends.
 */
package net.duohuo.magappx.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;


import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 可下拉刷新的 StickyNavLayout: 顶部的刷新条被拉过 REFRESH_PULL 时松手刷新,
 * 刷新完 (onTopBack) 显示结果后收起
 */
public class RefreshScollStickyNavLayout extends StickyNavLayout {

    public interface RefreshListener {
        void onRefresh();
    }

    /**
     * Pull threshold, and also the bar height while a refresh message shows, in dp.
     */
    static final int REFRESH_PULL_DP = 30;

    RefreshListener refreshListener;
    TextView refreshV;
    /**
     * Pixel distance pulled in the current gesture; reset to 0 on every release.
     */
    int pulled;
    boolean refreshing;
    /**
     * Time of the last update in milliseconds; 0 hides the "上次更新" line.
     */
    long systemTime;

    public RefreshScollStickyNavLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        refreshV = new TextView(context);
        refreshV.setGravity(Gravity.CENTER);
        refreshV.setTextSize(12);
        refreshV.setTextColor(context.getResources().getColor(R.color.grey_dark_3));
        // Collapsed bar height; onFinishInflate and the delayed collapse in onTopBack size the bar
        // to this.
        setTopHeight(1);
        setRefresView(refreshV);
        setRefreshStateCallback(new RefreshStateCallback() {
            @Override
            public void onEnd() {
                // Releasing during a running refresh only keeps the bar open; it never starts a
                // second refresh.
                if (refreshing) {
                    showRefreshBar("正在刷新...");
                } else if (pulled >= IUtil.dip2px(getContext(), REFRESH_PULL_DP) && refreshListener != null) {
                    refreshing = true;
                    showRefreshBar("正在刷新...");
                    refreshListener.onRefresh();
                }
                pulled = 0;
            }

            @Override
            public void onChangeY(int dy) {
                // onChangeY reports a total that replaces pulled, while onChange reports a step
                // that is added to it.
                pulled = dy;
                showPullText();
            }

            @Override
            public void onChange(int dy) {
                pulled += dy;
                showPullText();
            }
        });
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Inserted at index 0 after inflation, so the bar sits above the children declared in XML.
        addView(refreshV, 0, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getTopHeight()));
    }

    void showPullText() {
        // At density 3 the threshold is 90px, so a pull of 100px shows "松开刷新" and 60px shows
        // "下拉刷新".
        String text = pulled >= IUtil.dip2px(getContext(), REFRESH_PULL_DP) ? "松开刷新" : "下拉刷新";
        if (systemTime > 0) {
            // Only hour and minute are shown, in the China locale; the date is left out.
            text += "\n上次更新 " + new SimpleDateFormat("HH:mm", Locale.CHINA).format(new Date(systemTime));
        }
        refreshV.setText(text);
    }

    void showRefreshBar(String text) {
        refreshV.setText(text);
        ViewGroup.LayoutParams lp = refreshV.getLayoutParams();
        // Opens the bar to the full REFRESH_PULL_DP height, converted to pixels.
        lp.height = IUtil.dip2px(getContext(), REFRESH_PULL_DP);
        refreshV.setLayoutParams(lp);
    }

    public void setOnRefreshListener(RefreshListener refreshListener) {
        this.refreshListener = refreshListener;
    }

    /** 刷新完成: 显示 msg 后收起刷新条 */
    public void onTopBack(boolean success, String msg) {
        refreshing = false;
        showRefreshBar(msg);
        // Collapses 800 ms later, unless a new refresh started in the meantime, so the message
        // stays visible briefly.
        postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!refreshing) {
                    ViewGroup.LayoutParams lp = refreshV.getLayoutParams();
                    lp.height = getTopHeight();
                    refreshV.setLayoutParams(lp);
                }
            }
        }, 800);
    }

    /** 列表 (ViewPager) 一开始的高度 */
    public void initViewPagerHeight(int height) {
        // The layout must contain a view with id id_stickynavlayout_viewpager, or findViewById
        // returns null here.
        View pager = findViewById(R.id.id_stickynavlayout_viewpager);
        ViewGroup.LayoutParams lp = pager.getLayoutParams();
        lp.height = height;
        pager.setLayoutParams(lp);
    }

    /** 有没有栏目的导航条 */
    public void hasNavi(boolean hasNavi) {
        // Needs a view with id id_stickynavlayout_indicator. GONE also removes it from the layout
        // instead of leaving a gap.
        findViewById(R.id.id_stickynavlayout_indicator).setVisibility(hasNavi ? VISIBLE : GONE);
    }

    /** 上次刷新的时间, 下拉时显示 */
    public void setSystemTime(long systemTime) {
        this.systemTime = systemTime;
    }
}
