// Stands in for Tencent X5 (TBS): the served SDK contacts Tencent's servers when it starts; this hands on to android.webkit.
package com.tencent.smtt.export.external.interfaces;

public interface GeolocationPermissionsCallback {
    void invoke(String origin, boolean allow, boolean retain);
}
