/*
 * Callbacks a host forwards to an embedded video list for tab switches, activity pause, resume and
 * destroy, and back presses.
 */
package net.duohuo.magappx.video.fragment;

/**
 * 放在页面里的视频列表跟着页面和 tab 的生命周期: 切走时停播, 页面回来时接着播
 */
public interface FragmentLifecycle {
    void onFragmentResume();

    void onFragmentPause();

    void onActivityPause();

    void onActivityResume();

    void onActivityDestroy();

    void onBackPressed();
}
