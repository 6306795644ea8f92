/*
 * Classifies a url by which of two prefixes it starts with.
 */
package net.duohuo.core.util;

import android.text.TextUtils;

/**
 * 图片地址属于哪种云存储
 */
public class SiteUrlUtil {

    /** 1 七牛, 2 oss, 0 都不是 */
    public static int getRemoteStorageType(String url, String qiniuUrl, String ossUrl) {
        if (TextUtils.isEmpty(url)) {
            return 0;
        }
        // The second argument is checked first, so a url that matches both prefixes gives 1; empty
        // prefixes never match.
        if (!TextUtils.isEmpty(qiniuUrl) && url.startsWith(qiniuUrl)) {
            return 1;
        }
        if (!TextUtils.isEmpty(ossUrl) && url.startsWith(ossUrl)) {
            return 2;
        }
        return 0;
    }

    public static boolean contains(String url, String qiniuUrl, String ossUrl) {
        return getRemoteStorageType(url, qiniuUrl, ossUrl) != 0;
    }
}
