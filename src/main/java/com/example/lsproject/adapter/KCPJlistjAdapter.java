/*
 * Binds comment beans into ListView rows showing user name, time, content and a Picasso-loaded
 * avatar. Data arrives through setList and the callback through setInterface. getView reuses
 * recycled rows through a holder stored in the view tag and rebinds every field on each call.
 */
package com.example.lsproject.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.lsproject.R;
import com.example.lsproject.bean.GetPJBean;
import com.squareup.picasso.Picasso;

import java.util.List;

public class KCPJlistjAdapter extends BaseAdapter {
    private OnClick onClick;
    private Context context;
    private List<GetPJBean.DataBean.ListBean> list;

    public KCPJlistjAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        // A list that was never set counts as empty, so the adapter can be attached before data
        // arrives.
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
            view = View.inflate(context, R.layout.item_kechegn_pj, null);
            viewHolder = new ViewHolder();
            viewHolder.tvName = (TextView) view.findViewById(R.id.tv_name);
            viewHolder.tvTime = (TextView) view.findViewById(R.id.tv_time);
            viewHolder.tvConten = (TextView) view.findViewById(R.id.tv_content);
            viewHolder.tvEdit = (TextView) view.findViewById(R.id.tv_edit);
            viewHolder.tvDel = (TextView) view.findViewById(R.id.tv_del);
            viewHolder.llCaozuo = (LinearLayout) view.findViewById(R.id.ll_caozuo);
            viewHolder.iv_head = (ImageView) view.findViewById(R.id.iv_head);
            // Keeping the holder in the tag lets later calls for a recycled view skip the
            // findViewById lookups.
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        viewHolder.tvName.setText(list.get(i).getYongHuName());
        viewHolder.tvTime.setText(list.get(i).getCreateTime());
        viewHolder.tvConten.setText(list.get(i).getContent());
        // Picasso's load rejects an empty path, so an empty avatar field is replaced by a fixed
        // non-empty literal; both branches share the same placeholder and error image.
        if (TextUtils.isEmpty(list.get(i).getYhtx())) {
            Picasso.get().load("kk").placeholder(R.mipmap.j_usertxbg).error(R.mipmap.j_usertxbg).into(viewHolder.iv_head);
        } else {
            Picasso.get().load(list.get(i).getYhtx()).placeholder(R.mipmap.j_usertxbg).error(R.mipmap.j_usertxbg).into(viewHolder.iv_head);
        }
        // The operation block shows only when self is 1; any other value hides it with GONE,
        // freeing its space. Both branches are needed because a recycled row keeps its last
        // visibility.
        if (list.get(i).getSelf() == 1) {
            viewHolder.llCaozuo.setVisibility(View.VISIBLE);
        } else {
            viewHolder.llCaozuo.setVisibility(View.GONE);
        }
        // The delete tap reports its row through itemClick, not del. It is set again on each bind
        // so the captured position matches the row now shown.
        viewHolder.tvDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClick.itemClick(i, list.get(i));
            }
        });
        return view;
    }

    public void setList(List<GetPJBean.DataBean.ListBean> list) {
        // Keeps the caller's list reference and redraws at once.
        this.list = list;
        notifyDataSetChanged();
    }

    public interface OnClick {
        void del(String id);

        void itemClick(int pos, GetPJBean.DataBean.ListBean item);
    }

    public void setInterface(OnClick onClick) {
        this.onClick = onClick;
    }

    static class ViewHolder {
        public TextView tvName;
        public TextView tvTime;
        public TextView tvConten;
        public TextView tvEdit;
        public TextView tvDel;
        public LinearLayout llCaozuo;
        public ImageView iv_head;
    }
}
