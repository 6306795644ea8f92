package net.duohuo.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Looper;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebSettings;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowWebView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AbstractBizWebViewTest {

    static class PageWebView extends AbstractBizWebView {
        List<String> calls = new ArrayList<>();
        JsResultWrapper jsResult;
        SslErrorHandlerWrapper sslHandler;

        PageWebView(Context context) {
            super(context);
            setUserAgentString(defaultUserAgent + " MAGAPPX");
        }

        protected void onHideCustomView() {}
        protected void onShowCustomView(View view, CustomViewCallbackWrapper wrapper) {}
        protected void onProgressChanged(int newProgress) { calls.add("progress " + newProgress); }
        protected void onShowFileChooser(ValueCallbackWrapper<Uri[]> wrapper, FileChooserParamsWrapper params) {}
        protected void openFileChooser(ValueCallbackWrapper<Uri> wrapper, String acceptType, String captureType) {}
        protected void onJsConfirm(String message, JsResultWrapper wrapper) { jsResult = wrapper; }
        protected void onJsAlert(String message) {}
        protected void onReceivedTitle(String title) {}
        protected void onGeolocationPermissionsShowPrompt() {}
        protected WebResourceResponseSon shouldInterceptRequest(String url) { return null; }
        protected boolean shouldOverrideUrlLoading(String url) { return false; }
        protected void onCreateWindow(String url) {}
        protected void onPageFinished() { calls.add("finished"); }
        protected void onPageStarted(String url) { calls.add("started " + url); }
        protected void onReceivedError(int errorCode, String description, String failingUrl) {}
        protected void onReceivedSslError(SslErrorHandlerWrapper wrapper) { sslHandler = wrapper; }
        public void onResClickRecognit(String url) { calls.add("recognize " + url); }
    }

    private PageWebView webView = new PageWebView(RuntimeEnvironment.getApplication());
    private WebView platform = (WebView) webView.getChildAt(0);

    @Test
    public void loadsWithItsSettingsAndReportsThePage() {
        AbstractBizWebView.initX5Env(RuntimeEnvironment.getApplication());
        WebSettings settings = platform.getSettings();
        assertTrue(settings.getJavaScriptEnabled() && settings.getDomStorageEnabled());
        assertTrue(settings.getUserAgentString().endsWith(" MAGAPPX"));

        shadowOf(platform).performSuccessfulPageLoadClientCallbacks();
        webView.loadUrl("http://127.0.0.1/page.html");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("http://127.0.0.1/page.html", shadowOf(platform).getLastLoadedUrl());
        assertTrue(webView.calls.toString(), webView.calls.containsAll(
                List.of("started http://127.0.0.1/page.html", "progress 100", "finished")));

        shadowOf(platform).setHitTestResult(ShadowWebView.createHitTestResult(WebView.HitTestResult.IMAGE_TYPE, "http://127.0.0.1/a.jpg"));
        assertTrue(shadowOf(platform).getOnLongClickListener().onLongClick(platform));
        assertTrue(webView.calls.contains("recognize http://127.0.0.1/a.jpg"));
    }

    @Test
    public void synCookieReplacesThePlatformCookies() {
        CookieManager.getInstance().setCookie("http://127.0.0.1", "old=1");
        Map<String, String> cookie = new HashMap<>();
        cookie.put("domain", "http://127.0.0.1");
        cookie.put("cookieString", "sid=abc");
        CookieCompatUtil.synCookie(RuntimeEnvironment.getApplication(), Collections.singletonList(cookie));
        assertEquals("sid=abc", CookieManager.getInstance().getCookie("http://127.0.0.1"));

        CookieCompatUtil.clearCookie(RuntimeEnvironment.getApplication());
        assertNull(CookieManager.getInstance().getCookie("http://127.0.0.1"));
    }

    @Test
    public void confirmAndSslAnswersReachThePlatform() {
        List<Boolean> answers = new ArrayList<>();
        shadowOf(platform).getWebChromeClient().onJsConfirm(platform, "http://127.0.0.1/", "sure?",
                new android.webkit.JsResult(result -> answers.add(result.getResult())));
        webView.jsResult.confirm();

        shadowOf(platform).getWebViewClient().onReceivedSslError(platform, new android.webkit.SslErrorHandler() {
            @Override
            public void proceed() {
                answers.add(null);
            }
        }, new SslError(SslError.SSL_UNTRUSTED, (android.net.http.SslCertificate) null, "https://127.0.0.1/"));
        webView.sslHandler.proceed();
        assertEquals(java.util.Arrays.asList(true, null), answers);
    }
}
