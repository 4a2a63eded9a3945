/*
 * Shows each class of a column as one grid cell carrying its name, and reports taps to the
 * listener given through setInterface. setList supplies the data and triggers a redraw; until it
 * is called, getCount returns 0 and the grid stays empty. Each cell reuses the ViewHolder cached
 * on a recycled view when one is passed in.
 */
package com.example.lsproject.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.example.lsproject.R;
import com.example.lsproject.bean.SSKTKCBean;

import java.util.List;

/**
 * 栏目中的课堂：每格一个，点击报告位置和课堂
 */
public class SSKTSchoollistjNRTwoAdapter extends BaseAdapter {
    private OnClick onClick;
    private Context context;
    /**
     * Stays null until setList runs; getCount treats null as zero cells.
     */
    private List<SSKTKCBean.DataBean.ListBean> list;

    public SSKTSchoollistjNRTwoAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        if (list == null) {
            return 0;
        }
        return list.size();
    }

    @Override
    public Object getItem(int i) {
        return list.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        // Inflate and look up the TextView only for a brand-new view; a recycled view already
        // carries its holder in the tag.
        if (view == null) {
            view = View.inflate(context, R.layout.item_sskt_cell, null);
            viewHolder = new ViewHolder();
            viewHolder.tv_name = (TextView) view.findViewById(R.id.tv_name);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        viewHolder.tv_name.setText(list.get(i).getName());
        // The handler is replaced on every bind because a recycled view still holds the handler of
        // the position it showed before; setting it here ties a tap to position i.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes both the position and the item, read from the current list when the tap
                // happens, so the listener needs no lookup of its own.
                onClick.itemClick(i, list.get(i));
            }
        });
        return view;
    }

    public void setList(List<SSKTKCBean.DataBean.ListBean> list) {
        // Keeps the caller's list object rather than a copy, then notifies so the grid asks again
        // for count and cells.
        this.list = list;
        notifyDataSetChanged();
    }

    public interface OnClick {
        void del(String id);

        void itemClick(int pos, SSKTKCBean.DataBean.ListBean item);
    }

    public void setInterface(OnClick onClick) {
        this.onClick = onClick;
    }

    static class ViewHolder {
        public TextView tv_name;
    }
}
