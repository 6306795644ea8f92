/*
 * Carries a file chooser callback to the subclass; onReceiveValue passes the chosen Uri or Uri
 * array back to the engine.
 */
package net.duohuo.webview;

import com.tencent.smtt.sdk.ValueCallback;

public class ValueCallbackWrapper<T> {
    ValueCallback valueCallback;

    public ValueCallbackWrapper(ValueCallback<T> valueCallback) {
        this.valueCallback = valueCallback;
    }

    public void onReceiveValue(T value){
        valueCallback.onReceiveValue(value);
    }
}
