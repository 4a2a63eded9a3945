/*
 * Lists ZXRSBean entries, filling three text views in each row from getYhmc, getDwmc and
 * getLastLoginTime. Row taps go to the OnClick given to setInterface. Data arrives through
 * setList, which triggers a redraw; with no list set, nothing is shown. Rows reuse the holder of a
 * recycled view.
 */
package com.example.lsproject.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.example.lsproject.R;
import com.example.lsproject.activity.zxrs.ZXRSBean;

import java.util.List;

/**
 * 在线人员：姓名、单位、最后登录时间
 */
public class ZXRSAdapter extends BaseAdapter {
    private OnClick onClick;
    private Context context;
    /**
     * Stays null until setList runs; getCount turns that into zero rows.
     */
    private List<ZXRSBean> list;

    public ZXRSAdapter(Context context) {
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
            view = View.inflate(context, R.layout.item_zxrs, null);
            viewHolder = new ViewHolder();
            viewHolder.tv_name = (TextView) view.findViewById(R.id.tv_name);
            viewHolder.tv_dw = (TextView) view.findViewById(R.id.tv_dw);
            viewHolder.tv_time = (TextView) view.findViewById(R.id.tv_time);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        // All three texts of one row are read from the same bean, list.get(i).
        viewHolder.tv_name.setText(list.get(i).getYhmc());
        viewHolder.tv_dw.setText(list.get(i).getDwmc());
        viewHolder.tv_time.setText(list.get(i).getLastLoginTime());
        // Reset on every bind, because a recycled row would otherwise keep the handler and
        // position of its earlier item.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Hands the tapped position and its bean to the listener, which must have been set
                // through setInterface before the tap.
                onClick.itemClick(i, list.get(i));
            }
        });
        return view;
    }

    public void setList(List<ZXRSBean> list) {
        // Stores the caller's list object itself and notifies, so count and rows are read again
        // from it.
        this.list = list;
        notifyDataSetChanged();
    }

    public interface OnClick {
        void del(String yhxlh);

        void itemClick(int position, ZXRSBean item);
    }

    public void setInterface(OnClick onClick) {
        this.onClick = onClick;
    }

    /**
     * Caches the three TextViews on the row's tag, so the lookups happen only when a row is first
     * inflated.
     */
    static class ViewHolder {
        public TextView tv_name;
        public TextView tv_dw;
        public TextView tv_time;
    }
}
