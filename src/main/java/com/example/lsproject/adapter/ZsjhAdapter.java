/*
 * Generic certificate list shared by WdzsjhAdapter and WdwcpxzsjhAdapter. Any item type that
 * implements Row supplies its name and date text, and row taps go to a typed OnClick set through
 * setInterface. setList replaces the data and redraws; getCount is 0 until then. Recycled row
 * views keep their ViewHolder, and the click handler is bound again on every getView.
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
 * 证书列表（我的证书、我的完成培训证书共用）：名称、日期；点击一行报告该项
 */
public class ZsjhAdapter<T extends ZsjhAdapter.Row> extends BaseAdapter {
    /**
     * Typed by T, so itemClick hands back the subclass's own bean with no cast.
     */
    private OnClick<T> onClick;
    private Context context;
    private List<T> list;

    public ZsjhAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        // A null list counts as zero rows, so the list can show before any data arrives.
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
            view = View.inflate(context, R.layout.item_zs, null);
            viewHolder = new ViewHolder();
            viewHolder.tv_name = (TextView) view.findViewById(R.id.tv_name);
            viewHolder.tv_time = (TextView) view.findViewById(R.id.tv_time);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        // Text is read only through the Row interface, so this class never needs the concrete bean
        // type.
        viewHolder.tv_name.setText(list.get(i).getName());
        viewHolder.tv_time.setText(list.get(i).getDate());
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reads the item from the current list at tap time; the listener must already be
                // set.
                onClick.itemClick(i, list.get(i));
            }
        });
        return view;
    }

    public void setList(List<T> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    /**
     * 一行显示的内容
     */
    public interface Row {
        String getName();

        String getDate();
    }

    /**
     * This T is separate from the adapter's T; setInterface links the two by accepting only an
     * OnClick<T>.
     */
    public interface OnClick<T> {
        void del(String id);

        void itemClick(int pos, T item);
    }

    public void setInterface(OnClick<T> onClick) {
        this.onClick = onClick;
    }

    static class ViewHolder {
        public TextView tv_name;
        public TextView tv_time;
    }
}
