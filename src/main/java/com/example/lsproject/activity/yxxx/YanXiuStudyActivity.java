/*
 * A study screen with four fragment pages in a NoScrollViewPager, switched by four header tabs,
 * plus two dropdown filters named LB and FL. On create it builds the pages and posts a request for
 * the LB list; a successful reply builds the LB popup. Picking an LB entry stores its id in lb,
 * resets the FL label, requests that entry's FL list, and refreshes all four pages with lb and an
 * empty FL id. Picking an FL entry refreshes all four pages with lb and that entry's id. Both
 * requests are tagged with this activity so onDestroy can cancel them. A reply with code 99
 * finishes every activity in MyApp.activities, clears stored preferences and opens LoginActivity.
 */
package com.example.lsproject.activity.yxxx;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.cyf.nfcproject.tools.SPTools;
import com.example.lsproject.R;
import com.example.lsproject.activity.main.LoginActivity;
import com.example.lsproject.adapter.MainAdapter;
import com.example.lsproject.adapter.MySelectYXFLAdapter;
import com.example.lsproject.adapter.MySelectYXLBAdapter;
import com.example.lsproject.app.MyApp;
import com.example.lsproject.bean.YXFLBean;
import com.example.lsproject.bean.YXLBBean;
import com.example.lsproject.fragment.AllYXFragment;
import com.example.lsproject.fragment.JSYXFragment;
import com.example.lsproject.fragment.JXYXFragment;
import com.example.lsproject.fragment.KSYXFragment;
import com.example.lsproject.tools.GsonUtil;
import com.example.lsproject.tools.JLog;
import com.example.lsproject.tools.NoScrollViewPager;
import com.example.lsproject.tools.SpinerPopYXFLWindow;
import com.example.lsproject.tools.SpinerPopYXLBWindow;
import com.example.lsproject.tools.Toaster;
import com.example.lsproject.url.Urls;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;

public class YanXiuStudyActivity extends FragmentActivity
        implements View.OnClickListener, ViewPager.OnPageChangeListener,
        MySelectYXFLAdapter.onItemFLClick, MySelectYXLBAdapter.onItemLBClick {
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_all)
    TextView tvAll;
    @BindView(R.id.v_all)
    View vAll;
    @BindView(R.id.ll_all)
    LinearLayout llAll;
    @BindView(R.id.tv_js)
    TextView tvJs;
    @BindView(R.id.v_js)
    View vJs;
    @BindView(R.id.ll_js)
    LinearLayout llJs;
    @BindView(R.id.vp_main)
    NoScrollViewPager vpMain;
    @BindView(R.id.tv_jx)
    TextView tvJx;
    @BindView(R.id.v_jx)
    View vJx;
    @BindView(R.id.ll_jx)
    LinearLayout llJx;
    @BindView(R.id.tv_ks)
    TextView tvKs;
    @BindView(R.id.v_ks)
    View vKs;
    @BindView(R.id.ll_ks)
    LinearLayout llKs;
    @BindView(R.id.ll_top)
    LinearLayout llTop;
    @BindView(R.id.tv_fl)
    TextView tvFl;
    @BindView(R.id.iv_fl)
    ImageView ivFl;
    @BindView(R.id.ll_fl)
    LinearLayout llFl;
    @BindView(R.id.tv_lb)
    TextView tvLb;
    @BindView(R.id.iv_lb)
    ImageView ivLb;
    @BindView(R.id.ll_lb)
    LinearLayout llLb;
    /**
     * The page order is fixed at 0 all, 1 jx, 2 ks, 3 js. onPageSelected and onClick both depend
     * on it, which is why ll_js selects index 3.
     */
    private List<Fragment> mainFragmentList;
    private AllYXFragment allYXFragment;
    private JXYXFragment jxyxFragment;
    private KSYXFragment ksyxFragment;
    private JSYXFragment jsyxFragment;

    private MySelectYXFLAdapter mySelectYXFLAdapter;
    private SpinerPopYXFLWindow spinerPopYXFLWindow;
    /**
     * Stays null until getFL gets data back, and is reset to null on each LB pick. The ll_fl click
     * does nothing while it is null.
     */
    private YXFLBean yxflBean;
    /**
     * Set only from the getLB reply. Its list order gives the positions that the LB popup reports
     * back through onItemLBClick.
     */
    private YXLBBean yxlbBean;

    private MySelectYXLBAdapter mySelectYXLBAdapter;
    private SpinerPopYXLBWindow spinerPopYXLBWindow;
    /**
     * Holds the id of the picked LB entry. It is "" until the first pick, and that value is passed
     * to the fragments as is.
     */
    private String lb = "";
    private String fl = "";


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yanxiu_study);
        // Binding must come before initData, which writes to the bound views right away.
        ButterKnife.bind(this);
        initData();
        // Runs after initData so the pages exist before any LB reply can arrive. The reply itself
        // only builds the popup.
        getLB();
    }

    @Override
    protected void onDestroy() {
        // Cancels every request tagged with this activity, so no callback runs against it after it
        // is destroyed.
        OkGo.getInstance().cancelTag(this);
        super.onDestroy();
    }

    private void getLB() {
        Map<String, String> map = new HashMap<>();
        // The body is a single-key JSON object holding the stored token, or "" when no token is
        // stored.
        map.put("token", (String) SPTools.INSTANCE.get(this, "token", ""));
        String jsonStr = new Gson().toJson(map);
        OkGo.<String>post(new Urls().yanxiuLB)
                .tag(this)
                .upString(jsonStr, MediaType.parse("application/json"))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        if (response != null) {
                            // The body is read here with fastjson only to check code and data. The
                            // full bean is parsed separately with Gson below.
                            JSONObject jsonObject = JSON.parseObject(response.body());
                            int code = jsonObject.getInteger("code");
                            Object result = jsonObject.get("data");
                            // Code 99 ends the session rather than showing data.
                            if (code == 99) {
                                Toaster.show("您的账号已在其他设备登录");
                                // This loop also finishes this activity. Preferences are then
                                // cleared, so the token is gone before LoginActivity starts.
                                for (int i = 0; i < MyApp.activities.size(); i++) {
                                    MyApp.activities.get(i).finish();
                                }
                                SPTools.INSTANCE.clear(YanXiuStudyActivity.this);
                                Intent intent = new Intent(YanXiuStudyActivity.this, LoginActivity.class);
                                startActivity(intent);
                            } else {
                                if (code == 0) {
                                    // A missing or empty data value leaves yxlbBean and the popup
                                    // untouched, so the ll_lb click stays inert.
                                    if (result == null || result.equals("")) {
                                    } else {
                                        yxlbBean = GsonUtil.parseJsonWithGson(response.body(), YXLBBean.class);
                                        if (yxlbBean.getCode() == 0) {
                                            // An empty list still stores yxlbBean but builds no
                                            // popup. The ll_lb guard checks the list size, so it
                                            // never shows the missing popup.
                                            if (yxlbBean.getData() == null || yxlbBean.getData().size() <= 0) {

                                            } else {
                                                List<YXLBBean.DataBean> lbList = yxlbBean.getData();
                                                mySelectYXLBAdapter = new MySelectYXLBAdapter(YanXiuStudyActivity.this, lbList);
                                                spinerPopYXLBWindow = new SpinerPopYXLBWindow(YanXiuStudyActivity.this);
                                                spinerPopYXLBWindow.setAdatper(mySelectYXLBAdapter);
                                                spinerPopYXLBWindow.setItemListener(YanXiuStudyActivity.this);
                                            }
                                        }
                                    }
                                } else {
                                    // Any other code shows the server's msg text and keeps the
                                    // previous state.
                                    Toaster.show(jsonObject.getString("msg"));
                                }
                            }
                        }

                    }

                    @Override
                    public void onError(Response<String> response) {

                    }
                });
    }

    private void initData() {
        tvTitle.setText("研修学习");
        allYXFragment = new AllYXFragment();
        jxyxFragment = new JXYXFragment();
        ksyxFragment = new KSYXFragment();
        jsyxFragment = new JSYXFragment();
        mainFragmentList = new ArrayList<>();
        mainFragmentList.add(allYXFragment);
        mainFragmentList.add(jxyxFragment);
        mainFragmentList.add(ksyxFragment);
        mainFragmentList.add(jsyxFragment);
        // The listener is attached before the adapter and the starting page are set. restartBotton
        // and the lines after it set the "all" tab's highlight directly, so it does not depend on
        // a page-selected callback.
        vpMain.setOnPageChangeListener(this);
        restartBotton();
        vpMain.setAdapter(new MainAdapter(getSupportFragmentManager(), mainFragmentList));
        vAll.setVisibility(View.VISIBLE);
        tvAll.setTextColor(Color.parseColor("#1E91EC"));
        vpMain.setCurrentItem(0);
        // A limit of 4 with four pages makes the pager create and keep every page, not just the
        // neighbours of the current one. The LB and FL handlers refresh all four fragments.
        vpMain.setOffscreenPageLimit(4);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Every tab is greyed first and one is then highlighted. A position outside 0–3 leaves all
        // four greyed.
        restartBotton();
        switch (position) {
            case 0:
                vAll.setVisibility(View.VISIBLE);
                tvAll.setTextColor(Color.parseColor("#1E91EC"));
                break;
            case 1:
                vJx.setVisibility(View.VISIBLE);
                tvJx.setTextColor(Color.parseColor("#1E91EC"));
                break;
            case 2:
                vKs.setVisibility(View.VISIBLE);
                tvKs.setTextColor(Color.parseColor("#1E91EC"));
                break;
            case 3:
                vJs.setVisibility(View.VISIBLE);
                tvJs.setTextColor(Color.parseColor("#1E91EC"));
                break;
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @OnClick({R.id.ll_back, R.id.ll_all, R.id.ll_js, R.id.ll_jx, R.id.ll_ks, R.id.ll_fl, R.id.ll_lb})
    @Override
    public void onClick(View v) {
        // Tab clicks set the highlight themselves and then move the pager, so onPageSelected
        // repeats the same styling for the same index.
        switch (v.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.ll_all:
                restartBotton();
                vAll.setVisibility(View.VISIBLE);
                tvAll.setTextColor(Color.parseColor("#1E91EC"));
                vpMain.setCurrentItem(0);
                break;
            case R.id.ll_js:
                restartBotton();
                vJs.setVisibility(View.VISIBLE);
                tvJs.setTextColor(Color.parseColor("#1E91EC"));
                vpMain.setCurrentItem(3);
                break;
            case R.id.ll_jx:
                restartBotton();
                vJx.setVisibility(View.VISIBLE);
                tvJx.setTextColor(Color.parseColor("#1E91EC"));
                vpMain.setCurrentItem(1);
                break;
            case R.id.ll_ks:
                restartBotton();
                vKs.setVisibility(View.VISIBLE);
                tvKs.setTextColor(Color.parseColor("#1E91EC"));
                vpMain.setCurrentItem(2);
                break;
            case R.id.ll_fl:
                // The FL popup exists only after a successful getFL, so this checks for a loaded,
                // non-empty yxflBean first.
                if (yxflBean == null || yxflBean.getData().size() <= 0) {

                } else {
                    showFLSpinWindow();
                }
                break;
            case R.id.ll_lb:
                if (yxlbBean == null||yxlbBean.getData()==null||yxlbBean.getData().size()<=0){

                }else {
                    showLbSpinWindow();
                }
                break;
            default:
                break;
        }
    }

    private void showLbSpinWindow() {
        // The popup takes llTop's current width and opens just below it. llTop must therefore have
        // been laid out by the time the user taps.
        spinerPopYXLBWindow.setWidth(llTop.getWidth());
        spinerPopYXLBWindow.showAsDropDown(llTop);
    }

    private void showFLSpinWindow() {
        spinerPopYXFLWindow.setWidth(llTop.getWidth());
        spinerPopYXFLWindow.showAsDropDown(llTop);
    }

    /**
     * Resets all four tabs to hidden indicators and #656565 text. Callers then give one tab
     * #1E91EC and a visible indicator.
     */
    private void restartBotton() {
        vJx.setVisibility(View.GONE);
        vAll.setVisibility(View.GONE);
        vKs.setVisibility(View.GONE);
        vJs.setVisibility(View.GONE);
        tvJs.setTextColor(Color.parseColor("#656565"));
        tvKs.setTextColor(Color.parseColor("#656565"));
        tvJx.setTextColor(Color.parseColor("#656565"));
        tvAll.setTextColor(Color.parseColor("#656565"));
    }

    /**
     * posLb is an index into yxlbBean's list, and the id at that index is sent as typeCode. For
     * example, picking the third LB entry (pos 2) sends typeCode set to data.get(2).getId().
     */
    private void getFL(int posLb) {
        Map<String, String> map = new HashMap<>();
        map.put("token", (String) SPTools.INSTANCE.get(this, "token", ""));
        map.put("typeCode", yxlbBean.getData().get(posLb).getId());
        String jsonStr = new Gson().toJson(map);
        OkGo.<String>post(new Urls().yanxiuFL)
                .tag(this)
                .upString(jsonStr, MediaType.parse("application/json"))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        if (response != null) {
                            JSONObject jsonObject = JSON.parseObject(response.body());
                            int code = jsonObject.getInteger("code");
                            Object result = jsonObject.get("data");
                            if (code == 99) {
                                Toaster.show("您的账号已在其他设备登录");
                                for (int i = 0; i < MyApp.activities.size(); i++) {
                                    MyApp.activities.get(i).finish();
                                }
                                SPTools.INSTANCE.clear(YanXiuStudyActivity.this);
                                Intent intent = new Intent(YanXiuStudyActivity.this, LoginActivity.class);
                                startActivity(intent);
                            } else {
                                if (code == 0) {
                                    if (result == null || result.equals("")) {
                                    } else {
                                        JLog.i("ASAS",response.body()+"asaas");
                                        // This is the only place yxflBean is given a value. It is
                                        // replaced by each successful reply, even one whose list
                                        // turns out empty.
                                        yxflBean = GsonUtil.parseJsonWithGson(response.body(), YXFLBean.class);
                                        if (yxflBean.getCode() == 0) {
                                            if (yxflBean.getData() == null || yxflBean.getData().size() <= 0) {

                                            } else {
                                                List<YXFLBean.DataBean> flList = yxflBean.getData();
                                                mySelectYXFLAdapter = new MySelectYXFLAdapter(YanXiuStudyActivity.this, flList);
                                                // A new popup and adapter are built on every
                                                // successful reply and replace the earlier ones, so
                                                // the FL popup always lists the latest LB pick's
                                                // entries.
                                                spinerPopYXFLWindow = new SpinerPopYXFLWindow(YanXiuStudyActivity.this);
                                                spinerPopYXFLWindow.setAdatper(mySelectYXFLAdapter);
                                                spinerPopYXFLWindow.setItemListener(YanXiuStudyActivity.this);
                                            }
                                        }
                                    }
                                } else {
                                    Toaster.show(jsonObject.getString("msg"));
                                }
                            }
                        }

                    }

                    @Override
                    public void onError(Response<String> response) {
                        // On failure yxflBean stays null after the reset in onItemLBClick, so the
                        // ll_fl click does nothing until a later pick succeeds.
                        JLog.i("ASAS","@@@@");
                    }
                });
    }

    @Override
    public void onItemFLClick(int pos) {
        Log.d("YanXiuStudyActivity", "pos:" + pos);
        // pos indexes yxflBean's list, which matches the adapter list the popup was built from.
        tvFl.setText(yxflBean.getData().get(pos).getName());
        if (yxlbBean == null || yxlbBean.getData()==null||yxlbBean.getData().size()<=0) {

        } else {
            // Each page gets the current lb and the chosen FL id. The guard checks only that the
            // LB list is loaded, so before any LB pick lb is still "".
            allYXFragment.refresh(lb, yxflBean.getData().get(pos).getId());
            jxyxFragment.refresh(lb, yxflBean.getData().get(pos).getId());
            ksyxFragment.refresh(lb, yxflBean.getData().get(pos).getId());
            jsyxFragment.refresh(lb, yxflBean.getData().get(pos).getId());
        }
    }


    @Override
    public void onItemLBClick(int pos) {
        Log.d("YanXiuStudyActivity", "pos:" + pos);
        // pos indexes yxlbBean's list, the same list the LB adapter was built from.
        tvLb.setText(yxlbBean.getData().get(pos).getName());
        lb = yxlbBean.getData().get(pos).getId();
        tvFl.setText("分类");
        // The previous type's categories are dropped; the request is asynchronous, and yxflBean and
        // the category popup come back only when it answers with categories.
        yxflBean = null;
        // Passes the same index on. getFL reads the id at that position itself rather than using
        // lb.
        getFL(pos);

        if (yxlbBean == null || yxlbBean.getData()==null||yxlbBean.getData().size()<=0) {

        } else {
            // The pages refresh at once with the new lb and an empty FL id, without waiting for
            // the FL request to answer.
            allYXFragment.refresh(lb, "");
            jxyxFragment.refresh(lb, "");
            ksyxFragment.refresh(lb, "");
            jsyxFragment.refresh(lb, "");
        }
    }
}
