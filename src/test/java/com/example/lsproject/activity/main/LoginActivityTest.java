/*
 * Signs in through LoginActivity against the mock server. signIn answers the login url, types the
 * account and password, and taps the button; each test then waits for the login request. One test
 * checks the posted fields, the stored user values and the opened MainActivity. The other checks
 * that a non-zero code shows its msg and opens nothing.
 */
package com.example.lsproject.activity.main;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;
import com.cyf.nfcproject.tools.SPTools;
import com.example.lsproject.R;
import com.example.lsproject.ServerTest;
import com.example.lsproject.url.Urls;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class LoginActivityTest extends ServerTest {

    /**
     * The answer is set before the activity is built and the button is tapped, so the login
     * request finds it.
     */
    private LoginActivity signIn(String json) {
        answer(new Urls().login, json);
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.et_account)).setText("admin");
        ((EditText) activity.findViewById(R.id.et_password)).setText("123");
        activity.findViewById(R.id.bt_login).performClick();
        return activity;
    }

    @Test
    public void signInStoresTheUserAndOpensTheMainScreen() throws Exception {
        LoginActivity activity = signIn("{\"code\":0,\"data\":{\"token\":\"abc\",\"usertype\":\"3\","
                + "\"username\":\"admin\",\"yhxlh\":\"42\",\"yhmc\":\"张三\"}}");
        // The request body carries what was typed into the two fields.
        JSONObject sent = request(new Urls().login);

        assertEquals("admin", sent.getString("username"));
        assertEquals("123", sent.getString("password"));
        // Each field of the answer's data object is read back from shared preferences under the
        // same key.
        assertEquals("abc", SPTools.INSTANCE.get(activity, "token", ""));
        assertEquals("3", SPTools.INSTANCE.get(activity, "usertype", ""));
        assertEquals("42", SPTools.INSTANCE.get(activity, "yhxlh", ""));
        assertEquals("张三", SPTools.INSTANCE.get(activity, "yhmc", ""));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void failedSignInShowsMsg() throws Exception {
        LoginActivity activity = signIn("{\"code\":1,\"msg\":\"密码错误\"}");
        request(new Urls().login);

        assertEquals("密码错误", ShadowToast.getTextOfLatestToast());
        // With code 1, no screen is started after the toast.
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
    }
}
