/*
 * Fetches one training course by the intent's "id" and fills the header views. The header row
 * toggles an extra details block, the apply button posts an application, and three links open web
 * pages in PublicWebActivity. Every request and page sends the same two values, the saved token
 * and the course id, either in a JSON body or as query parameters. Requests are tagged with the
 * activity and cancelled in onDestroy, and code 99 from either request signs the user out.
 */
package com.example.lsproject.activity.yxxx;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.cyf.nfcproject.tools.SPTools;
import com.example.lsproject.R;
import com.example.lsproject.activity.main.PublicWebActivity;
import com.example.lsproject.app.MyApp;
import com.example.lsproject.bean.YXDetailsBean;
import com.example.lsproject.tools.GsonUtil;
import com.example.lsproject.tools.StringUtils;
import com.example.lsproject.tools.Toaster;
import com.example.lsproject.url.Urls;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.squareup.picasso.Picasso;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;

/**
 * 研修课程详情（extra "id"）：封面、课程信息、申请，课程描述/目录/评价网页
 */
public class YanXiuDetailsActivity extends Activity {
    @BindView(R.id.ll_top_jianjie)
    LinearLayout lljianjie;
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ll_sett)
    LinearLayout llSett;
    @BindView(R.id.ll_top)
    LinearLayout llTop;
    @BindView(R.id.iv_px_details_head)
    ImageView ivPxDetailsHead;
    @BindView(R.id.tv_top_name)
    TextView tvTopName;
    @BindView(R.id.tv_top_yixue)
    TextView tvTopYixue;
    @BindView(R.id.tv_top_yongshi)
    TextView tvTopYongshi;
    @BindView(R.id.tv_top_kaikeshijian)
    TextView tvTopKaikeshijian;
    @BindView(R.id.ll_top_detauils)
    LinearLayout llTopDetauils;
    @BindView(R.id.tv_top_shijian)
    TextView tvTopShijian;
    @BindView(R.id.tv_top_anpai)
    TextView tvTopAnpai;
    @BindView(R.id.tv_top_xuefen)
    TextView tvTopXuefen;
    @BindView(R.id.tv_top_zhengshu)
    TextView tvTopZhengshu;
    @BindView(R.id.tv_top_shouke)
    TextView tvTopShouke;
    @BindView(R.id.tv_top_jianjie)
    TextView tvTopJianjie;
    @BindView(R.id.ll_top_one)
    LinearLayout llTopOne;
    @BindView(R.id.tv_shenqing)
    TextView tvShenqing;
    @BindView(R.id.yanxiu_detailes_kcms)
    TextView yanxiuDetailesKcms;
    @BindView(R.id.yanxiu_detailes_kcml)
    TextView yanxiuDetailesKcml;
    @BindView(R.id.yanxiu_detailes_kcpj)
    TextView yanxiuDetailesKcpj;

    /**
     * Read once in onCreate before any request; post and openWeb both use it.
     */
    private String id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yanxiu_details);
        // Must run before any field use; it also attaches onViewClicked to the eight ids listed on
        // that method.
        ButterKnife.bind(this);
        tvTitle.setText("课程详情");
        id = getIntent().getStringExtra("id");
        getData();
    }

    @Override
    protected void onDestroy() {
        // Cancels the detail or apply request if the screen closes first.
        OkGo.getInstance().cancelTag(this);
        super.onDestroy();
    }

    /**
     * 以 token 和课程 id 请求
     */
    private void post(String url, StringCallback callback) {
        // Only token and id are sent, so the detail and apply requests differ only by URL.
        Map<String, String> map = new HashMap<>();
        map.put("token", (String) SPTools.INSTANCE.get(this, "token", ""));
        map.put("id", id);
        OkGo.<String>post(url)
                .tag(this)
                .upString(new Gson().toJson(map), MediaType.parse("application/json"))
                .execute(callback);
    }


    private void getData() {
        post(new Urls().yanxiuDetail, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                if (response == null) {
                    return;
                }
                JSONObject jsonObject = JSON.parseObject(response.body());
                // 99 signs out; 0 with data that isHasZhi accepts fills the views; any other case,
                // including 0 with empty data, only shows msg.
                int code = jsonObject.getInteger("code");
                if (code == 99) {
                    MyApp.signOut(YanXiuDetailsActivity.this);
                } else if (code == 0 && StringUtils.isHasZhi(jsonObject.getString("data"))) {
                    // The same body is parsed twice: fastjson for the code and data checks, then
                    // Gson into YXDetailsBean for the fields.
                    YXDetailsBean.DataBean data = GsonUtil.parseJsonWithGson(response.body(), YXDetailsBean.class).getData();
                    // Picasso rejects an empty path, so loading happens only when a URL is
                    // present; otherwise the layout's image stays.
                    if (StringUtils.isHasZhi(data.getImg())) {
                        Picasso.get().load(data.getImg()).into(ivPxDetailsHead);
                    }
                    tvTopName.setText(data.getName());
                    // Concatenation shows a null field as the text "null", e.g. "学分：null".
                    tvTopYixue.setText("已学：" + data.getLearned());
                    tvTopYongshi.setText("用时：" + data.getUseTime());
                    tvTopKaikeshijian.setText("开课时间：" + data.getStartTime());
                    tvTopShijian.setText("培训时间：" + data.getTime());
                    tvTopAnpai.setText("课程安排：" + data.getArrangement());
                    tvTopXuefen.setText("学分：" + data.getCredit());
                    tvTopZhengshu.setText("证书：" + data.getCertificate());
                    tvTopShouke.setText("授课教师：" + data.getLecturer());
                    tvTopJianjie.setText(data.getIntroduction());
                } else {
                    Toaster.show(jsonObject.getString("msg"));
                }
            }
        });
    }

    /**
     * 申请本课程，提示服务器的 msg
     */
    private void apply() {
        post(new Urls().yanxiuApply, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                if (response == null) {
                    return;
                }
                JSONObject jsonObject = JSON.parseObject(response.body());
                // Success and failure both just show msg; nothing on screen changes.
                if (jsonObject.getInteger("code") == 99) {
                    MyApp.signOut(YanXiuDetailsActivity.this);
                } else {
                    Toaster.show(jsonObject.getString("msg"));
                }
            }
        });
    }

    private void openWeb(String title, String url) {
        Intent intent = new Intent(this, PublicWebActivity.class);
        intent.putExtra("title", title);
        // Example: url "U", id "12" and token "t" give "U?id=12&token=t"; values are appended as
        // they are, without encoding.
        intent.putExtra("url", url + "?id=" + id + "&token=" + SPTools.INSTANCE.get(this, "token", ""));
        startActivity(intent);
    }

    /**
     * ll_top_jianjie 与 ll_sett 也接到这里，但没有对应的动作
     */
    @OnClick({R.id.ll_top_jianjie, R.id.ll_back, R.id.ll_sett, R.id.ll_top_one, R.id.tv_shenqing,
            R.id.yanxiu_detailes_kcms, R.id.yanxiu_detailes_kcml, R.id.yanxiu_detailes_kcpj})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.ll_top_one:
                // 展开或收起课程信息
                llTopDetauils.setVisibility(llTopDetauils.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                break;
            case R.id.tv_shenqing:
                apply();
                break;
            case R.id.yanxiu_detailes_kcms:
                // The three course pages differ only in title and endpoint; each gets the same id
                // and token.
                openWeb("课程描述", new Urls().yanxiuKcms);
                break;
            case R.id.yanxiu_detailes_kcml:
                openWeb("课程目录", new Urls().yanxiuKcml);
                break;
            case R.id.yanxiu_detailes_kcpj:
                openWeb("课程评价", new Urls().yanxiuKcpj);
                break;
        }
    }
}
