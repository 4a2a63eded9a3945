/*
 * Shows a list in a popup. Tapping a row first closes the popup and then hands the row's position
 * to onPick, which each subclass forwards to its own listener type. Rows appear only after an
 * adapter is given through setAdatper.
 */
package com.example.lsproject.tools;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;

/**
 * 下拉列表：点选一行后关闭，并把位置交给子类的监听（子类只差监听的类型）
 */
public abstract class DropDownWindow extends PopupWindow implements AdapterView.OnItemClickListener {

    private ListView listView;

    public DropDownWindow(Context context) {
        super(context);
        listView = new ListView(context);
        listView.setOnItemClickListener(this);
        setContentView(listView);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // 点外面关闭
        setFocusable(true);
        setOutsideTouchable(true);
        // The background drawable is set together with outside touch, since on older platform
        // versions a PopupWindow without a background does not dismiss on outside taps.
        setBackgroundDrawable(new ColorDrawable(Color.WHITE));
    }

    public void setAdatper(ListAdapter adapter) {
        listView.setAdapter(adapter);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Because dismissing comes first, the listener runs with the popup already closed.
        dismiss();
        onPick(position);
    }

    /**
     * 报告选中的位置
     */
    protected abstract void onPick(int position);
}
