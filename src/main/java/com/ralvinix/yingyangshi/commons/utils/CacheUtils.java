/*
 * Measures and empties the internal cache folder and, when the device has one, the external cache
 * folder. Both operations fetch the folder list from cacheDirs on each call and walk it
 * recursively: sizeOf sums file lengths, and delete removes children before their parent.
 */
package com.ralvinix.yingyangshi.commons.utils;

import android.content.Context;

import com.ralvinix.yingyangshi.commons.MyApplication;

import java.io.File;

/**
 * Size and clearing of the app's cache folders (internal and, when there is one, external).
 */
public class CacheUtils {

    private static final CacheUtils instance = new CacheUtils();

    public static CacheUtils getInstance() {
        return instance;
    }

    /**
     * Bytes held in the cache folders.
     */
    public long getCacheSize() {
        long size = 0;
        for (File dir : cacheDirs()) {
            size += sizeOf(dir);
        }
        return size;
    }

    /**
     * Deletes everything inside the cache folders, keeping the folders.
     */
    public void clear() {
        for (File dir : cacheDirs()) {
            File[] children = dir.listFiles();
            if (children != null) {
                for (File child : children) {
                    delete(child);
                }
            }
        }
    }

    private File[] cacheDirs() {
        Context context = MyApplication.getContext();
        File external = context.getExternalCacheDir();
        // getExternalCacheDir gives null when external storage is unavailable, so only the
        // internal folder is used then.
        return external == null ? new File[]{context.getCacheDir()} : new File[]{context.getCacheDir(), external};
    }

    private long sizeOf(File file) {
        File[] children = file.listFiles();
        // listFiles gives null for a plain file (or an unreadable folder), so it counts as its own
        // length.
        if (children == null) {
            return file.length();
        }
        long size = 0;
        for (File child : children) {
            size += sizeOf(child);
        }
        return size;
    }

    private void delete(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        // Children go first because File.delete fails on a folder that is not empty.
        file.delete();
    }
}
