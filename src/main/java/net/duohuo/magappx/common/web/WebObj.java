package net.duohuo.magappx.common.web;

import net.duohuo.magappx.BaseWebFragment;
import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * 网页里 js 可以调用的对象 (BaseWebFragment.addWebObj 加到 web view 上); 这里的页面还不给网页任何方法
 */
public class WebObj {

    public WebObj(MagBaseActivity activity, BaseWebFragment fragment) {
    }
}
