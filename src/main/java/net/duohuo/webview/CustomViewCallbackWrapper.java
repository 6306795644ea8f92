/*
 * Wraps the X5 custom-view callback given to onShowCustomView; calling onCustomViewHidden tells
 * the engine the full-screen view was dismissed.
 */
package net.duohuo.webview;

import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient;

public class CustomViewCallbackWrapper {
    IX5WebChromeClient.CustomViewCallback customViewCallback;


    public CustomViewCallbackWrapper(IX5WebChromeClient.CustomViewCallback customViewCallback) {
        this.customViewCallback = customViewCallback;
    }

    public void onCustomViewHidden() {
        customViewCallback.onCustomViewHidden();
    }


}
