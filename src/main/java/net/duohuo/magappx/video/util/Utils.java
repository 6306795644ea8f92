/*
 * Gives the video-cache subfolder of the app's cache directory; the folder itself is not created
 * here.
 */
package net.duohuo.magappx.video.util;

import android.content.Context;

import java.io.File;

public class Utils {

    /** 视频缓存目录 */
    public static File getVideoCacheDir(Context context) {
        return new File(context.getCacheDir(), "video-cache");
    }
}
