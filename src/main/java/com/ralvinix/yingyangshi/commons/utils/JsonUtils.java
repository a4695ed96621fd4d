package com.ralvinix.yingyangshi.commons.utils;

/**
 * The same as JsonUtil, under the name that some screens use.
 */
public class JsonUtils {

    public static <T> T deserialize(String json, Class<T> cls) {
        return JsonUtil.deserialize(json, cls);
    }

    public static String serialize(Object object) {
        return JsonUtil.serialize(object);
    }
}
