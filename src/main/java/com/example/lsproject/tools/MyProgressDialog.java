/*
 * A progress dialog that shows the given message and stays open when the user taps outside it.
 */
package com.example.lsproject.tools;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * 加载进度框
 */
public class MyProgressDialog extends ProgressDialog {

    public MyProgressDialog(Context context, String msg) {
        super(context);
        setMessage(msg);
        setCanceledOnTouchOutside(false);
    }
}
