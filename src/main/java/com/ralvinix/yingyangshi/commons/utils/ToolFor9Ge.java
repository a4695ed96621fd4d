package com.ralvinix.yingyangshi.commons.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import java.io.ByteArrayOutputStream;

/**
 * Photos picked for a comment (up to a grid of nine): loads one scaled down and encodes it as
 * Base64 JPEG for upload.
 */
public class ToolFor9Ge {

    /**
     * The image file scaled by the factor (0.5 gives half the width and height), or null when the
     * file cannot be decoded.
     */
    public static Bitmap getBitmapFromPath(String path, double scale) {
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        if (bitmap == null) {
            return null;
        }
        int width = Math.max(1, (int) (bitmap.getWidth() * scale));
        int height = Math.max(1, (int) (bitmap.getHeight() * scale));
        return Bitmap.createScaledBitmap(bitmap, width, height, true);
    }

    /**
     * The bitmap as JPEG of the given quality (0 to 100), Base64 without line breaks.
     */
    public static String getBase64FromBitmap(Bitmap bitmap, int quality) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
    }
}
