/*
 * WebView with JavaScript and DOM storage enabled and a default WebViewClient, so clicked links
 * load inside this view instead of leaving the app. loadFromNet is a plain loadUrl.
 */
package net.duohuo.magappx.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * 页面里嵌的网页 (比如外站视频的播放页), 在自己里面打开链接
 */
public class MagWebView extends WebView {

    public MagWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getSettings().setJavaScriptEnabled(true);
        getSettings().setDomStorageEnabled(true);
        setWebViewClient(new WebViewClient());
    }

    public void loadFromNet(String url) {
        loadUrl(url);
    }
}
