package com.ralvinix.yingyangshi.commons.utils;

import java.io.IOException;

import okhttp3.Request;
import okhttp3.Response;

/**
 * Blocking GET for worker threads: returns the reply body, or throws when the request fails or
 * the server answers with an HTTP error.
 */
public class HttpUtils {

    public static String doGet(String url) throws Exception {
        Request request = new Request.Builder().url(url).build();
        try (Response response = OkHttpUtils.client.newCall(request).execute()) {
            if (!response.isSuccessful()) {
                throw new IOException("HTTP " + response.code());
            }
            return response.body().string();
        }
    }
}
