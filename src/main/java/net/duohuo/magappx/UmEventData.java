/*
 * Carries one event name. uploadUmengEvent passes it to UmengEventUtil with the show-or-click flag
 * and the application context taken from Ioc.
 */
package net.duohuo.magappx;

import net.duohuo.core.ioc.Ioc;
import net.duohuo.magappx.common.util.UmengEventUtil;

/**
 * 带友盟统计事件的数据: 显示和点击时上报 um_evnet
 */
public class UmEventData {

    public String um_evnet;

    public UmEventData() {
    }

    public void uploadUmengEvent(boolean isShow) {
        UmengEventUtil.uploadEvent(isShow, Ioc.getApplicationContext(), um_evnet);
    }
}
