// Stand-in for the Baidu Map SDK's initializer (com.baidu.mapapi, not served; the real one loads native code
// and contacts Baidu): there is no map engine here to start, so it does nothing, no network.
package com.baidu.mapapi;

import android.content.Context;

public class SDKInitializer {

    public static void initialize(Context context) {
    }
}
