/*
 * Builds the local file for a downloaded picture, creating a folder named after the package under
 * the public pictures directory.
 */
package net.duohuo.core.util;

import android.os.Environment;

import net.duohuo.core.ioc.Ioc;

import java.io.File;

import okio.ByteString;

public class FileUtil {

    /** 图片下载保存的文件: 相册目录下以地址的 md5 为名 */
    public static File getPictureFile(String url) {
        // The query is ignored for the extension but kept in the hashed name: "a/b.png?x=1" gives
        // ".png" and "a/b" gives ".jpg".
        String name = url.contains("?") ? url.substring(0, url.indexOf('?')) : url;
        String ext = name.lastIndexOf('.') > name.lastIndexOf('/') ? name.substring(name.lastIndexOf('.')) : ".jpg";
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                Ioc.getApplicationContext().getPackageName());
        dir.mkdirs();
        return new File(dir, ByteString.encodeUtf8(url).md5().hex() + ext);
    }
}
