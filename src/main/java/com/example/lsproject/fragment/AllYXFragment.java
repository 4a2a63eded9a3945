/*
 * Lists training courses fetched from the server and opens a course's detail screen when the
 * adapter reports an item click. onCreateView builds the list and makes the first request. refresh
 * changes the type and category filters and fetches again only once the view exists; before that,
 * the first request picks up the stored filters. Each request sends the saved token, both filters
 * and the value of getState, which subclasses override to narrow the list. The reply's code
 * decides the outcome: 0 fills the adapter, 99 signs the user out and anything else shows the
 * server's message.
 */
package com.example.lsproject.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.cyf.nfcproject.tools.SPTools;
import com.example.lsproject.R;
import com.example.lsproject.activity.main.LoginActivity;
import com.example.lsproject.activity.yxxx.YanXiuDetailsActivity;
import com.example.lsproject.adapter.YanXiuListAdapter;
import com.example.lsproject.app.MyApp;
import com.example.lsproject.base.BaseFragment;
import com.example.lsproject.bean.YXKCBean;
import com.example.lsproject.tools.GsonUtil;
import com.example.lsproject.tools.StringUtils;
import com.example.lsproject.tools.Toaster;
import com.example.lsproject.url.Urls;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;

/**
 * 研修学习“全部”页：按类别、分类和课程状态列出研修课程，点击打开课程详情。
 * 其余三页（JXYX、KSYX、JSYX）继承本页，只换 getState()。
 */
public class AllYXFragment extends BaseFragment implements YanXiuListAdapter.OnClick {

    /**
     * Created in onCreateView before the first request, and filled by the reply callback in
     * getData.
     */
    private YanXiuListAdapter adapter;
    /**
     * Sent as typeCode and classifyCode, and left as empty strings until refresh sets them.
     */
    private String type = "";
    private String category = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.fragment_yanxiu, container, false);
        ListView swipeTarget = (ListView) mView.findViewById(R.id.swipe_target);
        adapter = new YanXiuListAdapter(getActivity());
        adapter.setInterface(this);
        swipeTarget.setAdapter(adapter);
        getData();
        return mView;
    }

    /**
     * 课程状态：""（全部）
     */
    protected String getState() {
        return "";
    }

    /**
     * 按类别、分类重新加载；页面还没建好时只记下，建好时再加载
     */
    public void refresh(String type, String category) {
        this.type = type;
        this.category = category;
        if (mView != null) {
            getData();
        }
    }

    private void getData() {
        Map<String, String> map = new HashMap<>();
        // The token saved through SPTools goes with every request, and an empty string is sent
        // when none is stored.
        map.put("token", (String) SPTools.INSTANCE.get(getActivity(), "token", ""));
        map.put("typeCode", type);
        map.put("classifyCode", category);
        // getState is the only thing the subclasses change: it is empty here and 1, 2 or 3 in the
        // three subclasses.
        map.put("state", getState());
        // The map goes out as one JSON body rather than as form fields, and tag(this) labels the
        // request with this fragment.
        OkGo.<String>post(new Urls().yanxiuList)
                .tag(this)
                .upString(new Gson().toJson(map), MediaType.parse("application/json"))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // 页面已离开或所在页面正在关闭（如另一页已因 99 退出登录）时不再处理
                        if (response == null || getActivity() == null || getActivity().isFinishing()) {
                            return;
                        }
                        JSONObject jsonObject = JSON.parseObject(response.body());
                        // fastjson reads code and data first, and the whole body is mapped to
                        // YXKCBean only when data has content.
                        int code = jsonObject.getInteger("code");
                        if (code == 99) {
                            Toaster.show("您的账号已在其他设备登录");
                            // Every activity kept in MyApp.activities is finished before the saved
                            // settings are cleared and the login screen is started from this
                            // fragment.
                            for (int i = 0; i < MyApp.activities.size(); i++) {
                                MyApp.activities.get(i).finish();
                            }
                            // Clearing SPTools removes the saved token along with everything else
                            // stored there.
                            SPTools.INSTANCE.clear(getActivity());
                            startActivity(new Intent(getActivity(), LoginActivity.class));
                        } else if (code == 0) {
                            // 没有数据（null 或 ""）时列表为空
                            adapter.setList(StringUtils.isHasZhi(jsonObject.getString("data"))
                                    ? GsonUtil.parseJsonWithGson(response.body(), YXKCBean.class).getData() : null);
                        } else {
                            // Any other code, for example 1, only shows the server's msg, and the
                            // list keeps what it showed before.
                            Toaster.show(jsonObject.getString("msg"));
                        }
                    }
                });
    }

    @Override
    public void itemClick(int pos, YXKCBean.DataBean item) {
        // Only the item's id goes to the detail screen, under the extra key id.
        Intent intent = new Intent(getActivity(), YanXiuDetailsActivity.class);
        intent.putExtra("id", item.getId());
        startActivity(intent);
    }
}
