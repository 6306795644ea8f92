/*
 * Shows the home screen as a row of equal-width tabs built from the loaded tab configuration, with
 * one fragment per tab in a shared content area. onCreate loads the config; showTabs then builds
 * the tab views and selects the first tab. select creates each tab's fragment on first use and
 * caches it in fragments, so later switches only hide and show. current holds the visible index,
 * and stays -1 until a fragment is shown.
 */
package net.duohuo.magappx.main;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.model.TabConfig;
import net.duohuo.magappx.common.service.ConfigService;
import net.duohuo.magappx.common.web.WebTabFragment;
import net.duohuo.magappx.main.indextab.TabFragment;

import java.util.List;

/**
 * 首页: 按 tab 配置在底部放一排 tab, 每个 tab 是它的链接在注册表中对应的页面 (网页链接是 WebTabFragment), 第一个 tab
 * 是默认栏目; 链接没有对应页面的 tab 不切换, 像别的链接一样打开
 */
public class IndexTabActivity extends MagBaseActivity {

    LinearLayout tabsV;
    /**
     * Has one slot per tab, filled on first selection; showTabs replaces this empty array, so it
     * must run before select.
     */
    Fragment[] fragments = new Fragment[0];
    int current = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_index_tab);
        tabsV = findViewById(R.id.index_tabs);
        Ioc.get(ConfigService.class).loadConfig(new Task<TabConfig>() {
            @Override
            public void onResult(TabConfig config) {
                // The tabs are built before the toUrl link is opened, so the home screen already
                // exists underneath whatever the link shows.
                showTabs(config.getTabs());
                String toUrl = getIntent().getStringExtra("toUrl");
                if (!TextUtils.isEmpty(toUrl)) {
                    UrlScheme.toUrl(getActivity(), toUrl);
                }
            }
        });
    }

    void showTabs(List<TabConfig.TabBean> tabs) {
        fragments = new Fragment[tabs.size()];
        tabsV.removeAllViews();
        for (int i = 0; i < tabs.size(); i++) {
            final int position = i;
            TextView tabV = new TextView(this);
            tabV.setText(tabs.get(i).getName());
            tabV.setGravity(Gravity.CENTER);
            tabV.setPadding(0, 24, 0, 24);
            tabV.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    select(position);
                }
            });
            // Width 0 with weight 1 splits the row evenly, e.g. four tabs each take a quarter.
            tabsV.addView(tabV, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        }
        // An empty tab list selects nothing and leaves the content area blank.
        if (tabs.size() > 0) {
            select(0);
        }
    }

    void select(int position) {
        Fragment fragment = fragments[position];
        if (fragment == null) {
            // The URL comes from TabConfig.getInstance(), not from the list passed to showTabs, so
            // both must list the tabs in the same order.
            String url = TabConfig.getInstance().getTabs().get(position).getUrl();
            // Any URL starting with http, https included, becomes a WebTabFragment; other links
            // are resolved through UrlScheme.getFragment.
            fragment = url.startsWith("http") ? new WebTabFragment() : UrlScheme.getFragment(url);
            // A link with no fragment is opened like any other link, and the method returns before
            // any transaction. current and the highlight stay on the previous tab, nothing is
            // cached, and the link opens again on every tap.
            if (fragment == null) {
                UrlScheme.toUrl(this, url);
                return;
            }
            // Existing arguments are kept and extended; only position 0 is marked defaultColumn.
            Bundle args = fragment.getArguments() == null ? new Bundle() : fragment.getArguments();
            args.putInt("homePosition", position);
            args.putBoolean("defaultColumn", position == 0);
            fragment.setArguments(args);
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (current >= 0 && fragments[current] != null) {
            transaction.hide(fragments[current]);
        }
        // A fragment is added only on its first selection and afterwards stays in the manager,
        // hidden, so its state survives tab switches.
        if (fragments[position] == null) {
            fragments[position] = fragment;
            transaction.add(R.id.index_content, fragment);
        } else {
            transaction.show(fragment);
        }
        // commitNow applies the change at once, before the highlight and current are updated.
        transaction.commitNow();
        for (int i = 0; i < tabsV.getChildCount(); i++) {
            tabsV.getChildAt(i).setSelected(i == position);
        }
        current = position;
    }

    @Override
    public void onBackPressed() {
        // A showing TabFragment gets the back press instead of the activity; any other fragment,
        // or none, falls through to the default behaviour.
        if (current >= 0 && fragments[current] instanceof TabFragment) {
            ((TabFragment) fragments[current]).onBackPressed();
        } else {
            super.onBackPressed();
        }
    }
}
