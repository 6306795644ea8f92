package net.duohuo.magappx.common.web;

import android.webkit.JavascriptInterface;

import net.duohuo.magappx.BaseWebFragment;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.comp.share.JsSharePopWindow;

/**
 * 网页里 js 可以调用的对象 (BaseWebFragment.addWebObj 加到 web view 上)
 */
public class WebObj {

    MagBaseActivity activity;

    public WebObj(MagBaseActivity activity, BaseWebFragment fragment) {
        this.activity = activity;
    }

    /** 网页要分享的卡片: params 是 JsShare 的 json (title, pic, url, naviTitle, description, platform) */
    @JavascriptInterface
    public void shareCard(final String params) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                new JsSharePopWindow(activity, params).show(activity);
            }
        });
    }
}
