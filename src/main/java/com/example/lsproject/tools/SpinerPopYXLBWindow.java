/*
 * A DropDownWindow that passes the picked position to a MySelectYXLBAdapter.onItemLBClick
 * listener.
 */
package com.example.lsproject.tools;

import android.content.Context;

import com.example.lsproject.adapter.MySelectYXLBAdapter;

/**
 * 研修类别下拉框
 */
public class SpinerPopYXLBWindow extends DropDownWindow {

    private MySelectYXLBAdapter.onItemLBClick listener;

    public SpinerPopYXLBWindow(Context context) {
        super(context);
    }

    public void setItemListener(MySelectYXLBAdapter.onItemLBClick listener) {
        this.listener = listener;
    }

    @Override
    protected void onPick(int position) {
        // The listener is called without a null check, so setItemListener has to be called before
        // any row is tapped.
        listener.onItemLBClick(position);
    }
}
