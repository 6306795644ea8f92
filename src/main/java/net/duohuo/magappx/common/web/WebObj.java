package net.duohuo.magappx.common.web;

import net.duohuo.magappx.BaseWebFragment;
import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * 网页里 js 可以调用的对象 (BaseWebFragment.addWebObj 加到 web view 上), 带着所在的页面
 */
public class WebObj {
    MagBaseActivity activity;
    BaseWebFragment fragment;

    public WebObj(MagBaseActivity activity, BaseWebFragment fragment) {
        this.activity = activity;
        this.fragment = fragment;
    }
}
