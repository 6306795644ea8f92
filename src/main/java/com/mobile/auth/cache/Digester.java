/*
 * Turns a text into a digest string so that equal inputs give equal keys. One lazily created
 * shared instance holds a single MessageDigest. hash returns its input unchanged when no digest is
 * held or UTF-8 encoding is unavailable.
 */
package com.mobile.auth.cache;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * @ClassName Digester
 * 
 *           <p>
 *           实现对信息摘要的散列，用于生成和匹配相同的对象
 * 
 */
public class Digester {

    /**
     * 摘要算法实现器
     */
    private MessageDigest digest = null;
    /**
     * 单例对象
     */
    private static volatile Digester instance = null;

    /**
     * 构造方法，实现私有化
     */
    private Digester() {
        try {
            digest = MessageDigest.getInstance("");
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取单例
     *
     * @return 单例对象
     */
    public static Digester getInstance() {
        // The volatile field lets this unlocked check see a fully built instance. The second check
        // inside the lock stops two threads from each constructing one.
        if (instance == null) {
            synchronized (Digester.class) {
                if (instance == null) {
                    instance = new Digester();
                }
            }
        }
        return instance;
    }

    /**
     * 实现将字符串信息摘要
     *
     * @param string
     *            字符串
     * @return 摘要后的字符串
     */
    public String hash(String string) {
        if (digest != null) {
            try {
                digest.update(string.getBytes("UTF-8"));
                // digest() returns the bytes and also resets the MessageDigest, so each call
                // starts fresh. The bytes become a String in the platform default charset.
                return new String(digest.digest());
            } catch (UnsupportedEncodingException e) {
                return string;
            }
        } else {
            return string;
        }
    }
}
