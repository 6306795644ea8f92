/*
 * Response type returned by shouldInterceptRequest; MIME type, encoding and body stream pass
 * unchanged to WebResourceResponse.
 */
package net.duohuo.webview;

import com.tencent.smtt.export.external.interfaces.WebResourceResponse;

import java.io.InputStream;

public class WebResourceResponseSon extends WebResourceResponse {

    public WebResourceResponseSon(String mimeType, String encoding, InputStream data) {
        super(mimeType, encoding, data);
    }
}
