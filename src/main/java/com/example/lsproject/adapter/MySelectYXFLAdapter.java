/*
 * Provides dropdown rows for YXFLBean.DataBean items. SelectListAdapter does the inflating and
 * view recycling, and getText gives it each item's name as the one line of row text.
 */
package com.example.lsproject.adapter;

import android.content.Context;

import com.example.lsproject.bean.YXFLBean;

import java.util.List;

/**
 * 研修分类下拉框的行
 */
public class MySelectYXFLAdapter extends SelectListAdapter<YXFLBean.DataBean> {

    public MySelectYXFLAdapter(Context context, List<YXFLBean.DataBean> list) {
        super(context, list);
    }

    @Override
    protected String getText(YXFLBean.DataBean item) {
        return item.getName();
    }

    public interface onItemFLClick {
        void onItemFLClick(int pos);
    }
}
