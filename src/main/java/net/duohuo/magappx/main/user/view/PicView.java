/*
 * Avatar or home-page background image. It starts the camera or the gallery with a request code
 * the caller picks, and onActivityResult reads the returned image. The image is Base64-encoded and
 * POSTed to uploadPic; on success the returned url is shown and UploadSuccess is notified. The
 * context must be an Activity, since both start methods cast it.
 */
package net.duohuo.magappx.main.user.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.provider.MediaStore;
import android.util.AttributeSet;
import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;

/**
 * 用户的头像或主页背景图: 拍照或从相册选一张, 上传后显示
 */
public class PicView extends FrescoImageView {

    public interface UploadSuccess {
        void onPicSuccess();
    }

    /**
     * Optional; checked for null before use.
     */
    UploadSuccess uploadSuccess;

    public PicView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The camera's result carries only a bitmap in its extras, which onActivityResult handles.
     */
    public void getPicfromCamera(int requestCode) {
        ((Activity) getContext()).startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), requestCode);
    }

    public void getPicFromPhoto(int requestCode) {
        ((Activity) getContext()).startActivityForResult(new Intent(Intent.ACTION_PICK).setType("image/*"), requestCode);
    }

    /** 拍照的结果是缩略图, 相册的结果是图片的地址 */
    public void onActivityResult(int requestCode, Intent data) {
        // No Intent, such as when the picker returns nothing, means no upload.
        if (data == null) {
            return;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            // A content URI wins over extras; its stream is copied in full.
            if (data.getData() != null) {
                InputStream in = getContext().getContentResolver().openInputStream(data.getData());
                byte[] buffer = new byte[8192];
                // Copies 8 KB at a time until read reports no more bytes.
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
                in.close();
            } else if (data.getExtras() != null && data.getExtras().get("data") instanceof Bitmap) {
                ((Bitmap) data.getExtras().get("data")).compress(Bitmap.CompressFormat.JPEG, 90, out);
            } else {
                // Neither a URI nor a bitmap: nothing to upload.
                return;
            }
        } catch (IOException e) {
            // A read failure ends quietly with no upload and no callback.
            return;
        }
        upload(out.toByteArray());
    }

    void upload(byte[] pic) {
        Net net = Net.url("https://app.example/mag/user/v1/user/uploadPic");
        // The view's id picks the type: R.id.headBg sends "headpic", and any other id sends
        // "head".
        net.param("type", getId() == R.id.headBg ? "headpic" : "head");
        // NO_WRAP keeps the encoded text on a single line without inserted newlines.
        net.param("pic", Base64.encodeToString(pic, Base64.NO_WRAP));
        net.post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                // A failed upload keeps the old image and skips the callback.
                if (result.success()) {
                    // Shows the uploaded image from the "url" field of the response data.
                    loadView(SafeJsonUtil.getString(result.getData(), "url"), R.color.image_def);
                    if (uploadSuccess != null) {
                        uploadSuccess.onPicSuccess();
                    }
                }
            }
        });
    }

    public void setUploadSuccess(UploadSuccess uploadSuccess) {
        this.uploadSuccess = uploadSuccess;
    }
}
