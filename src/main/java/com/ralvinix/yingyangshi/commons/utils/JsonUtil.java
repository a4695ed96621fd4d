package com.ralvinix.yingyangshi.commons.utils;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

/**
 * Gson by field names; text that is not JSON of the asked type gives null.
 */
public class JsonUtil {

    private static final Gson gson = new Gson();

    public static <T> T deserialize(String json, Class<T> cls) {
        return (T) fromJson(json, cls);
    }

    public static Object fromJson(String json, Type type) {
        try {
            return gson.fromJson(json, type);
        } catch (JsonParseException | IllegalStateException e) {
            return null;
        }
    }

    public static String serialize(Object object) {
        return gson.toJson(object);
    }
}
