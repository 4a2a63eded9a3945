/*
 * A DropDownWindow that passes the picked position to a MySelectYXFLAdapter.onItemFLClick
 * listener.
 */
package com.example.lsproject.tools;

import android.content.Context;

import com.example.lsproject.adapter.MySelectYXFLAdapter;

/**
 * 研修分类下拉框
 */
public class SpinerPopYXFLWindow extends DropDownWindow {

    private MySelectYXFLAdapter.onItemFLClick listener;

    public SpinerPopYXFLWindow(Context context) {
        super(context);
    }

    public void setItemListener(MySelectYXFLAdapter.onItemFLClick listener) {
        this.listener = listener;
    }

    @Override
    protected void onPick(int position) {
        // The listener is called without a null check, so setItemListener has to be called before
        // any row is tapped.
        listener.onItemFLClick(position);
    }
}
