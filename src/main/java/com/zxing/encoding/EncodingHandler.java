/*
 * Encodes text as a square ZXing BitMatrix at error level H and copies it into an ARGB bitmap as
 * black and white pixels. If a logo is given, it is drawn scaled into the centre square. The
 * three-argument overload uses a margin of one module, and encodeAsBitmap makes the same call
 * under another name.
 */
package com.zxing.encoding;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.text.TextUtils;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.HashMap;
import java.util.Map;

/**
 * 生成二维码图片, 中间放 logo (纠错级别 H, 挡住中间五分之一仍能识别)
 */
public class EncodingHandler {

    public static Bitmap createQRImage(String content, int size, Bitmap logo) {
        return createQRImage(content, size, logo, 1);
    }

    /** margin: 二维码四周的空白, 以码点计 */
    public static Bitmap createQRImage(String content, int size, Bitmap logo, int margin) {
        // Empty text or a non-positive size gives null rather than an exception.
        if (TextUtils.isEmpty(content) || size <= 0) {
            return null;
        }
        Map<EncodeHintType, Object> hints = new HashMap<>();
        hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
        hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
        hints.put(EncodeHintType.MARGIN, margin);
        BitMatrix matrix;
        try {
            // QRCodeWriter scales the code to fill size by size, so the matrix lines up one-to-one
            // with the pixel array below.
            matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, size, size, hints);
        } catch (WriterException e) {
            return null;
        }
        int[] pixels = new int[size * size];
        for (int y = 0; y < size; y++) {
            for (int x = 0; x < size; x++) {
                // Row-major layout: pixel (x, y) sits at index y*size+x, set opaque black or
                // opaque white.
                pixels[y * size + x] = matrix.get(x, y) ? 0xff000000 : 0xffffffff;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, size, 0, 0, size, size);
        if (logo != null) {
            // For size 500 the logo square is 100 px and spans 200 to 300 on both axes. The logo
            // is stretched to that square whatever its own shape.
            int logoSize = size / 5;
            int left = (size - logoSize) / 2;
            new Canvas(bitmap).drawBitmap(logo, null, new Rect(left, left, left + logoSize, left + logoSize), null);
        }
        return bitmap;
    }

    public static Bitmap encodeAsBitmap(String content, int size, Bitmap logo, int margin) {
        return createQRImage(content, size, logo, margin);
    }
}
