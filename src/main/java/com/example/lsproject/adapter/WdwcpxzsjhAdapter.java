/*
 * Adapts the certificate list to WcpxzsBean.DataBean rows. ZsjhAdapter does all row building and
 * click reporting, and OnClick here only fixes the item type.
 */
package com.example.lsproject.adapter;

import android.content.Context;

import com.example.lsproject.bean.WcpxzsBean;

/**
 * 我的完成培训证书
 */
public class WdwcpxzsjhAdapter extends ZsjhAdapter<WcpxzsBean.DataBean> {

    public WdwcpxzsjhAdapter(Context context) {
        super(context);
    }

    public interface OnClick extends ZsjhAdapter.OnClick<WcpxzsBean.DataBean> {
    }
}
