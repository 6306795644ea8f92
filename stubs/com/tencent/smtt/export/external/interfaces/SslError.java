// Stands in for Tencent X5 (TBS): the served SDK contacts Tencent's servers when it starts; this hands on to android.webkit.
package com.tencent.smtt.export.external.interfaces;

public class SslError extends android.net.http.SslError {
    public SslError(android.net.http.SslError error) {
        super(error.getPrimaryError(), error.getCertificate(), error.getUrl());
    }
}
