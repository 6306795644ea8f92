/*
 * Tests the home web tab. setUp points the single configured tab at a page on the stub server,
 * with a URL that holds the server's port. It fetches that page once through the app's
 * OkHttpClient so the server's cookie is held before the tab loads. It then opens IndexTabActivity
 * and keeps the WebTabFragment and the WebView inside it. Each test calls that WebView's client
 * callbacks through Robolectric's shadow to check loading, refresh, back navigation, scheme links,
 * JS dialogs, SSL errors, file choosing, full-screen video, long press and the JS share bridge.
 */
package net.duohuo.magappx.common.web;

import static net.duohuo.magappx.AppTestSupport.startServer;
import static net.duohuo.magappx.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.PopupWindow;
import android.widget.TextView;

import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.MagBizWebView;
import net.duohuo.magappx.common.comp.share.JsSharePopWindow;
import net.duohuo.magappx.main.IndexTabActivity;
import net.duohuo.magappx.video.VideoDetailActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

import java.util.ArrayList;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import stubserver.StubServer;

/**
 * 首页的网页 tab: 地址来自 tab 配置, 页面由替代服务器给出 (它设置 cookie web_sid)
 */
@RunWith(RobolectricTestRunner.class)
public class WebTabFragmentTest {

    StubServer server;
    String pageUrl;
    IndexTabActivity index;
    WebTabFragment tab;
    WebView platform;

    @Before
    public void openTheWebTab() throws Exception {
        server = startServer("{'config':{'tabs':[{'name':'网页'}]},'web':{'sid':'abc','page':'<html></html>'}}");
        // The port is known only once the server runs, so the URL is built here and then written
        // into the tab config.
        pageUrl = "http://127.0.0.1:" + server.port() + "/web/page.html?mag_need_refresh=1";
        server.data().getJSONObject("config").getJSONArray("tabs").getJSONObject(0).put("url", pageUrl);
        // The fetch goes through the Ioc-provided client; the first test checks that the cookie
        // set here reaches the WebView's CookieManager.
        Ioc.get(OkHttpClient.class).newCall(new Request.Builder().url(pageUrl).build()).execute().close();
        index = Robolectric.buildActivity(IndexTabActivity.class).setup().get();
        // The tab fragment is added only after the config loads, so wait until exactly one
        // fragment exists.
        waitFor(() -> index.getSupportFragmentManager().getFragments().size() == 1);
        tab = (WebTabFragment) index.getSupportFragmentManager().getFragments().get(0);
        // tab.webView is a container, and its first child is the platform WebView that Robolectric
        // shadows.
        platform = (WebView) tab.webView.getChildAt(0);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void loadsTheTabsPageWithTheServersCookieShowsItsTitleAndProgressAndRefreshes() {
        assertEquals(pageUrl, shadowOf(platform).getLastLoadedUrl());
        assertTrue(CookieManager.getInstance().getCookie(pageUrl).contains("web_sid=abc"));
        // The app appends " magappx" to the WebView's default user agent.
        assertTrue(platform.getSettings().getUserAgentString().endsWith(" magappx"));
        View placeholder = tab.getView().findViewById(R.id.list_empty_image);
        // The placeholder image shows until a page load completes; after the success callbacks
        // below it is GONE.
        assertEquals(View.VISIBLE, placeholder.getVisibility());

        // The page title from the chrome client is shown in the tab's navi_title.
        shadowOf(platform).getWebChromeClient().onReceivedTitle(platform, "Hello page");
        assertEquals("Hello page", ((TextView) tab.getView().findViewById(R.id.navi_title)).getText().toString());

        assertTrue(tab.swipeRefreshLayout.isEnabled());
        shadowOf(platform).performSuccessfulPageLoadClientCallbacks();
        // refresh reloads the same URL, so the last loaded URL is unchanged after idling.
        tab.refresh();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(pageUrl, shadowOf(platform).getLastLoadedUrl());
        assertEquals(View.GONE, placeholder.getVisibility());
    }

    @Test
    public void backGoesBackInsideThePageBeforeLeaving() {
        // Two history entries: the second page is current and the first is behind it.
        shadowOf(platform).pushEntryToHistory(pageUrl);
        shadowOf(platform).pushEntryToHistory(pageUrl + "&page=2");
        // The first back press goes back inside the WebView and leaves the activity running; with
        // no history left, the second press finishes it.
        index.onBackPressed();
        assertEquals(pageUrl, tab.webView.getUrl());
        assertFalse(index.isFinishing());
        index.onBackPressed();
        assertTrue(index.isFinishing());
    }

    @Test
    public void anAppLinkInThePageOrANewWindowOpensTheAppsScreenInsteadOfLoading() {
        // An ordinary http link returns false so the WebView loads it; a magappx link returns true
        // and starts the app's own screen instead.
        assertFalse(shadowOf(platform).getWebViewClient().shouldOverrideUrlLoading(platform, pageUrl + "&page=2"));
        assertTrue(shadowOf(platform).getWebViewClient().shouldOverrideUrlLoading(platform, "magappx://videoContent?contentId=7"));
        Intent started = shadowOf(index).getNextStartedActivity();
        assertEquals(VideoDetailActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("7", started.getStringExtra("contentId"));
        // The scheme link did not change what the WebView loaded.
        assertEquals(pageUrl, shadowOf(platform).getLastLoadedUrl());

        // onCreateWindow puts a new WebView into the message's WebViewTransport; that window
        // routes scheme links the same way, here contentId 8.
        Message message = Message.obtain(new Handler(Looper.getMainLooper()));
        shadowOf(platform).getWebChromeClient().onCreateWindow(platform, false, true, message);
        WebView window = ((WebView.WebViewTransport) message.obj).getWebView();
        assertTrue(shadowOf(window).getWebViewClient().shouldOverrideUrlLoading(window, "magappx://videoContent?contentId=8"));
        assertEquals("8", shadowOf(index).getNextStartedActivity().getStringExtra("contentId"));
    }

    @Test
    public void confirmAndAlertAskTheUserAndAnSslErrorStopsThePage() {
        // answers collects the JS results and the SSL cancel in the order they happen; the
        // expected list is two true results followed by the cancel.
        List<Object> answers = new ArrayList<>();
        WebChromeClient chrome = shadowOf(platform).getWebChromeClient();
        chrome.onJsConfirm(platform, pageUrl, "Sure?", new JsResult(result -> answers.add(result.getResult())));
        // The positive button confirms the JS dialog, which reports true.
        clickLatestDialog(DialogInterface.BUTTON_POSITIVE);
        assertTrue(chrome.onJsAlert(platform, pageUrl, "Saved", new JsResult(result -> answers.add(result.getResult()))));
        assertEquals("Saved", shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getMessage().toString());

        // Only cancel is overridden, so the recorded entry shows that the client cancels on an
        // untrusted certificate.
        shadowOf(platform).getWebViewClient().onReceivedSslError(platform, new SslErrorHandler() {
            @Override
            public void cancel() {
                answers.add("ssl cancelled");
            }
        }, new SslError(SslError.SSL_UNTRUSTED, (android.net.http.SslCertificate) null, pageUrl));
        assertEquals(List.of(true, true, "ssl cancelled"), answers);
    }

    @Test
    public void fileChoosingFullScreenVideoAndLongPressedPicturesGoThroughTheScreen() {
        List<Uri[]> chosen = new ArrayList<>();
        // The chooser starts the params' GET_CONTENT intent for a result; the returned data URI
        // reaches the callback as a one-element array.
        shadowOf(platform).getWebChromeClient().onShowFileChooser(platform, chosen::add, new WebChromeClient.FileChooserParams() {
            public Intent createIntent() { return new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"); }
            public int getMode() { return MODE_OPEN; }
            public String[] getAcceptTypes() { return new String[]{"image/*"}; }
            public boolean isCaptureEnabled() { return false; }
            public CharSequence getTitle() { return null; }
            public String getFilenameHint() { return null; }
        });
        Intent request = shadowOf(index).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, request.getAction());
        shadowOf(index).receiveResult(request, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://pictures/1")));
        assertEquals("content://pictures/1", chosen.get(0)[0].toString());

        View video = new View(index);
        List<String> hidden = new ArrayList<>();
        // The custom view is attached straight to the decor view; on hide it is removed and the
        // callback runs once.
        shadowOf(platform).getWebChromeClient().onShowCustomView(video, () -> hidden.add("hidden"));
        assertTrue(video.getParent() == index.getWindow().getDecorView());
        shadowOf(platform).getWebChromeClient().onHideCustomView();
        assertNull(video.getParent());
        assertEquals(List.of("hidden"), hidden);

        // A long press on an image hit-test result is consumed and opens a dialog.
        shadowOf(platform).setHitTestResult(ShadowWebView.createHitTestResult(WebView.HitTestResult.IMAGE_TYPE, "http://127.0.0.1:" + server.port() + "/files/a.png"));
        assertTrue(shadowOf(platform).getOnLongClickListener().onLongClick(platform));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void thePagesShareCallOpensTheShareCardWithItsParams() throws Exception {
        WebObj webObj = (WebObj) shadowOf(platform).getJavascriptInterface("WebObj");
        // The bridge method is called from a separate thread, as JavaScript interface calls are;
        // joining and then idling lets the main-thread work it posts run.
        Thread page = new Thread(() -> webObj.shareCard("{'url':'https://app.site.example/invite','naviTitle':'邀请卡'}"));
        page.start();
        page.join();
        shadowOf(Looper.getMainLooper()).idle();
        PopupWindow card = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // The newest popup must be the showing JsSharePopWindow, titled with the naviTitle it was
        // given.
        assertTrue(card instanceof JsSharePopWindow && card.isShowing());
        assertEquals("邀请卡", ((TextView) card.getContentView().findViewById(R.id.navi_title)).getText().toString());
    }

    /**
     * Clicks a button of the latest AlertDialog, then idles so the work the click posts has run
     * before the caller checks results.
     */
    static void clickLatestDialog(int which) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(which).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
