/*
 * Renders sections in a ListView, each with a title, a timetable grid built from its first
 * sub-entry's schedule, and a grid of its sub-entries. Each bind creates fresh child adapters for
 * both grids, registering this adapter as the sub-entry grid's callback. A sub-entry tap opens
 * PublicWebActivity with its attend URL extended by getUrl, while taps on the two header blocks go
 * to the outer listener with codes 1 or 2.
 */
package com.example.lsproject.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyf.nfcproject.tools.SPTools;
import com.example.lsproject.R;
import com.example.lsproject.activity.main.PublicWebActivity;
import com.example.lsproject.bean.SSKTKCBean;
import com.example.lsproject.view.MyGridView;

import java.util.ArrayList;
import java.util.List;

/**
 * Implementing the child callback lets taps inside the nested sub-entry grid arrive here, where
 * they open the web page.
 */
public class LSWXSSKTSchoolNRlistjAdapter extends BaseAdapter implements SSKTSchoollistjNRTwoAdapter.OnClick {
    private OnClick onClick;
    private Context context;
    private SSKTSchoollistjNRTwoAdapter ssktSchoollistjNRTwoAdapter;
    private SSKTSchoollistjNRTwoKcbAdapter ssktSchoollistjNRTwoKcbAdapter;
    private List<SSKTKCBean.DataBean> list;

    public LSWXSSKTSchoolNRlistjAdapter(Context context) {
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
        // Returns null for every position, so row data reaches callers only through the beans
        // passed to the callbacks.
        return null;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int pos, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        if (view == null) {
            view = View.inflate(context, R.layout.item_lswxssktmainnr_two, null);
            viewHolder = new ViewHolder();
            viewHolder.tv_title = (TextView) view.findViewById(R.id.tv_title);
            viewHolder.gv_qno = (MyGridView) view.findViewById(R.id.gv_qno);
            viewHolder.kcb_one = (LinearLayout) view.findViewById(R.id.kcb_one);
            viewHolder.kcsl_one = (LinearLayout) view.findViewById(R.id.kcsl_one);
            viewHolder.kcb_ll = (LinearLayout) view.findViewById(R.id.kcb_ll);
            viewHolder.gv_list = (MyGridView) view.findViewById(R.id.gv_list);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        viewHolder.tv_title.setText(list.get(pos).getName());
        // A new timetable adapter is built per bind, so each grid keeps its own adapter; the field
        // points only to the last one created.
        ssktSchoollistjNRTwoKcbAdapter = new SSKTSchoollistjNRTwoKcbAdapter(context);
        viewHolder.gv_list.setAdapter(ssktSchoollistjNRTwoKcbAdapter);
        if (list.get(pos).getList() != null && list.get(pos).getList().size() > 0) {
            // Only the first sub-entry's schedule is used. The timetable block is hidden when that
            // schedule is null or empty, or when the section has no or an empty sub-list.
            if (list.get(pos).getList().get(0).getScheduleList() != null && list.get(pos).getList().get(0).getScheduleList().size() > 0) {
                viewHolder.kcb_ll.setVisibility(View.VISIBLE);
                List<String> temp = new ArrayList<>();
                // every fifth cell starts a new row headed by its period
                for (int i = 0; i < list.get(pos).getList().get(0).getScheduleList().size(); i++) {
                    // For ten cells the flattened list is period of cell 0, contents 0 to 4,
                    // period of cell 5, contents 5 to 9: twelve entries, six per row.
                    if (i ==0 || i%5==0){
                        temp.add(list.get(pos).getList().get(0).getScheduleList().get(i).getJieci());
                    }
                    temp.add(list.get(pos).getList().get(0).getScheduleList().get(i).getContent());
                }
                ssktSchoollistjNRTwoKcbAdapter.setList(temp);
            }else {
                viewHolder.kcb_ll.setVisibility(View.GONE);
            }
        }else {
            viewHolder.kcb_ll.setVisibility(View.GONE);
        }

        // The sub-entry grid receives the section's whole sub-list, even when the timetable block
        // is hidden.
        ssktSchoollistjNRTwoAdapter = new SSKTSchoollistjNRTwoAdapter(context);
        ssktSchoollistjNRTwoAdapter.setInterface(this);
        ssktSchoollistjNRTwoAdapter.setList(list.get(pos).getList());
        viewHolder.gv_qno.setAdapter(ssktSchoollistjNRTwoAdapter);
        // Code 1 marks a tap on kcb_one and code 2 a tap on kcsl_one; both pass the whole section
        // bean.
        viewHolder.kcb_one.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClick.itemClick(1, list.get(pos));
            }
        });
        viewHolder.kcsl_one.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClick.itemClick(2, list.get(pos));
            }
        });
        return view;
    }


    public void setList(List<SSKTKCBean.DataBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public void del(String id) {

    }

    @Override
    public void itemClick(int pos, SSKTKCBean.DataBean.ListBean item) {
        // Opens the web page with a fixed title, key "0" and the sub-entry's attend URL extended
        // with the current user's parameters.
        Intent toPublicWeb = new Intent(context, PublicWebActivity.class);
        toPublicWeb.putExtra("title", "示例学堂");
        toPublicWeb.putExtra("key", "0");
        String url = getUrl(item.getAttendUrl());
        toPublicWeb.putExtra("url", url);
        context.startActivity(toPublicWeb);
    }

    /**
     * Appends uid and nickName to the given URL, whose parameters begin with an ampersand, so the
     * URL should already carry a query string. The uid is the stored yhxlh value plus 1000000; a
     * stored "42" gives uid=1000042. Integer.parseInt throws if the stored value is not a decimal
     * integer. The stored yhmc name is encoded with Uri.encode so spaces or ampersands in it do
     * not break the query.
     */
    public String getUrl(String url) {
        String id =(String) SPTools.INSTANCE.get(context, "yhxlh", "");
        int no = Integer.parseInt(id)+1000000;
        String name = (String) SPTools.INSTANCE.get(context, "yhmc", "");
        String url1 = url + "&uid=" + no + "&nickName=" + Uri.encode(name);
        Log.d("===url====", url1);
        return url1;
    }

    public void setInterface(OnClick onClick) {
        this.onClick = onClick;
    }

    static class ViewHolder {
        public TextView tv_title;
        public MyGridView gv_qno;
        public LinearLayout kcb_one;
        public LinearLayout kcsl_one;
        public LinearLayout kcb_ll;
        public MyGridView gv_list;
    }

    public interface OnClick {
        void del(String id);

        void itemClick(int pos, SSKTKCBean.DataBean item);
    }
}
