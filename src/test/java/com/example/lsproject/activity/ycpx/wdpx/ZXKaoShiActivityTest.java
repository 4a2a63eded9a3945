/*
 * Walks one exam in ZXKaoShiActivity. The questions come from the mock server, one option is
 * picked by tapping, the next and previous buttons move the pager, and submitting posts the
 * answers. The submitted map joins the tapped answer with the myanswer the server already supplied
 * for the other question.
 */
package com.example.lsproject.activity.ycpx.wdpx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.example.lsproject.R;
import com.example.lsproject.ServerTest;
import com.example.lsproject.url.Urls;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class ZXKaoShiActivityTest extends ServerTest {

    @Test
    public void examOpensStepsAndSubmits() throws Exception {
        String opts = "[{\"options\":\"A\",\"content\":\"1\"},{\"options\":\"B\",\"content\":\"2\"}]";
        // Question k1 has no myanswer, while k2 arrives with myanswer "B", so only k1 needs a tap.
        answer(new Urls().examQuestionList, "{\"code\":0,\"data\":[{\"id\":\"k1\",\"paperId\":\"e1\",\"title\":\"一\","
                + "\"type\":1,\"qoList\":" + opts + "},{\"id\":\"k2\",\"paperId\":\"e1\",\"title\":\"二\",\"type\":2,"
                + "\"myanswer\":\"B\",\"qoList\":" + opts + "}]}");
        answer(new Urls().submitExam, "{\"code\":0,\"msg\":\"交卷成功\"}");
        Intent intent = new Intent(app, ZXKaoShiActivity.class).putExtra("id", "e1").putExtra("title", "期中考试");
        ZXKaoShiActivity a = Robolectric.buildActivity(ZXKaoShiActivity.class, intent).setup().get();
        assertEquals("e1", request(new Urls().examQuestionList).getString("id"));
        assertEquals("期中考试", a.tvTitle.getText().toString());
        assertEquals(2, a.vpZx.getAdapter().getCount());

        // tv_item1 on the first page is option A of question k1.
        a.vpZx.getChildAt(0).findViewById(R.id.tv_item1).performClick();
        a.tvXia.performClick();
        idle();
        assertEquals(1, a.vpZx.getCurrentItem());
        a.tvShang.performClick();
        idle();
        assertEquals(0, a.vpZx.getCurrentItem());

        a.tvSub.performClick();
        JSONObject sent = request(new Urls().submitExam);
        // k1 is "A" from the tap and k2 is "B" from the server's myanswer, each keyed by its
        // question id.
        assertEquals(JSON.parseObject("{'k1':'A','k2':'B'}"), sent.getJSONObject("answers"));
        assertEquals("交卷成功", ShadowToast.getTextOfLatestToast());
        a.llBack.performClick();
        assertTrue(a.isFinishing());
    }
}
