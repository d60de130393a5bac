/*
 * Static helpers that turn a URL and a parameter map into either a GET with query parameters or a
 * form-encoded POST. Both go through send, which uses one shared client. send enqueues the call
 * and posts each outcome back to the main looper, so callers may update views in either callback.
 * Every answer that arrives counts as success, whatever its status: the body text and code are
 * passed on together, and the caller decides what a 401 or a 500 means.
 */
package com.beldedex.lzchuanxiyun.utils;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 网络请求：GET 参数拼在地址后，POST 以表单提交；结果都回到主线程
 */
public class NetRequest {
    /**
     * One client serves every request, so connections and worker threads are pooled across calls.
     */
    private static final OkHttpClient client = new OkHttpClient();

    /**
     * requestSuccess may throw; send catches and logs the exception, so it never escapes the
     * posted Runnable on the main thread.
     */
    public interface DataCallBack {
        void requestSuccess(String result, int statusCode) throws Exception;

        void requestFailure(Request request, IOException e);
    }

    public static void getFormRequest(String url, Map<String, ?> params, DataCallBack callBack) {
        // HttpUrl.parse gives null for a URL it cannot read, so url must be a full http or https
        // address here.
        HttpUrl.Builder builder = HttpUrl.parse(url).newBuilder();
        for (Map.Entry<String, ?> entry : params.entrySet()) {
            // Values pass through String.valueOf, so numbers are written as Java prints them and a
            // null value becomes the text null; addQueryParameter percent-encodes both the key and
            // the value.
            builder.addQueryParameter(entry.getKey(), String.valueOf(entry.getValue()));
        }
        send(new Request.Builder().url(builder.build()).get().build(), callBack);
    }

    public static void postFormRequest(String url, Map<String, String> params, DataCallBack callBack) {
        FormBody.Builder body = new FormBody.Builder();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            // An entry whose value is null is left out of the form altogether, rather than sent
            // empty.
            if (entry.getValue() != null) {
                body.add(entry.getKey(), entry.getValue());
            }
        }
        send(new Request.Builder().url(url).post(body.build()).build(), callBack);
    }

    private static void send(final Request request, final DataCallBack callBack) {
        // Bound to the main looper rather than the caller's, so callbacks reach the UI thread even
        // when send is called from a background thread.
        final Handler handler = new Handler(Looper.getMainLooper());
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        callBack.requestFailure(request, e);
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read here on the worker thread, because the read can block on the
                // network; string() also closes the body.
                final String result = response.body().string();
                final int code = response.code();
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            callBack.requestSuccess(result, code);
                        } catch (Exception e) {
                            Log.e("NetRequest", "requestSuccess", e);
                        }
                    }
                });
            }
        });
    }
}
