/*
 * A DropDownWindow that passes the picked position to a MySelectAdapter.onItemClick listener.
 */
package com.example.lsproject.tools;

import android.content.Context;

import com.example.lsproject.adapter.MySelectAdapter;

/**
 * 年份下拉框
 */
public class SpinerPopWindow extends DropDownWindow {

    private MySelectAdapter.onItemClick listener;

    public SpinerPopWindow(Context context) {
        super(context);
    }

    public void setItemListener(MySelectAdapter.onItemClick listener) {
        this.listener = listener;
    }

    @Override
    protected void onPick(int position) {
        // The listener is called without a null check, so setItemListener has to be called before
        // any row is tapped.
        listener.OnItemClick(position);
    }
}
