/*
 * Fragment base class holding a root view field and an optional progress dialog; cDialog dismisses
 * the dialog when one has been assigned and does nothing when the field is null.
 */
package com.example.lsproject.base;

import android.support.v4.app.Fragment;
import android.view.View;

import com.example.lsproject.tools.MyProgressDialog;

/**
 * Fragment 基类
 */
public class BaseFragment extends Fragment {

    protected View mView;
    public MyProgressDialog myprogressDialog = null;

    /**
     * 关闭弹出框
     */
    public void cDialog() {
        if (myprogressDialog != null) {
            myprogressDialog.dismiss();
        }
    }
}
