/*
 * Screen that shows the user's red pack covers in a ViewPager and returns the chosen one to the
 * caller. Page 0 is a fixed default cover, and page n shows jsonArray entry n-1, so the page count
 * is the list size plus one. loadCover fetches the list, replaces jsonArray and tells the adapter,
 * which rebuilds every page. The "red_pack_cover_refresh" event from the add screen triggers the
 * same reload. The action button returns the current cover's id and image URLs, or an empty id for
 * the default page.
 */
package net.duohuo.magappx.main.user.tool;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONArray;

import net.duohuo.core.annotation.Inject;
import net.duohuo.core.eventbus.Event;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.eventbus.OnEventListener;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.IUtil;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.util.ShapeUtil;
import net.duohuo.magappx.main.login.model.UserPreference;

public class RedPackCoverActivity extends MagBaseActivity {

    /**
     * Result extra keys; BUBBLE_COVER_URL and BIG_COVER_URL are only filled when a loaded cover is
     * chosen.
     */
    public static final String COVER_ID = "cover_id";
    public static final String BUBBLE_COVER_URL = "bubble_cover_id_url";
    public static final String BIG_COVER_URL = "big_cover_id_url";

    @BindView(R.id.viewpager)
    ViewPager viewPager;

    /**
     * Starts empty, so until the first load succeeds the pager holds only the default page.
     */
    JSONArray jsonArray = new JSONArray();

    PagerAdapter pagerAdapter;

    @Inject
    EventBus bus;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.red_pack_cover_activity);
        setTitle("红包封面");
        ShapeUtil.shapeRect(findViewById(R.id.navi_action_text), IUtil.dip2px(getActivity(), 4), "#E95F39");
        getNavigator().setActionText("使用", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example: on page 2 the cover at jsonArray index 1 is returned; on page 0, or
                // when a reload has shrunk the list below the page, only an empty COVER_ID is
                // sent.
                int curGallery = viewPager.getCurrentItem();
                Intent intent = new Intent();
                // page 0 is the default cover, the loaded covers start at page 1
                if (curGallery > 0 && (curGallery - 1) < jsonArray.size()) {
                    intent.putExtra(COVER_ID, SafeJsonUtil.getString(jsonArray, (curGallery - 1) + ".id"));
                    intent.putExtra(BUBBLE_COVER_URL, SafeJsonUtil.getString(jsonArray, (curGallery - 1) + ".bubble_cover_id_url"));
                    intent.putExtra(BIG_COVER_URL, SafeJsonUtil.getString(jsonArray, (curGallery - 1) + ".big_cover_id_url"));
                } else {
                    intent.putExtra(COVER_ID, "");
                }
                setResult(RESULT_OK, intent);
                finish();
            }
        });

        // The listener is keyed by the class's simple name, and onDestroy removes it with that
        // same key.
        bus.registerListener("red_pack_cover_refresh", getClass().getSimpleName(), new OnEventListener() {
            @Override
            public boolean doInUI(Event event) {
                loadCover();
                return super.doInUI(event);
            }
        });
        loadCover();
        pagerAdapter = new PagerAdapter() {
            @Override
            public boolean isViewFromObject(View view, Object o) {
                return view == o;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // The position stored as the tag lets onPageSelected find which attached page is
                // current.
                View view = LayoutInflater.from(getActivity()).inflate(R.layout.item_redpack_cover, null);
                view.setTag(position);
                // Only the page that is current when it is built gets the bordered background;
                // later page changes are handled by onPageSelected.
                view.findViewById(R.id.cover_bg).setBackgroundResource(position == viewPager.getCurrentItem() ? R.drawable.bg_redpack_cover_border : R.drawable.bg_redpack_cover_no_border);
                container.addView(view);
                FrescoImageView cover = view.findViewById(R.id.cover);
                TextView nameV = view.findViewById(R.id.name);
                FrescoImageView head = view.findViewById(R.id.head);
                TextView userName = view.findViewById(R.id.user_name);
                // Pages after 0 are shifted back by one to read their entry, matching getCount's
                // extra default page.
                if (position > 0) {
                    cover.loadView(SafeJsonUtil.getString(jsonArray, (position - 1) + ".big_cover_id_url"), R.color.image_def);
                    nameV.setText(SafeJsonUtil.getString(jsonArray, (position - 1) + ".name"));
                } else {
                    cover.setActualImageResource(R.drawable.redpack_top);
                    nameV.setText("默认");
                }
                // Every page, the default one included, shows the logged-in user's avatar and name
                // from UserPreference.
                head.loadView(Ioc.get(UserPreference.class).head, R.color.image_def);
                userName.setText(Ioc.get(UserPreference.class).name);
                return view;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }

            @Override
            public int getCount() {
                // One more than the loaded covers, for the default page at position 0.
                return jsonArray.size() + 1;
            }

            @Override
            public int getItemPosition(Object object) {
                // 重新加载后封面列表换了, 每一页都重建
                return POSITION_NONE;
            }
        };
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Only pages attached at the moment are updated; their Integer tags are compared
                // with the position through equals after boxing.
                for (int i = 0; i < viewPager.getChildCount(); i++) {
                    viewPager.getChildAt(i).findViewById(R.id.cover_bg).setBackgroundResource(viewPager.getChildAt(i).getTag().equals(position) ? R.drawable.bg_redpack_cover_border : R.drawable.bg_redpack_cover_no_border);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        viewPager.setAdapter(pagerAdapter);
        // negative margin lets the neighbouring covers show beside the current one
        viewPager.setPageMargin(-(int) (IUtil.getDisplayWidth() * 0.298));
        // Keeps up to 3 pages on each side attached, so the neighbouring covers stay visible and
        // are reached by the border loop.
        viewPager.setOffscreenPageLimit(3);
    }

    public void loadCover() {
        Net.url("https://app.redpack.example/mag/redpacketcover/v1/cover/getUserRedPacketCover").get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (result.success()) {
                    // The whole list is replaced; on failure the old list stays and the pager is
                    // left as it was.
                    jsonArray = result.getList();
                    pagerAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    @OnClick(R.id.add_cover)
    public void toAddCover(View view) {
        // Opened with startActivity, not for a result; a new cover comes back through the refresh
        // event instead.
        startActivity(new Intent(getActivity(), AddRedPackCoverActivity.class));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the listener with the same event name and key it was registered with, so a later
        // refresh event no longer reaches this closed screen.
        if (bus != null)
            bus.unregisterListener("red_pack_cover_refresh", getClass().getSimpleName());
    }
}
