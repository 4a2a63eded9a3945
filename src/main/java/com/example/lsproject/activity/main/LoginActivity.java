/*
 * Posts the typed username and password as a JSON body to the login endpoint. On code 0 it copies
 * five fields of data into SPTools, opens MainActivity and finishes; on any other code it shows
 * the server's msg. The saved token is what other screens send with their requests. onDestroy
 * cancels the request if the screen closes first.
 */
package com.example.lsproject.activity.main;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.cyf.nfcproject.tools.SPTools;
import com.example.lsproject.R;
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
 * 登录：保存 token 等信息后进入主页面
 */
public class LoginActivity extends Activity {

    private EditText etAccount;
    private EditText etPassword;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        etAccount = (EditText) findViewById(R.id.et_account);
        etPassword = (EditText) findViewById(R.id.et_password);
        findViewById(R.id.bt_login).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                login();
            }
        });
    }

    @Override
    protected void onDestroy() {
        OkGo.getInstance().cancelTag(this);
        super.onDestroy();
    }

    private void login() {
        Map<String, String> map = new HashMap<>();
        // Text is sent as typed, with no trimming or empty check; the server decides what is
        // valid.
        map.put("username", etAccount.getText().toString());
        map.put("password", etPassword.getText().toString());
        String jsonStr = new Gson().toJson(map);
        OkGo.<String>post(new Urls().login)
                .tag(this)
                .upString(jsonStr, MediaType.parse("application/json"))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        JSONObject parse = JSON.parseObject(response.body());
                        if (parse.getInteger("code") == 0) {
                            JSONObject data = parse.getJSONObject("data");
                            // Each value is stored as a string; a key missing from data gives
                            // null, and putString with null removes any older value.
                            String[] keys = {"token", "usertype", "username", "yhxlh", "yhmc"};
                            for (String key : keys) {
                                SPTools.INSTANCE.put(LoginActivity.this, key, data.getString(key));
                            }
                            startActivity(new Intent(LoginActivity.this, MainActivity.class));
                            // Finishing after the start takes login off the back stack, so back
                            // from the main page does not return here.
                            finish();
                        } else {
                            // Covers wrong credentials and any other non-zero code alike.
                            Toaster.show(parse.getString("msg"));
                        }
                    }
                });
    }
}
