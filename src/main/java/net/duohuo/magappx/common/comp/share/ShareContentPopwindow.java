/*
 * Full-screen popup that previews the content image as swipeable cards built by ViewPagerAdapter.
 * It has buttons that hide or show the content, and a cancel button. The adapter receives the
 * JSON, the pager and this popup. Each toggle click sets a flag on the adapter and asks it to
 * rebuild its second and third views. updateView copies the popup's own isHideContent and
 * isShowContent flags onto the toggle buttons' selected state. MaxHeight is static, so each new
 * popup overwrites it with half of the current display height.
 */
package net.duohuo.magappx.common.comp.share;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.view.ScrollByViewpager;

/**
 * 内容图片: 内容做成浅色/深色两张卡片左右切换, 可隐藏内容, 二维码可换成下载应用
 */
public class ShareContentPopwindow extends PopupWindow {
    /** 卡片内容的最大高度, 超出时显示渐隐 */
    public static int MaxHeight;

    /**
     * These are shown on the hide and show buttons by updateView, and the click handlers invert
     * them to get the adapter's new flag.
     */
    public boolean isHideContent = false;
    public boolean isShowContent = false;

    ScrollByViewpager viewpager;
    ViewPagerAdapter adapter;
    View hideContentV;
    View showContentV;

    /** object: data (内容), circle, appInfo (download_url, linkurl) */
    public ShareContentPopwindow(Activity activity, JSONObject object) {
        super(LayoutInflater.from(activity).inflate(R.layout.share_content_popwindow, null), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Recomputed for every instance; for example, a display 1920 px tall gives 960.
        MaxHeight = IUtil.getDisplayHeight() / 2;
        hideContentV = getContentView().findViewById(R.id.hide_content);
        showContentV = getContentView().findViewById(R.id.show_content);
        viewpager = getContentView().findViewById(R.id.viewpager);
        viewpager.setPageTransformer(false, new GalleryTransformer());
        adapter = new ViewPagerAdapter(activity, object, viewpager, this);
        viewpager.setAdapter(adapter);
        hideContentV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The adapter's new flag is the inverse of the popup's flag, not the adapter's.
                // Both card views are refreshed so the two cards stay in step.
                adapter.isHideContent = !isHideContent;
                adapter.updateViewTwo();
                adapter.updateViewThree();
            }
        });
        showContentV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                adapter.isShowContent = !isShowContent;
                adapter.updateViewTwo();
                adapter.updateViewThree();
            }
        });
        getContentView().findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public void updateView() {
        hideContentV.setSelected(isHideContent);
        showContentV.setSelected(isShowContent);
    }

    public void show(Activity activity) {
        // Centered over the activity's decor view; the constructor has already sized the popup to
        // match its parent in both directions.
        showAtLocation(activity.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }
}
