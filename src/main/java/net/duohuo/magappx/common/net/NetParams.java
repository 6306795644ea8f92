package net.duohuo.magappx.common.net;

import android.content.Context;
import android.os.Build;

import net.duohuo.core.net.Net;

/**
 * 发布内容时带上的设备信息
 */
public class NetParams {
    String device;

    public NetParams(Context context) {
        device = Build.MANUFACTURER + " " + Build.MODEL;
    }

    public void setNetParams(Net net) {
        net.param("device", device);
        net.param("os_version", Build.VERSION.RELEASE);
    }
}
