/*
 * Shows a study-record screen. On create it shows a progress dialog and asks the server for the
 * selectable years. The first year returned is loaded right away, and the rest are offered in a
 * dropdown. Each archive reply fills three summary labels and the list adapter. Both requests
 * share the same session handling: code 99 closes every tracked activity, clears stored
 * preferences and opens the login screen. The dialog stays up from the year request until the
 * archive reply, or until a failure, an empty year list or the session branch closes it.
 */
package com.example.lsproject.activity.ycpx.xxda;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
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
import com.example.lsproject.adapter.MySelectAdapter;
import com.example.lsproject.adapter.XxdalistjAdapter;
import com.example.lsproject.app.MyApp;
import com.example.lsproject.bean.MySelectBean;
import com.example.lsproject.bean.StudyArchivesBean;
import com.example.lsproject.bean.XueXidangAnBean;
import com.example.lsproject.bean.YearsBean;
import com.example.lsproject.tools.GsonUtil;
import com.example.lsproject.tools.MyProgressDialog;
import com.example.lsproject.tools.SpinerPopWindow;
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

public class XueXiDangAnActivity extends Activity implements MySelectAdapter.onItemClick {


  @BindView(R.id.ll_back)
  LinearLayout llBack;
  @BindView(R.id.tv_title)
  TextView tvTitle;
  @BindView(R.id.tv_select_1)
  TextView tvSelect1;
  @BindView(R.id.ll_select_1)
  LinearLayout llSelect1;
  @BindView(R.id.swipe_target)
  ListView swipeTarget;
  @BindView(R.id.tv_no_data)
  TextView tvNoData;
  @BindView(R.id.ll_no_data)
  LinearLayout llNoData;
  @BindView(R.id.view_shadow2)
  View viewShadow2;
  @BindView(R.id.tv_cishu)
  TextView tvCishu;
  @BindView(R.id.tv_hour)
  TextView tvHour;
  @BindView(R.id.tv_fen)
  TextView tvFen;
  /**
   * Last parsed year reply; its data strings become listYear.
   */
  private YearsBean yearsBean;

  /**
   * Dropdown entries. OnItemClick indexes this list by the position the popup reports, so it must
   * match the adapter's contents.
   */
  private List<MySelectBean> listYear;


  private List<XueXidangAnBean.DataBean.PageBean.QueryListBean> list;
  private MySelectAdapter selectAdapter;
  private SpinerPopWindow mSpinerPopWindow;
  private XxdalistjAdapter xxdalistjAdapter;
  /**
   * Last archive reply; its data drives both the summary labels and the list adapter.
   */
  private StudyArchivesBean xueXidangAnBean;


  public MyProgressDialog myprogressDialog = null;

  /**
   * 弹出框
   */
  public void sDialog(Context context, String msg) {
    // Replaces the reference without dismissing an earlier dialog, so cDialog only closes the most
    // recent one.
    myprogressDialog = new MyProgressDialog(context, msg);
    myprogressDialog.show();
  }

  /**
   * 关闭弹出框
   */
  public void cDialog() {
    if (myprogressDialog != null) {
      myprogressDialog.dismiss();
    }

  }


  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_xxda);
    ButterKnife.bind(this);
    initView();
    sDialog(XueXiDangAnActivity.this, "");
    getDataYear();
  }

  @Override
  protected void onDestroy() {
    // Cancels every request tagged with this activity, so no callback updates views after
    // destruction.
    OkGo.getInstance().cancelTag(this);
    super.onDestroy();
  }

  private void initView() {
    tvTitle.setText("学习档案");
    list = new ArrayList<>();
    listYear = new ArrayList<>();
    xxdalistjAdapter = new XxdalistjAdapter(this);
    // Shares its adapter instance with getAllDangAn, which pushes each new result into it through
    // setList.
    swipeTarget.setAdapter(xxdalistjAdapter);
  }


  /**
   * 获取可选的年份列表
   *
   */
  private void getDataYear() {
    Map<String, Object> map = new HashMap<String, Object>();
    // The stored login token is the only credential; an empty string is sent when none is saved.
    map.put("token", SPTools.INSTANCE.get(this, "token", ""));

    Gson gson = new Gson();
    String userJson = gson.toJson(map);
    PostRequest<String> postRequest = OkGo.<String>post(new Urls().xxda_studyArchiveYears).tag(this)
        .upString(userJson, MediaType.parse("application/json"));
    postRequest.execute(new StringCallback() {
      @Override
      public void onSuccess(Response<String> response) {
        if (response != null) {
          JSONObject jsonObject = JSON.parseObject(response.body());
          Integer code = jsonObject.getInteger("code");
          Object obj = jsonObject.get("data");
          if (code == 99) {
            Toaster.show("您的账号已在其他设备登录");
            cDialog();
            // Finishes every activity registered in MyApp before going to login, so back
            // navigation cannot return to a logged-out screen.
            for (int i = 0; i < MyApp.activities.size(); i++) {
              MyApp.activities.get(i).finish();
            }
            SPTools.INSTANCE.clear(XueXiDangAnActivity.this);
            Intent intent = new Intent(XueXiDangAnActivity.this, LoginActivity.class);
            startActivity(intent);
          } else {
            // Parses only when code is 0 and data is present and not an empty string; any other
            // code shows the server's msg.
            if (code == 0 && obj != null && !obj.equals("")) {
              yearsBean = GsonUtil.parseJsonWithGson(response.body(), YearsBean.class);
              // Clearing first keeps a repeated reply from appending duplicate years.
              listYear.clear();
              if (yearsBean.getCode() == 0) {
                if (yearsBean.getData().size() > 0) {
                  for (int i = 0; i < yearsBean.getData().size(); i++) {
                    String nian = yearsBean.getData().get(i);
                    listYear.add(new MySelectBean(nian));
                  }
                }
              }
              // For a reply with three years, the first one is shown and requested, and the dialog
              // stays open for that request. With no years the dialog is dismissed here, because
              // no second request follows.
              if (listYear.size() > 0) {
                tvSelect1.setText(listYear.get(0).getYear());
                getAllDangAn(listYear.get(0).getYear());
              } else {
                cDialog();
              }
              // The popup is built only in this branch, so mSpinerPopWindow exists whenever
              // listYear is non-empty.
              selectAdapter = new MySelectAdapter(XueXiDangAnActivity.this, listYear);
              mSpinerPopWindow = new SpinerPopWindow(XueXiDangAnActivity.this);
              mSpinerPopWindow.setAdatper(selectAdapter);
              mSpinerPopWindow.setItemListener(XueXiDangAnActivity.this);
            } else {
              Toaster.show(jsonObject.getString("msg"));
              cDialog();
            }
          }
        }
      }

      @Override
      public void onError(Response<String> response) {
        cDialog();
      }
    });
  }


  /**
   * 获取学习档案信息
   */
  private void getAllDangAn(String year) {
    // Clears a list that nothing else in this class fills or reads.
    list.clear();
    Map<String, Object> map = new HashMap<String, Object>();
    map.put("token", SPTools.INSTANCE.get(this, "token", ""));
    // An empty year stands for every year; OnItemClick passes it for the all option.
    map.put("year", year);
    Gson gson = new Gson();
    String userJson = gson.toJson(map);
    PostRequest<String> postRequest = OkGo.<String>post(new Urls().xxda_studyArchives).tag(this)
        .upString(userJson, MediaType.parse("application/json"));
    postRequest.execute(new StringCallback() {
      @Override
      public void onSuccess(Response<String> response) {
        if (response != null) {
          JSONObject jsonObject = JSON.parseObject(response.body());
          Integer code = jsonObject.getInteger("code");
          Object obj = jsonObject.get("data");
          if (code == 99) {
            Toaster.show("您的账号已在其他设备登录");
            cDialog();
            for (int i = 0; i < MyApp.activities.size(); i++) {
              MyApp.activities.get(i).finish();
            }
            SPTools.INSTANCE.clear(XueXiDangAnActivity.this);
            Intent intent = new Intent(XueXiDangAnActivity.this, LoginActivity.class);
            startActivity(intent);
          } else {
            if (code == 0 && obj != null && !obj.equals("")) {
              xueXidangAnBean = GsonUtil.parseJsonWithGson(response.body(), StudyArchivesBean.class);
              if (xueXidangAnBean.getCode() == 0) {
                // The labels show the total count, learned hours and credit number, each followed
                // by its Chinese unit suffix.
                tvCishu.setText(xueXidangAnBean.getData().getTotal() + "次");
                tvHour.setText(xueXidangAnBean.getData().getLearned() + "小时");
                tvFen.setText(xueXidangAnBean.getData().getCrecitNum() + "分");
    xxdalistjAdapter.setList(xueXidangAnBean.getData());
              }

      }else{
                Toaster.show(jsonObject.getString("msg"));
              }
              }
              // Runs after every branch that has a non-null response, including the
              // session-expired branch, so the dialog closes however the reply is handled.
              cDialog();
              }
      }

          @Override
          public void onError(Response<String> response) {
          cDialog();

          }
          });

  }


  private void showSpinWindow() {
    // Matching the popup width to the selector row makes the dropdown line up under it.
    mSpinerPopWindow.setWidth(llSelect1.getWidth());
    mSpinerPopWindow.showAsDropDown(llSelect1);
  }


  @OnClick({R.id.ll_back, R.id.ll_select_1})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.ll_back:
        finish();
        break;
      case R.id.ll_select_1:
        // Opens the dropdown only once years have loaded; this also guarantees the popup has been
        // built.
        if (listYear.size() > 0) {
          showSpinWindow();

        }
        break;
    }
  }

  //选择框监听
  @Override
  public void OnItemClick(int position) {

    tvSelect1.setText(listYear.get(position).getYear());

    sDialog(XueXiDangAnActivity.this, "");
    // The '全部' (all) entry requests every year by sending an empty year, and any other entry sends
    // its own text.
    if (listYear.get(position).getYear().equals("全部")) {
      getAllDangAn("");
    } else {
      getAllDangAn(listYear.get(position).getYear());
    }

  }


}
