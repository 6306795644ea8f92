/*
 * Obtains login and verification tokens from the China Unicom carrier SDK and turns its JSON
 * replies into LoginPhoneInfo or VerifyInfo results for a RequestCallback. getLoginCode and
 * getLoginToken each build a MonitorStruct and share fetchLoginInfo; getVerifyToken runs its own
 * copy of the same steps. In both paths the SDK listener parses the reply into CUCCTokenRB, checks
 * the result code and required fields, then either calls onSuccess or goes through a failure
 * helper that records a monitor entry and calls onError. Every outcome that reaches recordMonitor
 * is sent through the shared MonitorReporter. init must run first: without a non-empty key and
 * secret, requests fail at once.
 */
package com.mobile.auth.cucc;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.mobile.auth.gatewayauth.ErrorReporter;
import com.mobile.auth.gatewayauth.manager.BaseAuthManager;
import com.mobile.auth.gatewayauth.manager.MonitorManager;
import com.mobile.auth.gatewayauth.manager.RequestCallback;
import com.mobile.auth.gatewayauth.manager.base.ErrorResult;
import com.mobile.auth.gatewayauth.model.CUCCTokenRB;
import com.mobile.auth.gatewayauth.model.MonitorStruct;
import com.mobile.auth.gatewayauth.utils.ExceptionUtils;
import com.mobile.auth.gatewayauth.utils.FailRetUtils;
import com.mobile.auth.monitor.MonitorReporter;
import com.mobile.auth.sdk.AuthListener;
import com.mobile.auth.sdk.AuthManager;

/**
 * 中国联通认证
 */
public class CUCCAuthManager extends BaseAuthManager {

    /**
     * Context
     */
    private Context appContext;

    /**
     * AuthManager
     */
    private AuthManager authManager;

    /**
     * 日志构造器
     */
    private MonitorManager monitorManager;

    /**
     * 日志记录器
     */
    private MonitorReporter monitorReporter;

    /**
     * CUCCManager构造方法
     *
     * @param context 上下文对象
     */
    public CUCCAuthManager(Context context, MonitorManager monitorManager) {
        // Any throwable here, such as a null context or monitorManager, is only reported, so
        // fields assigned after the failing line stay null and later calls will throw inside their
        // own catch blocks.
        try {
            // Keeps the application context rather than the one passed in, so the stored reference
            // does not tie this manager to the caller's component.
            this.appContext = context.getApplicationContext();
            this.authManager = AuthManager.getInstance();
            this.monitorManager = monitorManager;
            this.monitorReporter = monitorManager.getMonitorReporter();
        } catch (Throwable e) {
            ErrorReporter.report(e);
        }
    }

    /**
     * 获取登录信息
     *
     * @param callback 回调接口
     */
    private synchronized void fetchLoginInfo(final RequestCallback<LoginPhoneInfo, ErrorResult> callback, final MonitorStruct monitor) {
        try {
            // With either inherited credential empty, the failure carries an empty code, message
            // and raw text, and the carrier SDK is never called.
            if (TextUtils.isEmpty(key) || TextUtils.isEmpty(secret)) {
                // 告诉调用方：未初始化
                reportFailure(callback, "", "", "", monitor);
                return;
            }

            // The inherited timeout is narrowed to int here. The listener below is not
            // synchronized, so it does not hold this manager's lock when it runs.
            authManager.getLoginToken((int) timeout, new AuthListener() {

                @Override
                public void onResult(String logInfo) {
                    try {
                        monitorReporter.info("cucc：", "getLoginInfo:", logInfo);

                        CUCCTokenRB vendorRsp = null;
                        try {
                            if (!TextUtils.isEmpty(logInfo)) {
                                // An empty reply skips parsing, and a parse exception is only
                                // logged; both leave vendorRsp null and end in the "-10008"
                                // failure below.
                                vendorRsp = JSON.parseObject(logInfo, CUCCTokenRB.class);
                            }
                        } catch (Exception e) {
                            monitorReporter.error("CUCCValidManager init exception:", ExceptionUtils.getStackTrace(e));
                        }

                        if (vendorRsp == null) {
                            reportFailure(callback, "-10008", "", logInfo, monitor);
                            return;
                        }

                        // The carrier trace id is stored before the result checks, so failure
                        // records carry it too.
                        monitor.setCarrierTraceId(vendorRsp.getTraceId());

                        // Any non-zero carrier result code, or a reply with no data, is passed on
                        // as a failure with the carrier's own code and message.
                        if (vendorRsp.getResultCode() != 0 || vendorRsp.getResultData() == null) {
                            reportFailure(callback, String.valueOf(vendorRsp.getResultCode()), vendorRsp.getResultMsg(), logInfo, monitor);
                            return;
                        }

                        String mobile = vendorRsp.getResultData().getMobile();
                        String accessCode = vendorRsp.getResultData().getAccessCode();
                        long expires = 0;
                        try {
                            // A missing or non-numeric expires value leaves expires at 0, so the
                            // expiry below equals the current time.
                            expires = Long.parseLong(vendorRsp.getResultData().getExpires());
                        } catch (Exception e) {
                        }

                        // This failure runs after result code 0 passed, so the reported code is
                        // "0" even though the record is marked unsuccessful.
                        if (TextUtils.isEmpty(mobile) || TextUtils.isEmpty(accessCode)) {
                            reportFailure(callback, String.valueOf(vendorRsp.getResultCode()), vendorRsp.getResultMsg(), logInfo, monitor);
                            return;
                        }

                        // 请求成功
                        LoginPhoneInfo info = LoginPhoneInfo.builder()
                                .phoneNumber(mobile)
                                .accessCode(accessCode)
                                .expiredTime(System.currentTimeMillis() + (expires * 1000))
                                .build();
                        // The caller is told before the monitor is filled in; if this callback
                        // throws, the catch below skips recordMonitor. getLoginToken's wrapping
                        // callback prevents that.
                        callback.onSuccess(info);
                        monitor.setAccessCode(accessCode);
                        monitor.setPhoneNumber(mobile);
                        recordMonitor(String.valueOf(vendorRsp.getResultCode()), "", "", true, monitor);
                    } catch (Throwable e) {
                        ErrorReporter.report(e);
                    }
                }
            });
        } catch (Throwable e) {
            ErrorReporter.report(e);
        }
    }

    /**
     * 上报错误
     */
    private void reportFailure(RequestCallback<LoginPhoneInfo, ErrorResult> callback,
            String errorCode, String errorInfo, String originInfo, MonitorStruct monitor) {
        try {
            // The monitor entry is recorded before onError, so it is sent even when the caller's
            // callback throws.
            recordMonitor(errorCode, errorInfo, originInfo, false, monitor);
            ErrorResult info = ErrorResult.builder()
                    .code(errorCode)
                    .msg(errorInfo)
                    .carrierResult(originInfo)
                    .build();
            callback.onError(info);
        } catch (Throwable e) {
            ErrorReporter.report(e);
        }
    }

    // -------------------------- 结果监控 --------------------------

    private void recordMonitor(String getCodeResultCode, String getCodeFailedReason, String originInfo, boolean isGetCodeSuccess, MonitorStruct monitor) {
        // A null monitor means nothing is recorded or reported; the caller's callback is still
        // invoked by the helpers that call this.
        if(monitor != null) {
            try {
                long now = System.currentTimeMillis();

                monitor.setCarrierSdkCode(getCodeResultCode);
                monitor.setSuccess(isGetCodeSuccess);
                monitor.setEndTime(now);

                // Only failures carry the carrier message, the built fail result and the raw reply
                // text; successes report just code, flag and end time.
                if(!isGetCodeSuccess) {
                    monitor.setCarrierSdkMsg(getCodeFailedReason);
                    monitor.setFailRet(FailRetUtils.buildFailRet(getCodeResultCode, getCodeFailedReason));
                    monitor.setCarrierFailedResultData(originInfo);
                }

                // Urgency is forced to 1 and the vendor key cleared on every record, whatever the
                // calling method set before.
                monitor.setUrgency(1);
                monitor.setVendorKey("");
                monitorReporter.report(monitorManager.toReportData(monitor), monitor.getUrgency());
            } catch (Throwable e) {
                ErrorReporter.report(e);
            }
        }
    }

    /**
     * 获取登录密钥
     *
     * @param callback 回调接口
     * @param params   请求参数
     */
    @Override
    public synchronized void getLoginCode(final RequestCallback<LoginPhoneInfo, ErrorResult> callback, final BaseAuthManager.RequestParams params) {
        // A null params makes the first getSessionId call throw; the catch only reports it, so the
        // callback is never invoked.
        try {
            final MonitorStruct monitor = new MonitorStruct();
            monitor.putApiParam("timeout", String.valueOf(timeout));
            monitor.setSessionId(params.getSessionId());
            monitor.setRequestId(params.getRequestId());
            monitor.setStartTime(System.currentTimeMillis());
            monitor.setAction("cucc.get.logincode");
            monitor.setUrgency(1);

            // The caller's callback goes straight to fetchLoginInfo, so an exception it throws on
            // success stops the success monitor record.
            fetchLoginInfo(callback, monitor);
        } catch (Throwable e) {
            ErrorReporter.report(e);
        }
    }

    /**
     * 初始化配置参数
     *
     * @param key    Key
     * @param secret Secret
     */
    @Override
    public void init(String key, String secret) {
        try {
            // The base class gets the credentials first, then the carrier SDK is set up with the
            // stored application context; if the constructor left authManager null, only the
            // second step fails and is reported.
            super.init(key, secret);
            authManager.init(appContext, key, secret);
        } catch (Throwable e) {
            ErrorReporter.report(e);
        }
    }

    /**
     * 获取登录令牌
     *
     * @param callback 回调接口
     * @param params   请求参数
     */
    @Override
    public synchronized void getLoginToken(final RequestCallback<LoginPhoneInfo, ErrorResult> callback, final BaseAuthManager.RequestParams params) {
        try {
            final MonitorStruct monitor = new MonitorStruct();
            monitor.putApiParam("timeout", String.valueOf(timeout));
            monitor.setSessionId(params.getSessionId());
            monitor.setRequestId(params.getRequestId());
            monitor.setStartTime(System.currentTimeMillis());
            monitor.setAction("cucc.get.logintoken");

            // Wraps the caller's callback so that exceptions it throws are caught here, letting
            // fetchLoginInfo go on to fill in and report the success monitor.
            fetchLoginInfo(new RequestCallback<LoginPhoneInfo, ErrorResult>() {

                @Override
                public void onSuccess(LoginPhoneInfo info) {
                    try {
                        callback.onSuccess(info);
                    } catch (Throwable e) {
                        ErrorReporter.report(e);
                    }
                }

                @Override
                public void onError(ErrorResult info) {
                    try {
                        callback.onError(info);
                    } catch (Throwable e) {
                        ErrorReporter.report(e);
                    }
                }
            }, monitor);
        } catch (Throwable e) {
            ErrorReporter.report(e);
        }
    }

    /**
     * 上报校验错误
     */
    private void reportVerifyFailure(RequestCallback<VerifyInfo, ErrorResult> callback,
            String errorCode, String errorInfo, String originInfo, MonitorStruct monitor) {
        try {
            // As in reportFailure, the record is sent before the caller hears of the error.
            recordMonitor(errorCode, errorInfo, originInfo, false, monitor);
            ErrorResult info = ErrorResult.builder()
                    .code(errorCode)
                    .msg(errorInfo)
                    .carrierResult(originInfo)
                    .build();
            callback.onError(info);
        } catch (Throwable e) {
            ErrorReporter.report(e);
        }
    }

    /**
     * 获取校验令牌
     *
     * @param callback 回调接口
     * @param params   请求参数
     */
    @Override
    public synchronized void getVerifyToken(final RequestCallback<VerifyInfo, ErrorResult> callback, final BaseAuthManager.RequestParams params) {
        try {
            final MonitorStruct monitor = new MonitorStruct();
            monitor.putApiParam("timeout", String.valueOf(timeout));
            monitor.setSessionId(params.getSessionId());
            monitor.setRequestId(params.getRequestId());
            monitor.setStartTime(System.currentTimeMillis());
            // No urgency is set here; recordMonitor sets it to 1 when the outcome is recorded.
            monitor.setAction("cucc.getoken");

            // The credential check comes after the monitor is built, so this failure is still
            // recorded with the session and request ids.
            if (TextUtils.isEmpty(key) || TextUtils.isEmpty(secret)) {
                // 告诉调用方：未初始化
                reportVerifyFailure(callback, "", "", "", monitor);
                return;
            }

            authManager.getVerifyToken((int) timeout, new AuthListener() {

                @Override
                public void onResult(String logInfo) {
                    try {
                        monitorReporter.info("cucc：", "getVerifyInfo:", logInfo);

                        CUCCTokenRB vendorRsp = null;
                        try {
                            if (!TextUtils.isEmpty(logInfo)) {
                                vendorRsp = JSON.parseObject(logInfo, CUCCTokenRB.class);
                            }
                        } catch (Exception e) {
                            monitorReporter.error("CUCCValidManager init exception:", ExceptionUtils.getStackTrace(e));
                        }

                        if (vendorRsp == null) {
                            reportVerifyFailure(callback, "-10008", "", logInfo, monitor);
                            return;
                        }

                        monitor.setCarrierTraceId(vendorRsp.getTraceId());

                        // Same rule as the login path: a non-zero code or absent data is a failure
                        // carrying the carrier code and message.
                        if (vendorRsp.getResultCode() != 0 || vendorRsp.getResultData() == null) {
                            reportVerifyFailure(callback, String.valueOf(vendorRsp.getResultCode()), vendorRsp.getResultMsg(), logInfo, monitor);
                            return;
                        }

                        String accessCode = vendorRsp.getResultData().getAccessCode();
                        long expires = 0;
                        try {
                            // A bad or missing expires value leaves 0, so expiredTime becomes the
                            // current time.
                            expires = Long.parseLong(vendorRsp.getResultData().getExpires());
                        } catch (Exception e) {
                        }

                        // Only the access code is required here; no phone number is read for
                        // verification.
                        if (TextUtils.isEmpty(accessCode)) {
                            reportVerifyFailure(callback, String.valueOf(vendorRsp.getResultCode()), vendorRsp.getResultMsg(), logInfo, monitor);
                            return;
                        }

                        // 请求成功
                        monitor.setAccessCode(accessCode);
                        // Unlike the login path, the success is recorded before the callback runs,
                        // so a throwing callback cannot suppress it.
                        recordMonitor(String.valueOf(vendorRsp.getResultCode()), "", "", true, monitor);
                        VerifyInfo info = VerifyInfo.builder()
                                .accessCode(accessCode)
                                .expiredTime(System.currentTimeMillis() + (expires * 1000))
                                .build();
                        callback.onSuccess(info);
                    } catch (Throwable e) {
                        ErrorReporter.report(e);
                    }
                }
            });
        } catch (Throwable e) {
            ErrorReporter.report(e);
        }
    }
}
