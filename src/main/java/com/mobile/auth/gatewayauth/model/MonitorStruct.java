/*
 * Mutable record of one auth call for monitoring: request ids, timing, outcome, carrier-side trace
 * and error details, and the returned access code or number. The fields are public as well as
 * settable, so JSON serialisation can read them directly.
 */
package com.mobile.auth.gatewayauth.model;

import java.util.HashMap;
import java.util.Map;

/**
 * 一次取号的监控记录
 */
public class MonitorStruct {

    /**
     * Initialised empty so putApiParam works without setup. A repeated key replaces the earlier
     * value.
     */
    public Map<String, String> apiParams = new HashMap<String, String>();
    public String sessionId;
    public String requestId;
    public String action;
    /**
     * Both times stay 0 until set. endTime minus startTime gives the call's duration, so 1500 and
     * 1000 give 500 in whatever unit the callers pass.
     */
    public long startTime;
    public long endTime;
    public int urgency;
    /**
     * Defaults to false, so a record that is never marked successful reads as failed.
     */
    public boolean success;
    public String carrierTraceId;
    public String carrierSdkCode;
    public String carrierSdkMsg;
    public String carrierFailedResultData;
    /**
     * Can hold the JSON text built by FailRetUtils.buildFailRet from a code and message.
     */
    public String failRet;
    public String accessCode;
    public String phoneNumber;
    public String vendorKey;

    public void putApiParam(String key, String value) {
        apiParams.put(key, value);
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public int getUrgency() {
        return urgency;
    }

    public void setUrgency(int urgency) {
        this.urgency = urgency;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public void setCarrierTraceId(String carrierTraceId) {
        this.carrierTraceId = carrierTraceId;
    }

    public void setCarrierSdkCode(String carrierSdkCode) {
        this.carrierSdkCode = carrierSdkCode;
    }

    public void setCarrierSdkMsg(String carrierSdkMsg) {
        this.carrierSdkMsg = carrierSdkMsg;
    }

    public void setCarrierFailedResultData(String carrierFailedResultData) {
        this.carrierFailedResultData = carrierFailedResultData;
    }

    public void setFailRet(String failRet) {
        this.failRet = failRet;
    }

    public void setAccessCode(String accessCode) {
        this.accessCode = accessCode;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setVendorKey(String vendorKey) {
        this.vendorKey = vendorKey;
    }
}
