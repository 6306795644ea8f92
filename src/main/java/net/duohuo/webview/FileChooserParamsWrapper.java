/*
 * Holds X5 file chooser parameters and passes createIntent straight through. A null params object
 * makes createIntent throw NullPointerException.
 */
package net.duohuo.webview;

import android.content.Intent;

import com.tencent.smtt.sdk.WebChromeClient;

public class FileChooserParamsWrapper {
    WebChromeClient.FileChooserParams fileChooserParams;

    public FileChooserParamsWrapper(WebChromeClient.FileChooserParams fileChooserParams) {
        this.fileChooserParams = fileChooserParams;
    }

    public Intent createIntent() {
        return fileChooserParams.createIntent();
    }
}
