/*
 * Attaches device info to a Net request: manufacturer and model joined by a space, and the Android
 * release string.
 */
package net.duohuo.magappx.common.net;

import android.content.Context;
import android.os.Build;

import net.duohuo.core.net.Net;

/**
 * 发布内容时带上的设备信息
 */
public class NetParams {

    public NetParams(Context context) {
    }

    public void setNetParams(Net net) {
        net.param("device", Build.MANUFACTURER + " " + Build.MODEL);
        net.param("os_version", Build.VERSION.RELEASE);
    }
}
