// Stand-in for OkGo (com.lzy.okgo): the entry point for the app's POST requests, and the cancelling of
// a screen's requests by their tag.
package com.lzy.okgo;

import com.lzy.okgo.request.PostRequest;

import okhttp3.Call;

public class OkGo {

    private static final OkGo INSTANCE = new OkGo();

    public static <T> PostRequest<T> post(String url) {
        return new PostRequest<T>(url);
    }

    public static OkGo getInstance() {
        return INSTANCE;
    }

    /** Cancels the requests tagged with tag whose callback has not run; it will not run. */
    public void cancelTag(Object tag) {
        for (Call call : PostRequest.PENDING) {
            if (tag.equals(call.request().tag())) {
                call.cancel();
            }
        }
    }
}
