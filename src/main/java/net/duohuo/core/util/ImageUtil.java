/*
 * Saves bitmaps as JPEG files and decodes base64 images.
 */
package net.duohuo.core.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class ImageUtil {

    /** 存到相册目录, 返回文件; 失败返回 null */
    public static File saveImageToGallery(Context context, Bitmap bitmap) {
        // The timestamp name goes through getPictureFile, so the file gets a .jpg extension and an
        // md5-hex name.
        File file = FileUtil.getPictureFile(System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            return file;
        } catch (IOException e) {
            return null;
        }
    }

    /** data:image/png;base64,xxxx 或单纯的 base64 */
    public static Bitmap base64ToBitmap(String base64) {
        // With no comma, indexOf gives -1, so decoding starts at 0 and takes the whole string;
        // bytes that are not an image make decodeByteArray return null.
        byte[] bytes = Base64.decode(base64.substring(base64.indexOf(',') + 1), Base64.DEFAULT);
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }
}
