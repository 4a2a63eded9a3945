/*
 * Turns a JSON string into an instance of the given class, using a new Gson on each call.
 */
package com.example.lsproject.tools;

import com.google.gson.Gson;

/**
 * Gson 解析
 */
public class GsonUtil {

    public static <T> T parseJsonWithGson(String jsonData, Class<T> type) {
        return new Gson().fromJson(jsonData, type);
    }
}
