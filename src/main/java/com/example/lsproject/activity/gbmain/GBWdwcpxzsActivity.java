/*
 * Loads a list of records for the signed-in user from the showCertificate1 endpoint and shows it
 * with pull-to-refresh and an empty-state panel. onCreate binds the views, sets up the refresh
 * layout and adapter in initData, shows a progress dialog and then calls getData. getData posts
 * the stored token as JSON; on success it either refills the shared list and hands it to the
 * adapter or shows the empty panel, and code 99 sends the user back to login. Tapping a row opens
 * PublicWebActivity on a URL built by getUrl. Requests are tagged with the activity so onDestroy
 * can cancel them.
 */
package com.example.lsproject.activity.gbmain;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.cyf.nfcproject.tools.SPTools;
import com.example.lsproject.R;
import com.example.lsproject.activity.main.LoginActivity;
import com.example.lsproject.activity.main.PublicWebActivity;
import com.example.lsproject.adapter.WdwcpxzsjhAdapter;
import com.example.lsproject.app.MyApp;
import com.example.lsproject.bean.WcpxzsBean;
import com.example.lsproject.tools.GsonUtil;
import com.example.lsproject.tools.MyProgressDialog;
import com.example.lsproject.tools.StringUtils;
import com.example.lsproject.tools.Toaster;
import com.example.lsproject.url.Urls;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;

/**
 * 我的完成培训证书
 */
public class GBWdwcpxzsActivity extends Activity implements WdwcpxzsjhAdapter.OnClick  {


    /**
     * The view fields are filled by ButterKnife.bind in onCreate and stay null before that.
     */
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.swipe_target)
    ListView swipeTarget;
    @BindView(R.id.swipeToLoadLayout)
    SmartRefreshLayout swipeToLoadLayout;
    @BindView(R.id.tv_no_data)
    TextView tvNoData;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    private WdwcpxzsjhAdapter adapter;
    /**
     * Backing list, reused across refreshes: each non-empty response clears and refills it, and
     * this same instance is passed to the adapter.
     */
    private List<WcpxzsBean.DataBean> list;
    /**
     * Holds the last parsed response and is overwritten on each response that has data.
     */
    private WcpxzsBean certificateBean;
    /**
     * Nothing in this class changes page, so it stays 1.
     */
    private int page = 1;
    /**进度*/
    public MyProgressDialog myprogressDialog  = null;
    /**
     * Each call replaces the reference, so cDialog dismisses only the most recently shown dialog.
     */
    public void sDialog(Context context, String msg) {
        myprogressDialog = new MyProgressDialog(context, msg);
        myprogressDialog.show();
    }
    /**
     * The null check covers a call made before sDialog has ever run.
     */
    public void cDialog() {
        if (myprogressDialog != null) {
            myprogressDialog.dismiss();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pxjh);
        // Binding must come before initData, which uses tvTitle and swipeToLoadLayout.
        ButterKnife.bind(this);
        initData();
        // The dialog stays up until one of getData's callbacks calls cDialog.
        sDialog(this,"");
            getData();
    }

    private void initData() {
        // The title extra is optional; when isHasZhi rejects it, the layout's own title text is
        // kept.
        if (StringUtils.isHasZhi(this.getIntent().getStringExtra("title"))) {
            tvTitle.setText(this.getIntent().getStringExtra("title"));
        }

        swipeToLoadLayout.setRefreshHeader(new ClassicsHeader(this));
        //设置是否加载更多
        swipeToLoadLayout.setEnableLoadMore(false);
        //设置尾巴
        swipeToLoadLayout.setRefreshFooter(new ClassicsFooter(this));
        // Each pull-down re-runs the same full request, because load-more is disabled above.
        swipeToLoadLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                getData();
            }
        });
        // The list and adapter exist before the first request, since onCreate calls initData
        // before getData.
        list = new ArrayList<>();
        adapter = new WdwcpxzsjhAdapter(this);
        adapter.setInterface(this);
        swipeTarget.setAdapter(adapter);

    }


    @Override
    protected void onDestroy() {
        // Stops any running refresh animation, and cancelTag cancels requests still pending under
        // this activity's tag.
        swipeToLoadLayout.finishRefresh(true);
        swipeToLoadLayout.finishLoadMore(true);
        OkGo.getInstance().cancelTag(this);
        super.onDestroy();
    }

    /**
     * 请求
     */
    private void getData() {
        // The request body is a JSON object holding only the token, e.g. {"token":"abc"}.
        Map<String, Object> map = new HashMap<>();
        map.put("token", SPTools.INSTANCE.get(this, "token", ""));
        Gson gson = new Gson();
        String jsonStr = gson.toJson(map);
        // tag(this) is what lets cancelTag in onDestroy find this request.
        PostRequest<String> request = OkGo.<String>post(new Urls().showCertificate1).tag(this);
        request.upString(jsonStr, MediaType.parse("application/json"));

        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                if (response != null) {
                    // The body is read twice: first with fastjson to check code and data, then
                    // into WcpxzsBean by GsonUtil, but only when data is present.
                    JSONObject object = JSON.parseObject(response.body());
                    int code = object.getInteger("code");
                    Object o = object.get("data");
                    // Code 99 means the account is signed in on another device: the loop finishes
                    // each activity in MyApp.activities, the stored preferences (including the
                    // token) are cleared, and the login screen opens.
                    if (code == 99){
                        Toaster.show("您的账号已在其他设备登录");
                        for (int i = 0; i < MyApp.activities.size(); i++) {
                            MyApp.activities.get(i).finish();
                        }
                        cDialog();
                        SPTools.INSTANCE.clear(GBWdwcpxzsActivity.this);
                        Intent intent1 = new Intent(GBWdwcpxzsActivity.this, LoginActivity.class);
                        startActivity(intent1);
                    }else if (code == 0){
                        // Data counts as present unless it is null or an empty string; an empty
                        // array passes here and is caught by the size check below.
                        if (o != null  && !o.equals("")) {
                            certificateBean = GsonUtil.parseJsonWithGson(response.body(), WcpxzsBean.class);
                            if (certificateBean.getCode() == 0) {
                                if (certificateBean.getData() != null && certificateBean.getData().size()>0) {
                                    int size = certificateBean.getData().size();
                                    if (size > 0) {
                                        // Clearing before refilling makes a refresh replace the
                                        // rows instead of appending them; e.g. 3 items followed by
                                        // a refresh that returns 2 leaves 2.
                                        list.clear();

                                        for (int i = 0; i < certificateBean.getData().size(); i++) {
                                            list.add(certificateBean.getData().get(i));
                                        }
                                        llNoData.setVisibility(View.GONE);
                                        adapter.setList(list);
                                    }else {
                                        llNoData.setVisibility(View.VISIBLE);
                                        // The failure branches give the adapter a new empty list
                                        // and leave list itself untouched, so list can still hold
                                        // the old rows.
                                        adapter.setList(new ArrayList<>());
                                    }
                                } else {
                                    llNoData.setVisibility(View.VISIBLE);
                                    adapter.setList(new ArrayList<>());
                                }
                            } else {
                                llNoData.setVisibility(View.VISIBLE);
                                adapter.setList(new ArrayList<>());

                            }
                        }else {
                            llNoData.setVisibility(View.VISIBLE);
                            adapter.setList(new ArrayList<>());

                        }
                    }else {
                        llNoData.setVisibility(View.VISIBLE);
                        adapter.setList(new ArrayList<>());

                    }
                }
                // Runs after every branch, code 99 and a null response included, so the refresh
                // animation and the dialog always stop.
                swipeToLoadLayout.finishRefresh(true);
                swipeToLoadLayout.finishLoadMore(true);
                cDialog();
            }

            @Override
            public void onError(Response<String> response) {
                // With page fixed at 1, any request error clears the rows and shows the empty
                // panel.
                if (page==1) {
                    llNoData.setVisibility(View.VISIBLE);
                    adapter.setList(new ArrayList<>());
                }
                swipeToLoadLayout.finishRefresh(true);
                swipeToLoadLayout.finishLoadMore(true);
                cDialog();
            }

        });


    }

    /**
     * Called by the adapter when a row is tapped; opens the item's page in PublicWebActivity.
     */
    @Override
    public void itemClick(int position, WcpxzsBean.DataBean item) {
        Intent intent = new Intent(this, PublicWebActivity.class);
        intent.putExtra("title", "我的证书");
        intent.putExtra("key", "0");
        intent.putExtra("url", getUrl(item.getId()));
        startActivity(intent);
    }

    /**
     * 培训详情的url
     */
    private String getUrl(String id) {
        // With showPersonalTrain as the base, id "42" and token "abc", this yields base +
        // "?trainId=42&token=abc"; the values are concatenated without URL encoding.
        String url =new Urls().showPersonalTrain + "?trainId=" + id + "&token=" + SPTools.INSTANCE.get(this, "token", "");
        return url;
    }

    /**
     * Required by the adapter's OnClick interface and does nothing here.
     */
    @Override
    public void del(String id) {
    }


    /**
     * The dialog is already shown when the builder is returned, so later changes to the builder do
     * not affect it; the positive button's handler is empty.
     */
    public AlertDialog.Builder showDialog(String msg) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(msg);
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.show();
        return builder;
    }

    /**
     * Both views are bound to this method, but only ll_back has a case, so tapping the title does
     * nothing.
     */
    @OnClick({R.id.ll_back, R.id.tv_title})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
        }
    }

}
