/*
 * Shows a web page inside a tab and reports its loading state. When the activity is created, it
 * takes the page address from the shared tab configuration at "homePosition", or from the "url"
 * argument when that position is negative. It loads the page into the bound web view and shows
 * either the tab navigation bar or the plain one. Loading callbacks from the base web fragment
 * drive two indicators: a placeholder image shown on the first loading signal, and a thin bar
 * whose width is animated through a proxy object. Page titles go into the navigation title unless
 * they only echo the address.
 */
package net.duohuo.magappx.common.web;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.ObjectAnimator;

import java.util.List;

import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.BaseWebFragment;
import net.duohuo.magappx.MagBizWebView;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.model.TabConfig;
import net.duohuo.magappx.common.view.NavibarView;

public class WebTabFragment extends BaseWebFragment {

    public static final int code_qrcode = 0x1004;
    private final static int file_chooser_result_code = 0x1003;
    /**
     * The inflated tree is kept so that a recreated view reuses the same widgets.
     */
    View view;
    String url;
    @BindView(com.umeng.R.id.webView)
    MagBizWebView webView;
    private ImageView commonWebPlaceHolderV;
    private AnimationDrawable animationDrawable;

    @BindView(R.id.navibar)
    NavibarView navibarView;
    @BindView(R.id.navigator_bar)
    View normalNaviV;
    WebObj webObj;
    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout swipeRefreshLayout;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflating and binding run only once; later calls return the cached view, so the bound
        // fields keep pointing at the same widgets.
        if (view == null) {
            view = inflater.inflate(R.layout.web_tab_fragment, null);
            View backV = view.findViewById(R.id.navi_back);
            ((ViewGroup) (backV.getParent())).removeView(backV);
            ButterKnife.bind(this, view);
        }
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        addWebObj(new WebObj((MagBaseActivity) getActivity(), this));
        // Bundle.getInt without a default returns 0 when the key is missing, which selects the
        // first tab's address; only a negative value makes the "url" argument be used.
        int homePosition = getArguments().getInt("homePosition");
        List<TabConfig.TabBean> tabBeans = TabConfig.getInstance().getTabs();
        // For example, homePosition 2 loads the URL of the third configured tab, and -1 loads the
        // "url" argument.
        url = homePosition >= 0 ? tabBeans.get(homePosition).getUrl() : getArguments().getString("url");
        //根据链接参数决定是否开启下拉刷新
        initSwipeRefresh(url);
        TextView tv_title = getView().findViewById(R.id.navi_title);
        tv_title.setText(getResources().getString(R.string.tab_web));

        webView.loadFromNet(url);
        if (homePosition >= 0) {
            navibarView.setData(homePosition);
            navibarView.setVisibility(View.VISIBLE);
            normalNaviV.setVisibility(View.GONE);
        } else {
            navibarView.setVisibility(View.GONE);
            normalNaviV.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);


    }

    /**
     * Limits the placeholder to the first loading signal; later loads show only the progress bar.
     */
    private boolean firstExecute = true;


    /**
     * Finds the placeholder lazily. The string resource web_placeholder_count picks the animated
     * image: "2" uses loading_2 and "3" uses loading_3. Any other value keeps the layout's own
     * image with no animation.
     */
    private void showLoadView() {
        if (commonWebPlaceHolderV == null) {
            commonWebPlaceHolderV = getView().findViewById(R.id.list_empty_image);
            String count = getResources().getString(R.string.web_placeholder_count);
            if ("2".equals(count) || "3".equals(count)) {
                commonWebPlaceHolderV.setImageResource("2".equals(count) ? R.drawable.loading_2 : R.drawable.loading_3);
                // The cast relies on the chosen drawable being a frame animation, which starts
                // running before the placeholder becomes visible.
                animationDrawable = (AnimationDrawable) commonWebPlaceHolderV.getDrawable();
                animationDrawable.start();
            }
        }
        if (commonWebPlaceHolderV != null) {

            if (firstExecute) {
                commonWebPlaceHolderV.setVisibility(View.VISIBLE);
                firstExecute = false;
            }
        }
    }

    /**
     * Pull-to-refresh starts disabled and is enabled only when the address contains the literal
     * text mag_need_refresh=1, for example "page?id=5&mag_need_refresh=1".
     */
    public void initSwipeRefresh(String url) {
        swipeRefreshLayout.setEnabled(false);
        if (swipeRefreshLayout == null || webView == null || TextUtils.isEmpty(url)) {
            return;
        }
        if (url.indexOf("mag_need_refresh=1") != -1) {//连接携带mag_need_refresh=1
            swipeRefreshLayout.setEnabled(true);
            swipeRefreshLayout.setColorSchemeResources(R.color.link, R.color.blue, R.color.yellow, R.color.red);
            swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    // The runnable runs on the thread that delivered the refresh callback, and it
                    // keeps the spinner visible for at least 600 ms before reloading.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // 重新加载并结束刷新控件
                            webView.onResume();
                            webView.reload();
                            swipeRefreshLayout.setRefreshing(false);
                        }
                    }, 600);
                }
            });
        }

    }

    /**
     * A null title becomes empty text. Nothing happens when the fragment has no view yet or the
     * layout has no navi_title.
     */
    public void setTitle(CharSequence title) {
        if (title == null) {
            title = "";
        }
        if (getView() != null) {
            TextView titleV = getView().findViewById(R.id.navi_title);
            if (titleV != null) {
                titleV.setText(title);
            }
        }

    }

    /**
     * First hides a visible placeholder and stops its animation. Then, unless a hide animation is
     * already running, it cancels the grow animation and animates the bar from its current
     * fraction to full width in 100 ms. The bar is hidden at the end, so a bar at 0.8 goes 0.8 to
     * 1.0.
     */
    public void finishProgress() {
        if (commonWebPlaceHolderV != null) {
            if (commonWebPlaceHolderV.getVisibility() == View.VISIBLE) {
                commonWebPlaceHolderV.setVisibility(View.GONE);
                if (animationDrawable != null) {
                    animationDrawable.stop();
                }
            }
        }


        //进度条
        if (hideAnimator != null) {

        } else if (webProgressView != null && webProgressView.getVisibility() != View.GONE) {
            if (showAnimator != null) {
                showAnimator.cancel();
                showAnimator = null;
            }
            hideAnimator = ObjectAnimator.ofFloat(progressAnim, "width", aniWidth, 1f).setDuration(100);
            hideAnimator.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {

                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    webProgressView.setVisibility(View.GONE);
                    // Clearing the reference lets the next page load finish its bar again.
                    hideAnimator = null;
                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });
            hideAnimator.start();
        }
    }

    private View webProgressView;

    /**
     * The bar's current width as a fraction of the display width; setWidth updates it on every
     * frame, so the hide animation starts where the grow animation stopped.
     */
    float aniWidth = 0;
    ObjectAnimator showAnimator;
    ObjectAnimator hideAnimator;

    /**
     * ObjectAnimator finds setWidth from the property name "width". Each fraction is multiplied by
     * the display width, so 0.8 on a 1080 px screen sets 864 px.
     */
    Object progressAnim = new Object() {
        public void setWidth(float imgWidth) {
            aniWidth = imgWidth;
            ViewGroup.LayoutParams params = webProgressView.getLayoutParams();
            params.width = (int) (imgWidth * IUtil.getDisplayWidth());
            webProgressView.setLayoutParams(params);
        }
    };

    /**
     * Resets the bar to zero and grows it to 0.8 over one second. The bar then waits at 80% until
     * finishProgress completes it, and the method returns quietly when the layout has no
     * web_progress view.
     */
    public void showProgressView() {
        aniWidth = 0;
        // Cancelling the previous grow animation stops two animators from writing the same width.
        if (showAnimator != null) {
            showAnimator.cancel();
        }
        if (webProgressView == null) {
            webProgressView = getView().findViewById(R.id.web_progress);
        }
        if (webProgressView == null) {
            return;
        }
        webProgressView.setVisibility(View.VISIBLE);

        showAnimator = ObjectAnimator.ofFloat(progressAnim, "width", aniWidth, 0.8f).setDuration(1000);
        showAnimator.start();


    }

    @Override
    public void onShowLoading() {
        super.onShowLoading();
        showLoadView();
    }

    @Override
    public void onShowProgress() {
        super.onShowProgress();
        showProgressView();
    }

    @Override
    public void onProgressChanged(int newProgress) {
        super.onProgressChanged(newProgress);
        if (newProgress > 20) {
            if (commonWebPlaceHolderV != null && commonWebPlaceHolderV.getVisibility() == View.VISIBLE) {
                commonWebPlaceHolderV.setVisibility(View.GONE);
            }
        }
        if (newProgress > 50) {
            finishProgress();
        }
    }

    @Override
    public void onReceivedTitle(String title) {
        super.onReceivedTitle(title);
        if (webView.getUrl().equals("http://" + title) || webView.getUrl().equals("https://" + title)) {
            return;
        }
        setTitle(title);

    }

    @Override
    public void refresh() {
        // Reloads from the network using the original URL, meaning the address the web view was
        // first asked to load rather than where redirects ended.
        webView.loadFromNet(webView.getOriginalUrl());
    }

}
