// Stand-in for OkGo's PostRequest (com.lzy.okgo.request): sends the POST with OkHttp and delivers the
// answer to the callback on the main looper.
package com.lzy.okgo.request;

import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

public class PostRequest<T> {

    private static final OkHttpClient CLIENT = new OkHttpClient();

    private final String url;
    private Object tag;
    private String content = "";
    private MediaType mediaType;

    public PostRequest(String url) {
        this.url = url;
    }

    public PostRequest<T> tag(Object tag) {
        this.tag = tag;
        return this;
    }

    public PostRequest<T> upString(String content, MediaType mediaType) {
        this.content = content;
        this.mediaType = mediaType;
        return this;
    }

    public void execute(final StringCallback callback) {
        Request request = new Request.Builder()
                .url(url)
                .tag(tag)
                .post(RequestBody.create(mediaType, content))
                .build();
        CLIENT.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliver(callback, new Response<String>(null, e), false);
            }

            @Override
            public void onResponse(Call call, okhttp3.Response response) {
                try {
                    String text = response.body().string();
                    if (response.isSuccessful()) {
                        deliver(callback, new Response<String>(text, null), true);
                    } else {
                        deliver(callback, new Response<String>(text,
                                new IOException("HTTP " + response.code())), false);
                    }
                } catch (IOException e) {
                    deliver(callback, new Response<String>(null, e), false);
                } finally {
                    response.close();
                }
            }
        });
    }

    private static void deliver(final StringCallback callback, final Response<String> response,
                                final boolean success) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (success) {
                    callback.onSuccess(response);
                } else {
                    callback.onError(response);
                }
            }
        });
    }
}
