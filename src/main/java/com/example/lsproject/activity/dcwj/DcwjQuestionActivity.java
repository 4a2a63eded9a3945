/*
 * Loads a paper's questions by the intent's "id", pages through them, and posts every answer back
 * in one request. onCreate runs initView, sets the title, then getData. getData seeds answers with
 * each question's saved answer before the adapter's listener overwrites entries as the user edits,
 * and submit sends that map as it stands. Both requests go through post, which adds the token and
 * id and sends a JSON body tagged with the activity, so onDestroy can cancel them. Subclasses swap
 * questionListUrl, submitUrl and initView, and their initView must set viewPager.
 */
package com.example.lsproject.activity.dcwj;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.cyf.nfcproject.tools.SPTools;
import com.example.lsproject.R;
import com.example.lsproject.app.MyApp;
import com.example.lsproject.base.BaseActivity;
import com.example.lsproject.tools.GsonUtil;
import com.example.lsproject.tools.StringUtils;
import com.example.lsproject.tools.Toaster;
import com.example.lsproject.url.Urls;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.MediaType;

/**
 * 调查问卷：按 "id"（试卷 id）取题，ViewPager 逐题作答，上一题/下一题，提交全部答案。
 * 在线考试（ZXKaoShiActivity）继承本页，只换接口和控件绑定。
 */
public class DcwjQuestionActivity extends BaseActivity {

    /**
     * 题目页每次恢复或修改答案时回调
     */
    public interface AnswerListener {
        /**
         * answer replaces any earlier value stored under the same id.
         */
        void questionListener(int position, String id, String answer);
    }

    /**
     * Assigned only in initView; getData and onViewClicked both use it, so it must be set before
     * getData runs.
     */
    protected ViewPager viewPager;

    /**
     * 题目 id → 最新答案（按题目顺序）
     */
    Map<String, String> answers = new LinkedHashMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dcwj_question);
        // Must come before getData, because the response callback sets the adapter on viewPager.
        initView();
        setTextTitle(getIntent().getStringExtra("title"));
        getData();
    }

    @Override
    protected void onDestroy() {
        // Drops requests still in flight for this activity, so their callbacks do not run against
        // a destroyed screen.
        OkGo.getInstance().cancelTag(this);
        super.onDestroy();
    }

    /**
     * Sends all four buttons to onViewClicked; ZXKaoShiActivity replaces this whole method and
     * binds the views with ButterKnife instead.
     */
    protected void initView() {
        viewPager = (ViewPager) findViewById(R.id.vp_zx);
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onViewClicked(v);
            }
        };
        findViewById(R.id.ll_back).setOnClickListener(listener);
        findViewById(R.id.tv_shang).setOnClickListener(listener);
        findViewById(R.id.tv_xia).setOnClickListener(listener);
        findViewById(R.id.tv_sub).setOnClickListener(listener);
    }

    /**
     * getData and submit call these at request time, so an override changes both endpoints without
     * touching the flow.
     */
    protected String questionListUrl() {
        return new Urls().paperQuestionList;
    }

    protected String submitUrl() {
        return new Urls().submitPaper;
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.tv_shang:
                // ViewPager clamps the index and ignores the call while no adapter is set, so
                // previous on the first question, next on the last, or either before loading does
                // nothing.
                viewPager.setCurrentItem(viewPager.getCurrentItem() - 1);
                break;
            case R.id.tv_xia:
                viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
                break;
            // Allowed at any time; before the questions arrive, answers is empty and an empty map
            // is sent.
            case R.id.tv_sub:
                submit();
                break;
        }
    }

    private void getData() {
        Map<String, Object> paramsMap = new HashMap<>();
        // Without a stored token, "" is sent and the server answers for a signed-out user.
        paramsMap.put("token", (String) SPTools.INSTANCE.get(this, "token", ""));
        paramsMap.put("id", getIntent().getStringExtra("id"));
        post(questionListUrl(), paramsMap, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                JSONObject json = JSON.parseObject(response.body());
                int code = json.getInteger("code");
                // 99 signs out; 0 with data that isHasZhi accepts builds the pages; any other
                // case, including 0 with empty data, only shows msg.
                if (code == 99) {
                    MyApp.signOut(DcwjQuestionActivity.this);
                } else if (code == 0 && StringUtils.isHasZhi(json.getString("data"))) {
                    QuestionBean[] questions = GsonUtil.parseJsonWithGson(json.getString("data"), QuestionBean[].class);
                    // 已保存的答案先记下，没翻到的题也一起提交
                    for (QuestionBean question : questions) {
                        // LinkedHashMap keeps the server's question order; if two questions share
                        // an id, the first one's position holds with the later value.
                        answers.put(question.getId(), question.getMyanswer());
                    }
                    // Each successful response builds a fresh adapter over the parsed questions.
                    viewPager.setAdapter(new DcwjQuestionViewPagerAdapter(DcwjQuestionActivity.this,
                            Arrays.asList(questions), new AnswerListener() {
                        @Override
                        public void questionListener(int position, String id, String answer) {
                            // Overwrites the value but keeps the question's place in the map.
                            answers.put(id, answer);
                        }
                    }));
                } else {
                    Toaster.show(json.getString("msg"));
                }
            }
        });
    }

    private void submit() {
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("token", (String) SPTools.INSTANCE.get(this, "token", ""));
        paramsMap.put("id", getIntent().getStringExtra("id"));
        // Gson writes this as a JSON object under "answers", keyed by question id in question
        // order, e.g. {"q1":"A","q2":""}.
        paramsMap.put("answers", answers);
        post(submitUrl(), paramsMap, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                JSONObject json = JSON.parseObject(response.body());
                // Any code other than 99, success included, only shows msg; the screen stays open.
                if (json.getInteger("code") == 99) {
                    MyApp.signOut(DcwjQuestionActivity.this);
                } else {
                    Toaster.show(json.getString("msg"));
                }
            }
        });
    }

    private void post(String url, Map<String, Object> paramsMap, StringCallback callback) {
        // One JSON body holds the token, the id and any extra fields; the tag ties the request to
        // this activity for cancelTag.
        String params = new Gson().toJson(paramsMap);
        OkGo.<String>post(url).tag(this).upString(params, MediaType.parse("application/json")).execute(callback);
    }

}
