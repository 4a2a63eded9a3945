/*
 * Provides dropdown rows for YXLBBean.DataBean items. SelectListAdapter builds and recycles each
 * row, and getText supplies each item's name as the only text shown in that row.
 */
package com.example.lsproject.adapter;

import android.content.Context;

import com.example.lsproject.bean.YXLBBean;

import java.util.List;

/**
 * 研修类别下拉框的行
 */
public class MySelectYXLBAdapter extends SelectListAdapter<YXLBBean.DataBean> {

    public MySelectYXLBAdapter(Context context, List<YXLBBean.DataBean> list) {
        super(context, list);
    }

    @Override
    protected String getText(YXLBBean.DataBean item) {
        return item.getName();
    }

    public interface onItemLBClick {
        void onItemLBClick(int pos);
    }
}
