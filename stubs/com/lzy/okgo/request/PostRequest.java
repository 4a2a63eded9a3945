// Stand-in for OkGo's PostRequest (com.lzy.okgo.request): sends the POST with OkHttp and delivers the
// answer to the callback on the main looper, unless the call was cancelled by then.
package com.lzy.okgo.request;

import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

public class PostRequest<T> {

    private static final OkHttpClient CLIENT = new OkHttpClient();
    /** Calls whose callback has not run yet, for OkGo.cancelTag. */
    public static final List<Call> PENDING = new CopyOnWriteArrayList<>();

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

    /**
     * Only onSuccess or onError is called here; OkGo also calls the callback's onStart before
     * sending and onFinish after the answer.
     */
    public void execute(final StringCallback callback) {
        Request request = new Request.Builder()
                .url(url)
                .tag(tag)
                .post(RequestBody.create(mediaType, content))
                .build();
        Call call = CLIENT.newCall(request);
        PENDING.add(call);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliver(call, callback, new Response<String>(null, e), false);
            }

            @Override
            public void onResponse(Call call, okhttp3.Response response) {
                try {
                    String text = response.body().string();
                    if (response.isSuccessful()) {
                        deliver(call, callback, new Response<String>(text, null), true);
                    } else {
                        deliver(call, callback, new Response<String>(text,
                                new IOException("HTTP " + response.code())), false);
                    }
                } catch (IOException e) {
                    deliver(call, callback, new Response<String>(null, e), false);
                } finally {
                    response.close();
                }
            }
        });
    }

    private static void deliver(final Call call, final StringCallback callback, final Response<String> response,
                                final boolean success) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                PENDING.remove(call);
                if (call.isCanceled()) {
                    return;
                }
                if (success) {
                    callback.onSuccess(response);
                } else {
                    callback.onError(response);
                }
            }
        });
    }
}
