/*
 * Callback contract that receives a batch of log strings to upload.
 */
package com.mobile.auth.gatewayauth;

import java.util.List;

/**
 * 日志上传器
 */
public interface PnsUploader {

    void upload(List<String> logs);
}
