/*
 * Shows a list of records fetched from one POST endpoint in a pull-to-refresh list. onCreate binds
 * the views, prepares the refresh layout and adapter in initData, shows a progress dialog and then
 * calls getData. The response callback fills the shared list field, passes it to the adapter,
 * stops the refresh animations and closes the dialog. A response code of 99 instead closes every
 * activity tracked by MyApp, clears stored preferences and opens the login screen. Requests are
 * tagged with the activity so onDestroy can cancel any that are still outstanding.
 */
package com.example.lsproject.activity.zxrs;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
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
import com.example.lsproject.adapter.ZXRSAdapter;
import com.example.lsproject.app.MyApp;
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
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;

public class ZXRSActivity extends Activity implements ZXRSAdapter.OnClick {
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

    /**
     * Collects every record parsed from successful responses; the adapter receives this same list
     * object after each load.
     */
    private List<ZXRSBean> list;
    private ZXRSAdapter adapter;

    private ZXRSResult zxrsResult;
    /**
     * Page counter starting at 1. The refresh listener resets it to 1, load-more increments it,
     * and onError reads it to decide whether to show the empty view.
     */
    private int page = 1;

    public MyProgressDialog myprogressDialog = null;

    /**
     * Each call builds a new dialog and overwrites the field, so cDialog only dismisses the most
     * recent one.
     */
    public void sDialog(Context context, String TipContent) {
        myprogressDialog = new MyProgressDialog(context, TipContent);
        myprogressDialog.show();
    }

    /**
     * The null check covers calls made before any dialog has been shown.
     */
    public void cDialog() {
        if (null != myprogressDialog) {
            myprogressDialog.dismiss();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pxjh);
        ButterKnife.bind(this);

        // initData must run before getData, because the response callback writes to list and
        // adapter, which initData creates.
        initData();
        sDialog(ZXRSActivity.this, "");
        getData();
    }

    private void initData() {

        // The title comes from the "title" intent extra and is set only when StringUtils.isHasZhi
        // accepts it; otherwise the layout's own text stays.
        if (StringUtils.isHasZhi(getIntent().getStringExtra("title"))) {
            tvTitle.setText(getIntent().getStringExtra("title"));
        }
        swipeToLoadLayout.setRefreshHeader(new ClassicsHeader(this));
        swipeToLoadLayout.setRefreshFooter(new ClassicsFooter(this));
        // Both pull gestures are disabled here, so the two listeners below fire only if refresh or
        // load-more is enabled again later.
        swipeToLoadLayout.setEnableLoadMore(false);
        swipeToLoadLayout.setEnableRefresh(false);

        swipeToLoadLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {

                page = 1;
                getData();
            }
        });
        swipeToLoadLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                page++;
                getData();
            }
        });
        list = new ArrayList<>();
        adapter = new ZXRSAdapter(this);
        adapter.setInterface(this);
        swipeTarget.setAdapter(adapter);
    }


    @Override
    protected void onDestroy() {
        // Ends any running header or footer animation, then cancels outstanding requests that
        // carry this activity's tag before the activity is torn down.
        swipeToLoadLayout.finishRefresh(true);
        swipeToLoadLayout.finishLoadMore(true);
        OkGo.getInstance().cancelTag(this);
        super.onDestroy();
    }

    private void getData() {
        Map<String, String> paramsMap = new HashMap<>();
        // The body is a JSON object of the form {"token": stored value}; the stored token defaults
        // to an empty string when none is saved.
        paramsMap.put("token", (String) SPTools.INSTANCE.get(ZXRSActivity.this, "token", ""));
        Gson gson = new Gson();
        String params = gson.toJson(paramsMap);

        // Tagging the request with this activity lets onDestroy cancel it through cancelTag.
        PostRequest request = OkGo.post(new Urls().onlinePeople).tag(this);

        request.upString(params, MediaType.parse("application/json")).execute(new StringCallback() {

            @Override
            public void onSuccess(Response<String> response) {
                if (response != null) {
                    // The body is parsed twice: once here with fastjson to read code and msg, and
                    // again below into ZXRSResult when code is 0.
                    JSONObject json = JSON.parseObject(response.body());

                    int code = json.getInteger("code");
                    if (code == 99) {
                        // Logged in elsewhere: close all screens and return to login
                        Toaster.show("您的账号已在其他设备登录");
                        // Closes each activity registered in MyApp.activities, this one included
                        // if it is registered, before clearing stored data and starting
                        // LoginActivity.
                        for (int i = 0; i < MyApp.activities.size(); i++) {

                            MyApp.activities.get(i).finish();
                        }
                        cDialog();

                        SPTools.INSTANCE.clear(ZXRSActivity.this);
                        Intent intent = new Intent(ZXRSActivity.this, LoginActivity.class);
                        ZXRSActivity.this.startActivity(intent);
                    } else if (code == 0) {

                        zxrsResult = GsonUtil.parseJsonWithGson(response.body(), ZXRSResult.class);
                        // getData() returns a map keyed by strings. Only its values are kept,
                        // appended to list in the map's iteration order, and the keys are only
                        // printed.
                        Iterator<Map.Entry<String, ZXRSBean>> entries = zxrsResult.getData().entrySet().iterator();
                        while (entries.hasNext()) {
                            Map.Entry<String, ZXRSBean> entry = entries.next();
                            String key = entry.getKey();
                            ZXRSBean val = entry.getValue();
                            System.out.println("key:" + key);
                            System.out.println(val.toString());

                            list.add(val);
                        }

                        // The empty view is hidden even when the map had no entries.
                        llNoData.setVisibility(View.GONE);
                        adapter.setList(list);
                    } else {

                        Toaster.show(json.getString("msg"));
                    }

                }

                // Runs after whichever branch was taken, including code 99 and a null response, so
                // the refresh state and progress dialog are closed in each case.
                swipeToLoadLayout.finishRefresh(true);
                swipeToLoadLayout.finishLoadMore(true);
                cDialog();
            }

            @Override
            public void onError(Response<String> response) {
                // Only a failure on the first page clears the adapter and shows the empty view; a
                // failed later page leaves the rows already shown.
                if (page == 1) {
                    llNoData.setVisibility(View.VISIBLE);
                    adapter.setList(new ArrayList<ZXRSBean>());
                }
                swipeToLoadLayout.finishRefresh(true);
                swipeToLoadLayout.finishLoadMore(true);
                cDialog();
            }
        });
    }

    /**
     * Both views route here, but only ll_back has a case, so tapping the title does nothing.
     */
    @OnClick({R.id.ll_back, R.id.tv_title})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
        }
    }

    /**
     * Callbacks from ZXRSAdapter.OnClick. Both bodies are empty, so calls to itemClick and del
     * from the adapter have no effect here.
     */
    @Override
    public void itemClick(int position, ZXRSBean item) {
    }

    @Override
    public void del(String yhxlh) {

    }
}
