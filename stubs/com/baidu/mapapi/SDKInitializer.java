// Stand-in for the Baidu Map SDK's initializer (com.baidu.mapapi, not served; the real one loads native code
// and contacts Baidu): it records the application context it was initialized with, no network.
package com.baidu.mapapi;

import android.content.Context;

public class SDKInitializer {
    static Context applicationContext;

    public static void initialize(Context context) {
        applicationContext = context.getApplicationContext();
    }
}
