/*
 * Shows the web page named by the "url" fragment argument in a WebView that is built in code, with
 * JavaScript turned on.
 */
package net.duohuo.magappx.common.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import net.duohuo.magappx.common.base.BaseFragment;

/**
 * 显示参数 url 的网页
 */
public class WebFragment extends BaseFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        WebView webView = new WebView(getActivity());
        webView.getSettings().setJavaScriptEnabled(true);
        // Setting a plain WebViewClient keeps clicked links loading inside this WebView instead of
        // handing them to another app.
        webView.setWebViewClient(new WebViewClient());
        // The "url" argument must be set before the fragment creates its view.
        webView.loadUrl(getArguments().getString("url"));
        return webView;
    }
}
