/*
 * Fills grid cells with plain strings, one cell per list entry, using the same cell layout as the
 * class grid. The list comes from setList, which triggers a redraw; with no list set, the grid has
 * no cells. Cells get no click handling.
 */
package com.example.lsproject.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.example.lsproject.R;

import java.util.List;

/**
 * 课程表的格子：节次与各节内容
 */
public class SSKTSchoollistjNRTwoKcbAdapter extends BaseAdapter {
    private Context context;
    private List<String> list;

    public SSKTSchoollistjNRTwoKcbAdapter(Context context) {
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
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        // Inflate and cache the TextView only for a new view; recycled views already carry their
        // ViewHolder in the tag.
        if (view == null) {
            view = View.inflate(context, R.layout.item_sskt_cell, null);
            viewHolder = new ViewHolder();
            viewHolder.tv_name = (TextView) view.findViewById(R.id.tv_name);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        // Each string is shown unchanged, so any combining of section and content text happens
        // before the list is passed in.
        viewHolder.tv_name.setText(list.get(i));
        return view;
    }

    public void setList(List<String> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    static class ViewHolder {
        public TextView tv_name;
    }
}
