/*
 * Builds GET and form-POST requests and sends them on the shared client's worker threads through
 * enqueue. A network failure and a non-2xx status both end in onFailure, and in both outcomes the
 * caller's code comes back unchanged, so one listener can tell its calls apart.
 */
package com.ralvinix.yingyangshi.commons.utils;

import android.os.Handler;
import android.os.Looper;

import com.ralvinix.yingyangshi.commons.supper.HttpReturnLinsenter;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Asynchronous GET and form POST. The reply body, or the failure, reaches the listener on the
 * main thread together with the request code of the call.
 */
public class OkHttpUtils {

    /** The app's one HTTP client; HttpUtils shares it. */
    static final OkHttpClient client = new OkHttpClient();

    public static void get(String url, HttpReturnLinsenter linsenter, int code) {
        enqueue(new Request.Builder().url(url).build(), linsenter, code);
    }

    public static void post(String url, HttpReturnLinsenter linsenter, List<Param> params, int code) {
        FormBody.Builder body = new FormBody.Builder();
        for (Param param : params) {
            // Fields are added in list order; FormBody URL-encodes each key and value.
            body.add(param.key, param.value);
        }
        enqueue(new Request.Builder().url(url).post(body.build()).build(), linsenter, code);
    }

    private static void enqueue(Request request, final HttpReturnLinsenter linsenter, final int code) {
        // The Handler is bound to the main looper, so the posted runnables run on the UI thread
        // whichever thread OkHttp calls back on.
        final Handler handler = new Handler(Looper.getMainLooper());
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        linsenter.onFailure(e, code);
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (!response.isSuccessful()) {
                    // A non-2xx reply such as 404 is routed through onFailure as an IOException
                    // "HTTP 404"; the response is closed by hand because its body is never read.
                    onFailure(call, new IOException("HTTP " + response.code()));
                    response.close();
                    return;
                }
                // string() reads and closes the body here on OkHttp's thread, because reading may
                // block on the network; only the finished text crosses to the main thread.
                final String body = response.body().string();
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        linsenter.onSuccess(body, code);
                    }
                });
            }
        });
    }

    /**
     * One form field of a POST.
     */
    public static class Param {
        String key;
        String value;

        public Param(String key, String value) {
            this.key = key;
            this.value = value;
        }
    }
}
