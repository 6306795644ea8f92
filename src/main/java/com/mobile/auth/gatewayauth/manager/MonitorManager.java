/*
 * Owns a single MonitorReporter for its lifetime and serialises a MonitorStruct to JSON text with
 * fastjson.
 */
package com.mobile.auth.gatewayauth.manager;

import com.alibaba.fastjson.JSON;
import com.mobile.auth.gatewayauth.model.MonitorStruct;
import com.mobile.auth.monitor.MonitorReporter;

/**
 * 监控数据的构造与上报
 */
public class MonitorManager {

    private MonitorReporter monitorReporter = new MonitorReporter();

    public MonitorReporter getMonitorReporter() {
        return monitorReporter;
    }

    public String toReportData(MonitorStruct monitor) {
        return JSON.toJSONString(monitor);
    }
}
