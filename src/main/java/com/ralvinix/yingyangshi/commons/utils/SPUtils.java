/*
 * Stores and reads typed values in one private preferences file, share_data. put picks the setter
 * by the runtime type of the value and get picks the getter by the type of the default, so a key
 * must be read with a default of the type it was stored with.
 */
package com.ralvinix.yingyangshi.commons.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's SharedPreferences; a value is read with the type of the default that is given.
 */
public class SPUtils {

    private static final String FILE_NAME = "share_data";

    private static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static void put(Context context, String key, Object value) {
        SharedPreferences.Editor editor = preferences(context).edit();
        if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else {
            // Any other type, such as a Double or a String, is stored as its toString text; a null
            // value stores null, which removes the key.
            editor.putString(key, value == null ? null : value.toString());
        }
        // apply saves the change in memory at once and writes it to disk in the background.
        editor.apply();
    }

    public static Object get(Context context, String key, Object defaultObject) {
        SharedPreferences sp = preferences(context);
        if (defaultObject instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultObject);
        } else if (defaultObject instanceof Integer) {
            return sp.getInt(key, (Integer) defaultObject);
        } else if (defaultObject instanceof Long) {
            return sp.getLong(key, (Long) defaultObject);
        } else if (defaultObject instanceof Float) {
            return sp.getFloat(key, (Float) defaultObject);
        }
        // A String or null default reads a string; a default of any other type, such as a Double,
        // fails this cast.
        return sp.getString(key, (String) defaultObject);
    }

    public static void remove(Context context, String key) {
        preferences(context).edit().remove(key).apply();
    }
}
