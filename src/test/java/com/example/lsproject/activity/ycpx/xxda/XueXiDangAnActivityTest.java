/*
 * Checks the study archive screen. It first fetches the list of years, then the archive of the
 * first year, and shows the archive's totals and rows. pick opens the year drop-down, taps a row
 * and returns the year posted by the archive request that follows; each pick waits on the running
 * number of archive requests. A second test covers a failed year list, an archive error msg and
 * code 99.
 */
package com.example.lsproject.activity.ycpx.xxda;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.example.lsproject.R;
import com.example.lsproject.ServerTest;
import com.example.lsproject.url.Urls;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class XueXiDangAnActivityTest extends ServerTest {

    private final Urls urls = new Urls();

    /**
     * Both answers are set before the activity is built, so the years and the archive load in one
     * go.
     */
    private XueXiDangAnActivity start(String years, String archive) {
        answer(urls.xxda_studyArchiveYears, years);
        answer(urls.xxda_studyArchives, archive);
        return Robolectric.buildActivity(XueXiDangAnActivity.class).setup().get();
    }

    /**
     * A null parent reads the view from the activity; otherwise it reads from the given row view.
     */
    private static String text(Activity a, View parent, int id) {
        return ((TextView) (parent == null ? a.findViewById(id) : parent.findViewById(id))).getText().toString();
    }

    /** Opens the drop-down, picks a row, returns the year then posted. */
    private String pick(Activity a, int position, int count) throws Exception {
        a.findViewById(R.id.ll_select_1).performClick();
        // The drop-down is the latest popup window the application shadow has seen, and its
        // content view is the list of years.
        PopupWindow popup = shadowOf(app).getLatestPopupWindow();
        ((ListView) popup.getContentView()).performItemClick(null, position, position);
        assertFalse(popup.isShowing());
        return request(urls.xxda_studyArchives, count).getString("year");
    }

    @Test
    public void opensOnTheFirstYearAndLoadsThePickedOne() throws Exception {
        XueXiDangAnActivity a = start("{\"code\":0,\"data\":[\"2024\",\"2023\",\"全部\"]}",
                "{\"code\":0,\"data\":{\"total\":3,\"learned\":\"12\",\"crecitNum\":\"4\",\"list\":"
                        + "[{\"name\":\"师德修养\",\"studyTime\":\"2024-03-01\",\"hours\":\"2\",\"credit\":\"1\"}]}}");
        assertEquals("t1", request(urls.xxda_studyArchiveYears).getString("token"));
        assertEquals("2024", request(urls.xxda_studyArchives).getString("year"));
        assertEquals("2024", text(a, null, R.id.tv_select_1));
        // The archive's total 3, learned "12" and crecitNum "4" end up as "3次", "12小时" and "4分".
        assertEquals("3次", text(a, null, R.id.tv_cishu));
        assertEquals("12小时", text(a, null, R.id.tv_hour));
        assertEquals("4分", text(a, null, R.id.tv_fen));
        ListView list = (ListView) a.findViewById(R.id.swipe_target);
        assertEquals(1, list.getAdapter().getCount());
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("师德修养", text(a, row, R.id.tv_name));
        assertEquals("2小时", text(a, row, R.id.tv_hours));

        // Row 1 is "2023" and produces the second archive request.
        assertEquals("2023", pick(a, 1, 2));
        assertEquals("2023", text(a, null, R.id.tv_select_1));
        // Row 2 is "全部": the label shows it, but the third archive request posts an empty year.
        assertEquals("", pick(a, 2, 3));
        assertEquals("全部", text(a, null, R.id.tv_select_1));
    }

    @Test
    public void errorShowsMsgAndCode99SignsOut() throws Exception {
        // the year list fails: the loading dialog still closes
        XueXiDangAnActivity a = Robolectric.buildActivity(XueXiDangAnActivity.class).setup().get();
        request(urls.xxda_studyArchiveYears);
        assertFalse(a.myprogressDialog.isShowing());

        start("{\"code\":0,\"data\":[\"2024\"]}", "{\"code\":3,\"msg\":\"档案不存在\"}");
        request(urls.xxda_studyArchives);
        assertEquals("档案不存在", ShadowToast.getTextOfLatestToast());

        a = start("{\"code\":99}", "{}");
        // The third years request counts the three activities built in this test; its code 99
        // signs the last one out.
        request(urls.xxda_studyArchiveYears, 3);
        assertSignedOut(a);
    }
}
