/*
 * Stores and reads string values, such as the login token, in one private SharedPreferences file
 * reached through the single enum instance; writes use apply(), so they take effect in memory at
 * once and reach disk in the background.
 */
package com.cyf.nfcproject.tools;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 本地存储：登录信息等
 */
public enum SPTools {
    INSTANCE;

    private static final String NAME = "sp_data";

    private SharedPreferences sp(Context context) {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    /**
     * 保存数据
     */
    public void put(Context context, String key, String value) {
        sp(context).edit().putString(key, value).apply();
    }

    /**
     * 读取数据（默认值为字符串，返回字符串）
     */
    public Object get(Context context, String key, Object defaultObject) {
        // The default is cast to String, so a non-String default throws ClassCastException.
        return sp(context).getString(key, (String) defaultObject);
    }

    /**
     * 清除全部数据
     */
    public void clear(Context context) {
        sp(context).edit().clear().apply();
    }
}
