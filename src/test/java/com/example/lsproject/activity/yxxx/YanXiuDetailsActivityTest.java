/*
 * Checks the course detail screen opened with id "K7". The screen loads the detail, fetches the
 * course image from the mock server, expands a section, opens the course list page and applies for
 * the course. A second test covers a detail answer whose data is an empty string.
 */
package com.example.lsproject.activity.yxxx;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.example.lsproject.ServerTest;
import com.example.lsproject.activity.main.PublicWebActivity;
import com.example.lsproject.url.Urls;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class YanXiuDetailsActivityTest extends ServerTest {

    @Test
    public void showsTheCourseOpensItsPagesAndApplies() throws Exception {
        Urls urls = new Urls();
        // The image url points at the mock server, so the screen's image fetch shows up as a
        // recorded request.
        String img = server.url("/head.png").toString();
        answer(urls.yanxiuDetail, "{\"code\":0,\"data\":{\"img\":\"" + img + "\",\"name\":\"课堂观察\","
                + "\"credit\":\"2\",\"lecturer\":\"王老师\",\"introduction\":\"观察课堂\"}}");
        answer(urls.yanxiuApply, "{\"code\":0,\"msg\":\"申请成功\"}");
        Intent intent = new Intent(app, YanXiuDetailsActivity.class).putExtra("id", "K7");
        YanXiuDetailsActivity a = Robolectric.buildActivity(YanXiuDetailsActivity.class, intent).setup().get();

        JSONObject sent = request(urls.yanxiuDetail);
        assertEquals("K7", sent.getString("id"));
        assertEquals("t1", sent.getString("token"));
        assertEquals("课堂观察", a.tvTopName.getText().toString());
        assertEquals("学分：2", a.tvTopXuefen.getText().toString());
        assertEquals("授课教师：王老师", a.tvTopShouke.getText().toString());
        assertEquals("观察课堂", a.tvTopJianjie.getText().toString());
        // Waits for the image request, which shows that the detail's img url was loaded.
        request(img);

        // Tapping the top section expands its details.
        a.llTopOne.performClick();
        assertEquals(View.VISIBLE, a.llTopDetauils.getVisibility());
        idle();
        a.yanxiuDetailesKcml.performClick();
        Intent web = shadowOf(a).getNextStartedActivity();
        assertEquals(PublicWebActivity.class.getName(), web.getComponent().getClassName());
        // The course list page url gets the course id and the token as query parameters.
        assertEquals(urls.yanxiuKcml + "?id=K7&token=t1", web.getStringExtra("url"));
        idle();

        a.tvShenqing.performClick();
        assertEquals("K7", request(urls.yanxiuApply).getString("id"));
        assertEquals("申请成功", ShadowToast.getTextOfLatestToast());

        // A second apply, answered with code 99, signs out; its request is the second one to the
        // apply url.
        answer(urls.yanxiuApply, "{\"code\":99}");
        a.tvShenqing.performClick();
        request(urls.yanxiuApply, 2);
        assertSignedOut(a);
    }

    @Test
    public void noDataLeavesTheDetailAsItIs() throws Exception {
        // data is an empty string rather than an object, so the screen shows the msg and fills
        // nothing.
        answer(new Urls().yanxiuDetail, "{\"code\":0,\"msg\":\"暂无详情\",\"data\":\"\"}");
        Intent intent = new Intent(app, YanXiuDetailsActivity.class).putExtra("id", "K7");
        Robolectric.buildActivity(YanXiuDetailsActivity.class, intent).setup();
        request(new Urls().yanxiuDetail);
        assertEquals("暂无详情", ShadowToast.getTextOfLatestToast());
    }
}
