/*
 * Popup for a channel page's quick posting, shown at the bottom of the activity's window at full
 * width and content height. The constructor's last argument makes it focusable. The background
 * drawable together with setOutsideTouchable lets a touch outside the popup dismiss it.
 */
package net.duohuo.magappx.info;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import net.duohuo.magapp.R;
import net.duohuo.magappx.common.view.PageDotView;

/**
 * 频道页的快捷发布: 从底部弹出, 点外面收起
 */
public class InfoQuickPostWindow extends PopupWindow {

    ViewPager mPager;
    PageDotView dotView;
    Activity activity;

    public InfoQuickPostWindow(Activity activity) {
        super(LayoutInflater.from(activity).inflate(R.layout.info_quick_post_window, null), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        this.activity = activity;
        // ButterKnife binds the annotated members of this object to views in the inflated layout.
        ButterKnife.bind(this, getContentView());
        // A transparent background is set, since some platform versions dismiss on an outside
        // touch only when a background exists.
        setBackgroundDrawable(new ColorDrawable(0));
        setOutsideTouchable(true);
    }

    public void show() {
        showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }
}
