/*
 * Shows a topic's hottest content. A single "最热" tab sits over a ViewPager whose adapter comes
 * from ShowTopicIndexActivity.hottestPages for the topicId extra, and the floating button opens
 * the post screen.
 */
package net.duohuo.magappx.circle.show;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.RefreshScollStickyNavLayout;
import net.duohuo.magappx.common.view.SecTabView;

/**
 * 话题内容列表 (话题页的旧样式): 最热内容, 发帖按钮; intent 带 topicId
 */
public class ShowTopicContentListActivity extends MagBaseActivity {

    SecTabView tabBox;
    ViewPager viewPager;
    RefreshScollStickyNavLayout stickyNavLayout;
    LinearLayout topBoxV;
    ImageView floatButtonV;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.show_topic_content_list_activity);
        setTitle("话题");
        TextView tab = new TextView(this);
        tab.setText("最热");
        tabBox.addView(tab);
        // getStringExtra returns null when the intent has no topicId, and that null goes on to
        // hottestPages.
        viewPager.setAdapter(ShowTopicIndexActivity.hottestPages(getSupportFragmentManager(), getIntent().getStringExtra("topicId")));
    }

    public void floatButtonClick() {
        // The post screen is launched from the activity returned by the base class's
        // getActivity().
        UrlSchemeProxy.showPost(getActivity()).go();
    }
}
