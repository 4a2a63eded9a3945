/*
 * Lists YXKCBean.DataBean courses, each row showing the name and the start time. Taps are
 * reported, with the row position and the course, to the OnClick set by setInterface. setList
 * swaps in a new list and redraws; while no list is set, getCount is 0. Recycled rows reuse their
 * ViewHolder, so each bind rewrites both texts and the click handler.
 */
package com.example.lsproject.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.example.lsproject.R;
import com.example.lsproject.bean.YXKCBean;

import java.util.List;

/**
 * 研修课程：名称、开课时间；点击一行报告位置和课程
 */
public class YanXiuListAdapter extends BaseAdapter {
    private OnClick onClick;
    private Context context;
    private List<YXKCBean.DataBean> list;

    public YanXiuListAdapter(Context context) {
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
        if (view == null) {
            view = View.inflate(context, R.layout.item_yanxiu, null);
            viewHolder = new ViewHolder();
            viewHolder.tv_name = (TextView) view.findViewById(R.id.tv_name);
            viewHolder.tv_time = (TextView) view.findViewById(R.id.tv_time);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        viewHolder.tv_name.setText(list.get(i).getName());
        // The start time gets a fixed label in front of it, so a start time value X shows as
        // "开课时间：X".
        viewHolder.tv_time.setText("开课时间：" + list.get(i).getStartTime());
        // Replaced on every bind so that a recycled row does not report the position it held
        // before.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener must be set through setInterface before any row can be tapped.
                onClick.itemClick(i, list.get(i));
            }
        });
        return view;
    }

    public void setList(List<YXKCBean.DataBean> list) {
        // Keeps the caller's list object rather than a copy, and notifies so the ListView asks
        // again for count and rows.
        this.list = list;
        notifyDataSetChanged();
    }

    public interface OnClick {
        void itemClick(int pos, YXKCBean.DataBean item);
    }

    public void setInterface(OnClick onClick) {
        this.onClick = onClick;
    }

    static class ViewHolder {
        public TextView tv_name;
        public TextView tv_time;
    }
}
