/*
 * Provides the year rows for a dropdown list. The shared SelectListAdapter inflates and recycles
 * each row, and this subclass only supplies the row text, which is the bean's year string.
 */
package com.example.lsproject.adapter;

import android.content.Context;

import com.example.lsproject.bean.MySelectBean;

import java.util.List;

/**
 * 年份下拉框的行
 */
public class MySelectAdapter extends SelectListAdapter<MySelectBean> {

    public MySelectAdapter(Context context, List<MySelectBean> list) {
        super(context, list);
    }

    @Override
    protected String getText(MySelectBean item) {
        return item.getYear();
    }

    public interface onItemClick {
        void OnItemClick(int position);
    }
}
