/*
 * Makes a short random session id per request and decrypts Base64 text using that id's bytes as
 * the AES key.
 */
package com.mobile.auth.crypto;

import android.util.Base64;

import java.util.UUID;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * 会话密钥：每次请求一个，网关用它加密返回的数据
 */
public class SessionUtil {

    public static String generateSessionId() {
        // A UUID without dashes is 32 hex characters, and cutting it to 16 gives 16 UTF-8 bytes,
        // the size of an AES-128 key.
        return UUID.randomUUID().toString().replace("-", "").substring(0, 16);
    }

    public static String decrypt(String data, String sessionId) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(sessionId.getBytes("UTF-8"), "AES"));
        return new String(cipher.doFinal(Base64.decode(data, Base64.NO_WRAP)), "UTF-8");
    }
}
