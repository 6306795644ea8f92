/*
 * Holds a page's confirm dialog until the subclass answers it with confirm or cancel, which pass
 * straight to the engine's JsResult.
 */
package net.duohuo.webview;

import com.tencent.smtt.export.external.interfaces.JsResult;

public class JsResultWrapper {
    JsResult result;

    public JsResultWrapper(JsResult jsResult) {
        this.result = jsResult;
    }

    public void cancel() {
        result.cancel();
    }

    public void confirm() {
        result.confirm();
    }
}
