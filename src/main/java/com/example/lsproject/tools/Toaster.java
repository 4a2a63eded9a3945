/*
 * Shows a short toast through the application context, so the caller needs no activity.
 */
package com.example.lsproject.tools;

import android.widget.Toast;

import com.example.lsproject.app.MyApp;

/**
 * 提示
 */
public class Toaster {

    public static void show(String msg) {
        Toast.makeText(MyApp.getContext(), msg, Toast.LENGTH_SHORT).show();
    }
}
