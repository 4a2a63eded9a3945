/*
 * Lists SSKTKcbBean entries in a ListView, one row per entry showing its name, banji and teacher
 * values and its cdate passed through TimeUtil.cstring. A tap anywhere on a row passes its
 * position and bean to the callback set through setInterface.
 */
package com.example.lsproject.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.example.lsproject.R;
import com.example.lsproject.bean.SSKTKcbBean;
import com.example.lsproject.tools.TimeUtil;

import java.util.List;

public class KcbNJlistjAdapter extends BaseAdapter {
    private OnClick onClick;
    private Context context;
    private List<SSKTKcbBean.DataBean> list;

    public KcbNJlistjAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the adapter can be attached before setList runs.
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
            view = View.inflate(context, R.layout.item_sskt_kcb, null);
            viewHolder = new ViewHolder();
            viewHolder.tv_title = (TextView) view.findViewById(R.id.tv_title);
            viewHolder.tv_kj = (TextView) view.findViewById(R.id.tv_kj);
            viewHolder.tv_name = (TextView) view.findViewById(R.id.tv_name);
            viewHolder.tv_time = (TextView) view.findViewById(R.id.tv_time);
            // The holder travels with the view so recycled rows reuse their four looked-up text
            // views.
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        viewHolder.tv_title.setText(list.get(i).getName());
        viewHolder.tv_kj.setText(list.get(i).getBanji());
        viewHolder.tv_name.setText(list.get(i).getTeacher());
        viewHolder.tv_time.setText(TimeUtil.cstring(list.get(i).getCdate()));
        // The whole row is the click target. The listener is replaced on every bind so a recycled
        // view reports its current position, not an old one.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClick.itemClick(i, list.get(i));
            }
        });
        return view;
    }

    public void setList(List<SSKTKcbBean.DataBean> list) {
        // Stores the reference and redraws; later changes to the same list show only after another
        // notify.
        this.list = list;
        notifyDataSetChanged();
    }

    public interface OnClick {
        void del(String id);

        void itemClick(int pos, SSKTKcbBean.DataBean item);
    }

    public void setInterface(OnClick onClick) {
        this.onClick = onClick;
    }

    static class ViewHolder {
        public TextView tv_title;
        public TextView tv_kj;
        public TextView tv_name;
        public TextView tv_time;
    }
}
