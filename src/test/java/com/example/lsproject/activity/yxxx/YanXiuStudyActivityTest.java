/*
 * Checks the study screen, which loads course types, categories and four course pages from the
 * mock server; the pages differ in the state they post. Picking a type fetches its categories and
 * reloads all four pages, and picking a category reloads them again. pages reads the last four
 * list requests out of the recorded requests, so each step is checked against the total page loads
 * so far: 4, then 8, then 12. Other tests cover code 99 on the types and on the pages.
 */
package com.example.lsproject.activity.yxxx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.example.lsproject.R;
import com.example.lsproject.ServerTest;
import com.example.lsproject.fragment.JSYXFragment;
import com.example.lsproject.url.Urls;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Test;
import org.robolectric.Robolectric;

public class YanXiuStudyActivityTest extends ServerTest {

    private final Urls urls = new Urls();

    /**
     * Categories and pages get fixed answers; only the types answer varies per test.
     */
    private YanXiuStudyActivity start(String types) {
        answer(urls.yanxiuLB, types);
        answer(urls.yanxiuFL, "{\"code\":0,\"data\":[{\"id\":\"F1\",\"name\":\"线上\"}]}");
        answer(urls.yanxiuList, "{\"code\":0,\"data\":[{\"id\":\"K7\",\"name\":\"课堂观察\",\"startTime\":\"2024-05-01\"}]}");
        return Robolectric.buildActivity(YanXiuStudyActivity.class).setup().get();
    }

    /** Opens the drop-down under bar and returns its rows. */
    private ListView dropDown(YanXiuStudyActivity a, int bar) {
        // The drop-down appears as the latest popup window on the application, and its content
        // view is the list of rows.
        a.findViewById(bar).performClick();
        return (ListView) shadowOf(app).getLatestPopupWindow().getContentView();
    }

    /** Waits for count page loads in all; returns type/category/state of the last four, sorted. */
    private List<String> pages(int count) throws Exception {
        request(urls.yanxiuList, count);
        List<String> seen = new ArrayList<>();
        for (RecordedRequest r : requests) {
            // Only requests whose path matches the list url are read. The body is cloned, so
            // reading it leaves the recorded buffer intact.
            if (r.getPath().equals(HttpUrl.parse(urls.yanxiuList).encodedPath())) {
                JSONObject b = JSON.parseObject(r.getBody().clone().readUtf8());
                // Unpicked fields are posted empty, so the first load yields "//", "//1", "//2"
                // and "//3".
                seen.add(b.getString("typeCode") + "/" + b.getString("classifyCode") + "/" + b.getString("state"));
            }
        }
        // The four pages of one step can arrive in any order, so the last four are sorted before
        // comparing.
        List<String> last = new ArrayList<>(seen.subList(seen.size() - 4, seen.size()));
        Collections.sort(last);
        return last;
    }

    private static String text(View v) {
        return ((TextView) v).getText().toString();
    }

    @Test
    public void dropDownsReloadThePagesTabsSwitchAndCoursesOpen() throws Exception {
        YanXiuStudyActivity a = start("{\"code\":0,\"data\":[{\"id\":\"L1\",\"name\":\"师德\"},{\"id\":\"L2\",\"name\":\"教学\"}]}");
        request(urls.yanxiuLB);
        assertEquals(Arrays.asList("//", "//1", "//2", "//3"), pages(4));

        ListView types = dropDown(a, R.id.ll_lb);
        assertEquals("教学", text(types.getAdapter().getView(1, null, types)));
        types.performItemClick(null, 1, 1);
        // Picking type "教学" at row 1 posts its id L2 to the category url.
        assertEquals("L2", request(urls.yanxiuFL).getString("typeCode"));
        assertEquals("教学", text(a.findViewById(R.id.tv_lb)));
        assertEquals(Arrays.asList("L2//", "L2//1", "L2//2", "L2//3"), pages(8));

        dropDown(a, R.id.ll_fl).performItemClick(null, 0, 0);
        assertEquals("线上", text(a.findViewById(R.id.tv_fl)));
        // Category row 0 is F1, so all four pages now post type L2 and category F1, ending at the
        // twelfth load in all.
        assertEquals(Arrays.asList("L2/F1/", "L2/F1/1", "L2/F1/2", "L2/F1/3"), pages(12));

        a.findViewById(R.id.ll_js).performClick();
        // The ll_js tab moves the pager to page 3 and moves the marker from v_all to v_js.
        assertEquals(3, ((ViewPager) a.findViewById(R.id.vp_main)).getCurrentItem());
        assertEquals(View.VISIBLE, a.findViewById(R.id.v_js).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.v_all).getVisibility());

        // The page list is found among the activity's fragments, and tapping its first row opens
        // the course with id "K7".
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (f instanceof JSYXFragment) {
                ListView courses = (ListView) f.getView();
                courses.getAdapter().getView(0, null, courses).performClick();
            }
        }
        assertEquals("K7", shadowOf(a).getNextStartedActivity().getStringExtra("id"));

        // a type that brings no categories leaves none of the previous type's to pick
        answer(urls.yanxiuFL, "{\"code\":0,\"data\":\"\"}");
        idle();
        // Type row 0 is picked again while the categories answer is empty, which brings the second
        // category request.
        dropDown(a, R.id.ll_lb).performItemClick(null, 0, 0);
        request(urls.yanxiuFL, 2);
        a.findViewById(R.id.ll_fl).performClick();
        // With no categories to list, tapping the category bar shows no popup.
        assertFalse(shadowOf(app).getLatestPopupWindow().isShowing());
    }

    @Test
    public void code99SignsOut() throws Exception {
        YanXiuStudyActivity a = start("{\"code\":99}");
        request(urls.yanxiuLB);
        assertSignedOut(a);
    }

    @Test
    public void pagesTakeNoDataAsNoCoursesAndCode99SignsOutOnce() throws Exception {
        // data is an empty string; the four pages must treat it as no courses, and the activity
        // stays open.
        answer(urls.yanxiuList, "{\"code\":0,\"data\":\"\"}");
        YanXiuStudyActivity a = Robolectric.buildActivity(YanXiuStudyActivity.class).setup().get();
        request(urls.yanxiuList, 4);
        assertFalse(a.isFinishing());

        answer(urls.yanxiuList, "{\"code\":99}");
        a = Robolectric.buildActivity(YanXiuStudyActivity.class).setup().get();
        // Eight list requests in all, four per activity.
        request(urls.yanxiuList, 8);
        assertSignedOut(a);
        // Four pages answered 99, yet no further started activity is queued on the application
        // after assertSignedOut; the "once" in the test name rests on this.
        assertEquals(null, shadowOf(app).getNextStartedActivity());
    }
}
