/*
 * A RecyclerView version of the comment row: name, time, content, avatar, and an operation block
 * with edit and delete buttons. The block is visible only for beans whose self flag is 1. Taps on
 * edit or delete report only the row's current position through OnItemClickLitener, leaving the
 * caller to look the bean up in its own list.
 */
package com.example.lsproject.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.lsproject.R;
import com.example.lsproject.bean.GetPJBean;
import com.squareup.picasso.Picasso;

import java.util.List;

public class KeChengPJAdapter extends RecyclerView.Adapter<KeChengPJAdapter.ViewHolder> {
    private Context context;
    private List<GetPJBean.DataBean.ListBean> listData;
    private ViewHolder holder;

    /**
     * Only stores the list without notifying, so the caller must call notifyDataSetChanged for the
     * change to appear.
     */
    public void setList(List<GetPJBean.DataBean.ListBean> listData) {
        this.listData = listData;
    }

    public KeChengPJAdapter(Context context, List<GetPJBean.DataBean.ListBean> listData) {
        this.context = context;
        this.listData = listData;
    }

    /**
     * This constructor leaves listData null; setList must run before the RecyclerView asks for the
     * item count.
     */
    public KeChengPJAdapter(Context context) {
        this.context = context;
    }

    // 创建view并生成holder对象
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against the parent with attachToRoot false applies the parent's layout params
        // while letting the RecyclerView attach the view itself.
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_kechegn_pj, parent, false);
        holder = new ViewHolder(itemView);
        return holder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        //绑定数据
        holder.tvName.setText(listData.get(position).getYongHuName());
        holder.tvTime.setText(listData.get(position).getCreateTime());
        holder.tvConten.setText(listData.get(position).getContent());
        String headUrl;
        // An empty avatar value becomes a fixed non-empty literal because Picasso's load rejects
        // an empty path; the error image then covers the head view.
        if (TextUtils.isEmpty(listData.get(position).getYhtx())) {
            headUrl = "kk";
        } else {
            headUrl = listData.get(position).getYhtx();
        }
        Picasso.get().load(headUrl).placeholder(R.mipmap.j_usertxbg).error(R.mipmap.j_usertxbg).into(holder.iv_head);
        // Both visibility branches are required because a reused holder keeps the state of the
        // item it showed before.
        if (listData.get(position).getSelf()==1){
            holder.llCaozuo.setVisibility(View.VISIBLE);
        }else {
            holder.llCaozuo.setVisibility(View.GONE);
        }
        //设置点击事件监听
        holder.tvEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickLitener != null) {
                    // The position is read at tap time with getLayoutPosition instead of the bound
                    // position, since items may have moved since binding. With no listener set the
                    // tap is ignored.
                    int pos = holder.getLayoutPosition();
                    mOnItemClickLitener.edit(pos);
                }
            }
        });
        holder.tvDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickLitener != null) {
                    int pos = holder.getLayoutPosition();
                    mOnItemClickLitener.del(pos);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // Reads listData directly, so a list must be supplied by the constructor or setList first.
        return listData.size();
    }


    /**
     * 自定义的ViewHolder，持有每个Item的的所有界面元素
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        public TextView tvName;
        public TextView tvTime;
        public TextView tvConten;
        public TextView tvEdit;
        public TextView tvDel;
        public LinearLayout llCaozuo;
        public ImageView iv_head;
        public ViewHolder(View view) {
            super(view);
            tvName = (TextView) view.findViewById(R.id.tv_name);
            tvTime = (TextView) view.findViewById(R.id.tv_time);
            tvConten = (TextView) view.findViewById(R.id.tv_content);
            tvEdit = (TextView) view.findViewById(R.id.tv_edit);
            tvDel = (TextView) view.findViewById(R.id.tv_del);
            llCaozuo = (LinearLayout) view.findViewById(R.id.ll_caozuo);
            iv_head = (ImageView) view.findViewById(R.id.iv_head);
        }
    }

    /************* 自定义OnItemClickLitener *************/

    private OnItemClickLitener mOnItemClickLitener;

    /**
     * Setting null disables both edit and delete callbacks, because each click checks for null.
     */
    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

    public interface OnItemClickLitener {
        void edit(int position);
        void del(int position);
    }
}
