/*
 * Configures an X5 WebView subclass and turns its engine callbacks into abstract hooks that a
 * concrete subclass implements. Construction runs init, which applies the settings and installs
 * MagWebViewClient for page and request events and an anonymous WebChromeClient for dialogs, file
 * choosers, popups, progress and full-screen views. clickListener then adds a long-press handler
 * for images. Engine objects such as JsResult, ValueCallback, SslErrorHandler and
 * CustomViewCallback reach subclasses wrapped, and the subclass later answers through confirm,
 * cancel, proceed, onReceiveValue or onCustomViewHidden. The static initX5Env prepares the X5 core
 * apart from any instance.
 */
package net.duohuo.webview;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Message;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import com.tencent.smtt.export.external.interfaces.GeolocationPermissionsCallback;
import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient;
import com.tencent.smtt.export.external.interfaces.JsResult;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.QbSdk;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.io.File;
import java.util.HashMap;

public abstract class AbstractBizWebView extends WebView {
    /**
     * User agent the engine reports during init, kept so a subclass can extend or restore it after
     * calling setUserAgentString.
     */
    protected String defaultUserAgent;
    protected String baseUrl;

    /**
     * Delegates with null attributes, so init and clickListener run once, through the two-argument
     * constructor.
     */
    public AbstractBizWebView(Context context) {
        this(context, null);
    }

    public AbstractBizWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // init needs the constructed WebView for getSettings, so it runs after super;
        // clickListener follows and installs the long-press handler.
        init();
        clickListener();
    }

    /**
     * Same setup as the two-argument form, for callers that pass a style attribute.
     */
    public AbstractBizWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
        clickListener();
    }


    /**
     * Applies all engine settings and installs both clients; each constructor path calls it
     * exactly once.
     */
    private void init() {
        setWebViewClient(new MagWebViewClient());
        // On KitKat and newer, images load immediately; on older releases image loading starts off
        // and onPageStarted switches it back on once a page begins.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getSettings().setLoadsImagesAutomatically(true);
        } else {
            getSettings().setLoadsImagesAutomatically(false);
        }
        WebSettings setting = getSettings();
        // Any exception from setPluginState is printed and swallowed, so the remaining settings
        // still apply.
        try {
            setting.setPluginState(WebSettings.PluginState.ON);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Mixed content mode exists only from Lollipop; the constant comes from the platform
        // WebSettings and is passed to the X5 settings as a plain int.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            setting.setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        setting.setJavaScriptCanOpenWindowsAutomatically(true);
        setting.setJavaScriptEnabled(true);
        setting.setLoadWithOverviewMode(true);
        setting.setUseWideViewPort(true);
        setting.setDomStorageEnabled(true);
        setting.setDatabaseEnabled(true);
        // Resolves duohuo/webview through getExternalFilesDir below; the same directory also holds
        // the geolocation database.
        String dir = getExternalFilesDir("webview").getPath();

        setting.setDatabasePath(dir);


        // 8 * 1024 * 1024 = 8388608 bytes, an 8 MiB cap for the application cache.
        setting.setAppCacheMaxSize(8 * 1024 * 1024);
        // Calling getExternalFilesDir("webview") again yields the same path as dir, so the app
        // cache shares the database directory.
        setting.setAppCachePath(getExternalFilesDir("webview").getPath());

        setting.setAllowFileAccess(true);
        setting.setAppCacheEnabled(true);

        // With multiple windows supported, window.open reaches onCreateWindow in the chrome client
        // instead of replacing the current page.
        setting.setSupportMultipleWindows(true);

        setting.setCacheMode(WebSettings.LOAD_DEFAULT);

        // Read after the settings above, and before any call to setUserAgentString, so the stored
        // value is the engine's stock agent.
        defaultUserAgent = setting.getUserAgentString();


        //启用或禁用地理位置功能。
        setting.setGeolocationEnabled(true);
        setting.setGeolocationDatabasePath(dir);
        requestFocus();
        // Each override forwards its event to the abstract hook of the same purpose; where it
        // returns true, the page's default handling is replaced.
        setWebChromeClient(
                new WebChromeClient() {

                    // 网页请求定位权限时直接授予
                    @Override
                    public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissionsCallback callback) {
                        // The subclass is only notified; permission is granted in any case, with
                        // true to allow and false so the engine does not remember the choice.
                        AbstractBizWebView.this.onGeolocationPermissionsShowPrompt();
                        callback.invoke(origin, true, false);//注意个函数，第二个参数就是是否同意定位权限，第三个是是否希望内核记住

                        super.onGeolocationPermissionsShowPrompt(origin, callback);
                    }

                    @Override
                    public void onReceivedTitle(WebView view, String title) {
                        super.onReceivedTitle(view, title);
                        AbstractBizWebView.this.onReceivedTitle(title);
                    }

                    @Override
                    public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                        // The alert is confirmed right after the hook returns, so the page's
                        // script resumes without waiting for the subclass.
                        AbstractBizWebView.this.onJsAlert(message);
                        result.confirm();
                        return true;
                    }

                    @Override
                    public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {

                        // Returning true leaves the dialog pending until the subclass calls
                        // confirm or cancel on the wrapper.
                        AbstractBizWebView.this.onJsConfirm(message, new JsResultWrapper(result));
                        return true;
                    }

                    @Override
                    public void openFileChooser(ValueCallback<Uri> uploadFile, String acceptType, String captureType) {
                        // File chooser path for older engines; the subclass delivers the chosen
                        // Uri through the wrapper.
                        AbstractBizWebView.this.openFileChooser(new ValueCallbackWrapper<Uri>(uploadFile), acceptType, captureType);
                    }

                    @Override
                    public boolean onCreateWindow(WebView view, boolean isDialog,
                                                  boolean isUserGesture, Message resultMsg) {
                        // resultMsg.obj carries the transport through which the engine receives
                        // the popup's view.
                        WebView.WebViewTransport transport = (WebView.WebViewTransport) resultMsg.obj;
                        // The new WebView is never attached to a layout; it only catches the
                        // popup's navigation and hands the URL to onCreateWindow.
                        WebView newWebView = new WebView(view.getContext());
                        //对新webview进行操作
                        newWebView.setWebViewClient(new WebViewClient() {
                            @Override
                            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                                AbstractBizWebView.this.onCreateWindow(url);
                                // Returning true stops the popup view from loading the URL itself.
                                return true;
                            }
                        });
                        transport.setWebView(newWebView);
                        // Sending the message hands the transport back to the engine, which then
                        // routes the popup's loads to newWebView.
                        resultMsg.sendToTarget();
                        return true;
                    }

                    @Override
                    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback,
                                                     WebChromeClient.FileChooserParams fileChooserParams) {
                        // Returning true tells the engine the chooser is handled, so the subclass
                        // must pass a Uri array back through the wrapper.
                        AbstractBizWebView.this.onShowFileChooser(new ValueCallbackWrapper<Uri[]>(filePathCallback), new FileChooserParamsWrapper(fileChooserParams));
                        return true;
                    }

                    @Override
                    public void onProgressChanged(WebView view, int newProgress) {
                        super.onProgressChanged(view, newProgress);
                        AbstractBizWebView.this.onProgressChanged(newProgress);

                    }

                    @Override
                    public View getVideoLoadingProgressView() {
                        // A blank full-size FrameLayout serves as the video loading placeholder.
                        FrameLayout frameLayout = new FrameLayout(AbstractBizWebView.this.getContext());
                        frameLayout.setLayoutParams(new FrameLayout.LayoutParams(
                                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
                        return frameLayout;
                    }

                    @Override
                    public void onShowCustomView(View view, IX5WebChromeClient.CustomViewCallback callback) {

                        // The subclass shows the full-screen view and calls onCustomViewHidden on
                        // the wrapper when leaving it.
                        AbstractBizWebView.this.onShowCustomView(view, new CustomViewCallbackWrapper(callback));
                    }

                    @Override
                    public void onHideCustomView() {
                        AbstractBizWebView.this.onHideCustomView();

                    }
                });

    }


    /**
     * Page-level client installed by init; each override forwards to the outer class's abstract
     * hook.
     */
    public class MagWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // The subclass decides: true keeps the URL out of this view, false lets the engine
            // load it.
            return AbstractBizWebView.this.shouldOverrideUrlLoading(url);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            AbstractBizWebView.this.onPageFinished();
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            // Undoes the pre-KitKat deferral from init; on newer releases the setting is already
            // true and this is skipped.
            if (!getSettings().getLoadsImagesAutomatically()) {
                getSettings().setLoadsImagesAutomatically(true);
            }
            AbstractBizWebView.this.onPageStarted(url);
        }


        @Override
        public void onReceivedError(WebView view, int errorCode,
                                    String description, String failingUrl) {
            AbstractBizWebView.this.onReceivedError(errorCode, description, failingUrl);
        }


        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // Only the handler reaches the subclass, wrapped; the SslError details are not passed
            // on, and the load continues only once proceed is called.
            AbstractBizWebView.this.onReceivedSslError(new SslErrorHandlerWrapper(handler));
        }

        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
            // A non-null WebResourceResponseSon from the subclass answers the request locally;
            // null falls back to the engine's default loading.
            WebResourceResponseSon intercept = AbstractBizWebView.this.shouldInterceptRequest(url);
            if (null != intercept) {
                return intercept;
            }
            return super.shouldInterceptRequest(view, url);
        }
    }


    /**
     * Installs the long-press listener that feeds onResClickRecognit.
     */
    private void clickListener() {
        setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                // getHitTestResult reports what lay under the last touch; for a plain image or an
                // image inside a link, its extra string goes to onResClickRecognit.
                HitTestResult result = getHitTestResult();
                if (result.getType() == HitTestResult.IMAGE_TYPE ||
                        result.getType() == HitTestResult.SRC_IMAGE_ANCHOR_TYPE) {
                    AbstractBizWebView.this.onResClickRecognit(result.getExtra());

                    // Returning true consumes the press for images; other targets return false so
                    // the default long-press handling applies.
                    return true;
                }
                return false;
            }
        });
    }


    /**
     * Called when the engine leaves full-screen custom view mode; pairs with onShowCustomView.
     */
    protected abstract void onHideCustomView();

    protected abstract void onShowCustomView(View view, CustomViewCallbackWrapper
            customViewCallbackWrapper);

    /**
     * Receives each progress value after the superclass has handled it.
     */
    protected abstract void onProgressChanged(int newProgress);

    protected abstract void onShowFileChooser(ValueCallbackWrapper<Uri[]> uploadFileWrapper, FileChooserParamsWrapper fileChooserParams);

    protected abstract void openFileChooser(ValueCallbackWrapper<Uri> uploadFileWrapper, String acceptType, String captureType);

    /**
     * Must end in confirm or cancel on the wrapper, since the chrome client has already claimed
     * the dialog.
     */
    protected abstract void onJsConfirm(String message, JsResultWrapper jsResultWrapper);

    /**
     * Notification only; the alert is confirmed as soon as this returns.
     */
    protected abstract void onJsAlert(String message);

    protected abstract void onReceivedTitle(String title);


    protected abstract void onGeolocationPermissionsShowPrompt();

    /**
     * Return null to let the engine load url normally.
     */
    protected abstract WebResourceResponseSon shouldInterceptRequest(String url);

    protected abstract boolean shouldOverrideUrlLoading(String url);

    /**
     * Receives the URL a page tries to open in a new window.
     */
    protected abstract void onCreateWindow(String url);

    /**
     * Called after the superclass onPageFinished.
     */
    protected abstract void onPageFinished();

    protected abstract void onPageStarted(String url);

    protected abstract void onReceivedError(int errorCode,
                                            String description, String failingUrl);

    /**
     * The subclass calls proceed or cancel on the wrapper to decide the load.
     */
    protected abstract void onReceivedSslError(SslErrorHandlerWrapper sslErrorHandlerWrapper);


    /**
     * Replaces the agent for later requests; defaultUserAgent keeps the original.
     */
    protected void setUserAgentString(String userAgentString) {
        getSettings().setUserAgentString(userAgentString);
    }


    /**
     * Returns the folder duohuo/<type>, creating it if needed, under the app's external files
     * directory when external storage is mounted, else under the internal cache directory; for
     * example "webview" with mounted storage yields <external files>/duohuo/webview.
     */
    public File getExternalFilesDir(String type) {
        File dir;
        if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            File cacheDir = getContext().getCacheDir();

            // File treats "/duohuo" as a child name, so the result is cacheDir/duohuo.
            dir = new File(cacheDir, "/duohuo");
        } else {
            // SDCard上与包名对应的应用专属目录
            dir = new File(getContext().getExternalFilesDir(null)
                    .getAbsolutePath() + "/duohuo");
        }

        if (!dir.exists()) { // 判断文件是否不存在
            dir.mkdirs(); // 创建文件夹

        }


        // type is appended as a path segment, so a value like "a/b" creates nested folders through
        // mkdirs.
        File file = new File(dir.getAbsolutePath() + "/" + type);

        if (!file.exists()) {
            file.mkdirs();
        }
        return file;
    }


    /**
     * Receives the hit-test extra string for a long-pressed image.
     */
    public abstract void onResClickRecognit(String url);

    /**
     * x5 webview 内核环境初始化
     */
    public static void initX5Env(final Context context) {
        // The callback only logs the outcome and TBS version; no instance state is touched.
        QbSdk.PreInitCallback cb = new QbSdk.PreInitCallback() {

            @Override
            public void onViewInitFinished(boolean isX5Core) {
                //x5內核初始化完成的回调，为true表示x5内核加载成功，否则表示x5内核加载失败,会自动切换到系统内核。
                Log.d("QbSdk", " onViewInitFinished is " + isX5Core + "   版本：" + QbSdk.getTbsVersion(context));
            }


            @Override
            public void onCoreInitFinished() {
                Log.d("QbSdk", " onCoreInitFinished");
            }
        };
        // x5内核初始化接口
        HashMap<String, Object> map = new HashMap<>();
        // These loader options are set through initTbsSettings first, so they are in place when
        // initX5Environment starts loading the core.
        map.put("use_speedy_classloader", true);
        map.put("use_dexloader_service", true);
        QbSdk.initTbsSettings(map);
        QbSdk.initX5Environment(context, cb);
    }

}
