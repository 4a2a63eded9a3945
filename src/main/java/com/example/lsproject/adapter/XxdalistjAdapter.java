/*
 * Lists study records from the list inside a StudyArchivesBean.DataBean, one row per record with
 * four text fields. setList pulls that inner list out of the data object and triggers a redraw;
 * before that, getCount is 0. Rows have no click handling, and recycled views reuse their cached
 * ViewHolder.
 */
package com.example.lsproject.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.example.lsproject.R;
import com.example.lsproject.bean.StudyArchivesBean;

import java.util.List;

/**
 * 学习档案记录：课程、时间、学时、学分
 */
public class XxdalistjAdapter extends BaseAdapter {
    private Context context;
    private List<StudyArchivesBean.DataBean.ListBean> list;

    public XxdalistjAdapter(Context context) {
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
        if (view == null) {
            view = View.inflate(context, R.layout.item_xxda, null);
            viewHolder = new ViewHolder();
            viewHolder.tv_name = (TextView) view.findViewById(R.id.tv_name);
            viewHolder.tv_time = (TextView) view.findViewById(R.id.tv_time);
            viewHolder.tv_hours = (TextView) view.findViewById(R.id.tv_hours);
            viewHolder.tv_credit = (TextView) view.findViewById(R.id.tv_credit);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        // Read the item once and fill all four fields from the same record.
        StudyArchivesBean.DataBean.ListBean item = list.get(i);
        viewHolder.tv_name.setText(item.getName());
        viewHolder.tv_time.setText(item.getStudyTime());
        // Hours and credit are strings with a unit appended, so an hours value of "2" shows as
        // "2小时" and a credit of "1" as "1分". Because of the string concatenation, a null field
        // shows as "null小时".
        viewHolder.tv_hours.setText(item.getHours() + "小时");
        viewHolder.tv_credit.setText(item.getCredit() + "分");
        return view;
    }

    /**
     * Takes the whole data object but keeps only its list. If that list is null, the adapter shows
     * no rows, since getCount treats null as zero.
     */
    public void setList(StudyArchivesBean.DataBean data) {
        this.list = data.getList();
        notifyDataSetChanged();
    }

    /**
     * Caches the four TextViews on the row view's tag, so findViewById runs only when a row is
     * first inflated.
     */
    static class ViewHolder {
        public TextView tv_name;
        public TextView tv_time;
        public TextView tv_hours;
        public TextView tv_credit;
    }
}
