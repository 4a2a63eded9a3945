/*
 * Backs the home menu grid: setList swaps in the items and one shared badge count, then each row
 * shows the name, the icon and, for flagged items, the count. A tap looks up the item's name in
 * SCREENS and starts that activity with the name as "title" and the item id as "id"; a name not in
 * SCREENS does nothing. DcwjQuestionActivity and ZXKaoShiActivity read both extras, so their
 * titles come from the menu.
 */
package com.example.lsproject.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.lsproject.R;
import com.example.lsproject.activity.dcwj.DcwjQuestionActivity;
import com.example.lsproject.activity.dsjfx.DsjActivity;
import com.example.lsproject.activity.dsjfx.WKjActivity;
import com.example.lsproject.activity.gbmain.GBWdwcpxzsActivity;
import com.example.lsproject.activity.gbmain.GBWdzsActivity;
import com.example.lsproject.activity.ycpx.wdpx.ZXKaoShiActivity;
import com.example.lsproject.activity.ycpx.xxda.XueXiDangAnActivity;
import com.example.lsproject.activity.yxxx.YanXiuStudyActivity;
import com.example.lsproject.bean.MainYYBean;
import com.example.lsproject.tools.StringUtils;
import com.squareup.picasso.Picasso;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 首页应用菜单：名称、图标、红点数量；点击打开对应页面，名称作为 "title"，菜单 id 作为 "id"
 */
public class MainYYjAdapter extends BaseAdapter {
    /**
     * 菜单名称 → 页面
     */
    private static final Map<String, Class<?>> SCREENS = new HashMap<>();

    static {
        // Keys must equal the server's menu names exactly; a name that differs by any character
        // opens nothing.
        SCREENS.put("大数据分析", DsjActivity.class);
        SCREENS.put("微课", WKjActivity.class);
        SCREENS.put("我的证书", GBWdzsActivity.class);
        SCREENS.put("我的完成培训证书", GBWdwcpxzsActivity.class);
        SCREENS.put("学习档案", XueXiDangAnActivity.class);
        SCREENS.put("研修学习", YanXiuStudyActivity.class);
        SCREENS.put("调查问卷", DcwjQuestionActivity.class);
        SCREENS.put("在线考试", ZXKaoShiActivity.class);
    }

    private Context context;
    private List<MainYYBean.DataBean> list;
    /**
     * The default "0" hides every badge until setList supplies a count.
     */
    private String num = "0";

    public MainYYjAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        // Before setList the grid shows nothing instead of failing on the null list.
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
        // A recycled row reuses its holder from the tag, so name, badge and click target are set
        // again below for the new item.
        if (view == null) {
            view = View.inflate(context, R.layout.item_main_yy, null);
            viewHolder = new ViewHolder();
            viewHolder.iv_icon = (ImageView) view.findViewById(R.id.iv_icon);
            viewHolder.tv_name = (TextView) view.findViewById(R.id.tv_name);
            viewHolder.tv_num = (TextView) view.findViewById(R.id.tv_num);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        final MainYYBean.DataBean item = list.get(i);
        viewHolder.tv_name.setText(item.getName());
        // Picasso rejects an empty path, so loading happens only when an icon URL is present.
        if (StringUtils.isHasZhi(item.getIcon())) {
            Picasso.get().load(item.getIcon()).into(viewHolder.iv_icon);
        }
        // 红点：数据标记的那一项，数量不为 "0" 时显示
        if ("1".equals(item.getHongdian()) && !"0".equals(num)) {
            viewHolder.tv_num.setVisibility(View.VISIBLE);
            viewHolder.tv_num.setText(num);
        } else {
            viewHolder.tv_num.setVisibility(View.GONE);
        }
        // Set again on every bind, so the listener captures this row's item and replaces the one
        // from any earlier item.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Lookup by display name; the same name always opens the same screen whatever the
                // item id.
                Class<?> screen = SCREENS.get(item.getName());
                if (screen != null) {
                    Intent intent = new Intent(context, screen);
                    intent.putExtra("title", item.getName());
                    intent.putExtra("id", item.getId());
                    context.startActivity(intent);
                }
            }
        });
        return view;
    }

    public void setList(List<MainYYBean.DataBean> list, String num) {
        this.list = list;
        this.num = num;
        // Redraws the grid with the new list and count; every visible badge is re-evaluated
        // against the new num.
        notifyDataSetChanged();
    }

    static class ViewHolder {
        public ImageView iv_icon;
        public TextView tv_name;
        public TextView tv_num;
    }
}
