/*
 * Shows KcslNjBean entries in a ListView as single text rows filled from getSubject. A tap on a
 * row hands its position and bean to the callback given to setInterface.
 */
package com.example.lsproject.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.example.lsproject.R;
import com.example.lsproject.bean.KcslNjBean;

import java.util.List;

public class KcslNJlistjAdapter extends BaseAdapter {
    private OnClick onClick;
    private Context context;
    private List<KcslNjBean.DataBean> list;

    public KcslNJlistjAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        // Before setList the list is null and the adapter reports zero rows.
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
            view = View.inflate(context, R.layout.item_sskt_kcsl, null);
            viewHolder = new ViewHolder();
            viewHolder.tv_name = (TextView) view.findViewById(R.id.tv_name);
            // The holder saved in the tag spares recycled rows the findViewById lookup.
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        viewHolder.tv_name.setText(list.get(i).getSubject());
        // Rebound on each getView so the captured index always matches the row on screen.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClick.itemClick(i, list.get(i));
            }
        });
        return view;
    }

    public void setList(List<KcslNjBean.DataBean> list) {
        // Replaces the reference and triggers a redraw.
        this.list = list;
        notifyDataSetChanged();
    }

    public interface OnClick {
        void del(String id);

        void itemClick(int pos, KcslNjBean.DataBean item);
    }

    public void setInterface(OnClick onClick) {
        this.onClick = onClick;
    }

    static class ViewHolder {
        public TextView tv_name;
    }
}
