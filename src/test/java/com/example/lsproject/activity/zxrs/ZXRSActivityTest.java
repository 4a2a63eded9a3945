/*
 * Checks the online people screen. It posts the token and lists each entry of the answer's data
 * object as a row. When the request fails it shows the no-data view, and code 99 signs out.
 */
package com.example.lsproject.activity.zxrs;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.example.lsproject.R;
import com.example.lsproject.ServerTest;
import com.example.lsproject.url.Urls;

import org.junit.Test;
import org.robolectric.Robolectric;

public class ZXRSActivityTest extends ServerTest {

    @Test
    public void listsTheOnlinePeople() throws Exception {
        // data is an object keyed by "a" and "b" rather than an array, and the list gets one row
        // per value, 2 here. The second entry carries only yhmc.
        answer(new Urls().onlinePeople, "{\"code\":0,\"data\":{\"a\":{\"yhmc\":\"张三\",\"dwmc\":\"一中\","
                + "\"lastLoginTime\":\"2026-12-01 08:00\"},\"b\":{\"yhmc\":\"李四\"}}}");
        Intent intent = new Intent(app, ZXRSActivity.class).putExtra("title", "在线人数");
        ZXRSActivity activity = Robolectric.buildActivity(ZXRSActivity.class, intent).setup().get();
        assertEquals("t1", request(new Urls().onlinePeople).getString("token"));

        assertEquals("在线人数", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        ListView list = (ListView) activity.findViewById(R.id.swipe_target);
        assertEquals(2, list.getAdapter().getCount());
        // Row 0 is the "a" entry, which has all three fields.
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("张三", ((TextView) row.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("一中", ((TextView) row.findViewById(R.id.tv_dw)).getText().toString());
        assertEquals("2026-12-01 08:00", ((TextView) row.findViewById(R.id.tv_time)).getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.ll_no_data).getVisibility());
    }

    @Test
    public void failedRequestShowsNoDataAndCode99SignsOut() throws Exception {
        // No answer is set, so the request fails and the no-data view is shown.
        ZXRSActivity activity = Robolectric.buildActivity(ZXRSActivity.class).setup().get();
        request(new Urls().onlinePeople);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_no_data).getVisibility());

        answer(new Urls().onlinePeople, "{\"code\":99}");
        activity = Robolectric.buildActivity(ZXRSActivity.class).setup().get();
        // The second request to this url comes from the second activity and is answered 99.
        request(new Urls().onlinePeople, 2);
        assertSignedOut(activity);
    }
}
