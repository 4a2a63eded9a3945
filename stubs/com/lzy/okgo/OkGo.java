// Stand-in for OkGo (com.lzy.okgo): the entry point for the app's POST requests.
package com.lzy.okgo;

import com.lzy.okgo.request.PostRequest;

public class OkGo {

    public static <T> PostRequest<T> post(String url) {
        return new PostRequest<T>(url);
    }
}
