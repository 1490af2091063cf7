package com.dalbenex.agent.utils;

import android.graphics.Bitmap;
import android.util.Base64;

import java.io.ByteArrayOutputStream;

/**
 * Bitmap to the bare Base64 text of its JPEG (no "data:" prefix and no line breaks: the upload
 * model adds the prefix and posts it as one form value).
 */
public class Base64BitmapUtil {

    public static String bitmapToBase64(Bitmap bitmap) {
        return bitmapToBase64(bitmap, 100);
    }

    /** quality 0-100; the rendered agreement pages and signatures are sent at a low quality. */
    public static String bitmapToBase64(Bitmap bitmap, int quality) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
    }
}
