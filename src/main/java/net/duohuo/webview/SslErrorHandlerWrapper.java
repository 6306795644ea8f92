/*
 * Wraps the engine's SslErrorHandler for onReceivedSslError, forwarding proceed and cancel
 * unchanged so the subclass decides whether the load continues.
 */
package net.duohuo.webview;

import com.tencent.smtt.export.external.interfaces.SslErrorHandler;

public  class SslErrorHandlerWrapper implements SslErrorHandler {
    private SslErrorHandler sslErrorHandler;

    public SslErrorHandlerWrapper(SslErrorHandler sslErrorHandler) {
       this.sslErrorHandler=sslErrorHandler;
    }

    @Override
    public void proceed() {
       sslErrorHandler.proceed();
    }

    @Override
    public void cancel() {
      sslErrorHandler.cancel();
    }
}
