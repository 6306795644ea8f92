// Stands in for Tencent X5 (TBS): the served SDK contacts Tencent's servers when it starts; this hands on to android.webkit.
package com.tencent.smtt.export.external.interfaces;

import java.io.InputStream;

public class WebResourceResponse extends android.webkit.WebResourceResponse {
    public WebResourceResponse(String mimeType, String encoding, InputStream data) {
        super(mimeType, encoding, data);
    }
}
