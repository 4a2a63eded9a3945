/*
 * Builds the home screen: an image carousel, a list of app menus carrying a red-dot count, and an
 * online-user counter for the admin account. loadHome starts the requests on creation, on
 * pull-to-refresh and on a "refresh" broadcast. Each request posts through OkGo tagged with this
 * fragment, and its callback fills the matching view. The fields num and list are shared by
 * hongdian and mainyy, so each adapter update pairs the current menu with the current count. A
 * response with code 99 from any of the four requests signs the user out: listed activities are
 * finished, stored preferences cleared and the login screen started.
 */
package com.example.lsproject.activity.gbmain;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.cyf.nfcproject.tools.SPTools;
import com.example.lsproject.R;
import com.example.lsproject.activity.main.LoginActivity;
import com.example.lsproject.activity.zxrs.ZXRSActivity;
import com.example.lsproject.adapter.MainYYjAdapter;
import com.example.lsproject.app.MyApp;
import com.example.lsproject.base.BaseFragment;
import com.example.lsproject.bean.HomeBean;
import com.example.lsproject.bean.LBTBean;
import com.example.lsproject.bean.MainYYBean;
import com.example.lsproject.tools.GsonUtil;
import com.example.lsproject.tools.StringUtils;
import com.example.lsproject.tools.Toaster;
import com.example.lsproject.url.Urls;
import com.example.lsproject.view.FixedListView;
import com.example.lsproject.view.SlideShowView;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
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
 * 首页：轮播图与应用菜单
 */
public class GBMain2NewFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Last parsed carousel response; the URLs of its entries feed the slide show.
     */
    private LBTBean lbtBean;
    private SlideShowView slideShowView;
    /**
     * Pull-to-refresh container; only its refresh gesture is used, and each pull reruns loadHome.
     */
    SmartRefreshLayout swipeToLoadLayout;
    private FixedListView swipeTarget;
    private List<HomeBean> homeModels;
    /**
     * Red-dot count from hongdian(), "0" until that request succeeds. hongdian() hands it to the
     * adapter when it arrives, and mainyy() with each new menu.
     */
    private String num = "0";
    /**
     * Last parsed menu response from mainyy.
     */
    private MainYYBean bean;
    /**
     * Menu items now in the adapter. mainyy replaces them with each non-empty answer, and hongdian
     * sends them again with a new count.
     */
    private List<MainYYBean.DataBean> list;
    private MainYYjAdapter adapter;
    private TextView tv_zxrs;
    /**
     * onActivityResult reloads the count only when a result carries this code together with
     * RESULT_OK.
     */
    private static final int REQUEST_CODE = 1;
    /**
     * Receiver of the "refresh" and "yzzy" broadcasts, unregistered in onDestroy.
     */
    private BroadcastReceiver receiver;


    /**
     * Takes no arguments; all data comes from stored preferences and the server.
     */
    public static GBMain2NewFragment newInstance() {
        GBMain2NewFragment mainFragment = new GBMain2NewFragment();
        return mainFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // mView has to be set before initView, which returns at once while it is null.
        mView = inflater.inflate(R.layout.activity_gbmainnew, container, false);
        initView();

        return mView;
    }

    private void initView() {
        // Also guards calls from the broadcast receiver: without an inflated view or an attached
        // activity there is nothing to bind.
        if (mView == null || getActivity() == null) {
            return;
        }
        tv_zxrs = (TextView) mView.findViewById(R.id.tv_zxrs);
        slideShowView = (SlideShowView) mView.findViewById(R.id.slideShowView);
        swipeTarget = (FixedListView) mView.findViewById(R.id.swipe_target);
        swipeToLoadLayout = (SmartRefreshLayout) mView.findViewById(R.id.swipeToLoadLayout);
        // Load-more is turned off, so the footer is set but never used by a gesture here.
        swipeToLoadLayout.setEnableLoadMore(false);
        ClassicsHeader classicsHeader = new ClassicsHeader(getActivity());
        swipeToLoadLayout.setRefreshHeader(classicsHeader);
        ClassicsFooter classicsFooter = new ClassicsFooter(getActivity());
        swipeToLoadLayout.setRefreshFooter(classicsFooter);
        swipeToLoadLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                loadHome();
            }
        });
        // A new list and adapter on each run, so a "refresh" broadcast rebuilds the menu from
        // empty while num keeps its last value.
        list = new ArrayList<>();
        adapter = new MainYYjAdapter(getActivity());
        swipeTarget.setAdapter(adapter);
        tv_zxrs.setOnClickListener(this);
        loadHome();
    }

    /**
     * 按用户类型加载首页数据
     */
    private void loadHome() {

        // Both values come from stored preferences; a missing key gives an empty string.
        String userType = SPTools.INSTANCE.get(getActivity(), "usertype", "").toString();
        String token = (String) SPTools.INSTANCE.get(getActivity(), "token", "");
        // The carousel loads even with no token. Everything else needs one, so without a token
        // only get_lbu runs and only it ends a pull-to-refresh.
        get_lbu();
        if (StringUtils.isHasZhi(token)) {

            // The online-user count is requested only when the stored username is exactly admin.
            if (SPTools.INSTANCE.get(getActivity(), "username", "").toString().equals("admin")) {
                getzxrs();
            }
            // Types "1" and "2" load their menus directly. Any other value, including empty, also
            // fetches the red-dot count, which reaches the menu whichever answer comes first.
            if (userType.equals("1")) {
                mainyy("1");
            } else if (userType.equals("2")) {
                mainyy("2");
            } else {
                hongdian();
                mainyy("3");
            }
        }
    }

    /**
     * 在线人数
     */
    private void getzxrs() {
        // The stored token is the only field of the JSON body.
        Map<String, Object> map = new HashMap<>();
        map.put("token", (String) SPTools.INSTANCE.get(getActivity(), "token", ""));
        Gson gson = new Gson();
        String jsonStr = gson.toJson(map);
        OkGo.<String>post(new Urls().onlinePeopleNumber)
                .tag(this)
                .upString(jsonStr, MediaType.parse("application/json"))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String s = "";
                        if (response != null) {
                            s = response.body();
                            JSONObject parse = JSON.parseObject(s);
                            int code = parse.getInteger("code");
                            Object data = parse.get("data");
                            // Code 99 is the signed-in-elsewhere answer: it ends the session here
                            // before anything is shown.
                            if (code == 99) {
                                Toaster.show("您的账号已在其他设备登录");
                                for (int i = 0; i < MyApp.activities.size(); i++) {
                                    MyApp.activities.get(i).finish();
                                }
                                cDialog();
                                SPTools.INSTANCE.clear(getActivity());
                                Intent intent = new Intent(getActivity(), LoginActivity.class);
                                startActivity(intent);
                            } else {
                                // The counter is shown only for code 0 with non-empty data. For
                                // example, data 12 gives 在线人数：12. Any other answer leaves the view
                                // as it was.
                                if (code == 0 && data != null && !data.equals("")) {
                                    tv_zxrs.setVisibility(View.VISIBLE);
                                    tv_zxrs.setText("在线人数：" + data);
                                }
                            }

                        }
                    }

                    // Network failures are ignored and the counter stays unchanged.
                    @Override
                    public void onError(Response<String> response) {

                    }
                });
    }

    /**
     * 红点数量
     */
    private void hongdian() {
        Map<String, Object> map = new HashMap<>();
        map.put("token", (String) SPTools.INSTANCE.get(getActivity(), "token", ""));
        Gson gson = new Gson();
        String jsonStr = gson.toJson(map);
        // Posts the token to getFxMaterialCount; only the count changes, and the menu items stay
        // as they are.
        OkGo.<String>post(new Urls().getFxMaterialCount)
                .tag(this)
                .upString(jsonStr, MediaType.parse("application/json"))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String s = "";
                        if (response != null) {
                            s = response.body();
                            JSONObject parse = JSON.parseObject(s);
                            int code = parse.getInteger("code");
                            Object data = parse.get("data");
                            // Same sign-out on code 99 as the other requests, even though only a
                            // count was asked for.
                            if (code == 99) {
                                Toaster.show("您的账号已在其他设备登录");
                                for (int i = 0; i < MyApp.activities.size(); i++) {
                                    MyApp.activities.get(i).finish();
                                }
                                cDialog();
                                SPTools.INSTANCE.clear(getActivity());
                                Intent intent = new Intent(getActivity(), LoginActivity.class);
                                startActivity(intent);
                            } else {
                                if (code == 0 && data != null && !data.equals("")) {
                                    // The count shows at once on the current menu.
                                    num = data + "";
                                    adapter.setList(list, num);
                                }
                            }

                        }
                    }

                    // On failure the previous count stays in num.
                    @Override
                    public void onError(Response<String> response) {

                    }
                });
    }

    /**
     * 应用
     */
    private void mainyy(final String str) {
        // Posts the token as JSON; which menus come back depends on the server's answer for that
        // token.
        Map<String, Object> map = new HashMap<>();
        map.put("token", (String) SPTools.INSTANCE.get(getActivity(), "token", ""));

        Gson gson = new Gson();
        String jsonStr = gson.toJson(map);
        OkGo.<String>post(new Urls().appMenuListByUser)
                .tag(this)
                .upString(jsonStr, MediaType.parse("application/json"))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String s = "";
                        if (response != null) {
                            s = response.body();
                            JSONObject parse = JSON.parseObject(s);
                            int code = parse.getInteger("code");
                            Object data = parse.get("data");
                            if (code == 99) {
                                Toaster.show("您的账号已在其他设备登录");
                                for (int i = 0; i < MyApp.activities.size(); i++) {
                                    MyApp.activities.get(i).finish();
                                }
                                cDialog();
                                SPTools.INSTANCE.clear(getActivity());
                                Intent intent = new Intent(getActivity(), LoginActivity.class);
                                startActivity(intent);
                            } else if (code == 0 && data != null && !data.equals("")) {
                                // The body is parsed a second time, into MainYYBean, to get typed
                                // menu entries.
                                bean = GsonUtil.parseJsonWithGson(response.body(), MainYYBean.class);
                                // An empty menu is treated like a failure: the server message is
                                // shown and the old list stays in the adapter.
                                if (bean.getCode() == 0 && bean.getData().size() > 0) {
                                    //返回了数据
                                    list.clear();
                                    // list now refers to the parsed entries, which hongdian later
                                    // sends again with each new count.
                                    list = bean.getData();
                                    adapter.setList(list, num);

                                } else {
                                    Toaster.show(bean.getMsg() + "");
                                }
                            } else {
                                // Any code other than 0 or 99, or code 0 with empty data, shows
                                // the server's msg.
                                Toaster.show(parse.getString("msg"));
                            }
                        }
                        // Both this callback and get_lbu's end the refresh, so the header closes
                        // when the first of them returns, whatever code came back.
                        swipeToLoadLayout.finishRefresh(true);
                        swipeToLoadLayout.finishLoadMore(true);
                    }

                    @Override
                    public void onError(Response<String> response) {
                        // Network errors also end the refresh and keep the old menu.
                        swipeToLoadLayout.finishRefresh(true);
                        swipeToLoadLayout.finishLoadMore(true);
                    }

                });
    }

    /**
     * 轮播图
     */
    private void get_lbu() {

        // Posts with no body, so the carousel does not depend on the token.
        OkGo.<String>post(new Urls().carousel)
                .tag(this)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String s = "";
                        if (response != null) {
                            s = response.body();
                            JSONObject parse = JSON.parseObject(s);
                            int code = parse.getInteger("code");
                            Object data = parse.get("data");
                            if (code == 99) {
                                Toaster.show("您的账号已在其他设备登录");
                                for (int i = 0; i < MyApp.activities.size(); i++) {
                                    MyApp.activities.get(i).finish();
                                }
                                cDialog();
                                SPTools.INSTANCE.clear(getActivity());
                                Intent intent = new Intent(getActivity(), LoginActivity.class);
                                startActivity(intent);
                            } else if (code == 0 && data != null && !data.equals("")) {
                                lbtBean = GsonUtil.parseJsonWithGson(response.body(), LBTBean.class);
                                if (lbtBean.getCode() == 0) {
                                    //返回了数据
                                    String[] adList = new String[lbtBean.getData().size()];
                                    for (int i = 0; i < lbtBean.getData().size(); i++) {
                                        String url = lbtBean.getData().get(i).getUrl();
                                        adList[i] = url;
                                    }
                                    // The slide show is set up again with the collected URLs on
                                    // each successful load.
                                    slideShowView.setTimeInterval(5);
                                    slideShowView.initUI(getActivity(), 2.0f, adList);
                                } else {
                                    Toaster.show(lbtBean.getMsg() + "");
                                }
                            } else {
                                // Any code other than 0 or 99, or empty data, shows the server's
                                // msg and leaves the carousel as it was.
                                Toaster.show(parse.getString("msg"));
                            }
                        }
                        // Ends the refresh whether or not the carousel changed; with no token
                        // stored, this is the only call that does.
                        swipeToLoadLayout.finishRefresh(true);
                        swipeToLoadLayout.finishLoadMore(true);
                    }


                    @Override
                    public void onError(Response<String> response) {
                        // A network error ends the refresh too, keeping the previous images.
                        swipeToLoadLayout.finishRefresh(true);
                        swipeToLoadLayout.finishLoadMore(true);
                    }
                });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters the receiver set up in onActivityCreated and cancels the pending requests
        // that the four loaders tagged with this fragment.
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(receiver);
        OkGo.getInstance().cancelTag(this);
    }

    @Override
    public void onClick(View view) {
        // tv_zxrs is the only view given this listener; it opens the online-user detail screen
        // with its title.
        switch (view.getId()) {
            case R.id.tv_zxrs:
                Intent intent = new Intent(getActivity(), ZXRSActivity.class);
                intent.putExtra("title", "在线人数");
                startActivity(intent);
                break;
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The receiver is kept in a field so onDestroy can unregister the same instance.
        LocalBroadcastManager localBroadcastManager = LocalBroadcastManager.getInstance(getActivity());
        IntentFilter filter1 = new IntentFilter();
        // Both commands arrive on this one action and are told apart by the "data" extra.
        filter1.addAction("android.intent.action.yhxx.CART_BROADCAST");
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String stringExtra = intent.getStringExtra("data");
                if (("refresh").equals(stringExtra)) {
                    // A full rebuild: views are looked up again, the adapter is recreated and all
                    // home data reloads.
                    initView();
                }
                if (("yzzy").equals(stringExtra)) {
                    // Only the red-dot count reloads; the menu list stays.
                    hongdian();
                }
            }
        };
        localBroadcastManager.registerReceiver(receiver, filter1);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results for other request codes, or ones that did not end with RESULT_OK, are ignored.
        if (requestCode == REQUEST_CODE && resultCode == Activity.RESULT_OK) {

            // Reloads only the count, which the menu shows when it arrives.
            hongdian();
        }
    }
}
