/*
 * Passes the tag and message straight to Android's info-level Log.
 */
package com.example.lsproject.tools;

import android.util.Log;

/**
 * 日志
 */
public class JLog {

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }
}
