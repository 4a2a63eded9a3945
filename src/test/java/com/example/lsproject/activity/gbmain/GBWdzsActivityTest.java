/*
 * Runs the two certificate screens against the mock server. start answers the list url with ROWS,
 * opens the screen with a title, and checks the posted token and the shown title. tapSecondRow
 * checks the two rows and returns the url that the tapped row opens in PublicWebActivity. The
 * screens differ only in list url and in which row field goes into the opened page, so the same
 * helpers serve both. One test loops over both screens to cover the refresh, no-data and code 99
 * paths.
 */
package com.example.lsproject.activity.gbmain;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.cyf.nfcproject.tools.SPTools;
import com.example.lsproject.R;
import com.example.lsproject.ServerTest;
import com.example.lsproject.activity.main.PublicWebActivity;
import com.example.lsproject.url.Urls;

import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * 我的证书 (GBWdzsActivity) and 我的完成培训证书 (GBWdwcpxzsActivity), twin screens.
 */
public class GBWdzsActivityTest extends ServerTest {

    /**
     * The second row is the one tapped: its clazzXyId 8 and id 13 are what the two screens put
     * into their page urls.
     */
    private static final String ROWS = "{\"code\":0,\"data\":["
            + "{\"clazzXyId\":\"7\",\"id\":\"12\",\"name\":\"安全培训\",\"date\":\"2020-05-01\"},"
            + "{\"clazzXyId\":\"8\",\"id\":\"13\",\"name\":\"师德培训\",\"date\":\"2020-06-01\"}]}";

    /**
     * The answer is set before the activity is built, so the first list request succeeds.
     */
    private Activity start(Class<? extends Activity> screen, String url) throws Exception {
        answer(url, ROWS);
        Intent intent = new Intent(app, screen).putExtra("title", "证书");
        Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
        assertEquals("t1", request(url).getString("token"));
        assertEquals("证书", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        return activity;
    }

    /** Checks the two rows, taps the second one and returns the url of the web page it opens. */
    private String tapSecondRow(Activity activity) {
        ListView listView = (ListView) activity.findViewById(R.id.swipe_target);
        assertEquals(2, listView.getAdapter().getCount());
        View row = listView.getAdapter().getView(1, null, listView);
        assertEquals("师德培训", ((TextView) row.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("2020-06-01", ((TextView) row.findViewById(R.id.tv_time)).getText().toString());
        row.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(PublicWebActivity.class.getName(), next.getComponent().getClassName());
        return next.getStringExtra("url");
    }

    @Test
    public void myCertificatesOpenTheirPrintPage() throws Exception {
        Urls urls = new Urls();
        Activity activity = start(GBWdzsActivity.class, urls.showCertificate);
        // The first screen uses the row's clazzXyId, so row two gives printCertificate +
        // "?clazzxyId=8&token=t1".
        assertEquals(urls.printCertificate + "?clazzxyId=8&token=t1", tapSecondRow(activity));
    }

    @Test
    public void trainingCertificatesOpenTheirTrainingPage() throws Exception {
        Urls urls = new Urls();
        Activity activity = start(GBWdwcpxzsActivity.class, urls.showCertificate1);
        // The second screen uses the row's id instead, so row two gives showPersonalTrain +
        // "?trainId=13&token=t1".
        assertEquals(urls.showPersonalTrain + "?trainId=13&token=t1", tapSecondRow(activity));
    }

    /**
     * A press at y 100 dragged to y 400 and then lifted, used to start a refresh.
     */
    private void pull(Activity activity) {
        View layout = activity.findViewById(R.id.swipeToLoadLayout);
        long t = SystemClock.uptimeMillis();
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 100, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 100, 400, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 100, 400, 0));
    }

    /**
     * Returns the list url of the given screen, so the refresh test can count requests per screen.
     */
    private String listUrl(Class<?> screen) {
        return screen == GBWdzsActivity.class ? new Urls().showCertificate : new Urls().showCertificate1;
    }

    /** A refresh replaces the rows; empty data, another code and a failed request show no data; 99 signs out. */
    @Test
    public void refreshNoDataAndSignOutOnBothScreens() throws Exception {
        // Urls.BASE_URL is static, so base keeps its value for restoring after each forced
        // failure.
        String base = Urls.BASE_URL;
        for (Class<? extends Activity> screen : new Class[]{GBWdzsActivity.class, GBWdwcpxzsActivity.class}) {
            // The previous screen's pass ends in assertSignedOut, and start checks that "t1" is
            // posted, so the token is put back before each screen.
            SPTools.INSTANCE.put(app, "token", "t1");
            Activity activity = start(screen, listUrl(screen));
            ListView listView = (ListView) activity.findViewById(R.id.swipe_target);
            View noData = activity.findViewById(R.id.ll_no_data);
            // sent counts list requests to the screen's url, and start made the first. Each good
            // pull followed by a bad pull adds two, giving 3, 5 and 7. The last good pull makes 8.
            // The failing pull goes to another path and leaves sent at 8, and the code 99 pull
            // then waits for the ninth request.
            int sent = 1;
            // each failing answer follows a good one; null stands for a failed request (404)
            String[] answers = {"{\"code\":0,\"data\":[]}", "{\"code\":0}", "{\"code\":1,\"msg\":\"错误\"}", null};
            for (String bad : answers) {
                pull(activity);
                request(listUrl(screen), ++sent);
                assertEquals(2, listView.getAdapter().getCount());
                assertEquals(View.GONE, noData.getVisibility());

                if (bad == null) {
                    // listUrl builds a new Urls after this change, so its path carries "missing/".
                    // That request is the first one to this path, hence the count of 1 below.
                    Urls.BASE_URL = base + "missing/";
                } else {
                    answer(listUrl(screen), bad);
                }
                pull(activity);
                request(listUrl(screen), bad == null ? 1 : ++sent);
                assertEquals(0, listView.getAdapter().getCount());
                assertEquals(View.VISIBLE, noData.getVisibility());
                // Restores the real base and the good rows, so the next round starts from two rows
                // again.
                Urls.BASE_URL = base;
                answer(listUrl(screen), ROWS);
            }
            answer(listUrl(screen), "{\"code\":99}");
            pull(activity);
            request(listUrl(screen), sent + 1);
            assertSignedOut(activity);
        }
    }
}
