/*
 * Holds one shared instance, reached through get(). getView hands back its view field, which is
 * null until package code sets it.
 */
package net.duohuo.magappx.specialcolumn.floatingview;

import android.view.View;

/**
 * 音频课程在后台播放时浮在页面上的播放条; 没有在放的音频时没有视图
 */
public class FloatingView {

    static final FloatingView instance = new FloatingView();

    View view;

    public static FloatingView get() {
        return instance;
    }

    public View getView() {
        return view;
    }
}
