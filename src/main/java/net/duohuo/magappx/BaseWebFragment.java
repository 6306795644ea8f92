/*
 * Hosts a MagBizWebView found by R.id.webView and gives it a back-reference, so the web view can
 * call the empty hooks below, which subclasses override. Back presses and file chooser results are
 * routed to the web view.
 */
package net.duohuo.magappx;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import net.duohuo.magapp.R;
import net.duohuo.magappx.common.web.WebObj;
import net.duohuo.magappx.main.indextab.TabFragment;

/**
 * 放一个 MagBizWebView 的页面: 网页的标题, 进度, 加载由 web view 报告到这里; 返回键先在网页内后退
 */
public class BaseWebFragment extends TabFragment {

    MagBizWebView bizWebView;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bizWebView = view.findViewById(R.id.webView);
        // Set right after the lookup so that the web view's calls reach this fragment.
        bizWebView.fragment = this;
    }

    /** 网页里的 js 可以调用的对象 */
    public void addWebObj(WebObj webObj) {
        // Only valid after onViewCreated, because bizWebView is null before then; scripts see the
        // object as WebObj.
        bizWebView.addJavascriptInterface(webObj, "WebObj");
    }

    /** 首次加载网页 */
    public void onShowLoading() {
    }

    /** 网页开始加载 */
    public void onShowProgress() {
    }

    public void onProgressChanged(int newProgress) {
    }

    public void onReceivedTitle(String title) {
    }

    @Override
    public void onBackPressed() {
        if (bizWebView.canGoBack()) {
            bizWebView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (requestCode == MagBizWebView.file_chooser_result_code) {
            bizWebView.onFileChosen(resultCode, intent);
        }
    }
}
