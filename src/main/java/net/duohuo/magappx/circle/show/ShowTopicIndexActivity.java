/*
 * Topic page: loads one topic by topicId and fills in the title, background and host avatars,
 * while a one-page pager shows the topic's hottest posts under a single "最热" tab. The pager and
 * tab are set up before the request, so they do not wait for topic data. The shared field topic is
 * replaced only by a successful load. The share, post, host and card handlers all read from it, so
 * clicks before then read an empty object. hottestPages is static and takes its inputs as
 * parameters, so it can build the same pager outside this activity.
 */
package net.duohuo.magappx.circle.show;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.circle.show.view.BlurringView;
import net.duohuo.magappx.circle.show.view.MagNestedScrollView;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.comp.share.Share;
import net.duohuo.magappx.common.comp.share.SharePopWindow;
import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

/**
 * 话题页: 话题的背景, 标题和主持人, 最热内容 tab; 返回, 搜索话题内容, 主持人主页, 分享, 话题名片, 参与话题
 */
@SchemeName("topicContentList")
public class ShowTopicIndexActivity extends MagBaseActivity {
    /**
     * The topic id feeds the pager, the load request and the content search.
     */
    @Extra
    String topicId;

    ViewPager viewPager;
    View imageV;
    MagicIndicator tabBox;
    CoordinatorLayout coordinatorLayout;
    MagNestedScrollView scrollView;
    ViewGroup bottomBox;
    ViewGroup design_bottom_sheet;
    ImageView naviBackImgV;
    TextView titleV;
    ImageView naviActionV;
    ImageView forgroundV;
    View floatButtonV;
    View topicParticipateV;
    View totalBoxV;
    View statueViewV;
    View navigatorBoxV;
    RelativeLayout topBarV;
    FrescoImageView topBgV;
    BlurringView blurringViewV;
    View titleBoxV;
    View layoutV;
    FrescoImageView userHeadV;
    View floatButton2V;
    FrescoImageView userHead2V;

    /**
     * Starts as an empty object rather than null, so handlers that run before a successful load
     * still have an object to read.
     */
    JSONObject topic = new JSONObject();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.show_topic_index_activity);
        // The navigator below reports one title and the adapter one page, so the single tab and
        // the single page line up.
        viewPager.setAdapter(hottestPages(getSupportFragmentManager(), topicId));
        CommonNavigator navigator = new CommonNavigator(this);
        navigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return 1;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                SimplePagerTitleView titleView = new SimplePagerTitleView(context);
                titleView.setText("最热");
                return titleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // No indicator line is drawn under the lone tab.
                return null;
            }
        });
        tabBox.setNavigator(navigator);
        // Links tab clicks and page changes so that each follows the other.
        ViewPagerHelper.bind(tabBox, viewPager);
        Net.url("https://app.example/mag/circle/v1/show/topicView").param("topic_id", topicId).get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                // On failure the header keeps its layout defaults and topic stays empty.
                if (result.success()) {
                    topic = result.getData();
                    titleV.setText(SafeJsonUtil.getString(topic, "title"));
                    topBgV.loadView(SafeJsonUtil.getString(topic, "pic"), R.color.image_def);
                    userHeadV.loadView(SafeJsonUtil.getString(topic, "head"), R.color.image_def);
                    // Both host avatar views show the same head image.
                    userHead2V.loadView(SafeJsonUtil.getString(topic, "head"), R.color.image_def);
                }
            }
        });
    }

    /** 话题的最热内容 (一页), 话题页和话题内容列表共用 */
    static FragmentPagerAdapter hottestPages(FragmentManager manager, String topicId) {
        // One Bundle serves as the arguments of every fragment that getItem creates; refreshable
        // false is handed to the hottest-list fragment.
        final Bundle args = new Bundle();
        args.putString("topic_id", topicId);
        args.putBoolean("refreshable", false);
        return new FragmentPagerAdapter(manager) {
            @Override
            public Fragment getItem(int position) {
                // Position is ignored, because the only page, 0, is a new hottest-list fragment
                // for the topic id.
                Fragment fragment = new ShowTopicHottestFragmeng();
                fragment.setArguments(args);
                return fragment;
            }

            @Override
            public int getCount() {
                return 1;
            }
        };
    }

    /** 分享话题 */
    public void naviActionClick() {
        Share share = new Share();
        share.platforms = "ALL";
        // Each share field comes from a topic key: share_url, title, pic and des.
        share.url = SafeJsonUtil.getString(topic, "share_url");
        share.title = SafeJsonUtil.getString(topic, "title");
        share.pic = SafeJsonUtil.getString(topic, "pic");
        share.description = SafeJsonUtil.getString(topic, "des");
        SharePopWindow sharePopWindow = new SharePopWindow(getActivity());
        sharePopWindow.setShare(share);
        sharePopWindow.show(getActivity());
    }

    /** 参与话题: 发一条带这个话题的秀 */
    public void floatButtonClick() {
        // Passes the topic title to the post screen so the new post is tied to this topic.
        UrlSchemeProxy.showPost(getActivity()).topicTitle(SafeJsonUtil.getString(topic, "title")).go();
    }

    public void naviBackBoxClick() {
        finish();
    }

    public void searchBoxClick() {
        // The search is scoped to this topic by its id, not by its title.
        UrlSchemeProxy.topicContentSearch(getActivity()).topicId(topicId).go();
    }

    /** 主持人的主页 */
    public void userBoxClick() {
        // The host's user_id comes from the loaded topic, so it is empty before the load.
        UrlSchemeProxy.userHome(getActivity()).userId(SafeJsonUtil.getString(topic, "user_id")).go();
    }

    /** 话题名片 */
    public void naviActionSecondClick() {
        // Sends the same four fields as the share popup, under share* extra names.
        startActivity(new Intent(getActivity(), ShowTopicShareCardActivity.class)
                .putExtra("shareUrl", SafeJsonUtil.getString(topic, "share_url"))
                .putExtra("shareTitle", SafeJsonUtil.getString(topic, "title"))
                .putExtra("sharePic", SafeJsonUtil.getString(topic, "pic"))
                .putExtra("shareDes", SafeJsonUtil.getString(topic, "des")));
    }

    /** 点导航栏回到顶部 */
    public void naviBarClick() {
        // Scrolls the nested scroll view back to its top.
        scrollView.smoothScrollTo(0, 0);
    }
}
