/*
 * A web view for app pages. It adds the app code to the user agent and copies cookies from the
 * app's OkHttp CookieJar into the web view before loading. App-scheme links and new-window
 * requests go to UrlScheme instead of being loaded here. Page start, progress and title are passed
 * to the host fragment when one is set. File picks start through the fragment's
 * startActivityForResult and come back through onFileChosen, which answers whichever callback is
 * pending; JS alerts and confirms use the injected dialog service.
 */
package net.duohuo.magappx;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.app.ActivityCompat;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magappx.common.util.RecognitionUtil;
import net.duohuo.webview.AbstractBizWebView;
import net.duohuo.webview.CookieCompatUtil;
import net.duohuo.webview.CustomViewCallbackWrapper;
import net.duohuo.webview.FileChooserParamsWrapper;
import net.duohuo.webview.JsResultWrapper;
import net.duohuo.webview.SslErrorHandlerWrapper;
import net.duohuo.webview.ValueCallbackWrapper;
import net.duohuo.webview.WebResourceResponseSon;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

/**
 * app 的 web view: 带 app 的 cookie 和 user agent, app 链接交给 UrlScheme, 标题/进度/加载报告给所在的 BaseWebFragment
 */
public class MagBizWebView extends AbstractBizWebView {

    /**
     * The request code that chooseFile starts the picker with.
     */
    public static final int file_chooser_result_code = 0x1003;

    /**
     * Host fragment. While it is null, progress, title and loading updates are dropped and file
     * picks are cancelled at once.
     */
    BaseWebFragment fragment;
    /**
     * Pending callbacks from the two chooser paths. onFileChosen answers each one once and then
     * clears it.
     */
    ValueCallbackWrapper<Uri[]> filePathCallback;
    ValueCallbackWrapper<Uri> uploadFile;
    View customView;
    CustomViewCallbackWrapper customViewCallback;

    public MagBizWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // For example, a default agent "Mozilla/5.0 ..." becomes "Mozilla/5.0 ... " followed by
        // the app code.
        setUserAgentString(defaultUserAgent + " " + UrlScheme.appcode);
    }

    /** 把 app 请求得到的 cookie 同步给 web view 后加载 */
    public void loadFromNet(String url) {
        List<Map<String, String>> cookies = new ArrayList<>();
        // HttpUrl.parse returns null for anything that is not a valid http or https URL. In that
        // case no cookies are copied, but the page still loads.
        HttpUrl httpUrl = HttpUrl.parse(url);
        if (httpUrl != null) {
            for (Cookie cookie : Ioc.get(CookieJar.class).loadForRequest(httpUrl)) {
                Map<String, String> map = new HashMap<>();
                // Each cookie is keyed by the full request URL and carries the header-style text
                // from Cookie.toString().
                map.put("domain", url);
                map.put("cookieString", cookie.toString());
                cookies.add(map);
            }
        }
        // Cookies are synced before loadUrl so that the first request already carries them.
        CookieCompatUtil.synCookie(getContext(), cookies);
        if (fragment != null) {
            fragment.onShowLoading();
        }
        loadUrl(url);
    }

    @Override
    protected void onHideCustomView() {
        // The guard makes a repeat hide call, or one with no full-screen view showing, do nothing.
        // The view is taken off the window before the page is told it is hidden.
        if (customView != null) {
            ((ViewGroup) customView.getParent()).removeView(customView);
            customView = null;
            customViewCallback.onCustomViewHidden();
        }
    }

    /** 网页里的视频全屏: 盖在整个窗口上 */
    @Override
    protected void onShowCustomView(View view, CustomViewCallbackWrapper customViewCallbackWrapper) {
        // The view is kept so onHideCustomView can remove it and answer the callback. The context
        // must be an Activity, because the view is added to its window's decor view.
        customView = view;
        customViewCallback = customViewCallbackWrapper;
        ((ViewGroup) ((Activity) getContext()).getWindow().getDecorView()).addView(view,
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    @Override
    protected void onProgressChanged(int newProgress) {
        if (fragment != null) {
            fragment.onProgressChanged(newProgress);
        }
    }

    @Override
    protected void onShowFileChooser(ValueCallbackWrapper<Uri[]> uploadFileWrapper, FileChooserParamsWrapper fileChooserParams) {
        // The callback is stored before chooseFile runs, because without a fragment chooseFile
        // answers it right away.
        filePathCallback = uploadFileWrapper;
        chooseFile(fileChooserParams.createIntent());
    }

    @Override
    protected void openFileChooser(ValueCallbackWrapper<Uri> uploadFileWrapper, String acceptType, String captureType) {
        uploadFile = uploadFileWrapper;
        chooseFile(new Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE)
                .setType(TextUtils.isEmpty(acceptType) ? "*/*" : acceptType));
    }

    void chooseFile(Intent intent) {
        if (fragment != null) {
            fragment.startActivityForResult(intent, file_chooser_result_code);
        } else {
            // With no host, no picker can be shown, so the page gets a cancelled result instead of
            // waiting.
            onFileChosen(Activity.RESULT_CANCELED, null);
        }
    }

    /** 选好 (或取消) 的文件交给网页 */
    void onFileChosen(int resultCode, Intent intent) {
        // A cancel, or an OK with no intent, gives null, and a null data URI also counts as
        // nothing chosen.
        Uri uri = resultCode == Activity.RESULT_OK && intent != null ? intent.getData() : null;
        if (filePathCallback != null) {
            // When nothing was chosen, the multi-file callback gets null rather than an empty
            // array. One picked file becomes a one-element array.
            filePathCallback.onReceiveValue(uri == null ? null : new Uri[]{uri});
            filePathCallback = null;
        }
        if (uploadFile != null) {
            uploadFile.onReceiveValue(uri);
            uploadFile = null;
        }
    }

    @Override
    protected void onJsConfirm(String message, JsResultWrapper jsResultWrapper) {
        // Confirm goes with the positive button; cancel goes with any other button and with the
        // dialog being cancelled.
        ask(message, jsResultWrapper::confirm, jsResultWrapper::cancel);
    }

    /** 点确定时 yes, 点取消或关掉对话框时 no */
    void ask(String message, Runnable yes, Runnable no) {
        // Any button other than the positive one runs no, and the cancel listener runs no when the
        // dialog is cancelled without a button.
        Ioc.get(IDialog.class).showDialog(getContext(), "提示", message, which -> (which == DialogInterface.BUTTON_POSITIVE ? yes : no).run())
                .setOnCancelListener(dialog -> no.run());
    }

    @Override
    protected void onJsAlert(String message) {
        Ioc.get(IDialog.class).showDialog(getContext(), "提示", message, null, "确定", null);
    }

    @Override
    protected void onReceivedTitle(String title) {
        if (fragment != null) {
            fragment.onReceivedTitle(title);
        }
    }

    /** 网页要定位时向用户要定位权限 */
    @Override
    protected void onGeolocationPermissionsShowPrompt() {
        // Requests fine location with request code 0. The context must be an Activity.
        ActivityCompat.requestPermissions((Activity) getContext(), new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 0);
    }

    @Override
    protected WebResourceResponseSon shouldInterceptRequest(String url) {
        return null;
    }

    /** app 链接打开 app 的页面, 不在网页里加载 */
    @Override
    protected boolean shouldOverrideUrlLoading(String url) {
        if (url.startsWith(UrlScheme.appcode + "://")) {
            UrlScheme.toUrl(getContext(), url);
            return true;
        }
        return false;
    }

    @Override
    protected void onCreateWindow(String url) {
        // New-window requests never open a second web view. Their URL goes to UrlScheme whatever
        // its scheme.
        UrlScheme.toUrl(getContext(), url);
    }

    @Override
    protected void onPageFinished() {
    }

    @Override
    protected void onPageStarted(String url) {
        if (fragment != null) {
            fragment.onShowProgress();
        }
    }

    @Override
    protected void onReceivedError(int errorCode, String description, String failingUrl) {
        // A load error only shows its description as a short toast.
        Ioc.get(IDialog.class).showToastShort(getContext(), description);
    }

    @Override
    protected void onReceivedSslError(SslErrorHandlerWrapper sslErrorHandlerWrapper) {
        Ioc.get(IDialog.class).showToastShort(getContext(), "网页的安全证书有问题, 已停止访问");
        // cancel() stops the load instead of proceeding past the certificate error.
        sslErrorHandlerWrapper.cancel();
    }

    /** 长按图片: 保存或识别图中二维码 */
    @Override
    public void onResClickRecognit(String url) {
        RecognitionUtil.decode(getContext(), url);
    }
}
