/*
 * Base class for the dropdown adapters. It holds the item list given at construction and builds
 * each row from the item_select layout, asking the subclass's getText for the single line of text.
 * Rows reuse the TextView cached on a recycled view. There is no setter, so the list object passed
 * to the constructor is the one used for the adapter's whole life.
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
 * 下拉框的行：每项一行文字（子类给出文字）；点选由 DropDownWindow 报告位置
 */
public abstract class SelectListAdapter<T> extends BaseAdapter {
    private Context context;
    private List<T> list;

    public SelectListAdapter(Context context, List<T> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        // Counts the constructor's list directly, so the list passed in must be non-null.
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
        if (view == null) {
            view = View.inflate(context, R.layout.item_select, null);
            viewHolder = new ViewHolder();
            viewHolder.tv_name = (TextView) view.findViewById(R.id.tv_name);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        // getText is the only step that depends on the item type; the layout and the recycling
        // stay in this class.
        viewHolder.tv_name.setText(getText(list.get(i)));
        return view;
    }

    /**
     * 一项显示的文字
     */
    protected abstract String getText(T item);

    static class ViewHolder {
        public TextView tv_name;
    }
}
