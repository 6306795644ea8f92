/*
 * Requests a token from the gateway on a new background thread per call and reports the outcome
 * through NetworkCallback on that same thread. The request is a form POST carrying appId, type,
 * sessionId, a millisecond timestamp and a SHA-256 signature over those values plus the app
 * secret, with the credentials read from ConfigStore. A 200 reply body comes back as UTF-8 text
 * with type 1. Any Exception, including a non-200 status, becomes type 2 with the exception text.
 */
package com.mobile.auth.network;

import android.content.Context;

import com.mobile.auth.common.ConfigStore;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.security.MessageDigest;

/**
 * 向联通网关请求令牌（loadType 3 登录、2 校验），网关用 sessionId 加密返回的数据；
 * 网关地址由运行设置 com.mobile.auth.gateway 给出（没有时请求失败）
 */
public class NetworkClient {

    private static volatile NetworkClient instance;

    public static NetworkClient getInstance() {
        if (instance == null) {
            synchronized (NetworkClient.class) {
                if (instance == null) {
                    instance = new NetworkClient();
                }
            }
        }
        return instance;
    }

    public void send(Context context, final int loadType, final String sessionId, final NetworkCallback callback) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Starts as success and switches to 2 only in the catch, so each send ends in a
                // single callback whether post returns or throws an Exception.
                int type = 1;
                String content;
                try {
                    content = post(loadType, sessionId);
                } catch (Exception e) {
                    type = 2;
                    content = e.toString();
                }
                callback.onResult(type, content);
            }
        }).start();
    }

    private String post(int loadType, String sessionId) throws Exception {
        String appId = ConfigStore.getAppId();
        String timestamp = String.valueOf(System.currentTimeMillis());
        // The signature input is the plain concatenation of appId, loadType, sessionId, timestamp
        // and secret. For example, "a", 3, "s", "1700" and "k" hash the string "a3s1700k".
        String sign = sha256(appId + loadType + sessionId + timestamp + ConfigStore.getAppSecret());
        // Only appId is URL-encoded. The timestamp digits and the hex sign contain only characters
        // that form encoding leaves unchanged.
        String body = "appId=" + URLEncoder.encode(appId, "UTF-8") + "&type=" + loadType + "&sessionId=" + sessionId
                + "&timestamp=" + timestamp + "&sign=" + sign;

        HttpURLConnection connection = (HttpURLConnection) new URL(System.getProperty("com.mobile.auth.gateway")).openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        OutputStream out = connection.getOutputStream();
        out.write(body.getBytes("UTF-8"));
        out.close();
        // Any status other than 200 becomes an IOException, so send reports it as type 2, for
        // example "java.io.IOException: HTTP 500".
        if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
            throw new IOException("HTTP " + connection.getResponseCode());
        }
        InputStream in = connection.getInputStream();
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buffer = new byte[1024];
        // Reads in 1 KB chunks until read returns -1, copying only the n bytes actually read each
        // time.
        for (int n; (n = in.read(buffer)) != -1; ) {
            bytes.write(buffer, 0, n);
        }
        in.close();
        return bytes.toString("UTF-8");
    }

    private static String sha256(String text) throws Exception {
        StringBuilder hex = new StringBuilder();
        for (byte b : MessageDigest.getInstance("SHA-256").digest(text.getBytes("UTF-8"))) {
            // %02x keeps leading zeros and formats bytes as unsigned, so byte -1 becomes "ff" and
            // byte 10 becomes "0a". The 32 digest bytes give 64 hex characters.
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }
}
