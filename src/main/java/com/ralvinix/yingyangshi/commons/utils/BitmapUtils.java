package com.ralvinix.yingyangshi.commons.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import com.ralvinix.yingyangshi.commons.MyApplication;

import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Saves a bitmap as a PNG in the app's cache folder, reloads a file at a reduced size, and
 * encodes a bitmap as Base64 (PNG) for upload.
 */
public class BitmapUtils {

    /**
     * Writes the bitmap to the cache folder under the name (which starts with "/") and returns the
     * file's path, or null when it cannot be written.
     */
    public static String saveBitmap(Bitmap bitmap, String name) {
        String path = MyApplication.getContext().getCacheDir().getPath() + name;
        try (FileOutputStream out = new FileOutputStream(path)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            return path;
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * Decodes the file, skipping pixels (a power-of-two sample size) so that it is not much larger
     * than width by height.
     */
    public static Bitmap getSmallBitmap(String path, int width, int height) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sampleSize = 1;
        while (options.outWidth / (sampleSize * 2) >= width && options.outHeight / (sampleSize * 2) >= height) {
            sampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize;
        return BitmapFactory.decodeFile(path, options);
    }

    public static String bitmapToBase64(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
    }
}
