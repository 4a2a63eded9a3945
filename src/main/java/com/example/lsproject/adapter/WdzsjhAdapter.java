/*
 * Fixes ZsjhAdapter to WdzsBean.DataBean items. Its OnClick narrows the generic listener to that
 * type, and each row shows the item's name and date.
 */
package com.example.lsproject.adapter;

import android.content.Context;

import com.example.lsproject.bean.WdzsBean;

/**
 * 我的证书
 */
public class WdzsjhAdapter extends ZsjhAdapter<WdzsBean.DataBean> {

    public WdzsjhAdapter(Context context) {
        super(context);
    }

    public interface OnClick extends ZsjhAdapter.OnClick<WdzsBean.DataBean> {
    }
}
